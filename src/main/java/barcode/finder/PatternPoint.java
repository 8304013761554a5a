/*
 * IntPoint that also carries its PatternInfo and a mutable count; equality ignores both.
 */
package barcode.finder;

public final class PatternPoint extends IntPoint {
    public int count;
    public final PatternInfo info;

    public PatternPoint(int column, int row, PatternInfo patternInfo) {
        super(column, row);
        this.info = patternInfo;
    }
}
