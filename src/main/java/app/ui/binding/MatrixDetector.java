package app.ui.binding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;

/**
 * Holder whose role is chosen by {@link #mode}; {@link #primary} and {@link #secondary} carry the
 * objects that role works on. The splash screen uses it as its binding (root and logo). The ZXing roles
 * R8 merged in are in MatrixDetectorLibraryCases.
 */
public class MatrixDetector {

    /**
     * Role selector. The constructors set 3 (paired lists), 4 (range table, in
     * MatrixDetectorLibraryCases) and 5 (context), or take it from the caller.
     */
    public final int mode;
    public final Object primary;
    public Object secondary;

    /**
     * Two parallel lists. addEntry keeps them index-aligned, so image i pairs with label i.
     */
    public MatrixDetector() {
        this.mode = 3;
        this.primary = new ArrayList<>();
        this.secondary = new ArrayList<>();
    }

    /**
     * secondary stays null here. getBlackMatrix (in MatrixDetectorLibraryCases) reads null as "not computed yet", so this
     * constructor is the one that path needs, with primary a d7.f_2.
     */
    public MatrixDetector(Object target, int type) {
        this.mode = type;
        this.primary = target;
    }

    public MatrixDetector(Context context) {
        this.mode = 5;
        this.primary = context;
        this.secondary = Dispatchers.getIO();
    }

    public MatrixDetector(View day, View min, int type) {
        this.mode = type;
        this.primary = day;
        this.secondary = min;
    }

    /**
     * Only valid when both fields are the lists from the no-arg constructor. Any other role fails
     * the cast.
     */
    public void addEntry(int[] imageMat, String label) {
        ((ArrayList<int[]>) primary).add(imageMat);
        ((ArrayList<String>) secondary).add(label);
    }
}
