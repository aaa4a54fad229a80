/*
 * Runs register reads and writes on the sensor through an NTAG I2C chip's SRAM. Each frame group
 * becomes one request that spans from its lowest register to the end of its furthest one.
 * FrameEncoder encodes that request, transceive moves the 64 bytes through the SRAM, and payload
 * checks the answer. For reads, decode slices the returned bytes back into one value per frame;
 * for writes, encode packs each frame's value into one zeroed buffer. The selected sector is state
 * held on the chip, so every step in sector 3 switches back to sector 0 before the SRAM is
 * touched.
 */
package com.lorbezo.sushisensorapp.nfc.utils;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.nfc.exceptions.FunctionCodeErrorException;
import com.lorbezo.sushisensorapp.nfc.exceptions.OutTimeException;
import com.lorbezo.sushisensorapp.nfc.exceptions.WriteErrorException;
import com.lorbezo.sushisensorapp.protocol.command.FrameEncoder;
import com.lorbezo.sushisensorapp.protocol.command.FrameFactory;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.protocol.packet.Packet;
import com.lorbezo.sushisensorapp.util.SensorConstants;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the sensor through the chip's SRAM pass-through: each inner list of frames is one
 * request/response exchange (protocol in {@link FrameEncoder}). Read methods read every frame and
 * ignore its value; write methods write every frame's value. Any failure throws.
 */
public class NfcChipChecker {
    private static final byte CMD_GET_VERSION = 0x60;
    private static final byte CMD_READ = 0x30;
    private static final byte CMD_FAST_READ = 0x3A;
    private static final byte CMD_WRITE = (byte) 0xA2;
    private static final byte CMD_FAST_WRITE = (byte) 0xA6;
    private static final byte CMD_SECTOR_SELECT = (byte) 0xC2;
    private static final byte ACK = 0x0A;
    /**
     * These are the first and last SRAM pages, passed to FAST_WRITE and FAST_READ as an inclusive
     * range: 16 pages of 4 bytes, which makes 64.
     */
    private static final byte SRAM_START = (byte) 0xF0;
    private static final byte SRAM_END = (byte) 0xFF;
    /**
     * The session registers sit in sector 3 at page 0xF8. These constants are package-visible, so
     * NfcSessionHelper writes the same place.
     */
    static final int SESSION_SECTOR = 3;
    static final byte SESSION_PAGE = (byte) 0xF8;
    /** NC_REG: pass-through on, phone writes the SRAM. */
    private static final byte NC_PTHRU_RF_TO_I2C = 0x41;
    /** NC_REG: pass-through on, phone reads the SRAM. */
    private static final byte NC_PTHRU_I2C_TO_RF = 0x40;
    /**
     * Index of NS_REG within the 16 bytes that a READ of the session page returns. Bit 0x08 of it
     * shows that the sensor's response is waiting in the SRAM.
     */
    private static final int NS_REG = 6;
    private static final int NS_SRAM_RF_READY = 0x08;
    /**
     * Allows at most 50 reads with 49 sleeps of 10 ms between them, about half a second, before
     * OutTimeException.
     */
    private static final int POLLS = 50;
    private static final int POLL_MS = 10;

