/*
 * A clickable span that passes its mention's doctor to the edit text's callback. The callback is
 * read when the span is clicked, so a callback set after the span was created still applies.
 */
package com.ixrevio.ui.comment.doctorTagging;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

public final class MentionClickSpan extends ClickableSpan {
    public final MentionTagEditText editText;
    public final MentionTagEditText.TempDoc mention;

    public MentionClickSpan(MentionTagEditText editText, MentionTagEditText.TempDoc mention) {
        this.editText = editText;
        this.mention = mention;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.editText.getCallback().invoke(this.mention.doctor);
    }

}
