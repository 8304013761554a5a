/*
 * Opens a link tapped in the package details text: PackageDetailsHandler passes this handler to
 * htmlToLinkifiedText, and each LinkClickEvent is opened with the detail activity as context.
 */
package app.solbetia;

import app.comments.CommentActionEvent;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlClickHandler extends Lambda implements Function1 {
    public final NewPackageDetailActivity activity;

    public UrlClickHandler(NewPackageDetailActivity newPackageDetailActivity) {
        super(1);
        this.activity = newPackageDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent.LinkClickEvent linkClickEvent = (CommentActionEvent.LinkClickEvent) obj;
        // A null event throws here, before anything is opened.
        Intrinsics.checkNotNullParameter(linkClickEvent, "urlClick");
        linkClickEvent.open(this.activity);
        return Unit.INSTANCE;
    }
}
