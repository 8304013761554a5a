/*
 * A function reference passed to DoctorAdapter as onDoctorClick. It adds the chosen doctor as a
 * mention in the activity's edText and closes the mention popup when one exists.
 */
package com.ixrevio.ui.forum;

import android.widget.PopupWindow;

import databinding.CommentRepliesBinding;
import table.DoctorItem;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DoctorMentionedFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        DoctorItem doctor = (DoctorItem) o;
        CommentRepliesActivity activity = (CommentRepliesActivity) this.b;
        CommentRepliesBinding screen = activity.screen;
        screen.edText.addMention(doctor);
        // The popup is null until the first mention query, so it is checked before dismissing.
        PopupWindow window = activity.mentionPopup;
        if (window != null) {
            window.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }

    public DoctorMentionedFunction(Object o) {
        // Records arity 1, the activity, and the referenced method's name and signature.
        super(1, o, CommentRepliesActivity.class, "onDoctorMentioned",
                "onDoctorMentioned(Lcom/ixrevio/localDb/table/Doctor;)V", 0);
    }
}
