/*
 * Wraps each integer of the list in its own ValueMessage, keeping list order, so PacketLogger can
 * send them one per device reply.
 */
package app.packetqueue;

import app.protocol.messages.ValueMessage;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class IntegerPacketizer {
    
    
    public Queue<ValueMessage> toPackets(List<Integer> numbers) {
        Queue<ValueMessage> packets = new ArrayDeque<>();
        for (Integer number : numbers) {
            packets.add(new ValueMessage(number));
        }
        return packets;
    }
}
