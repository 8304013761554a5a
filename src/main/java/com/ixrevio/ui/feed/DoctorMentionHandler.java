/*
 * A bound reference to the activity's onDoctorMentioned: the picked doctor is added to the reply
 * field's mentions, and then the mention popup is dismissed if one is showing.
 */
package com.ixrevio.ui.feed;

import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import android.widget.PopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import doctors.Doctor2;

// Reference to ArticleReplyActivity.onDoctorMentioned: adds the mention and closes the popup
public final class DoctorMentionHandler extends FunctionReferenceImpl implements Function1 {
    public DoctorMentionHandler(Object obj) {
        // Arity 1, with obj as the bound receiver; the name and signature strings only describe
        // the reference.
        super(1, obj, ArticleReplyActivity.class, "onDoctorMentioned", "onDoctorMentioned(Lcom/ixrevio/localDb/table/Doctor;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Doctor2 doctor = (Doctor2) p0;
        Intrinsics.checkNotNullParameter(doctor, "p0");
        // The receiver is the object given to the constructor, and it must be an
        // ArticleReplyActivity or this cast fails.
        ArticleReplyActivity activity = (ArticleReplyActivity) this.receiver;
        activity.screen.edText.addMention(doctor);
        PopupWindow mentionPopup = activity.mentionPopup;
        if (mentionPopup != null) {
            mentionPopup.dismiss();
        }
        return Unit.INSTANCE;
    }
}
