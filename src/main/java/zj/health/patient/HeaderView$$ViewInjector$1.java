package zj.health.patient;

import android.view.View;

 final  class HeaderView$$ViewInjector$1 implements View.OnClickListener {
    final  HeaderView target;
     HeaderView$$ViewInjector$1( HeaderView target) {
      this.target = target;
    }
    @Override public void onClick( View view) {
      // The small left button finishes the screen through the header's back().
      this.target.back();
    }
  }
