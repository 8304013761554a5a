/*
 * Keeps only the second text view passed in; the first is discarded.
 */
package app.ui.binding;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairHolder {
    public final MaterialTextView textView;

    public TextPairHolder(MaterialTextView titleText, MaterialTextView subtitleText) {
        this.textView = subtitleText;
    }
}
