/*
 * Declares the single injection entry point for the splash activity.
 */
package obvotor.thorley.androidroo.core.activities.splash;

public interface FmSplashComponent {
  void inject(FmSplashActivity activity);
}
