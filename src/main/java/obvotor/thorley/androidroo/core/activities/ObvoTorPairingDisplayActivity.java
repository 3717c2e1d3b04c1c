/*
 * Empty marker interface with no members; implementing it adds only a type.
 */
package obvotor.thorley.androidroo.core.activities;

public interface ObvoTorPairingDisplayActivity {}
