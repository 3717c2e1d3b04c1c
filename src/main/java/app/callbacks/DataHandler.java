/*
 * Accepts incoming data either as a HexPayload or as raw bytes.
 */
package app.callbacks;

import app.protocol.HexPayload;

public interface DataHandler {
    void handle(HexPayload data);
    void handle(byte[] rawData);
}
