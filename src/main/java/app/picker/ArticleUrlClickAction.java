/*
 * One-argument Kotlin function object that opens a clicked link from a HomeSearchAdapter item with
 * the Context of that holder's card.
 */
package app.picker;

import app.comments.CommentActionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;

public final class ArticleUrlClickAction extends Lambda<Unit> implements Function1<CommentActionEvent.LinkClickEvent, Unit> {

    public final HomeSearchAdapter.ItemViewHolder viewHolder;

    public ArticleUrlClickAction(HomeSearchAdapter.ItemViewHolder itemViewHolder) {
        super(1);
        this.viewHolder = itemViewHolder;
    }

    @Override
    public final Unit invoke(CommentActionEvent.LinkClickEvent linkClickEvent) {
        CommentActionEvent.LinkClickEvent urlClick = linkClickEvent;
        // A null event throws here, naming urlClick, before any link is opened.
        Intrinsics.checkNotNullParameter(urlClick, "urlClick");
        // The Context is looked up from the card root on each click instead of being kept in a
        // field.
        Context context = ((MaterialCardView) this.viewHolder.binding.root).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        urlClick.open(context);
        return Unit.INSTANCE;
    }
}
