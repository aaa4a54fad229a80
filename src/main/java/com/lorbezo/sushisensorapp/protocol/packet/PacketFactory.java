package com.lorbezo.sushisensorapp.protocol.packet;

import com.lorbezo.sushisensorapp.protocol.command.Frame;
import com.lorbezo.sushisensorapp.protocol.command.FrameEncoder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Splits a chunk into requests that fit the SRAM: segments of at most 48 bytes, each sent as
 * function 0x15 to the chunk's register with data = seq, segment index, segment count, segment.
 */
public class PacketFactory {
    public static final int SEGMENT_SIZE = 48;

    public static ArrayList<Packet> create(ServiceData serviceData, byte seq) {
        byte[] raw = serviceData.getRaw();
        // Ceiling division: 100 bytes give 3 segments (48, 48, 4); an empty chunk gives no
        // packets.
        int count = (raw.length + SEGMENT_SIZE - 1) / SEGMENT_SIZE;
        ArrayList<Packet> packets = new ArrayList<>();
        for (int index = 0; index < count; index++) {
            byte[] segment = Arrays.copyOfRange(raw, index * SEGMENT_SIZE, Math.min(raw.length, (index + 1) * SEGMENT_SIZE));
            // 3 + at most 48 = 51 data bytes, within the 54 a request can carry.
            byte[] data = new byte[3 + segment.length];
            data[0] = seq;
            data[1] = (byte) index;
            // Index and count go as single bytes, so a chunk stays exact only up to 255 segments
            // (12240 bytes).
            data[2] = (byte) count;
            System.arraycopy(segment, 0, data, 3, segment.length);
            packets.add(new Packet(new Frame(FrameEncoder.FUNCTION_PACKET, serviceData.getAddress(), data.length, data)));
        }
        return packets;
    }
}
