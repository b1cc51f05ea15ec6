/*
 * Lists choices as a menu of KeyModel entries, and both factory methods end the list with a cancel
 * entry. The choices come either from a string-array resource, one entry per string, or from an
 * existing list, and the cancel entry is a KeyModel built from the tip_cancel string with the
 * extra argument 1. For each view type the base adapter asks getLayoutResId for a layout: 0 gets
 * the normal layout and any other type gets the cancel layout, and the same ViewHolder type is
 * created for both.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;
import com.yaming.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.KeyModel;

public class LoginTypeAdapter extends MultiTypeFactoryAdapter<KeyModel> {

    public LoginTypeAdapter(Context context) {
        super(context);
    }

    public LoginTypeAdapter(Context context, List<KeyModel> models) {
        super(context, models);
    }

    /**
     * For a resource array of three strings, the adapter holds four items: the three strings in
     * order, then the cancel entry.
     */
    public static LoginTypeAdapter createFromResources(Context context, int resId){
        String[] array = context.getResources().getStringArray(resId);
        ArrayList<KeyModel> list = Lists.newArrayList();
        for (String s : array) {
            list.add(new KeyModel(s));
        }
        list.add(new KeyModel(context.getString(R.string.tip_cancel), 1));
        return new LoginTypeAdapter(context, list);
    }

    /**
     * The items of list are added in their order, before the cancel entry.
     */
    public static LoginTypeAdapter createFromList(Context context, ArrayList<? extends KeyModel> list){
        LoginTypeAdapter adapter = new LoginTypeAdapter(context);
        adapter.addItems(list);
        adapter.addItem(new KeyModel(context.getString(R.string.tip_cancel), 1));
        return adapter;
    }

    @Override
    public int getViewTypeCount() {
        // The two view types match the two layouts that getLayoutResId returns.
        return 2;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if(viewType == 0){
            return R.layout.list_item_dialog_normal;
        }
        return R.layout.list_item_dialog_cancle;
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyModel> createViewHolderFactory(View v, int viewType) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyModel> {
        TextView text;

        public ViewHolder(View convertView) {
            BK.bindWithView(this, convertView);
        }

        @Override
        public void bind(KeyModel model, int position, MultiTypeFactoryAdapter<?> adapter) {
            if(model.type == 0){
                text.setText(model.key);
            }else {
                text.setText(model.key);
            }
        }
    }

}
