/*
 * Component contract whose single method fills an ICSLevelingActivity's injectable members.
 */
package obvotor.thorley.androidroo.products.ics.leveling;

public interface ICSLevelingComponent {
    void inject(ICSLevelingActivity activity);
}
