/*
 * Immutable integer grid position whose equality depends on column and row only.
 */
package barcode.finder;


public class IntPoint {
    public final int column;
    public final int row;

    public IntPoint(int column, int row) {
        this.column = column;
        this.row = row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPoint)) {
            return false;
        }
        IntPoint intPoint = (IntPoint) obj;
        return this.column == intPoint.column && this.row == intPoint.row;
    }

    @Override
    public final int hashCode() {
        // XOR makes mirrored points collide: (2,5) and (5,2) both hash to 7, and equals still
        // tells them apart.
        return this.column ^ this.row;
    }

    @Override
    public final String toString() {
        // Prints the column, then the row in parentheses, so (3,7) gives "3(7)".
        return (new StringBuilder().append(this.column).append("(")).append(this.row).append(')').toString();
    }
}
