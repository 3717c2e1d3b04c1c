package app.callbacks;

/**
 * Marker interface with no methods, so implementers take on no obligations.
 */
public interface DeviceListener {
}
