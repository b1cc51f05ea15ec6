/*
 * Drives a two-level tree list in which each group is a doctor and each child is one of that
 * doctor's schedule entries. Groups come from doctors, and children come from schedulesByDoctor,
 * which is keyed by group position. When a group is opened and has no children yet,
 * setGroupClickStatus posts an event carrying the position and the doctor id, so schedules are
 * requested only when a group is first opened. Rows reuse convertView and store their holder in
 * its tag.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.hangzhou.pt.R;
import com.yaming.widget.treeview.BaseTreeViewAdapter;

import java.util.ArrayList;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends BaseTreeViewAdapter {

    private LayoutInflater inflater;

    /**
     * Group data, one element per group position. getGroupCount treats null as zero groups.
     */
    private ArrayList<ListItemRegisterDoctor> doctors;
    /**
     * Schedules keyed by group position, not by doctor id. A missing key means nothing has been
     * loaded for that group yet.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> schedulesByDoctor;

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getSchedule(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are just positions. This is consistent with hasStableIds only while
        // the lists are not reordered.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_register_scheduling, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        viewHolder.bind(getSchedule(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The null default turns an unloaded group into zero children instead of an error.
        ArrayList<ListItemDoctorSchedulingModel> schedules = schedulesByDoctor.get(groupPosition, null);
        if (schedules == null)
            return 0;
        return schedules.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getDoctor(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_key_value, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // isExpanded decides which arrow drawable the group row shows.
        viewHolder.bind(getDoctor(groupPosition), groupPosition, this, isExpanded);
        return convertView;
    }

    @Override
    public int getGroupCount() {
        return doctors == null ? 0 : doctors.size();
    }

    public ListItemRegisterDoctor getDoctor(int groupPosition) {
        return doctors.get(groupPosition);
    }

    public ListItemDoctorSchedulingModel getSchedule(int groupPosition, int childPosition) {
        // Only call this for groups whose schedules are present. getChildrenCount returns zero for
        // the rest, so the list never asks for their children.
        return schedulesByDoctor.get(groupPosition, null).get(childPosition);
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        super.setGroupClickStatus(groupPosition, status);
        // Status 1 is the case that triggers loading. Only groups with no loaded children post the
        // event, so reopening a group that is already filled causes no second request.
        if (status == 1 && getChildrenCount(groupPosition) == 0) {
            // call load child with parent data
            ListItemRegisterDoctor doctor = getDoctor(groupPosition);
            // The group position travels with the event, so the handler can know which key of
            // schedulesByDoctor to fill.
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, doctor.doctorId));
        }
    }


    @Override
    @TargetApi(11)
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // View.setAlpha only exists from API 11 on, so older devices skip the fade.
        if (Build.VERSION.SDK_INT >= 11) {
            header.setAlpha(alpha);
        }
    }

    static class ViewHolder {

        TextView keyView;

        TextView valueView;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(ListItemRegisterDoctor model, int position, final ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
            keyView.setText(model.doctorId);
            valueView.setText(model.doctorName);
            // Chooses between two arrow icons. The first is used while the group is expanded and
            // the other while it is collapsed.
            if (isExpanded) {
                valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources().getDrawable(R.drawable.ico_list_item_1), null);
            } else {
                valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources().getDrawable(R.drawable.ico_list_item), null);
            }
        }
    }

    static class ChildViewHolder {

        TextView timeView;
        TextView descView;
        TextView typeView;

        public ChildViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(ListItemDoctorSchedulingModel model) {
            timeView.setText(model.time);
            descView.setText(model.desc);
            typeView.setText(model.type);
        }
    }
}
