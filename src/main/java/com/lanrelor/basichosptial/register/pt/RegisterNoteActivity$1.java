package com.lanrelor.basichosptial.register.pt;

import android.view.MotionEvent;
import android.view.View;

/**
 * Installed by initWebView. Taps on links are consumed too, so the full text is only reachable
 * through toggleMore.
 */
class RegisterNoteActivity$1 implements View.OnTouchListener {
    final RegisterNoteActivity activity;

    RegisterNoteActivity$1(RegisterNoteActivity activity) {
        this.activity = activity;
    }

    // Consume every touch so the web view cannot be scrolled.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
