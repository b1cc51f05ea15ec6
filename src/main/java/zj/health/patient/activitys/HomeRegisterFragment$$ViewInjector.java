/*
 * Binds the home layout's views onto HomeRegisterFragment. inject looks up each required id
 * through the ButterKnife Finder, stores five of the views in the fragment's package-private
 * fields, and gives the hospital label, the login button and every home tab its own numbered
 * listener class. If the finder cannot resolve an id, binding stops with an IllegalStateException,
 * and no later lookup in the sequence runs. reset undoes only the field assignments. inject has to
 * run before the fragment reads pager, dotRow, note, hospital or loginButton.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class HomeRegisterFragment$$ViewInjector {
  /**
   * The Finder passed in decides how source is searched. Each step reuses the single local view
   * variable, so a null check and cast always apply to the view that was just found.
   */
  public static void inject(ButterKnife.Finder finder, final HomeRegisterFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.pager);
    // A missing view is fatal. The message names the field, the method or both that depended on
    // the id, and it suggests @Optional for views that may be absent.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131492882" + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as the pager widget type; any other widget type
    // here throws ClassCastException during binding.
    target.pager = (com.yaming.widget.loop.viewpager.AutoLoopViewPager) view;
    view = finder.findById(source, R.id.dots);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493252" + "' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
    }
    // dotRow is the container that the fragment's showDots clears and refills with one image per
    // banner item.
    target.dotRow = (android.widget.TableRow) view;
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493251" + "' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    // note is the header TextView that the fragment later hands to the pager through setNoteText.
    target.note = (android.widget.TextView) view;
    view = finder.findById(source, R.id.home_choose_hospital);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493249" + "' for field 'hospital' and method 'choose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospital = (android.widget.TextView) view;
    // The hospital label is both kept as a field and made clickable, so tapping the hospital name
    // runs chooseHospital through listener 1.
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$1(target)
    );
    view = finder.findById(source, R.id.home_login_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493250" + "' for field 'loginButton' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginButton = (android.widget.Button) view;
    // The login button is kept as a field so that onResume can change its text, and its clicks go
    // to login through listener 2.
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$2(target)
    );
    // From this point views are bound only for their click listeners and are not stored in fields,
    // so reset has nothing to clear for them. The method name quoted in each message is fixed
    // text; the listener class alone decides which fragment method runs, here openMedicalList.
    view = finder.findById(source, R.id.home_tab_1_9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493263" + "' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$3(target)
    );
    view = finder.findById(source, R.id.home_tab_2_9);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493264" + "' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$4(target)
    );
    view = finder.findById(source, R.id.home_tab_1_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493262" + "' for method 'symptomCheck' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$5(target)
    );
    view = finder.findById(source, R.id.home_tab_1_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493261" + "' for method 'bike' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$6(target)
    );
    view = finder.findById(source, R.id.home_tab_1_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493259" + "' for method 'descr' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$7(target)
    );
    view = finder.findById(source, R.id.home_tab_2_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493260" + "' for method 'medical' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$8(target)
    );
    view = finder.findById(source, R.id.home_tab_1_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493258" + "' for method 'doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$9(target)
    );
    // The location tab gets listener 10, which opens the hospital view through openHospitalView.
    view = finder.findById(source, R.id.home_tab_1_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493257" + "' for method 'location' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$10(target)
    );
    view = finder.findById(source, R.id.home_tab_1_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493256" + "' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$11(target)
    );
    // The credit tab is handled by listener 12, whose click runs openCredit and may lead to the
    // repayment request.
    view = finder.findById(source, R.id.home_tab_2_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493255" + "' for method 'credit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$12(target)
    );
    view = finder.findById(source, R.id.home_tab_1_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493254" + "' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$13(target)
    );
    // The register tab is the last binding. Every earlier id must already have resolved for its
    // listener 14, which calls openRegister, to be attached.
    view = finder.findById(source, R.id.home_tab_1_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131493253" + "' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new HomeRegisterFragment$$ViewInjector$14(target)
    );
  }

  /**
   * Sets only the five fields that inject assigned back to null. Listeners already set on views
   * are not removed. The fragment's null checks on pager in onResume and onPause depend on this
   * clearing.
   */
  public static void reset(HomeRegisterFragment target) {
    target.pager = null;
    target.dotRow = null;
    target.note = null;
    target.hospital = null;
    target.loginButton = null;
  }
}