    /**
     * Alias of readSramFrames, as readItems is.
     */
    public static Map<String, Object> executeCommands(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> groups, ProgressListener listener)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        return readSramFrames(nfcA, groups, listener);
    }

    public static Map<String, Object> readItems(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> groups, ProgressListener listener)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        return readSramFrames(nfcA, groups, listener);
    }

    /**
     * Reads every group, one exchange each; the result maps each frame name to its decoded value.
     */
    public static Map<String, Object> readSramFrames(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> groups, ProgressListener listener)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        // Frame names are the keys, so when two frames share a name only the value read last is
        // kept.
        Map<String, Object> result = new HashMap<>();
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<CommandFrame> group = groups.get(i);
            // Example: frames at registers 100 (2 bytes) and 102 (4 bytes) give start 100 and a
            // length of 8 bytes, and they are sliced at offsets 0 and 4.
            int start = startOf(group);
            byte[] data = transceive(nfcA, FrameEncoder.encode(FrameFactory.create(lengthOf(group, start), start)));
            for (CommandFrame frame : group) {
                result.put(frame.getName(), decode(frame, data, (frame.getAddress() - start) * 2));
            }
            // Reports progress after each group; 3 groups report 33, 66, then 100. An empty groups
            // list reports nothing and returns an empty map.
            report(listener, i, groups.size());
        }
        return result;
    }

    /**
     * Alias of writeFrames.
     */
    public static void writeItems(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> groups, ProgressListener listener)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        writeFrames(nfcA, groups, listener);
    }

    /**
     * Writes every group, one exchange each.
     */
    public static void writeFrames(NfcA nfcA, ArrayList<ArrayList<CommandFrame>> groups, ProgressListener listener)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<CommandFrame> group = groups.get(i);
            int start = startOf(group);
            // The buffer starts zeroed, so registers inside the span that no frame covers are
            // written as 0.
            byte[] data = new byte[lengthOf(group, start)];
            for (CommandFrame frame : group) {
                byte[] value = encode(frame);
                // Frames are copied in list order, so a later frame overwrites any bytes it shares
                // with an earlier one.
                System.arraycopy(value, 0, data, (frame.getAddress() - start) * 2, value.length);
            }
            transceive(nfcA, FrameEncoder.encode(FrameFactory.create(data, start)));
            report(listener, i, groups.size());
        }
    }

    /**
     * Sends the packets of one firmware chunk. 200 = sent; 500 = the sensor refused a packet (the
     * update stops). A retry reconnects a tag that a failed attempt left closed; other failures
     * throw, so the caller retries the chunk.
     */
    public static int writeFrame(NfcA nfcA, ArrayList<Packet> packets, boolean retry)
            throws OutTimeException, WriteErrorException, IOException, InterruptedException {
        // Only a retry reopens a closed connection; a first attempt uses the tag as the caller
        // left it.
        if (retry && !nfcA.isConnected()) {
            nfcA.connect();
        }
        try {
            // Each packet is its own exchange, sent in list order. When a packet is refused, the
            // packets before it have already been answered.
            for (Packet packet : packets) {
                transceive(nfcA, FrameEncoder.encode(packet.getFrame()));
            }
        } catch (FunctionCodeErrorException e) {
            // Only a sensor exception response maps to 500. Timeouts, mismatched frames and lost
            // tags propagate as exceptions.
            return 500;
        }
        return 200;
    }

    /**
     * One exchange: writes the 64-byte request into the SRAM, waits for the sensor's response and
     * returns its payload (the N data bytes; none for a write).
     */
    public static byte[] transceive(NfcA nfcA, byte[] request)
            throws FunctionCodeErrorException, OutTimeException, WriteErrorException, IOException, InterruptedException {
        selectSector(nfcA, SESSION_SECTOR);
        writePage(nfcA, SESSION_PAGE, new byte[]{NC_PTHRU_RF_TO_I2C, 0, 0, 0});
        // The SRAM lies in sector 0, so sector 0 has to be selected again before the FAST_WRITE.
        selectSector(nfcA, 0);
        // 67 bytes: the command, the first page, the last page, then exactly FRAME_SIZE request
        // bytes. The request must therefore be at least 64 bytes long.
        byte[] fastWrite = new byte[3 + FrameEncoder.FRAME_SIZE];
        fastWrite[0] = CMD_FAST_WRITE;
        fastWrite[1] = SRAM_START;
        fastWrite[2] = SRAM_END;
        System.arraycopy(request, 0, fastWrite, 3, FrameEncoder.FRAME_SIZE);
        // Without an ACK for the FAST_WRITE, WriteErrorException is thrown and no polling happens.
        checkAck(nfcA.transceive(fastWrite));
        selectSector(nfcA, SESSION_SECTOR);
        writePage(nfcA, SESSION_PAGE, new byte[]{NC_PTHRU_I2C_TO_RF, 0, 0, 0});
        int polls = 0;
        // Each poll reads the 16 session bytes while sector 3 is still selected and tests
        // SRAM_RF_READY in NS_REG.
        while ((nfcA.transceive(new byte[]{CMD_READ, SESSION_PAGE})[NS_REG] & NS_SRAM_RF_READY) == 0) {
            if (++polls >= POLLS) {
                throw new OutTimeException("no response in the SRAM");
            }
            Thread.sleep(POLL_MS);
        }
        selectSector(nfcA, 0);
        return payload(request, nfcA.transceive(new byte[]{CMD_FAST_READ, SRAM_START, SRAM_END}));
    }

    public static boolean isPlusChip(NfcA nfcA) throws IOException, WriteErrorException {
        byte[] version = getVersion(nfcA);
        // A missing answer, or one that is not 8 bytes long, throws with the received bytes in the
        // message.
        if (version == null || version.length != 8) {
            throw new WriteErrorException("GET_VERSION answered " + Arrays.toString(version));
        }
        return version[5] == 0x02;
    }

    /**
     * The NTAG I2C plus; its callers answer any other chip with str_not_plus. Unlike isPlusChip, an
     * odd GET_VERSION answer reads as false.
     */
    public static boolean isSupportedChip(NfcA nfcA) throws IOException {
        byte[] version = getVersion(nfcA);
        return version != null && version.length == 8 && version[5] == 0x02;
    }

    /**
     * Alias of isSupportedChip.
     */
    public static boolean isSupported(NfcA nfcA) throws IOException {
        return isSupportedChip(nfcA);
    }

    static void selectSector(NfcA nfcA, int sector) throws IOException {
        // The answer to the first packet is not checked, but an IOException from it still
        // propagates.
        nfcA.transceive(new byte[]{CMD_SECTOR_SELECT, (byte) 0xFF});
        try {
            nfcA.transceive(new byte[]{(byte) sector, 0, 0, 0});
        } catch (IOException passiveAck) {
            // A real chip answers the second packet with a passive ACK, which NfcA reports as a
            // failed transceive.
        }
    }

    static void writePage(NfcA nfcA, byte page, byte[] four) throws IOException, WriteErrorException {
        // Only the first four bytes of four are sent, and the chip's answer must be an ACK.
        checkAck(nfcA.transceive(new byte[]{CMD_WRITE, page, four[0], four[1], four[2], four[3]}));
    }

    /**
     * The 16 bytes of the session registers (byte 0 NC_REG, byte 6 NS_REG).
     */
    static byte[] readSessionRegisters(NfcA nfcA) throws IOException {
        selectSector(nfcA, SESSION_SECTOR);
        byte[] registers = nfcA.transceive(new byte[]{CMD_READ, SESSION_PAGE});
        // Selects sector 0 again so that later SRAM access finds the memory sector.
        selectSector(nfcA, 0);
        return registers;
    }

    private static void checkAck(byte[] answer) throws WriteErrorException {
        // The ACK arrives as one byte whose low nibble is 0x0A. Any other answer, null included,
        // is a NAK.
        if (answer == null || answer.length != 1 || (answer[0] & 0x0F) != ACK) {
            throw new WriteErrorException("NAK " + Arrays.toString(answer));
        }
    }

    private static byte[] getVersion(NfcA nfcA) throws IOException {
        // Connects only if the tag was closed and closes only what it opened here, so a session
        // the caller left open stays open.
        boolean opened = !nfcA.isConnected();
        if (opened) {
            nfcA.connect();
        }
        try {
            return nfcA.transceive(new byte[]{CMD_GET_VERSION});
        } finally {
            if (opened) {
                nfcA.close();
            }
        }
    }

    private static byte[] payload(byte[] request, byte[] response) throws FunctionCodeErrorException, WriteErrorException {
        // This length check comes first, so a response shorter than 64 bytes throws
        // WriteErrorException even if it carries the exception flag.
        if (response == null || response.length < FrameEncoder.FRAME_SIZE) {
            throw new WriteErrorException("short response " + Arrays.toString(response));
        }
        if ((response[4] & 0x80) != 0) {
            // The exception flag is tested before the header and CRC. The message strips the flag,
            // so a byte of 0x90 reports function 16.
            throw new FunctionCodeErrorException("function " + (response[4] & 0x7F) + " exception code " + response[5]);
        }
        // N is capped at 54 (64 - 8 - 2), so the data and both CRC bytes fit inside the 64
        // response bytes.
        int n = response[7] & 0xFF;
        boolean header = Arrays.equals(Arrays.copyOfRange(response, 0, 4), SensorConstants.HEADER);
        if (!header || response[4] != request[4] || response[5] != request[5] || response[6] != request[6]
                || n > FrameEncoder.FRAME_SIZE - FrameEncoder.HEAD_SIZE - 2) {
            throw new WriteErrorException("response does not answer the request");
        }
        int end = FrameEncoder.HEAD_SIZE + n;
        // The CRC covers the header plus the data and is compared low byte first: a CRC of 0x1234
        // must read as 0x34 then 0x12.
        int crc = FrameEncoder.crc16(response, 0, end);
        if ((response[end] & 0xFF) != (crc & 0xFF) || (response[end + 1] & 0xFF) != (crc >> 8)) {
            throw new WriteErrorException("CRC");
        }
        // Returns only the N data bytes, so a write response with N = 0 gives an empty array.
        return Arrays.copyOfRange(response, FrameEncoder.HEAD_SIZE, end);
    }

    private static int startOf(ArrayList<CommandFrame> group) {
        int start = Integer.MAX_VALUE;
        for (CommandFrame frame : group) {
            // The group need not be sorted, because the minimum address becomes the start
            // register.
            start = Math.min(start, frame.getAddress());
        }
        return start;
    }

    /**
     * Bytes from start to the end of the group's last register.
     */
    private static int lengthOf(ArrayList<CommandFrame> group, int start) {
        int length = 0;
        for (CommandFrame frame : group) {
            // The span ends where the furthest frame ends, not where the last listed frame ends,
            // and any gaps between frames count toward the length.
            length = Math.max(length, (frame.getAddress() - start) * 2 + frame.getByteLen());
        }
        return length;
    }

    private static void report(ProgressListener listener, int index, int count) {
        if (listener != null) {
            listener.onProgress((index + 1) * 100 / count);
        }
    }

    private static Object decode(CommandFrame frame, byte[] data, int off) {
        int len = frame.getByteLen();
        switch (frame.getType()) {
            case 1:
                // Type 1 reads 2 bytes as unsigned (0..65535) or 4 bytes as a raw int32, returned
                // as an Integer.
                return ByteUtils.toInt(data, off, len);
            case 2: {
                int end = off + len;
                // Type 2 trims trailing 0x00 and space bytes, so a value made only of padding
                // reads as an empty string.
                while (end > off && (data[end - 1] == 0 || data[end - 1] == ' ')) {
                    end--;
                }
                return new String(data, off, end - off, StandardCharsets.US_ASCII);
            }
            case 3: {
                // Type 3 shifts left, then shifts right with sign, which sign-extends the value:
                // bytes FF FE with len 2 give shift 16 and -2.0f.
                int shift = 32 - 8 * len;
                return (float) (ByteUtils.toInt(data, off, len) << shift >> shift);
            }
            case 4: {
                StringBuilder hex = new StringBuilder();
                for (int i = off; i < off + len; i++) {
                    if (i > off) {
                        hex.append(':');
                    }
                    // Type 4 writes two upper-case hex digits per byte joined with ':', so bytes
                    // 0A 1B read as 0A:1B.
                    hex.append(String.format("%02X", data[i] & 0xFF));
                }
                return hex.toString();
            }
            case 5:
                return Float.intBitsToFloat(ByteUtils.toInt(data, off, 4));
            case 7:
                // Type 7 takes the high word from the first 4 bytes and the low word from the next
                // 4. The low word is masked so its sign bit does not fill the high half.
                return Double.longBitsToDouble(((long) ByteUtils.toInt(data, off, 4) << 32) | (ByteUtils.toInt(data, off + 4, 4) & 0xFFFFFFFFL));
            default:
                // Any type code outside this switch, 6 included, throws IllegalArgumentException
                // naming the frame.
                throw new IllegalArgumentException("type " + frame.getType() + " of " + frame.getName());
        }
    }

    private static byte[] encode(CommandFrame frame) {
        int len = frame.getByteLen();
        Object value = frame.getValue();
        switch (frame.getType()) {
            case 1:
            case 3:
                // Writes the low len bytes of the integer. intValue cuts a fractional value toward
                // zero, so 12.7 gives 12, and -2 with len 2 gives FF FE.
                return ByteUtils.intToBytes(number(value).intValue(), len);
            case 2:
                // The ASCII bytes are padded with 0x00 or cut to len, and characters outside ASCII
                // become '?'.
                return Arrays.copyOf(String.valueOf(value).getBytes(StandardCharsets.US_ASCII), len);
            case 4: {
                // Colons, dashes and whitespace are dropped first, so "0a-1B" and "0A:1B" give the
                // same bytes. Pairs missing from the text leave 0, and a lone last digit is
                // ignored.
                String hex = String.valueOf(value).replaceAll("[:\\-\\s]", "");
                byte[] bytes = new byte[len];
                for (int i = 0; i < len && 2 * i + 2 <= hex.length(); i++) {
                    bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
                }
                return bytes;
            }
            case 5:
                // Types 5 and 7 write raw IEEE bits of 4 and 8 bytes whatever byteLen says; type 7
                // sends the high word first.
                return ByteUtils.intToBytes(Float.floatToIntBits(number(value).floatValue()), 4);
            case 7: {
                long bits = Double.doubleToLongBits(number(value).doubleValue());
                byte[] bytes = new byte[8];
                System.arraycopy(ByteUtils.intToBytes((int) (bits >> 32), 4), 0, bytes, 0, 4);
                System.arraycopy(ByteUtils.intToBytes((int) bits, 4), 0, bytes, 4, 4);
                return bytes;
            }
            default:
                throw new IllegalArgumentException("type " + frame.getType() + " of " + frame.getName());
        }
    }

    private static Number number(Object value) {
        // A Number passes through unchanged. Any other value is parsed from its trimmed text, and
        // text that is not a decimal number, "null" included, throws NumberFormatException.
        return value instanceof Number ? (Number) value : new BigDecimal(String.valueOf(value).trim());
    }
}
