/*
 * Base of a backward-linked chain of output steps, where each op keeps the op before it in next.
 */
package encoder;

import bitdata.BitWriter;

public abstract class EncodingOp {
    public static final FixedOp EMPTY = new FixedOp((EncodingOp) null, 0, 0);
    public final EncodingOp next;

    public abstract void write(BitWriter bits, byte[] bytes);

    public EncodingOp(EncodingOp next) {
        this.next = next;
    }
}
