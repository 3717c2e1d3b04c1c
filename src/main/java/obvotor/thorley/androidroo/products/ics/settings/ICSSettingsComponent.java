/*
 * Declares the single operation that fills an ICSSettingsActivity's injected members.
 */
package obvotor.thorley.androidroo.products.ics.settings;

public interface ICSSettingsComponent
{
   void inject(ICSSettingsActivity activity);
}
