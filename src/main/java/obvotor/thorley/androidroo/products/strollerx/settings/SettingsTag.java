/*
 * Empty interface that declares no methods for implementers to provide.
 */
package obvotor.thorley.androidroo.products.strollerx.settings;

public interface SettingsTag {}
