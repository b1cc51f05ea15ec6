/*
 * Shows queue entries, one row per QueueModel, with department, doctor, clinic type, number and
 * user number. createViewHolder looks up the six text views of list_sequen_item once per row view,
 * and bind fills them. bind switches between a department-only line and separate department and
 * doctor lines, depending on whether a doctor name is present.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.QueueModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class QueueAdapter extends FactoryAdapter<QueueModel> {

    /**
     * The constructor's context is kept here as well as being passed to the base adapter.
     */
    Context context;

    public QueueAdapter(Context context, List<QueueModel> models) {
        super(context, models);
        this.context = context;
    }

    @Override
    protected ViewHolderFactory<QueueModel> createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_sequen_item;
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its QueueAdapter.
     */
    class ViewHolder implements ViewHolderFactory<QueueModel> {
        private TextView deptText;
        private TextView doctorText;
        private TextView clinicTypeText;
        private TextView stateText;
        private TextView numberText;
        private TextView roomText;


        public ViewHolder(View convertView) {
            // Each cast throws ClassCastException if the view under its id is not a TextView, and
            // an id missing from the layout leaves its field null.
            deptText = (TextView) convertView.findViewById(R.id.tv1);
            doctorText = (TextView) convertView.findViewById(R.id.tv2);
            clinicTypeText = (TextView) convertView.findViewById(R.id.tv3);
            stateText = (TextView) convertView.findViewById(R.id.tv4);
            numberText = (TextView) convertView.findViewById(R.id.tv5);
            roomText = (TextView) convertView.findViewById(R.id.tv6);
        }

        @Override
        public void bind(QueueModel model, int pos, FactoryAdapter<QueueModel> adapter) {
            // A null model leaves the row's views exactly as their previous use left them.
            if (model != null) {
                deptText.setText(model.deptName);
                doctorText.setText(model.doctorName);
                numberText.setText(model.deptName);
                // Without a doctor name only the department line is shown
                if (model.doctorName.length() == 0){
                    numberText.setVisibility(View.VISIBLE);
                    deptText.setVisibility(View.GONE);
                    doctorText.setVisibility(View.GONE);
                } else {
                    numberText.setVisibility(View.GONE);
                    deptText.setVisibility(View.VISIBLE);
                    doctorText.setVisibility(View.VISIBLE);
                }
                // Type "1" shows the text for a general outpatient clinic and "4" the text for a
                // specialist clinic. For any other type, clinicTypeText is not set in this call
                // and keeps whatever text it already had.
                if ("1".equals(model.type)) {
                    clinicTypeText.setText("普通门诊");
                } else if ("4".equals(model.type)) {
                    clinicTypeText.setText("专家门诊");
                }
                stateText.setText(model.number);
                roomText.setText(model.userNo);
            }
        }
    }
}
