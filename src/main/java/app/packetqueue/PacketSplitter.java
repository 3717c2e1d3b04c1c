/*
 * Breaks a log span into ClockMessage requests. Each request is tagged with a sequence number held
 * in the instance, so the numbers continue from one span to the next and wrap from 255 back to 0.
 */
package app.packetqueue;

import app.protocol.messages.ClockMessage;
import app.protocol.messages.LogRecordInfo;

import java.util.ArrayDeque;
import java.util.Queue;

public class PacketSplitter {
    
    private int sequence = 0;
    
    // Splits the span into requests of at most 16 units, walking back from the end offset.
    public Queue<ClockMessage> split(LogRecordInfo info) {
        Queue<ClockMessage> packets = new ArrayDeque<>();
        final int increment = 16;
        // For start 10 and end 45 the loop yields offsets 29, 13 and 10 with lengths 16, 16 and 3,
        // queued end-first. An end at or below the start yields an empty queue.
        for (long i = info.getEndOffset(); i > info.getStartOffset();) {
            long offset = increment;
            if (i - increment < info.getStartOffset()) {
                offset = i - info.getStartOffset();
            }
            i = i - offset;
            ClockMessage packet = new ClockMessage(info.getStartOffset(),
                                                   info.getEndOffset(),
                                                   i,
                                                   offset,
                                                   info.getLogTypeId(),
                                                   sequence);
            packets.add(packet);
            sequence++;
            if (sequence > 0xFF) sequence = 0;
        }
        return packets;
    }
}
