/*
 * TransitionToggle posts this 135 ms after a click so that its image view becomes clickable again.
 */
package obvotor.thorley.androidroo.views.dashboard;

/**
 * Makes the toggle's image clickable again
 */

class ClickableResetTask implements Runnable {

        final TransitionToggle owner;

        ClickableResetTask(TransitionToggle aImageToggle) {
            owner = aImageToggle;
        }

        @Override
        public void run() {
            owner.imageView.setClickable(true);
        }
}
