/*
 * Builds list models from parallel resource arrays, pairing the entries at the same index. Each
 * loader returns an empty list for a null context. A NullPointerException inside a loop stops it,
 * and the list collected so far is returned.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {

    /**
     * Item i gets id category[i], title items[i] and the drawable at index i of the icon array.
     * The names array sets the count, so the other two arrays need at least as many entries.
     */
    public static ArrayList<ListItemIcoCategoryModel> loadIconCategories(Context context, int categoryIntArrayRes, int categoryNameArrayRes, int iconArrayRes) {
    	final ArrayList<ListItemIcoCategoryModel> list = new ArrayList<ListItemIcoCategoryModel>();
    	if(context != null){
    		context = context.getApplicationContext();
	    	String[] items = context.getResources().getStringArray(categoryNameArrayRes);
	        int[] category = context.getResources().getIntArray(categoryIntArrayRes);
	        TypedArray ta = context.getResources().obtainTypedArray(iconArrayRes);
	        try {
				for (int i = 0, length = items.length; i < length; i++) {
					ListItemIcoCategoryModel model = new ListItemIcoCategoryModel();
					model.id = category[i];
					model.title = items[i];
					model.icon = ta.getDrawable(i);
					list.add(model);
				}
			} catch (NullPointerException e) {
				
			} finally {
				// Recycled in finally so the TypedArray is released even when the loop stops
				// early.
				ta.recycle();
			}
    	}
        return list;
    }
    
    public static ArrayList<ListItemTextCategoryModel> loadTextCategories(Context context, int categoryNameArrayRes){
    	final ArrayList<ListItemTextCategoryModel> list = new ArrayList<ListItemTextCategoryModel>();
    	if(context != null){
    		context = context.getApplicationContext();
	    	String[] items = context.getResources().getStringArray(categoryNameArrayRes);
	        try {
				for (int i = 0, length = items.length; i < length; i++) {
					list.add(new ListItemTextCategoryModel(items[i]));
				}
			} catch (NullPointerException e) {
				
			}
    	}
        return list;
    }
    
    /**
     * Produces two models per index: a plain entry holding items[i], then a result entry with type
     * 1 and style 1 holding results[i]. For three items the list is item0, result0, item1,
     * result1, item2, result2.
     */
    public static ArrayList<DetailModel> loadDetails(Context context, int itemArrayRes, int resultArrayRes){
    	final ArrayList<DetailModel> list = new ArrayList<DetailModel>();
    	if(context != null){
    		context = context.getApplicationContext();
    		String[] items = context.getResources().getStringArray(itemArrayRes);
			String[] results = context.getResources().getStringArray(resultArrayRes);
			try {
				for (int i = 0, length = items.length; i < length; i++) {
					DetailModel model = new DetailModel();
					model.text = items[i];
					DetailModel model1 = new DetailModel();
					model1.type = 1;
					model1.style = 1;
					model1.text = results[i];
					list.add(model);
					list.add(model1);
				}
			} catch (NullPointerException e) {
				
			}
    	}
        return list;
    }

}
