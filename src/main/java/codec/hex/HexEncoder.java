package codec.hex;

/**
 * Writes bytes as hexadecimal text, two uppercase digits per byte, with no separator.
 */
public class HexEncoder {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Output is always twice the input length; an empty array gives an empty string.
     */
    public String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops sign-extended bits after the shift, so byte 0xAB gives A then B.
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }
}
