package com.lorbezo.sushisensorapp.protocol.command;

import com.lorbezo.sushisensorapp.util.SensorConstants;

/**
 * Encodes a {@link Frame} into the 64-byte request the app writes into the chip's SRAM.
 *
 * <h3>Chip</h3>
 * An NTAG I2C (plus) seen through NfcA.transceive: GET_VERSION {@code [0x60]} answers 8 bytes,
 * byte [5] 0x02 = plus, 0x01 = NTAG I2C; SECTOR_SELECT {@code [0xC2, 0xFF]} then
 * {@code [sector, 0, 0, 0]} (the second answer is ignored); READ {@code [0x30, page]};
 * FAST_READ {@code [0x3A, start, end]}; WRITE {@code [0xA2, page, b0..b3]};
 * FAST_WRITE {@code [0xA6, 0xF0, 0xFF, 64 bytes]}. Session registers: sector 3 page 0xF8
 * (byte 0 NC_REG, byte 6 NS_REG); a WRITE there sets NC_REG from b0 (b1..b3 sent as 0).
 * NC_REG 0x40 = pass-through on, 0x01 = RF to I2C; NS_REG 0x08 = SRAM_RF_READY.
 * The SRAM is pages 0xF0..0xFF of sector 0 (64 bytes).
 *
 * <h3>One exchange (one inner frame list)</h3>
 * 1. sector 3: WRITE 0xF8 NC_REG = 0x41. 2. sector 0: FAST_WRITE 0xF0..0xFF with the request.
 * 3. sector 3: WRITE 0xF8 NC_REG = 0x40, then READ 0xF8 until NS_REG &amp; 0x08 (at most 50 polls
 * 10 ms apart, else OutTimeException). 4. sector 0: FAST_READ 0xF0..0xFF = the response.
 *
 * <h3>Request (64 bytes, zero padded)</h3>
 * [0..3] "SUSI" ({@link SensorConstants#HEADER}) | [4] function | [5..6] start register,
 * big-endian | [7] N = payload byte count | [8..7+D] the D data bytes carried (D = N for writes and
 * packets, D = 0 for reads) | [8+D..9+D] CRC-16/MODBUS (init 0xFFFF, reflected poly 0xA001) over
 * bytes 0..7+D, low byte first | [10+D] mode (0 unless {@link #encodeWithMode}).
 * Functions: 0x03 read N bytes from the start register; 0x10 write the N data bytes from the
 * start register; 0x15 firmware packet (register 43101, data = seq, segment index, segment count,
 * segment bytes; see PacketFactory).
 *
 * <h3>Response</h3>
 * [0..3] "SUSI" | [4] function echoed | [5..6] register echoed | [7] N | [8..7+N] data (reads; a
 * write answers N = 0) | CRC over 0..7+N, low byte first. An exception response has
 * [4] = function | 0x80 and [5] = code (1 bad function, 2 bad address, 3 bad value).
 * The engine checks, in this order: [4] &amp; 0x80 gives FunctionCodeErrorException (no CRC check);
 * a wrong header, CRC, function or register echo gives WriteErrorException; a lost tag is an
 * IOException.
 *
 * <h3>Registers and values</h3>
 * Registers are 16-bit words; a CommandFrame(name, value, type, byteLen, address) covers
 * address .. address + byteLen/2 - 1. One inner list is one request over its whole span from the
 * lowest address (N = span * 2), each frame sliced at (address - start) * 2. Values are big-endian:
 * 1 unsigned (2 bytes) or int32 (4 bytes), Integer; 2 ASCII padded with 0x00, read back with
 * trailing 0x00/spaces trimmed; 3 signed 16-bit, Float; 4 hex bytes, written from hex text with
 * or without ':'/'-', read back upper case joined with ':'; 5 float32, Float; 7 float64, Double.
 *
 * <h3>Firmware transfer start and end: {@link #encodeWithMode}</h3>
 * The request is exactly the one {@link #encode} builds (for register 43000 a 0x10 write of 2
 * bytes) with the mode byte put at [10+D], the first byte after the CRC, which does not cover it:
 * a plain 0x10 handler stores the register and answers the ordinary write response.
 * Mode 0x02 = start, sent with 43000 := 0xFFFF: the sensor drops any partly received image and
 * sets 43100 (last frame) := 0xFFFF and 43001 (transfer status) := 0xFFFF (in progress).
 * Mode 0x01 = end, sent with 43000 := 2 after the last packet: the sensor takes the image and sets
 * 43001 := 1 (done). A resumed update reads 43001: 0xFFFF or 2 resumes after frame 43100
 * (0xFFFF = none yet), any other value starts afresh. Firmware packets answer the ordinary write
 * response; an exception response aborts the update (writeFrame gives 500).
 */
public class FrameEncoder {
    public static final int FRAME_SIZE = 64;
    public static final int HEAD_SIZE = 8;
    public static final byte FUNCTION_READ = 0x03;
    public static final byte FUNCTION_WRITE = 0x10;
    public static final byte FUNCTION_PACKET = 0x15;

    public static byte[] encode(Frame frame) {
        byte[] request = new byte[FRAME_SIZE];
        System.arraycopy(SensorConstants.HEADER, 0, request, 0, SensorConstants.HEADER.length);
        request[4] = frame.getFunction();
        // Big-endian: register 45010 (0xAFD2) gives [5] = 0xAF and [6] = 0xD2; bits above 16 are
        // dropped.
        request[5] = (byte) (frame.getAddress() >> 8);
        request[6] = (byte) frame.getAddress();
        request[7] = (byte) frame.getLength();
        // A null data array means a read, so the CRC follows the header directly at [8..9].
        int end = HEAD_SIZE;
        if (frame.getData() != null) {
            // At most 54 data bytes fit beside the header and CRC (53 when a mode byte follows);
            // more makes the copy or CRC store throw.
            System.arraycopy(frame.getData(), 0, request, HEAD_SIZE, frame.getData().length);
            end += frame.getData().length;
        }
        // The CRC covers bytes 0..end-1; low byte at [end], high byte at [end+1].
        int crc = crc16(request, 0, end);
        request[end] = (byte) crc;
        request[end + 1] = (byte) (crc >> 8);
        return request;
    }

    public static byte[] encodeWithMode(Frame frame, byte mode) {
        byte[] request = encode(frame);
        int dataLen = frame.getData() == null ? 0 : frame.getData().length;
        // [10+D] is the first byte after the CRC, so the CRC that encode computed stays valid.
        request[HEAD_SIZE + dataLen + 2] = mode;
        return request;
    }

    /**
     * CRC-16/MODBUS over len bytes from off.
     */
    public static int crc16(byte[] bytes, int off, int len) {
        // Reflected CRC-16/MODBUS, starting at 0xFFFF; the check string "123456789" gives 0x4B37.
        int crc = 0xFFFF;
        for (int i = off; i < off + len; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                // Shift right and XOR 0xA001 when the bit shifted out was 1.
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        // Always fits in 16 bits: only right shifts and 16-bit XORs follow the 0xFFFF start.
        return crc;
    }
}
