/*
 * Drives SplashAcitivity from a platform CountDownTimer: each tick writes into the activity's
 * tvSplashNext, and the finish calls goHomePage once. The timer does nothing until the caller
 * starts it.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lannovia.oil.activity.SplashAcitivity;

/**
 * The splash countdown: shows the seconds left on the skip label, then opens the home page.
 */
public class SplashCountDownTimer extends CountDownTimer {
    public final SplashAcitivity activity;

    public SplashCountDownTimer(SplashAcitivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 2300 ms left gives (2300 + 999) / 1000 = 3, so the label never shows 0 while
        // time remains.
        activity.tvSplashNext.setText((millisUntilFinished + 999) / 1000 + " 跳过");
    }

    @Override
    public void onFinish() {
        activity.goHomePage();
    }
}
