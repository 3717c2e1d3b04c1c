/*
 * Accepts decoded packets, either a TimestampFrame status or a DataEvent.
 */
package app.callbacks;

import app.protocol.DataEvent;
import app.protocol.TimestampFrame;

public interface PacketHandler {
    void handle(TimestampFrame status);
    void handle(DataEvent event);
}
