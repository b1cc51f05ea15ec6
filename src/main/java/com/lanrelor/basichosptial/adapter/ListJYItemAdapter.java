/*
 * Fills rows of a list of JYItemModel results, one row per model, each showing item name, result,
 * reference range, unit and an up or down status icon. FactoryAdapter calls getLayoutResId for the
 * row layout and createViewHolder for each new row view. Each holder is then bound to a model
 * through bind, which also picks a top, center or bottom background from the row's position and
 * the adapter's item count.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel>{

    public ListJYItemAdapter(Context context, List<JYItemModel> models) {
        super(context, models);
    }

    @Override
    protected ViewHolderFactory<JYItemModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_jy_item;
    }

    /**
     * The field names here must match the ones that ListJYItemAdapter$ViewHolder$$ViewInjector
     * assigns.
     */
    static class ViewHolder implements ViewHolderFactory<JYItemModel> {
        View frame;
        TextView nameView;
        TextView resultView;
        TextView referenceView;
        TextView unitsView;
        ImageView statusIcon;

        public ViewHolder(View convertView) {
            BK.bindWithView(this, convertView);
        }

        @Override
        public void bind(JYItemModel model, int position, FactoryAdapter<JYItemModel> adapter) {
            nameView.setText(model.itemName);
            resultView.setText(model.quaResult);
            referenceView.setText(model.referenceRange);
            // The unit is passed as a format argument to the report_units string resource, so that
            // resource decides the wording around the unit.
            unitsView.setText(AppContext.getInstance().getString(R.string.report_units, model.resultUnit));

            // testIndex is compared against the single arrow characters, and any other value, null
            // included, takes the last branch.
            if("\u2191".equals(model.testIndex)) {  //↑
                statusIcon.setImageResource(R.drawable.ico_report_height);
            }
            else if("\u2193".equals(model.testIndex)) {     //↓
                statusIcon.setImageResource(R.drawable.ico_report_lower);
            }
            else {
                // Clearing the image matters because row views are reused: without it, a row with
                // no arrow could keep the icon of an earlier row.
                statusIcon.setImageDrawable(null);
            }

            // With three rows this gives top at position 0, center at 1 and bottom at 2, and a
            // single row gets the top background.
            if(position==0){
                if( adapter.getCount() > 0 ){
                    frame.setBackgroundResource(R.drawable.bg_list_top_unselect);
                }else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            }
            else {
                if( adapter.getCount() - 1 == position){
                    frame.setBackgroundResource(R.drawable.bg_list_bottom_unselect);
                }else {
                    frame.setBackgroundResource(R.drawable.bg_list_center_unselect);
                }
            }
            // Setting a background resource can replace the view's padding with the drawable's own
            // padding, so padding is reset to zero after every background change.
            frame.setPadding(0,0,0,0);

        }
    }
}
