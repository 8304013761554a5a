/*
 * Kotlin function object of arity one that opens a clicked link with a Context taken from a
 * HomeSearchTypeAdapter holder's card.
 */
package app.picker;

import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;

/**
 * Same as ArticleUrlClickAction, but holds a HomeSearchTypeAdapter holder. Its "article" rows pass
 * this to htmlToLinkifiedText, so links open with that card's context.
 */
public final class GroupUrlClickAction extends Lambda<Unit> implements Function1<CommentActionEvent.LinkClickEvent, Unit> {
    public final HomeSearchTypeAdapter.HomeSearchViewHolder viewHolder;

    public GroupUrlClickAction(HomeSearchTypeAdapter.HomeSearchViewHolder homeSearchViewHolder) {
        // Arity 1 matches the single LinkClickEvent that invoke takes.
        super(1);
        this.viewHolder = homeSearchViewHolder;
    }

    @Override
    public final Unit invoke(CommentActionEvent.LinkClickEvent linkClickEvent) {
        CommentActionEvent.LinkClickEvent urlClick = linkClickEvent;
        // A null event throws, naming urlClick, before the card's Context is fetched.
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        // The Context is resolved on every click from the held card root, so all links in one row
        // open with that card's Context.
        Context context = ((MaterialCardView) this.viewHolder.binding.root).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        urlClick.open(context);
        return Unit.INSTANCE;
    }
}
