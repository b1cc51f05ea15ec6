/*
 * Forwards a click on the search button to CustomSearchView.search, casting the clicked view to
 * Button first.
 */
package zj.health.patient;

import android.view.View;
import android.widget.Button;

 final  class CustomSearchView$$ViewInjector$1 implements View.OnClickListener {
    final  CustomSearchView target;
     CustomSearchView$$ViewInjector$1( CustomSearchView target) {
      this.target = target;
    }
    @Override public void onClick( View view) {
      this.target.search((Button) view);
    }
  }
