/*
 * Declares no methods; PacketLogger implements it only as a type.
 */
package app.callbacks;

public interface LogListener {
}
