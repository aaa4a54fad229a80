package com.lorbezo.sushisensorapp.protocol.packet;

import com.lorbezo.sushisensorapp.protocol.command.Frame;

/**
 * One SRAM request of a firmware chunk (function 0x15); see PacketFactory.
 */
public class Packet {
    /**
     * A 0x15 frame whose data starts with seq, segment index and segment count.
     */
    private final Frame frame;

    public Packet(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return frame;
    }
}
