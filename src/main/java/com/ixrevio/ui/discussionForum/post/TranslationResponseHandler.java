/*
 * Applies the outcome of a translation request to one row of the post list. A Success stores the
 * returned translated text on the item's content translation, and an Error turns off that row's
 * translated view. Either way the activity's adapter is told to redraw the position captured at
 * construction. That position must still refer to the same item when the result arrives.
 */
package com.ixrevio.ui.discussionForum.post;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.entities.translation.TranslationResponse;

import kotlin.jvm.functions.Function1;

public final class TranslationResponseHandler extends Lambda implements Function1 {
    public final PostListingItem item;
    public final PostListingActivity activity;
    public final int position;

    public TranslationResponseHandler(int position, PostListingItem item, PostListingActivity activity) {
        super(1);
        this.item = item;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;
        // Throws right away if the callback is handed a null result.
        Intrinsics.checkNotNullParameter(response, "response");
        // On failure only the showing flag is cleared, so the row goes back to the original text
        // and any earlier translated text stays. Results that are neither Error nor Success change
        // nothing and redraw nothing.
        if (response instanceof ApiResult.Error) {
            this.item.getContentTranslation().showingTranslatedContent = false;
            RecyclerView.Adapter adapter = this.activity.adapter;
            // The adapter field can still be null before the activity sets it up. Reading it here
            // then throws an uninitialized-property exception instead of redrawing.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyItemChanged(this.position);
        } else if (response instanceof ApiResult.Success) {
            // The Success payload is cast to TranslationResponse, so any other payload type throws
            // ClassCastException before the row is touched.
            this.item.getContentTranslation().setTranslatedContent(((TranslationResponse) ((ApiResult.Success) response).data).getTranslatedText());
            RecyclerView.Adapter adapter2 = this.activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter2.notifyItemChanged(this.position);
        }
        // The return value is ignored by Kotlin callers expecting Unit.
        return Unit.INSTANCE;
    }
}
