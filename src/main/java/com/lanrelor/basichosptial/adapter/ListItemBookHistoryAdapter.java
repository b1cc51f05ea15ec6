/*
 * Adapts a list of booking-history records to list rows built from one fixed layout. Each row gets
 * a ViewHolder that keeps the row's text views and fills them per record. The holder reads a
 * language setting through the Context given to the adapter. Rated records show a rating label
 * with an icon; other records show the appointment flag and, for two flag values, a second status
 * line.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

public class ListItemBookHistoryAdapter extends FactoryAdapter<ListItemRegisterBookHistoryModel> {

    /**
     * Stored so that createViewHolder can hand it to each new holder for the AppConfig lookup.
     */
    private Context context;

    public ListItemBookHistoryAdapter(Context context, List<ListItemRegisterBookHistoryModel> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createViewHolder(View view) {
        return new ViewHolder(view, context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_register_history1;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemRegisterBookHistoryModel> {
        TextView hospitalName;
        TextView dept;
        TextView name;
        TextView status;
        TextView time;
        TextView statusUnder;
        private Context context;

        public ViewHolder(View view, Context context) {
            BK.bindWithView(this, view);
            this.context = context;
        }

        @Override
        public void bind(ListItemRegisterBookHistoryModel model, int i, FactoryAdapter<ListItemRegisterBookHistoryModel> factoryAdapter) {
            hospitalName.setText(model.hospitalName);
            dept.setText(model.deptName);
            name.setText(model.doctorName);
            time.setText(model.dateTime);
            // isComment must be non-null because equals is called on it. The value "2" selects the
            // rating display; any other value shows the appointment status.
            if (model.isComment.equals("2")) {
                if ("1".equals(AppConfig.getInstance(context).getValue("english"))) {
                    // English labels are used only when the english setting equals "1"; a null
                    // setting falls through to the Chinese branch. Scores 3, 2, 1 and 0 map to
                    // four levels, and any other score, such as 5 or -1, shows as Unsatisfactory.
                    status.setText(model.score == 3 ? "Highly Satisfactory" : model.score == 2 ? "Satisfaction" : model.score == 1 ? "General" : model.score == 0 ?
                            "Unsatisfactory" : "Unsatisfactory");
                } else {
                    status.setText(model.score == 3 ? "非常满意" : model.score == 2 ? "满意" : model.score == 1 ? "一般" : model.score == 0 ? "不满意" : "不满意");
                }
                ViewUtils.setGone(statusUnder, true);
                // The icon goes in the top slot, since the arguments are left, top, right, bottom.
                // For example, score 2 draws ico_comment_2_select above the text, and out-of-range
                // scores reuse the score-0 icon.
                status.setCompoundDrawablesWithIntrinsicBounds(0, model.score == 3 ? R.drawable.ico_comment_1_select :
                        (model.score == 2 ? R.drawable.ico_comment_2_select : (model.score == 1 ? R.drawable.ico_comment_3_select : (model.score == 0 ? R.drawable.ico_comment_4_select : R.drawable.ico_comment_4_select))), 0, 0);
            } else {
                status.setText(model.apptFlag);
                // Exact string match, so apptFlag must be non-null. A booked record (已预约) gets a
                // line saying whether ableCancel is 1 (可取消, cancellable) or not. A visited record
                // (已就诊) gets an awaiting-review line, and other flags pass statusUnder to setGone
                // with true.
                if (model.apptFlag.equals("已预约")) {//已预约
                    ViewUtils.setGone(statusUnder, false);
                    if (model.ableCancel == 1) {
                        statusUnder.setText("可取消");
                    } else {
                        statusUnder.setText("不可取消");
                    }
                } else if (model.apptFlag.equals("已就诊")) {
                    ViewUtils.setGone(statusUnder, false);
                    statusUnder.setText("待评价");
                } else {
                    ViewUtils.setGone(statusUnder, true);
                }
                // Clears the icon slots so that a rating icon from an earlier bind of this holder
                // does not stay visible.
                status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }
}
