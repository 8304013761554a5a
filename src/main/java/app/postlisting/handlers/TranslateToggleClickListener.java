/*
 * Each click falls into one of three cases, decided by the item's state. If the translated text is
 * showing, the label in authorName is changed, the flag is cleared and the description is rebound.
 * If a non-blank translation is cached, the label is changed, the flag is set and the description
 * is rebound from that cache. Otherwise the flag is set and the activity is asked to translate the
 * description, with a TranslationResponseHandler receiving the result for this position and item.
 * In the first two cases the flag is updated before bindDescription is called.
 */
package app.postlisting.handlers;

import android.content.Context;
import android.view.View;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.TranslationResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Switches a post between original and translated text. The item's showingTranslatedContent flag and its
 * cached translatedContent decide which branch runs.
 */
public final class TranslateToggleClickListener implements View.OnClickListener {
    public final PostListingActivity.PostAdapter adapter;
    public final PostListingActivity.PostAdapter.PostViewHolder holder;
    public final Context context;
    public final PostListingActivity activity;

    public TranslateToggleClickListener(PostListingActivity.PostAdapter postAdapter, PostListingActivity.PostAdapter.PostViewHolder postViewHolder, Context context, PostListingActivity postListingActivity) {
        this.adapter = postAdapter;
        this.holder = postViewHolder;
        this.context = context;
        this.activity = postListingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostListingActivity.PostAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PostListingActivity.PostAdapter.PostViewHolder this$1 = this.holder;
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        PostListingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$2");
        int absoluteAdapterPosition = this$1.getAbsoluteAdapterPosition();
        Object obj = this$0.items.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        PostListingItem postListingItem = (PostListingItem) obj;
        // When the translation is showing, switching back to the original always happens here,
        // even if the cached text is blank, so switching back never sends a request.
        if (postListingItem.getContentTranslation().showingTranslatedContent) {
            this$1.binding.authorName.setText(this.context.getString(2131953069));
            postListingItem.getContentTranslation().showingTranslatedContent = false;
            this$1.bindDescription();
        } else if (!StringsKt.isBlank(postListingItem.getContentTranslation().translatedContent)) {
            this$1.binding.authorName.setText(this.context.getString(2131953067));
            postListingItem.getContentTranslation().showingTranslatedContent = true;
            this$1.bindDescription();
        } else {
            this$1.binding.authorName.setText(this.context.getString(2131952505));
            // The flag is set before the request returns, so a second click while the request is
            // pending takes the first branch and switches back instead of requesting again.
            postListingItem.getContentTranslation().showingTranslatedContent = true;
            // The position is read again here and passed with the item to the response handler.
            int absoluteAdapterPosition2 = this$1.getAbsoluteAdapterPosition();
            int i = PostListingActivity.ZERO_VALUE;
            activity.translateContent(postListingItem.getDescription(), new TranslationResponseHandler(absoluteAdapterPosition2, postListingItem, activity));
        }
    }
}
