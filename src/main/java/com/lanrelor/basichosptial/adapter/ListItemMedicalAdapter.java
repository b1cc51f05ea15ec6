/*
 * Adapts medical-information records to list rows. Each ViewHolder shows the record's active time,
 * title and digest. Depending on the record's type, it either hides the photo area or loads the
 * record's picture URL into a square image view. Both type paths set the photo container's state,
 * so a holder bound again does not keep the visibility from its previous record.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListMedicalModel;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.SquareNetworkedCacheableImageView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ListItemMedicalAdapter extends FactoryAdapter<ListMedicalModel> {

    public ListItemMedicalAdapter(Context context, List<ListMedicalModel> list) {
        super(context, list);
    }

    @Override
    protected ViewHolderFactory<ListMedicalModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_medical;
    }

    static class ViewHolder implements ViewHolderFactory<ListMedicalModel> {

        TextView time;
        TextView title;
        View photoLayout;
        SquareNetworkedCacheableImageView photo;
        TextView digest;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListMedicalModel model, int i, FactoryAdapter<ListMedicalModel> factoryAdapter) {
            time.setText(model.activeTime);
            title.setText(model.title);
            // Type 0 means no picture: the container goes to setGone with true and the photo's
            // background is cleared. Any other type value, such as 1 or 2, passes false and loads
            // picUrl.
            if (model.type == 0) {
                ViewUtils.setGone(photoLayout, true);
                photo.setBackgroundDrawable(null);
            } else {
                ViewUtils.setGone(photoLayout, false);
                photo.setWidthS(2);
                photo.setHeightS(1);
                // The image is requested with a target width of 540 through PicassoBitmapOptions
                // built for this photo view; the third argument is null.
                photo.displayUrl(model.picUrl, new PicassoBitmapOptions(photo).setTargetWidth(540), null);
            }
            digest.setText(model.infoDigest);
        }
    }
}
