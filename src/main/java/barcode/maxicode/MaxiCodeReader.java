/*
 * Decodes a MaxiCode symbol from an image that holds only the symbol. The bounding box of all
 * black pixels is taken as the symbol's extent, and a 33-row by 30-column module grid is sampled
 * from it, with odd rows offset by half a module. ModuleBitTable maps each module to one bit of
 * 144 six-bit codewords. Error correction runs on the primary block first, then on the secondary
 * block. The mode in the first codeword picks the secondary layout and how BitStreamParser turns
 * the data words into text, and the result carries the mode as its error correction level.
 */
package barcode.maxicode;

import app.chat.MultiPurposeHelper;
import app.ui.binding.MatrixDetector;

import barcode.maxicode.decoder.BitStreamParser;
import barcode.maxicode.decoder.ModuleBitTable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

public final class MaxiCodeReader implements Reader {

    /**
     * Shared empty array, so every result reports no corner points.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * Correction helper kept for the reader's lifetime and reused by every decode; reset leaves it
     * untouched.
     */
    public final MultiPurposeHelper decoder = new MultiPurposeHelper();

    @Override
    public final void reset() {
        // do nothing
    }

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return a {@link Result} representing the decoded image.
     * @throws NotFoundException if a MaxiCode cannot be found
     * @throws FormatException  if a MaxiCode cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public final Result a(MatrixDetector image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {

        // Only the pure-barcode case is handled: without the PURE_BARCODE hint the symbol is not
        // located, and decoding fails as not found.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.c;
        }

        BitMatrix matrix = image.getBlackMatrix();
        // bounding box of all black modules
        int left = matrix.width;
        int top;
        int matrixHeight = top = matrix.height;
        int bottom = -1;
        int right = -1;
        // Scans packed 32-pixel words. A non-zero word marks its row as containing black, and the
        // bit search inside it runs only when the word could extend the left or right edge.
        for (int y = 0; y < matrixHeight; y++) {
            int x32 = 0;
            while (true) {
                int rowSize = matrix.rowSize;
                if (x32 >= rowSize) {
                    break;
                }
                int theBits = matrix.bits[rowSize * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // x is the pixel column of the word's bit 0, e.g. word index 3 starts at
                    // column 96.
                    int x = x32 << 5;
                    if (x < left) {
                        int bit;
                        // Finds the lowest set bit, which is the leftmost black pixel of the word;
                        // the word 0x100 gives bit 8 and column x + 8.
                        for (bit = 0; theBits << 31 - bit == 0; bit++) {}
                        int candidate = x + bit;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // Finds the highest set bit, which is the rightmost black pixel; the loop
                        // ends because the word is non-zero.
                        for (bit = 31; theBits >>> bit == 0; bit--) {}
                        int candidate = x + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
                x32++;
            }
        }
        int[] enclosing;
        // An all-white image leaves right at -1, below left, so no box exists and the decode fails
        // as not found.
        if (right >= left && bottom >= top) {
            enclosing = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            enclosing = null;
        }
        if (enclosing == null) {
            throw NotFoundException.c;
        }
        int rectLeft = enclosing[0];
        int rectTop = enclosing[1];
        int rectWidth = enclosing[2];
        int rectHeight = enclosing[3];

        // sample the 30 x 33 module grid; odd rows are shifted by half a module
        int[] grid = new int[33];
        for (int y = 0; y < 33; y++) {
            // Row centre: a box 66 pixels high gives row 0 at top + 1 and row 1 at top + 3, the
            // middle of each 2-pixel row.
            int iy = (rectHeight / 2 + y * rectHeight) / 33 + rectTop;
            for (int x = 0; x < 30; x++) {
                int ix = rectWidth / 2 + x * rectWidth;
                // Odd rows add half a module width before dividing. For example, a 60-pixel width
                // puts column 0 at left + 1 on even rows and at left + 2 on odd rows.
                if (matrix.get(((y & 1) * rectWidth / 2 + ix) / 30 + rectLeft, iy)) {
                    // With at most 30 columns, x / 32 is always 0, so grid[y] holds row y with
                    // column x at bit x.
                    grid[x / 32 + y] |= 1 << (x & 0x1f);
                }
            }
        }

        MultiPurposeHelper decoder = this.decoder;
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] bitNumbers = ModuleBitTable.BIT_NUMBERS[y];
            for (int x = 0; x < 30; x++) {
                // Negative table entries mark positions that carry no codeword bit.
                int bit = bitNumbers[x];
                if (bit >= 0 && (grid[x / 32 + y] >>> (x & 0x1f) & 1) != 0) {
                    // Bit number n lands in codeword n / 6 at position 5 - n % 6, so bit 0 of each
                    // group is the most significant; bit 13 sets the value 16 in codeword 2.
                    codewords[bit / 6] |= (byte) (1 << 5 - bit % 6);
                }
            }
        }
        // The primary block is corrected first because its first codeword gives the mode, and the
        // mode decides the secondary layout.
        decoder.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits of the corrected first codeword.
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            // Mode 5 uses 68 data and 56 correction codewords from codeword 20 on, corrected in
            // two passes with the last argument 1 and then 2.
            decoder.correctErrors(codewords, 20, 68, 56, 1);
            decoder.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            // Modes 2 to 4 use 84 data and 40 correction codewords from codeword 20 on, again in
            // two passes.
            decoder.correctErrors(codewords, 20, 84, 40, 1);
            decoder.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // Data words are the 10 primary data codewords followed by the secondary data from
        // codeword 20, skipping codewords 10 to 19. That gives 10 + 84 = 94 for modes 2 to 4 and
        // 10 + 68 = 78 for mode 5.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder builder = new StringBuilder(144);
        // Modes 4 and 5 decode everything after dataword 0 as message text: 93 words in mode 4 and
        // 77 in mode 5.
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    builder.append(BitStreamParser.getMessage(1, 77, datawords));
                }
            } else {
                builder.append(BitStreamParser.getMessage(1, 93, datawords));
            }
        } else {
            // Modes 2 and 3 build a structured header from a code and two numbers, inserted into
            // the message decoded from dataword 10 on.
            String code;
            if (mode == 2) {
                int number = BitStreamParser.getInt(datawords, new byte[]{});
                // The numeric code is zero-padded to a length read from the data, e.g. length 5
                // and value 123 give "00123".
                code = new DecimalFormat("0000000000".substring(0, BitStreamParser.getInt(datawords, new byte[]{})))
                        .format(number);
            } else {
                String[] sets = BitStreamParser.CHARACTER_SETS;
                // Mode 3 builds a six-character code, each character looked up in the first
                // character set.
                code = String.valueOf(new char[]{sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{})),
                        sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{})),
                        sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{})),
                        sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{})),
                        sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{})),
                        sets[0].charAt(BitStreamParser.getInt(datawords, new byte[]{}))});
            }
            NumberFormat numberFormat = new DecimalFormat("");
            String firstNumber = numberFormat.format(BitStreamParser.getInt(datawords, new byte[]{}));
            String secondNumber = numberFormat.format(BitStreamParser.getInt(datawords, new byte[]{}));
            builder.append(BitStreamParser.getMessage(10, 84, datawords));
            if (builder.toString().startsWith("")) {
                builder.insert(9, code + "" + firstNumber + "" + secondNumber + "");
            } else {
                builder.insert(0, code + "" + firstNumber + "" + secondNumber + "");
            }
        }
        String text = builder.toString();
        // The mode number, e.g. "4", is reported as the error correction level metadata.
        String ecLevel = String.valueOf(mode);
        // The data words travel with the decoded text as the result's raw bytes.
        Result decoded = new Result(text, datawords, MaxiCodeReader.EMPTY_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            decoded.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoded;
    }
}
