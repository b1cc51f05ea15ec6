/*
 * Forwards a click on the clear control to CustomSearchView.clean, casting the clicked view to
 * ImageButton first.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;

 final  class CustomSearchView$$ViewInjector$2 implements View.OnClickListener {
    final  CustomSearchView target;
     CustomSearchView$$ViewInjector$2( CustomSearchView target) {
      this.target = target;
    }
    @Override public void onClick( View view) {
      this.target.clean((ImageButton) view);
    }
  }
