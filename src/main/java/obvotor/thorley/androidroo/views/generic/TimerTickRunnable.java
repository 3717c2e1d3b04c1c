/*
 * One-second tick for FmCountdownTimerCircleView. It redraws the view and reports the remaining
 * whole seconds to the view's listener. It then counts down by 1000 ms and reposts itself while
 * time remains.
 */
package obvotor.thorley.androidroo.views.generic;

class TimerTickRunnable implements Runnable {
    final FmCountdownTimerCircleView timerView;

    TimerTickRunnable(FmCountdownTimerCircleView timerView) {
        this.timerView = timerView;
    }

    @Override
    public void run() {
        timerView.invalidate();
        // Integer division truncates, so 2500 ms reports 2.
        timerView.listener.setLevel((int)(timerView.remainingMillis/1000));
        timerView.remainingMillis-=1000;
        if (timerView.remainingMillis>0)
            timerView.handler.postDelayed(timerView.tick, 1000);
    }
}
