/*
 * Output step that writes one fixed-width code, with value and width kept as shorts.
 */
package encoder;

import bitdata.BitWriter;

public final class FixedOp extends EncodingOp {
    public final short value;
    public final short width;

    @Override
    public final void write(BitWriter bits, byte[] bytes) {
        bits.writeBits(this.value, this.width);
    }

    public FixedOp(EncodingOp prev, int value, int width) {
        super(prev);
        this.value = (short) value;
        this.width = (short) width;
    }

    /**
     * Shows value as width binary digits with leading zeros, so value 3 with width 5 gives
     * <00011>.
     */
    @Override
    public final String toString() {
        int i = 1 << this.width;
        return '<' + Integer.toBinaryString(i | (this.value & (i - 1)) | i).substring(1) + '>';
    }
}
