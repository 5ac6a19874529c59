/*
 * Fallback for the intro screen: a single three-second countdown whose tick interval equals its
 * length, so onTick does no work, and which logs and opens MainActivity when it expires.
 */
package app.ovpn.ui;

import android.os.CountDownTimer;

import com.dzboot.ovpn.activities.IntroActivity;

import logging.AppLog;

public final class IntroTimer extends CountDownTimer {
    public final IntroActivity activity;

    public IntroTimer(IntroActivity activity) {
        super(3000, 3000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AppLog.INSTANCE.log("Timer finished. Starting MainActivity anyway");
        IntroActivity.startMainActivity(activity);
    }
}
