/*
 * Runnable that onCreate posts with a 200 ms delay; running it calls activity.loadSchedules.
 */
package com.lanrelor.basichosptial.register.pt;

class RegisterSubmitActivity$1 implements Runnable {
    final RegisterSubmitActivity activity;

    RegisterSubmitActivity$1(RegisterSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadSchedules();
    }
}
