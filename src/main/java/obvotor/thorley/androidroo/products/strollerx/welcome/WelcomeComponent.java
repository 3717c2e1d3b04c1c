/*
 * Empty interface; because it declares no inject method, callers cast to DaggerWelcomeComponent.
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

public interface WelcomeComponent {
}
