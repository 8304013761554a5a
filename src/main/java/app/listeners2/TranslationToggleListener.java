/*
 * Click listener that toggles a post between its original text and a translation. It reads the
 * clicked post from the adapter's list by the holder's current position and uses the item's
 * translation state to pick one of three paths: switch back to the original, show a translation
 * already fetched, or ask the fragment to translate while a progress label is shown. The item's
 * showingTranslation flag is the shared state that bindDescription and the translation request
 * work from.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;

import app.text.StringUtils;
import app.ui.binding.PostCardBinding;

import com.ixrevio.R;
import com.ixrevio.entities.postListingResponse.PostListingItem;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationToggleListener implements View.OnClickListener {
    public final UserPostsFragment.PostAdapter adapter;
    public final UserPostsFragment.PostAdapter.PostViewHolder holder;
    public final Context context;
    public final UserPostsFragment translator;

    public TranslationToggleListener(UserPostsFragment.PostAdapter adapter, UserPostsFragment.PostAdapter.PostViewHolder holder, Context context, UserPostsFragment translator) {
        this.adapter = adapter;
        this.holder = holder;
        this.context = context;
        this.translator = translator;
    }

    @Override
    public final void onClick(View v) {
        UserPostsFragment.PostAdapter postAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        UserPostsFragment.PostAdapter.PostViewHolder postHolder = this.holder;
        Intrinsics.checkNotNullParameter(postHolder, "this$1");
        UserPostsFragment fragment = this.translator;
        Intrinsics.checkNotNullParameter(fragment, "this$2");
        // The position is read at click time, so the item matches the row even after the list has
        // shifted.
        int adapterPostition = postHolder.getAbsoluteAdapterPosition();
        Object postListItem = postAdapter.items.get(adapterPostition);
        Intrinsics.checkNotNullExpressionValue(postListItem, "get(...)");
        PostListingItem postListingItem = (PostListingItem) postListItem;
        boolean showingTranslation = postListingItem.getContentTranslation().showingTranslation;
        Context context = this.context;
        PostCardBinding postCardBinding = postHolder.binding;
        if (showingTranslation) {
            postCardBinding.authorName.setText(context.getString(R.string.translate_to_arabic));
            postListingItem.getContentTranslation().showingTranslation = false;
            postHolder.bindDescription();
        } else if (!StringUtils.isBlank(postListingItem.getContentTranslation().translatedText)) {
            postCardBinding.authorName.setText(context.getString(R.string.see_original));
            postListingItem.getContentTranslation().showingTranslation = true;
            postHolder.bindDescription();
        } else {
            // The flag is set to true before the translation arrives; TranslationCallback receives
            // the item, the fragment and the row position.
            postCardBinding.authorName.setText(context.getString(R.string.translating_post));
            postListingItem.getContentTranslation().showingTranslation = true;
            int position = postHolder.getAbsoluteAdapterPosition();
            fragment.translate(postListingItem.getDescription(), new TranslationCallback(postListingItem, fragment, position));
        }
    }
}
