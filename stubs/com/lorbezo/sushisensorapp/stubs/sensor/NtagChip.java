package com.lorbezo.sushisensorapp.stubs.sensor;

import android.nfc.TagLostException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the NFC chip of the sensor hardware: an NTAG I2C plus (or, with plus = false, an
 * older NTAG I2C) as the phone sees it through NfcA.transceive, with a {@link RegisterDevice} on its
 * I2C side. Commands: GET_VERSION 0x60, SECTOR_SELECT 0xC2 0xFF + [sector,0,0,0], READ 0x30, FAST_READ
 * 0x3A, WRITE 0xA2, FAST_WRITE 0xA6; ACK answers are [0x0A]. Session registers: sector 3 page 0xF8
 * (byte 0 NC_REG, byte 6 NS_REG); WRITE there sets NC_REG. With pass-through on (NC_REG 0x40) sector 0
 * pages 0xF0..0xFF are the 64-byte SRAM: a write that fills page 0xFF while the direction is RF->I2C
 * (NC_REG 0x01) hands the request to the device, whose answer waits in SRAM with NS_REG
 * SRAM_RF_READY (0x08) set until the phone reads page 0xFF. Other pages are plain memory. Once taken
 * away every command throws TagLostException; an unknown command throws IOException as a NAK does.
 */
public class NtagChip {
    public static final int PTHRU_ON = 0x40, DIR_RF_TO_I2C = 0x01, SRAM_RF_READY = 0x08;

    public final RegisterDevice device;
    public final boolean plus;
    private volatile boolean present = true;
    private final byte[][] memory = new byte[4][1024];
    private final byte[] sram = new byte[64];
    private int sector;
    private boolean sectorSelectPending;
    private int ncReg;
    private int nsReg;

    public NtagChip(RegisterDevice device, boolean plus) {
        this.device = device;
        this.plus = plus;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public boolean isPresent() {
        return present;
    }

    public synchronized byte[] transceive(byte[] cmd) throws IOException {
        if (!present) {
            throw new TagLostException("Tag was lost.");
        }
        if (sectorSelectPending) {
            sectorSelectPending = false;
            // Any first byte selects a sector here (its low two bits) and gets the ACK 0x0A; the
            // real chip sends no reply to this second packet (a passive ACK).
            sector = cmd[0] & 0x03;
            return ack();
        }
        int op = cmd[0] & 0xFF;
        if (op == 0x60 && cmd.length == 1) {
            return new byte[]{0x00, 0x04, 0x04, 0x05, 0x02, (byte) (plus ? 0x02 : 0x01), 0x13, 0x03};
        }
        if (op == 0xC2 && cmd.length == 2 && (cmd[1] & 0xFF) == 0xFF) {
            sectorSelectPending = true;
            return ack();
        }
        if (op == 0x30 && cmd.length == 2) {
            int page = cmd[1] & 0xFF;
            return readPages(page, page + 3);
        }
        if (op == 0x3A && cmd.length == 3 && (cmd[2] & 0xFF) >= (cmd[1] & 0xFF)) {
            return readPages(cmd[1] & 0xFF, cmd[2] & 0xFF);
        }
        if (op == 0xA2 && cmd.length == 6) {
            writePages(cmd[1] & 0xFF, Arrays.copyOfRange(cmd, 2, 6));
            return ack();
        }
        if (op == 0xA6 && cmd.length == 3 + 64 && (cmd[1] & 0xFF) == 0xF0 && (cmd[2] & 0xFF) == 0xFF) {
            writePages(0xF0, Arrays.copyOfRange(cmd, 3, cmd.length));
            return ack();
        }
        throw new IOException("Transceive failed");
    }

    private static byte[] ack() {
        return new byte[]{0x0A};
    }

    private boolean sramPage(int page) {
        return sector == 0 && page >= 0xF0 && page <= 0xFF && (ncReg & PTHRU_ON) != 0;
    }

    private byte[] readPages(int from, int to) {
        byte[] out = new byte[(to - from + 1) * 4];
        for (int p = from; p <= to; p++) {
            int page = p & 0xFF;
            for (int i = 0; i < 4; i++) {
                out[(p - from) * 4 + i] = readByte(page, i);
            }
            if (sramPage(page) && page == 0xFF) {
                nsReg &= ~SRAM_RF_READY;
            }
        }
        return out;
    }

    private byte readByte(int page, int i) {
        if (sector == 3 && page == 0xF8) {
            return (byte) (i == 0 ? ncReg : 0);
        }
        if (sector == 3 && page == 0xF9) {
            // Only SRAM_RF_READY is ever set in this stub; on the real chip other NS_REG bits also
            // report state, such as RF_FIELD_PRESENT (bit 0) while a phone is near.
            return (byte) (i == 2 ? nsReg : 0);
        }
        if (sramPage(page)) {
            return sram[(page - 0xF0) * 4 + i];
        }
        return memory[sector][page * 4 + i];
    }

    private void writePages(int from, byte[] data) {
        for (int k = 0; k < data.length / 4; k++) {
            int page = (from + k) & 0xFF;
            if (sector == 3 && page == 0xF8) {
                ncReg = data[k * 4] & 0xFF;
            } else if (sramPage(page)) {
                System.arraycopy(data, k * 4, sram, (page - 0xF0) * 4, 4);
                if (page == 0xFF && (ncReg & DIR_RF_TO_I2C) != 0) {
                    byte[] answer = device.handle(sram.clone());
                    if (answer != null) {
                        System.arraycopy(answer, 0, sram, 0, 64);
                        nsReg |= SRAM_RF_READY;
                    }
                }
            } else if (sector != 3) {
                System.arraycopy(data, k * 4, memory[sector], page * 4, 4);
            }
        }
    }
}
