/*
 * Copies the six views of a ListJYItemAdapter row layout into the fields of its ViewHolder,
 * looking each one up by resource id through ButterKnife's Finder. inject works on whatever source
 * it is given, so that source must already hold the inflated row views. reset undoes inject by
 * clearing the same fields, so the holder no longer points at the views.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup follows the same pattern: find by id, throw at once if the view is missing,
     * then cast to the field's type. A row layout that lacks any of the six ids therefore fails
     * here, not later in bind with a NullPointerException.
     */
    public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.list_item_jy_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493535' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
        }
        // frame keeps the plain View type because the adapter only changes its background and
        // padding.
        target.frame = view;
        view = finder.findById(source, R.id.report_jy_item_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493536' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nameView = (TextView) view;
        view = finder.findById(source, R.id.report_jy_item_result);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493537' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.resultView = (TextView) view;
        view = finder.findById(source, R.id.report_jy_item_status);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493540' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The status view is the only ImageView, so a layout that put any other kind of view under
        // this id would fail with ClassCastException at this cast.
        target.statusIcon = (ImageView) view;
        view = finder.findById(source, R.id.report_jy_item_reference);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493538' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.referenceView = (TextView) view;
        view = finder.findById(source, R.id.report_jy_item_units);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131493539' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.unitsView = (TextView) view;
    }

    /**
     * Sets every field written by inject back to null and does not touch the views themselves.
     */
    public static void reset(ListJYItemAdapter.ViewHolder target) {
        target.frame = null;
        target.nameView = null;
        target.resultView = null;
        target.statusIcon = null;
        target.referenceView = null;
        target.unitsView = null;
    }
}
