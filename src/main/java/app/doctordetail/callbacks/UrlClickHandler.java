/*
 * Opens a link tapped in a comment or post by handing the click event to its own open method, with
 * the doctor detail activity as context. The handler adds nothing beyond the non-null check on the
 * event.
 */
package app.doctordetail.callbacks;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.CommentActionEvent;

public final class UrlClickHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public UrlClickHandler(DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent.LinkClickEvent linkClickEvent = (CommentActionEvent.LinkClickEvent) obj;
        Intrinsics.checkNotNullParameter(linkClickEvent, "urlClick");
        linkClickEvent.open(this.activity);
        return Unit.INSTANCE;
    }
}
