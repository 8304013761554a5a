package com.ixrevio.util;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Span over one mention in a MentionTagEditText: a tap hands the mention's doctor to the edit
 * text's callback.
 */
public final class MentionClickSpan extends ClickableSpan {
    public final MentionTagEditText editText;
    public final MentionTagEditText.MentionEntry mention;

    public MentionClickSpan(MentionTagEditText editText, MentionTagEditText.MentionEntry mention) {
        this.editText = editText;
        this.mention = mention;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The callback is read at click time, so one set after the span was created is used.
        this.editText.getCallback().invoke(this.mention.doctor);
    }
}
