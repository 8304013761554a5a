/*
 * Handles a tap on a link inside the pharmacy notes: it receives the LinkClickEvent and asks it to
 * open itself with the fragment's activity.
 */
package dalrezo;

import app.comments.CommentActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class UrlClickHandler extends Lambda implements Function1 {

    public final DalreZoFragment fragment;

    public UrlClickHandler(DalreZoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent.LinkClickEvent urlClick = (CommentActionEvent.LinkClickEvent)obj;
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives, so open is not reached then.
        FragmentActivity act = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act, "requireActivity(...)");
        urlClick.open(act);
        return Unit.INSTANCE;
    }
}
