/*
 * Output step that copies a span of input bytes, 8 bits each, behind a header.
 */
package encoder;

import bitdata.BitWriter;

public final class RepeatOp extends EncodingOp {
    public final short start;
    public final short length;

    /**
     * The header is a 5-bit 31 followed by a length field. Up to 31 bytes, that is a 5-bit length.
     * From 32 to 62 bytes, it is 31, and before byte 31 another 31 plus length - 31. Above 62
     * bytes, it is a 16-bit length - 31.
     */
    @Override
    public final void write(BitWriter bits, byte[] bytes) {
        for (int i = 0; i < this.length; i++) {
            if (i == 0 || (i == 31 && this.length <= 62)) {
                bits.writeBits(31, 5);
                if (this.length > 62) {
                    bits.writeBits(this.length - 31, 16);
                } else if (i == 0) {
                    bits.writeBits(Math.min((int) this.length, 31), 5);
                } else {
                    bits.writeBits(this.length - 31, 5);
                }
            }
            bits.writeBits(bytes[this.start + i], 8);
        }
    }

    public RepeatOp(EncodingOp prev, int start, int length) {
        super(prev);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final String toString() {
        return "<" + (int) this.start + "::" + ((this.start + this.length) - 1) + ">";
    }
}
