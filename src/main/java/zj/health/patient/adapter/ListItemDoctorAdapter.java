/*
 * Turns a list of doctor models into rows that show a photo loaded from a URL plus the name,
 * position and skill text. The adapter supplies only the row layout and a holder for each row
 * view. The holder copies the model's fields into those views on each bind.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_doctor;
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {
        NetworkedCacheableImageView image;
        TextView name;
        TextView position;
        TextView goodAt;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemDoctor item) {
            // An options object is built for this image view with the default doctor drawable as
            // placeholder, then passed to displayUrl together with the sPhoto URL.
            image.displayUrl(item.sPhoto, new PicassoBitmapOptions(image).setPlaceholder(R.drawable.bg_default_doctor), null);
            name.setText(item.name);
            position.setText(item.position);
            goodAt.setText(item.especialSkill);
        }
    }
}
