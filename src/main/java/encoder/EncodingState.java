/*
 * Immutable search node holding an op chain, the current mode, the count of bytes in the open
 * repeat run and the total bit cost. Each method returns a new state.
 */
package encoder;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(EncodingOp.EMPTY, 0, 0, 0);
    public final int bits;
    public final int count;
    public final EncodingOp op;
    public final int mode;

    /**
     * Adds the byte at pos to the open run, first latching modes 4 and 2 back to 0. The byte costs
     * 18 bits when it opens the run or is the 32nd, 9 bits when it is the 63rd, and 8 otherwise.
     * At 2078 bytes the run is closed.
     */
    public final EncodingState advance(int pos) {
        EncodingOp op = this.op;
        int charCount = this.count;
        int mode = this.mode;
        int bits = this.bits;
        if (mode == 4 || mode == 2) {
            // Each transitions entry packs the bit width in its upper 16 bits and the code in its
            // lower 16.
            int latch = CodeTables.transitions[mode][0];
            int latchedBits = bits + (latch >> 16);
            mode = 0;
            op = new FixedOp(op, latch & 65535, latch >> 16);
            bits = latchedBits;
        }
        int i = 18;
        if (charCount == 0 || charCount == 31) {
            i = 18;
        } else if (charCount == 62) {
            i = 9;
        } else {
            i = 8;
        }
        int newBits = bits + i;
        EncodingState edge = new EncodingState(op, mode, charCount + 1, newBits);
        if (charCount + 1 == 2078) {
            return edge.closeRun(pos + 1);
        }
        return edge;
    }

    /**
     * Turns the open run into a RepeatOp ending just before pos. With no open run it returns this
     * unchanged.
     */
    public final EncodingState closeRun(int pos) {
        int runLength = this.count;
        if (runLength == 0) {
            return this;
        }
        return new EncodingState(new RepeatOp(this.op, pos - runLength, runLength), this.mode, 0, this.bits);
    }

    /**
     * True when this state's cost, plus the latch into other's mode, plus 10 bits if other has an
     * open run and this has none or a longer one, is no more than other's cost.
     */
    public final boolean canReach(EncodingState other) {
        int latch = CodeTables.transitions[this.mode][other.mode];
        int pos = this.bits + (latch >> 16);
        if (other.count > 0 && (this.count == 0 || this.count > other.count)) {
            pos += 10;
        }
        return pos <= other.bits;
    }

    /**
     * Emits a latch only when the mode changes, then writes value in 4 bits for mode 2 or 5 bits
     * otherwise.
     */
    public final EncodingState transitionTo(int newMode, int value) {
        EncodingOp op = this.op;
        int pos = this.bits;
        int mask = this.mode;
        if (newMode != mask) {
            int latch = CodeTables.transitions[mask][newMode];
            op = new FixedOp(op, latch & 65535, latch >> 16);
            pos += latch >> 16;
        }
        int length = newMode == 2 ? 4 : 5;
        return new EncodingState(new FixedOp(op, value, length), newMode, 0, pos + length);
    }

    public final EncodingState writeLiteral(int index, int byteValue) {
        int length = this.mode == 2 ? 4 : 5;
        return new EncodingState(new FixedOp(new FixedOp(this.op, CodeTables.literalCodes[this.mode][index], length), byteValue, 5), this.mode, 0, this.bits + length + 5);
    }

    public EncodingState(EncodingOp op, int mode, int count, int bits) {
        this.op = op;
        this.mode = mode;
        this.count = count;
        this.bits = bits;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CodeTables.modeNames[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.count));
    }
}
