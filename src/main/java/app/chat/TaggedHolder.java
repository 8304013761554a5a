package app.chat;

/**
 * The app's cases of an R8-merged class: a two-view binding (the comment options sheet, kind 4:
 * its root and list; the scanner screen, kind 3: its close button and scanner view), the views in
 * first and second. The library cases are in TaggedHolderLibraryCases.
 */
public final class TaggedHolder {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The meaning of first and second depends on kind.
     */
    public TaggedHolder(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Here kind comes last, and the first argument is not stored.
     */
    public TaggedHolder(Object obj, Object obj2, Object obj3, int i8) {
        this.kind = i8;
        this.first = obj2;
        this.second = obj3;
    }
}
