/*
 * One-argument callback for a post row: it receives a link-click event and asks that event to open
 * itself, using the context of the row's root view. The argument must be a
 * CommentActionEvent.LinkClickEvent, or the cast fails.
 */
package app.timeline;

import android.content.Context;

import app.comments.CommentActionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkClickFunction extends Lambda implements Function1 {
    public final TimelineAdapter.PostViewHolder holder;

    public LinkClickFunction(TimelineAdapter.PostViewHolder postViewHolder) {
        super(1);
        this.holder = postViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentActionEvent.LinkClickEvent linkClick = (CommentActionEvent.LinkClickEvent) obj;
        Intrinsics.checkNotNullParameter(linkClick, "linkClick");
        // The context is read from the root view at click time rather than stored, so it always
        // belongs to the row this holder is bound to.
        Context context = this.holder.binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        linkClick.open(context);
        return Unit.INSTANCE;
    }
}
