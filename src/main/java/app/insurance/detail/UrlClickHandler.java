/*
 * Kotlin lambda passed to the link spannable builder: it takes each clicked link event and opens
 * it with the captured activity as context.
 */
package app.insurance.detail;

import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.comments.CommentActionEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UrlClickHandler extends Lambda implements Function1 {
    public final InsuranceProductDetailActivity activity;

    public UrlClickHandler(InsuranceProductDetailActivity insuranceProductDetailActivity) {
        super(1);
        this.activity = insuranceProductDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LinkClickEvent; any other type fails this cast with
        // ClassCastException.
        CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent) obj;
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        // How the link is opened is left to the event itself; this lambda only supplies the
        // activity.
        urlClick.open(this.activity);
        return Unit.INSTANCE;
    }
}
