/*
 * Bound function reference that turns an article row's image callback, which takes an index and an
 * image string, into a media-click notice for the row it was built for. It logs the index and the
 * image, then calls TimelineArticleViewHolder.notifyMediaClick with the adapter, position and
 * holder captured at construction.
 */
package app.timeline;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to the local onImage function of TimelineAdapter.setData, bound to an adapter, position and holder.
public final class TimelineImageBinder extends FunctionReferenceImpl implements Function2 {
    public final TimelineAdapter adapter;
    public final int position;
    public final TimelineAdapter.TimelineArticleViewHolder holder;

    public TimelineImageBinder(TimelineAdapter timelineAdapter, int i, TimelineAdapter.TimelineArticleViewHolder articleViewHolder) {
        // Arity 2 matches invoke's two arguments. The owner, name and signature strings only
        // describe the target to the Kotlin runtime; the actual work is done in invoke.
        super(2, Intrinsics.Kotlin.class, "onImage", "setData$onImage(Lcom/ixrevio/ui/timeline/TimelineAdapter;ILcom/ixrevio/ui/timeline/TimelineAdapter$TimelineArticleViewHolder;ILjava/lang/String;)V", 0);
        this.adapter = timelineAdapter;
        this.position = i;
        this.holder = articleViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        // The second argument must be a non-null string, and the first must be a Number, or the
        // cast fails.
        Logger2.tree.info("onImage: position: " + i + ", item: " + str);
        // The index passed in is only logged; the notice uses the stored position, so every index
        // reports the same row.
        TimelineAdapter.TimelineArticleViewHolder.notifyMediaClick(this.adapter, this.position, this.holder);
        return Unit.INSTANCE;
    }
}
