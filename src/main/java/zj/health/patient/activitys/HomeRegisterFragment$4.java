/*
 * English option in the language sheet. It swaps the hospital texts when the english flag is "0"
 * or unset, then stores "1" and restarts home. Choosing English again while the flag is already
 * "1" therefore swaps nothing.
 */
package zj.health.patient.activitys;

import android.view.View;

class HomeRegisterFragment$4 implements View.OnClickListener {
    final HomeRegisterFragment fragment;

    HomeRegisterFragment$4(HomeRegisterFragment homeregisterfragment) {
        fragment = homeregisterfragment;
    }

    @Override
    public void onClick(View v) {
        boolean b = ("0".equals(fragment.appConfig.getValue("english")) || fragment.appConfig.getValue("english") == null);
        fragment.swapLanguage(b);
        fragment.appConfig.putValue("english", "1");
        fragment.restartHome();
    }
}
