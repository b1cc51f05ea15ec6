/*
 * Lists places around a hospital, showing the name, a formatted distance and the address in each
 * row. The adapter constructor reads the distance label format from resources once. It hands that
 * format to every holder it creates, so all rows share one format string.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context,
            List<ListItemHospitalPeriheryModel> dataList) {
        super(context, dataList);
        this.distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createViewHolder(View view) {
        return new ViewHolder(view, distanceText);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {

        TextView name;

        TextView distance;

        TextView address;

        private String distanceFormat;

        public ViewHolder(View view, String distanceFormat) {
            BK.bindWithView(this, view);
            this.distanceFormat = distanceFormat;
        }

        @Override
        public void bind(ListItemHospitalPeriheryModel model) {
            name.setText(model.name);
            // String.format puts model.distance into the resource string's placeholder; that
            // placeholder's conversion must suit the field's type, or format throws an
            // IllegalFormatException.
            distance.setText(String.format(distanceFormat, model.distance));
            address.setText(model.address);
        }
    }
}
