/*
 * Holds two static arrays of attribute ids, whose order is fixed by the literals as written.
 */
package app.typeface;

import com.ixrevio.R;

/**
 * Styleable attribute id arrays.
 */
public final class AttrIds {
    /**
     * Ten ids, all taken from the app's own R.attr.
     */
    public static final int[] primaryIds = new int[]{
            R.attr.attr_7f04060a,
            R.attr.attr_7f04060b,
            R.attr.attr_7f04060c,
            R.attr.attr_7f04060d,
            R.attr.attr_7f040610,
            R.attr.attr_7f040611,
            R.attr.attr_7f040612,
            R.attr.attr_7f040614,
            R.attr.attr_7f040615,
            R.attr.attr_7f040616};

    /**
     * Mixes three literal ids with two from the app's R.attr, kept in the written order.
     */
    public static final int[] secondaryIds = new int[]{
            16842998,
            16843173,
            16843551,
            R.attr.attr_7f04060f,
            R.attr.attr_7f040613
    };
}
