/*
 * Opens links tapped in the signature description. invoke receives a
 * CommentActionEvent.LinkClickEvent and calls its open method with the upload signature activity
 * as the context.
 */
package app.signature;

import app.comments.CommentActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.ui.signature.UploadSignatureActivity;

public final class SignatureUrlClickHandler extends Lambda implements Function1 {
    public final UploadSignatureActivity activity;

    public SignatureUrlClickHandler(UploadSignatureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object event) {
        CommentActionEvent.LinkClickEvent linkClickEvent = (CommentActionEvent.LinkClickEvent) event;
        // A null event fails here with an exception naming urlClick, before open is reached.
        Intrinsics.checkNotNullParameter(linkClickEvent, "urlClick");
        linkClickEvent.open(this.activity);
        return Unit.INSTANCE;
    }
}
