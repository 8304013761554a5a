/*
 * Holds one Block per column and turns them into a scaled module image with expand; currentIndex
 * starts at -1, so it must be advanced before currentBlock is called.
 */
package pdf417;

import barcode.Block;

public final class Grid {
    public final Block[] blocks;
    public final int rowHeight;
    public final int columns;
    public int currentIndex;

    public Grid(int columns, int rows) {
        blocks = new Block[columns];

        for (int i = 0; i < blocks.length; i++)
            blocks[i] = new Block(1 + (rows + 4) * 17);

        rowHeight = rows * 17;
        this.columns = columns;
        currentIndex = -1;
    }

    public Block currentBlock() {
        return blocks[currentIndex];
    }

    public byte[][] expand(int rowModules, int colModules) {
        byte[][] image = new byte[columns * colModules][rowHeight * rowModules];

        for (int i = 0, offset = columns * colModules; i < offset; i++) {
            byte[] channel1Values = (byte[]) blocks[i / colModules].data;
            byte[] channel2Values = new byte[rowModules * channel1Values.length];

            for (int ch = 0; ch < channel2Values.length; ch++)
                channel2Values[ch] = channel1Values[ch / rowModules];

            // rows are stored bottom-up
            image[offset - i - 1] = channel2Values;
        }

        return image;
    }
}
