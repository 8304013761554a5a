/*
 * Attribute ids for trimmed and expandable text and its clickable colour; a TypedArray built from
 * them returns each value at its position here.
 */
package app.faq.binding;

import com.ixrevio.R;

public final class ThemeAttributes {
    // Styleable attribute ids
    public static final int[] ATTRS = {R.attr.colorClickableText, R.attr.showTrimExpandedText, R.attr.trimCollapsedText, R.attr.trimExpandedText, R.attr.trimLength, R.attr.trimLines, R.attr.trimMode};
}
