/*
 * Animates a row of dot images as a moving highlight. Every 200 ms one dot goes to full opacity
 * and the dot before it drops to 0.3 alpha. The constructor looks the dots up by id under a root
 * view, start() begins the repeating Handler callback, and stop() removes every pending callback
 * on that handler.
 */
package obvotor.thorley.androidroo.views;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class SequenceFader {
    private int position = 0;
    private List<ImageView> dots = new ArrayList<>();
    /**
     * The Handler binds to the looper of the thread that constructs the fader, so that thread must
     * have one. The ticks touch views, so it should be the UI thread.
     */
    protected Handler handler = new Handler();
    private Runnable tick;

    /**
     * At least one id is needed, because the wrap-around branch reads index dots.size()-1.
     */
    public SequenceFader(View view, int... tagIds) {
        for (int tagId : tagIds) {
            dots.add((ImageView)view.findViewById(tagId));
        }
    }

    private void dimDot(int index) {
        dots.get(index).setAlpha(0.3f);
    }

    public void start() {
        // Each tick dims the previous dot and lights the next one, wrapping around at the end
        tick = new Runnable() {
            @Override
            public void run() {
                    if (position > 0) {
                        dimDot(position - 1);
                    }

                    // After the last dot, one tick dims that dot and lights none. With three dots
                    // the cycle is 0, 1, 2, all dim, then 0 again.
                    if (position < dots.size()) {
                        dots.get(position).setAlpha(1);
                        position++;
                    } else {
                        dimDot(dots.size()-1);
                        position = 0;
                    }

                    handler.postDelayed(this, 200);
            }
        };

        handler.postDelayed(tick, 200);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
