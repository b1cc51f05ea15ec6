/*
 * Holds one displayable entry with title, summary, detail, remark, icon and a sortOrder, and makes
 * entries sortable by ascending sortOrder through compareTo.
 */
package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * 详情项
 * 
 */
public class ListItemIcoCategoryModel implements Comparable {
    public int id;
    public String title;
    public String detail;
    public String summary;
    public Drawable icon;
    public String remark;
    public int sortOrder;

    /**
     * Casts unconditionally, so comparing against any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object another) {
        return compareOrder((ListItemIcoCategoryModel) another);
    }

    public ListItemIcoCategoryModel() {

    }

    public ListItemIcoCategoryModel(int id, String title, String summary, String detail, String remark) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.detail = detail;
        this.remark = remark;
    }

    /**
     * Compares instead of subtracting so extreme values cannot overflow; e.g. sortOrder 3 against
     * 7 gives -1, so 3 sorts first.
     */
    public int compareOrder(ListItemIcoCategoryModel another) {
        return this.sortOrder == another.sortOrder ? 0 : this.sortOrder < another.sortOrder ? -1 : 1;
    }

}
