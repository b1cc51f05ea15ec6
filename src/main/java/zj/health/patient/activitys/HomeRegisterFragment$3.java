/*
 * Chinese option in the language sheet. It swaps the hospital texts only when the stored english
 * flag is "1", then stores "0" and restarts the home screen.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeRegisterFragment$3 implements View.OnClickListener {
    final HomeRegisterFragment fragment;

    HomeRegisterFragment$3(HomeRegisterFragment homeregisterfragment) {
        fragment = homeregisterfragment;
    }

    @Override
    public void onClick(View v) {
        boolean b = "1".equals(fragment.appConfig.getValue("english"));
        fragment.swapLanguage(b);
        fragment.appConfig.putValue("english", "0");
        fragment.restartHome();
    }
}
