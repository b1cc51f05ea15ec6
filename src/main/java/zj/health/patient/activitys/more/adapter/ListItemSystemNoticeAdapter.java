/*
 * Adapts a list of ListItemNoticeModel objects to rows of the system-notice layout. The
 * FactoryAdapter base is given the layout id and a factory for holders. Each ViewHolder is bound
 * to its row view once, in its constructor. bind then copies one notice's title, creation time and
 * content into the text views and picks an icon from its type.
 */
package zj.health.patient.activitys.more.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.activitys.more.model.ListItemNoticeModel;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSystemNoticeAdapter extends  FactoryAdapter<ListItemNoticeModel> {

    public ListItemSystemNoticeAdapter(Context context , List<ListItemNoticeModel> list){
        super(context,list);
    }

    @Override
    protected ViewHolderFactory<ListItemNoticeModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_system_notice;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemNoticeModel>{
        ImageView icon;
        TextView name;
        TextView time;
        TextView content;

        public ViewHolder(View view){
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemNoticeModel item) {
            // The model's text fields come from optString, so a key missing from the JSON gives an
            // empty string rather than null, and the view just shows nothing.
            name.setText(item.title);
            time.setText(item.createTime);
            content.setText(item.content);
            // Only types "0", "1" and "2" set an icon. Any other type, including an empty one,
            // clears the icon.
            if("0".equals(item.type))
                icon.setImageResource(R.drawable.ico_notice_system);
            else if("1".equals(item.type))
                icon.setImageResource(R.drawable.ico_notice_register);
            else if("2".equals(item.type))
                icon.setImageResource(R.drawable.ico_notice_credit);
            else
                icon.setImageDrawable(null);
        }
    }

}
