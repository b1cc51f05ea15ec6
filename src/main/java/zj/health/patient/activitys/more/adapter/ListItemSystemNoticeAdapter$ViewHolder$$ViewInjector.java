/*
 * Connects a system-notice row's view holder to its layout: inject finds the four views by id and
 * stores them in the holder's fields, and reset clears those fields again. inject has to run
 * before anything reads the holder's view fields.
 */
package zj.health.patient.activitys.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class ListItemSystemNoticeAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through the finder against source. A null result throws IllegalStateException
   * at once, so a layout lacking one of the four ids fails on the first missing one and leaves the
   * later fields unset.
   */
  public static void inject(ButterKnife.Finder finder, ListItemSystemNoticeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.iv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493567' for field 'iv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    view = finder.findById(source, R.id.tv_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493282' for field 'tvName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.tv_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493531' for field 'tvTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.tv_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131493568' for field 'tvContent' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  /**
   * Drops the holder's references to the four views so they are no longer held through this
   * holder.
   */
  public static void reset(ListItemSystemNoticeAdapter.ViewHolder target) {
    target.icon = null;
    target.name = null;
    target.time = null;
    target.content = null;
  }
}
