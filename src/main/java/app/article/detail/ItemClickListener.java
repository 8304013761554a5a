/*
 * Handles clicks for two lists. The constructor used fixes kind: 0 for an image row of
 * ImageListAdapter, 1 for an article row of TimelineAdapter. The target and owner fields swap
 * roles between the kinds, so onClick casts them back according to kind before using them.
 */
package app.article.detail;

import android.view.View;

import app.timeline.TimelineAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final int position;

    /**
     * Kind 0: the holder is target and the adapter is owner.
     */
    public ItemClickListener(ImageListAdapter.ImageViewHolder holder, ImageListAdapter adapter, int position) {
        this.kind = 0;
        this.target = holder;
        this.owner = adapter;
        this.position = position;
    }

    /**
     * Kind 1: the adapter is target and the row holder is owner.
     */
    public ItemClickListener(TimelineAdapter adapter, int position, TimelineAdapter.ArticleViewHolder holder) {
        this.kind = 1;
        this.target = adapter;
        this.position = position;
        this.owner = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageListAdapter.ImageViewHolder imageViewHolder = (ImageListAdapter.ImageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(imageViewHolder, "$holder");
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                // The index given to the callback is read at click time, while the string comes
                // from the position captured at bind time. RecyclerView returns NO_POSITION, -1,
                // for a holder that is not currently bound.
                int absoluteAdapterPosition = imageViewHolder.getAbsoluteAdapterPosition();
                int position = this.position;
                Object obj = imageListAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Function2 onItemClick = (Function2) imageListAdapter.onItemClick;
                onItemClick.invoke(Integer.valueOf(absoluteAdapterPosition), (String) obj);
                return;
            }
            default: {
                TimelineAdapter timelineAdapter = (TimelineAdapter) this.target;
                Intrinsics.checkNotNullParameter(timelineAdapter, "this$0");
                TimelineAdapter.ArticleViewHolder articleViewHolder = (TimelineAdapter.ArticleViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(articleViewHolder, "this$1");
                // Opens the article at the position captured when the listener was created.
                articleViewHolder.openArticle(this.position);
                return;
            }
        }
    }
}
