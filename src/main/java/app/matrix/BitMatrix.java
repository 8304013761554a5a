/*
 * Grid of bytes stored row by row, indexed by x for the column and y for the row, that can hold 0,
 * 1 or other byte values and prints itself as text.
 */
package app.matrix;

public final class BitMatrix {
    public final byte[][] bits;
    public final int height;
    public final int width;

    public BitMatrix(int width, int height) {
        // The outer array holds the rows, so every access is bits[y][x]; coordinates outside the
        // grid throw ArrayIndexOutOfBoundsException.
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.bits[y][x];
    }

    public final void setValue(int x, int y, int value) {
        // The int is narrowed to a byte, so 257 is stored as 1.
        this.bits[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean value) {
        this.bits[y][x] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        // Each cell takes two characters, so a 3 by 2 grid reserves 3*2*2+2 = 14 characters, and
        // the builder grows for the newlines.
        StringBuilder builder = new StringBuilder((this.width * 2 * this.height) + 2);
        int rows = this.height;
        int columns = this.width;
        for (int y = 0; y < rows; y++) {
            byte[] row = this.bits[y];
            for (int x = 0; x < columns; x++) {
                byte cell = row[x];
                // Cells other than 0 and 1 are printed as blanks.
                if (cell == 0) {
                    builder.append(" 0");
                } else if (cell != 1) {
                    builder.append("  ");
                } else {
                    builder.append(" 1");
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
