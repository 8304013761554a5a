/*
 * Encodes message segments into PDF417 codewords, appending each one to a StringBuilder as a char.
 * encodeByteBlock packs raw bytes in base 900, and encodeNumeric turns runs of digits into
 * base-900 numbers. encodeText walks four sub-modes, then pairs their values; it takes and returns
 * the current sub-mode so a caller can continue from where the last text segment ended. textIndex
 * and byteIndex are built once and are only read afterwards.
 */
package pdf417;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Compaction {
    public static final byte[] textValues = {};

    public static final byte[] byteValues = {};

    /**
     * Reverse lookups of 128 entries from a character to its position in textValues or byteValues,
     * with -1 where the character is absent; any character that reaches a lookup must therefore be
     * below 128.
     */
    public static final byte[] textIndex;
    public static final byte[] byteIndex;
    public static final Charset charset = StandardCharsets.ISO_8859_1;

    static {
        textIndex = new byte[128];
        byteIndex = new byte[128];
        Arrays.fill(textIndex, (byte) -1);
        // Only positive entries are indexed, and a positive byte is at most 127, so every write
        // stays inside the table.
        for (int i = 0; i < textValues.length; i++)
            if (textValues[i] > 0)
                textIndex[textValues[i]] = (byte) i;

        Arrays.fill(byteIndex, (byte) -1);
        for (int i = 0; i < byteValues.length; i++)
            if (byteValues[i] > 0)
                byteIndex[byteValues[i]] = (byte) i;
    }

    /**
     * The leading codeword depends on the block: 913 for a single byte at start 0, 924 when len is
     * a multiple of 6, otherwise 901. For example, len 7 gives 901, then five packed codewords,
     * then one byte as is.
     */
    public static void encodeByteBlock(int len, int start, StringBuilder sb, byte[] bytes) {
        if (len == 1 && start == 0)
            sb.append((char)913);
        else if (len % 6 == 0)
            sb.append((char)924);
        else
            sb.append((char)901);

        int i = 0;
        if (len >= 6) {
            char[] chars = new char[5];

            // 6 bytes are packed into 5 base-900 codewords
            while ((len - i) >= 6) {
                // Six bytes are 48 bits, at most about 2.8e14, which is below 900^5 (about
                // 5.9e14), so five base-900 digits always hold them and the long cannot overflow.
                long t = 0;
                for (int x = 0; x < 6; x++)
                    t = (t << 8) + (bytes[i + x] & 0xff);
                for (int y = 0; y < 5; y++) {
                    chars[y] = (char)(t % 900);
                    t /= 900;
                }
                // Digits come out least significant first, so they are appended in reverse; for
                // example, bytes 0,0,0,0,0,1 give t = 1 and the codewords 0,0,0,0,1.
                for (int ch = chars.length - 1; ch >= 0; --ch)
                    sb.append(chars[ch]);

                i += 6;
            }
        }
        for (; i < len; i++)
            sb.append((char)(bytes[i] & 0xff));
    }

    /**
     * Converts length digits of msg from offset, in chunks of up to 44 digits; for example, 100
     * digits become chunks of 44, 44 and 12.
     */
    public static void encodeNumeric(int offset, int length, String msg, StringBuilder sb) {
        StringBuilder tmp = new StringBuilder(length / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        for (int i = 0; i < length; ) {
            tmp.setLength(0);
            int chunk = Math.min(44, length - i);
            // The prefixed 1 keeps leading zeros from being lost: "000" becomes 1000 = 1*900 +
            // 100, written as the codewords 1, 100.
            BigInteger bigint = new BigInteger("1" + msg.substring(offset + i, offset + i + chunk));
            do {
                tmp.append((char)bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));
            for (int x = tmp.length() - 1; x >= 0; x--)
                sb.append(tmp.charAt(x));
            i += chunk;
        }
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    /**
     * Mode 0 takes upper letters and space, mode 1 lower letters and space, mode 2 characters
     * found in textIndex, and mode 3 characters found in byteIndex. A continue leaves i unchanged,
     * so the same character is handled again in the new mode.
     */
    public static int encodeText(String msg, int offset, int length, StringBuilder sb, int curr) {
        StringBuilder buf = new StringBuilder(length);
        byte c1;
        char c2;

        for (int i = 0; ; ) {
            char ch = msg.charAt(offset + i);
            switch (curr) {
                case 0:
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ')
                            buf.append((char)26); // space
                        else
                            buf.append((char)(ch - 65));
                    }
                    else {
                        if (isLowerOrSpace(ch)) {
                            buf.append((char)27);
                            curr = 1;
                            continue; // reprocess
                        }
                        else if (textIndex[ch] != -1) {
                            buf.append((char)28);
                            curr = 2;
                            continue; // reprocess
                        }
                        else {
                            // 29 followed by the character's byteIndex position encodes that one
                            // character without changing curr.
                            buf.append((char)29);
                            buf.append((char)byteIndex[ch]);
                        }
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ')
                            buf.append((char)26); // space
                        else
                            buf.append((char)(ch - 97));
                    }
                    else if (isUpperOrSpace(ch)) {
                        buf.append((char)27);
                        buf.append((char)(ch - 65));
                    }
                    else if (textIndex[ch] != -1) {
                        buf.append((char)28);
                        curr = 2;
                        continue; // reprocess
                    }
                    else {
                        buf.append((char)29);
                        buf.append((char)byteIndex[ch]);
                    }
                    break;
                case 2:
                    if ((c1 = textIndex[ch]) != -1) {
                        buf.append((char)c1);
                    }
                    else {
                        if (isUpperOrSpace(ch)) {
                            buf.append((char)28);
                            curr = 0;
                            continue; // reprocess
                        }
                        else if (isLowerOrSpace(ch)) {
                            buf.append((char)27);
                            curr = 1;
                            continue; // reprocess
                        }
                        else {
                            // When the check on the next character finds it in byteIndex, 25 moves
                            // to mode 3 instead of a one-off 29 shift.
                            if (offset + i + 1 < length && byteIndex[msg.charAt(offset + i + 1)] != -1) {
                                buf.append((char)25);
                                curr = 3;
                                continue; // reprocess
                            }
                            else {
                                buf.append((char)29);
                                buf.append((char)byteIndex[ch]);
                            }
                        }
                    }
                    break;
                case 3:
                default:
                    if ((c1 = byteIndex[ch]) == -1) {
                        buf.append((char)29);
                        curr = 0;
                        continue; // reprocess
                    }
                    buf.append((char)c1);
                    break;
            }

            if (++i >= length) {
                // pairs of sub-mode values are combined into one codeword
                c2 = 0;
                for (int x = 0, n = buf.length(); x < n; x++) {
                    if (x % 2 != 0) {
                        // Each pair of values v0, v1 becomes v0 * 30 + v1. For example, "Ab" from
                        // mode 0 fills buf with 0, 27, 1, which gives 27 and then the odd tail 1 *
                        // 30 + 29 = 59.
                        c2 = (char)(buf.charAt(x) + c2 * 30);
                        sb.append(c2);
                    }
                    else
                        c2 = buf.charAt(x);
                }
                if ((buf.length() % 2) != 0) // add next codepoint + padding
                    sb.append((char)((c2 * 30) + 29));
                return curr;
            }
        }
    }
}
