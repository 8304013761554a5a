package com.ixrevio.util;

import app.support.ReadMoreLayoutListener;

import app.faq.binding.ThemeAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/**
 * fullText keeps the caller's text, and the view shows a copy derived from it with a toggle label.
 * readMore true means collapsed.
 */
public class ReadMoreTextView extends MaterialTextView {
    public static final int DEFAULT_TRIM_MODE = 0;
    public final boolean expandable;
    public CharSequence fullText;
    public BufferType bufferType;
    public boolean readMore = true;
    public int colorClickableText;
    public int trimLength;
    public int trimLines;
    public CharSequence trimCollapsedText;
    public CharSequence trimExpandedText;
    public int layoutWidth;
    public int trimMode;
    public final ToggleSpan toggleSpan;

    /**
     * One shared span toggles between collapsed and expanded, then rebuilds the shown text.
     */
    public final class ToggleSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            readMore = !readMore;
            updateText();
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // super is not called, so the label takes only this color and gets no default link
            // underline.
            ds.setColor(colorClickableText);
        }
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.ATTRS);
        trimLength = a.getInt(4, 240); //default:240
        final int layoutResIdMore = a.getResourceId(2, 2131952968);
        final int layoutResIdLess = a.getResourceId(3, 2131952967);
        trimCollapsedText = getResources().getString(layoutResIdMore);
        trimExpandedText = getResources().getString(layoutResIdLess);
        trimLines = a.getInt(5, 2); //default:2
        colorClickableText = a.getColor(0, ContextCompat.getColor(context, R.color.teal_700));
        expandable = a.getBoolean(1, true);
        trimMode = a.getInt(6, DEFAULT_TRIM_MODE); //default: TRIM_MODE_LINES
        a.recycle();
        toggleSpan = new ToggleSpan();

        // Lines mode needs layoutWidth > 0. Until that is set, getDisplayableText shows fullText
        // untrimmed.
        if (trimMode == TRIM_MODE_LINES) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(ReadMoreTextView.this));

        }

        // fullText may still be null here. getDisplayableText then returns it as is.
        updateText();
    }

    /**
     * Returns text to display.
     */
    private CharSequence getDisplayableText() {
        CharSequence text = fullText;
        // Length mode trims only text longer than trimLength. Lines mode also waits for a layout
        // when collapsed.
        if (trimMode == TRIM_MODE_LENGTH && text != null && text.length() > trimLength) {
            if (readMore) {
                text = buildCollapsedText();
            } else {
                text = buildExpandedText();
            }
        } else if (trimMode == TRIM_MODE_LINES && text != null && layoutWidth > 0) {
            if (readMore) {
                if (getLayout() != null) {
                    text = buildCollapsedText();
                }
            } else {
                text = buildExpandedText();
            }
        }
        return text;
    }

    /**
     * Update the text on this view.
     */
    public final void updateText() {
        // super.setText skips the override, so fullText keeps the untrimmed text.
        super.setText(getDisplayableText(), bufferType);
        // LinkMovementMethod is needed for the span to receive clicks. The transparent highlight
        // hides the press tint.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Set the text to display when the text is collapsed.
     *
     * @param trimCollapsedText Text to display
     */
    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        // This setter and the ones below, except setTrimLength and setTrimMode's callers, do not
        // refresh. Changes show at the next updateText.
        this.trimCollapsedText = trimCollapsedText;
    }

    /**
     * Set the text to display when the text is expanded.
     *
     * @param trimExpandedText Text to display
     */
    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    /**
     * Set the length of text (characters) to display before showing the [Read More] option.
     *
     * @param trimLength Length in characters.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        updateText();
    }

    /**
     * Sets the maximum number of lines to display.
     *
     * @param trimLines Number of lines
     */
    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    /**
     * Set the color of the clickable text.
     *
     * @param colorClickableText Color value (not res id).
     */
    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    /**
     * Set the mode of trimming, i.e. either lines or length. Trim mode {@link #TRIM_MODE_LINES}
     * will trim the text based on number of lines ({@link #trimLines}. Trim mode
     * {@link #TRIM_MODE_LENGTH} will trim text based on text length
     * {@link #trimLength}.
     *
     * @param trimMode Trim mode
     */
    public void setTrimMode(int trimMode) {
        if (trimMode == TRIM_MODE_LINES && this.trimMode != TRIM_MODE_LINES) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(ReadMoreTextView.this));
        }
        this.trimMode = trimMode;

    }

    /**
     * endIndex is capped at length - 1. For example, in length mode with trimLength 240 and 241
     * characters, 241 becomes 240, so 240 characters are kept, then "... " and the label.
     */
    public final CharSequence buildCollapsedText() {
        int endIndex;
        // An empty text gives "". A null text must be screened by the caller, as
        // getDisplayableText does.
        if ((fullText.length()) < 1) return "";
        switch (trimMode) {
            case TRIM_MODE_LINES: //trim based on width of string (line wrap)
                //check the width of currently displaying text
                int lengthSum = (layoutWidth - (trimCollapsedText.length() + 5));
                endIndex = ((lengthSum < 0) ? trimLength + 1 : lengthSum);
                break;
            case TRIM_MODE_LENGTH: //trim based on length
                endIndex = trimLength + 1;
                break;
            default:
                endIndex = fullText.length();
                break;
        }

        if (endIndex >= fullText.length() - 1) {
            endIndex = fullText.length() - 1;
        }

        SpannableStringBuilder mSpannableStringBuilder;

        // Texts of 100 characters or fewer are returned whole with no toggle, whatever the mode.
        if (fullText.length() > 100) {
            mSpannableStringBuilder = new SpannableStringBuilder(fullText, 0, endIndex)
                    .append("... ")
                    .append(trimCollapsedText);

            // The span covers only the label, not the "... " before it.
            int start = mSpannableStringBuilder.length() - trimCollapsedText.length();
            int end = mSpannableStringBuilder.length();
            mSpannableStringBuilder.setSpan(toggleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            return fullText;
        }
        return mSpannableStringBuilder;
    }

    public final CharSequence buildExpandedText() {
        // The collapse label is added only when expandable and over 100 characters. Otherwise the
        // expanded text has no way back to collapsed.
        if (expandable && fullText.length() > 100) {

            SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(fullText, 0, fullText.length())
                    .append(trimExpandedText);
            int start = mSpannableStringBuilder.length() - trimExpandedText.length();
            int end = mSpannableStringBuilder.length();
            mSpannableStringBuilder.setSpan(toggleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return mSpannableStringBuilder;
        } else {
            return fullText;
        }
    }

    /**
     * Sets the full text for this View.<br>
     * Overrides the super class.
     */
    @Override
    public final void setText(CharSequence text, BufferType type) {
        // bufferType is kept so every rebuild reuses the caller's buffer type.
        fullText = text;
        bufferType = type;
        updateText();
    }

    public void setReadMore(boolean b) {
        readMore = b;
        updateText();
    }

    static final int TRIM_MODE_LINES = 0;
    static final int TRIM_MODE_LENGTH = 1;
}
