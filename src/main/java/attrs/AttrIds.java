/*
 * One int array of attribute ids: three numeric framework ids, then app attributes for fast-scroll
 * drawables, layout manager, reverse layout, span count and stack from end.
 */
package attrs;

import com.ixrevio.R;

public final class AttrIds {
    public static final int[] themeAttributes = {
            16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    };
}
