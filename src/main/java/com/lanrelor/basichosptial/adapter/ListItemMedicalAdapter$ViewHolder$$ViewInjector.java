/*
 * Finds the five views of a medical-information row in source and stores them on
 * ListItemMedicalAdapter.ViewHolder. They are two text lines, a photo container, the photo itself
 * and a digest. reset nulls them again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemMedicalAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups go in layout order and throw IllegalStateException at the first missing id, so the
   * fields after it stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.adapter.ListItemMedicalAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_medical_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493541' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_medical_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493542' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_medical_photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493543' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // photoLayout is kept as a plain View with no cast, since the holder only passes it to
    // setGone.
    target.photoLayout = view;
    view = finder.findById(source, R.id.list_item_medical_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493544' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo id must resolve to a SquareNetworkedCacheableImageView, or this cast throws
    // ClassCastException.
    target.photo = (com.yaming.widget.SquareNetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_medical_digest);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493545' for field 'digest' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.digest = (android.widget.TextView) view;
  }

  public static void reset(ListItemMedicalAdapter.ViewHolder target) {
    target.time = null;
    target.title = null;
    target.photoLayout = null;
    target.photo = null;
    target.digest = null;
  }
}
