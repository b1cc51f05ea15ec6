package zj.health.patient.model;

/**
 * A category row that has only a text.
 */
public class ListItemTextCategoryModel {

    public String title;

    public ListItemTextCategoryModel(String title) {
        this.title = title;
    }
}
