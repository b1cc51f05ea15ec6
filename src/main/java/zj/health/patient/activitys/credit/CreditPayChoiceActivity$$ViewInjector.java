/*
 * Binds the payment-choice screen for CreditPayChoiceActivity through ButterKnife's finder. It
 * stores the total TextView and three ImageViews and gives each ImageView its own listener class,
 * which calls selectAlibaba, selectWechat or selectIcbc. The submit button only gets a listener
 * that calls submit. Any missing id throws IllegalStateException, which stops the lookups that
 * follow.
 */
package zj.health.patient.activitys.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hangzhou.pt.R;

public class CreditPayChoiceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CreditPayChoiceActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.credit_pay_total);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493191" + "' for field 'total' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.totalText = (TextView) view;

    view = finder.findById(source, R.id.credit_pay_alibaba);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493192" + "' for field 'alibaba' and method 'alibaba' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.alibabaButton = (ImageView) view;
    // Each payment image gets its own listener instance, so a tap selects that method.
    view.setOnClickListener(new CreditPayChoiceActivity$$ViewInjector$1(target));

    view = finder.findById(source, R.id.credit_pay_weixin);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493193" + "' for field 'wechat' and method 'wechat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.weixinButton = (ImageView) view;
    view.setOnClickListener(new CreditPayChoiceActivity$$ViewInjector$2(target));

    view = finder.findById(source, R.id.credit_pay_icbc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493194" + "' for field 'icbc' and method 'icbc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icbcButton = (ImageView) view;
    view.setOnClickListener(new CreditPayChoiceActivity$$ViewInjector$3(target));

    // The submit button is not stored in any field, so it is used only to attach the submit
    // listener.
    view = finder.findById(source, R.id.btn_submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131493195" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new CreditPayChoiceActivity$$ViewInjector$4(target));

  }

  /**
   * reset sets the four stored fields to null. The click listeners stay on their views, and
   * nothing here covers the submit button.
   */
  public static void reset(CreditPayChoiceActivity target) {
    target.totalText = null;

    target.alibabaButton = null;

    target.weixinButton = null;

    target.icbcButton = null;

  }
}
