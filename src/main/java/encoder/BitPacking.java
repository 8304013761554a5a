/*
 * Standalone bit helpers that share no state. They draw nested square rings in a BitMatrix, pack a
 * bit stream into fixed-size words padded to a target length through SwitchingProvider, and
 * rewrite words so none is all zeros or all ones.
 */
package encoder;

import app.conversation.SwitchingProvider;
import app.ecc.GaloisField;
import bitdata.BitWriter;
import com.google.zxing.common.BitMatrix;

public final class BitPacking {
    public static final int[] EMPTY = {};

    /**
     * Draws square outlines of half-width 0, 2, 4 and so on, below dimension, centred on (start,
     * start). It then marks cells at the corners of the square whose edge is at start - dimension.
     * Start 5 with dimension 5 gives rings spanning 5..5, 3..7 and 1..9.
     */
    public static void fillDiagonal(BitMatrix bitMatrix, int start, int dimension) {
        for (int i = 0; i < dimension; i += 2) {
            int mid = start - i;
            for (int x = mid; x <= start + i; x++) {
                bitMatrix.set(x, mid);
                bitMatrix.set(x, start + i);
                bitMatrix.set(mid, x);
                bitMatrix.set(start + i, x);
            }
        }
        int mid2 = start - dimension;
        bitMatrix.set(mid2, mid2);
        bitMatrix.set(mid2 + 1, mid2);
        bitMatrix.set(mid2, mid2 + 1);
        bitMatrix.set(start + dimension, mid2);
        bitMatrix.set(start + dimension, mid2 + 1);
        bitMatrix.set(start + dimension, (start + dimension) - 1);
    }

    /**
     * Splits scanBits into MSB-first words, dropping any leftover bits, into an array of docSize /
     * symbolSize slots. It passes that array and its count of trailing slots to
     * SwitchingProvider.correctErrors. The output is prefixed with docSize % symbolSize zero bits
     * so its length equals docSize: 100 bits of 8-bit words gives 4 pad bits plus 12 words.
     */
    public static BitWriter repack(int docSize, int symbolSize, BitWriter scanBits) {
        int dataBlockCount = scanBits.bitLength / symbolSize;
        GaloisField field = symbolSize != 4 ? symbolSize != 6 ? symbolSize != 8 ? symbolSize != 10 ? symbolSize != 12 ? null : GaloisField.FIELD_4201 : GaloisField.FIELD_1033 : GaloisField.DEFAULT_FIELD : GaloisField.FIELD_67 : GaloisField.FIELD_19;
        if (field != null) {
            SwitchingProvider reedSolomonEncoder = new SwitchingProvider(field);
            int totalBlockCount = docSize / symbolSize;
            int[] dataAndEc = new int[totalBlockCount];
            for (int i = 0; i < scanBits.bitLength / symbolSize; i++) {
                int value = 0;
                for (int j = 0; j < symbolSize; j++) {
                    value |= scanBits.getBit((i * symbolSize) + j) ? 1 << ((symbolSize - j) - 1) : 0;
                }
                dataAndEc[i] = value;
            }
            reedSolomonEncoder.correctErrors(totalBlockCount - dataBlockCount, dataAndEc);
            int shift = docSize % symbolSize;
            BitWriter newBits = new BitWriter();
            newBits.writeBits(0, shift);
            for (int index = 0; index < totalBlockCount; index++) {
                newBits.writeBits(dataAndEc[index], symbolSize);
            }
            return newBits;
        }
        throw new IllegalArgumentException("Unsupported word size ".concat(String.valueOf(symbolSize)));
    }

    /**
     * Reads n-bit words, treating bits past the end as 1. When the top n-1 bits of a word are all
     * equal, its low bit is set opposite to them and the step shrinks to n-1, so that bit is
     * reread as the start of the next word. With n 4, 1111 writes 1110 and 0000 writes 0001.
     */
    public static BitWriter encodeRuns(int n, BitWriter bits) {
        BitWriter encodedBits = new BitWriter();
        int i = bits.bitLength;
        int stopMask = (1 << n) - 2;
        int loc = 0;
        while (loc < i) {
            int nextWord = 0;
            for (int j = 0; j < n; j++) {
                int k = loc + j;
                if (k >= i || bits.getBit(k)) {
                    nextWord |= 1 << ((n - 1) - j);
                }
            }
            if ((nextWord & stopMask) == stopMask) {
                encodedBits.writeBits(nextWord & stopMask, n);
                loc--;
            } else if ((nextWord & stopMask) == 0) {
                encodedBits.writeBits(nextWord | 1, n);
                loc--;
            } else {
                encodedBits.writeBits(nextWord, n);
            }
            loc += n;
        }
        return encodedBits;
    }
}
