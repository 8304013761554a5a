/*
 * Handles two buttons on the post detail screen, chosen by kind. Kind 0 toggles the post body
 * between original and translated text, fetching a translation only when none is stored. Any other
 * kind opens a SortDialog that is given the current comment sort.
 */
package app.discussion.handlers;

import kotlin.jvm.internal.Intrinsics;
import app.contenttranslation.ContentTranslation;
import app.text.StringUtils;
import app.ui.binding.PostCommentBinding;

import android.os.Bundle;
import android.view.View;

import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.SortChangeListener;

import sortdialog.SortDialog;

public final class PostDetailActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailActivity activity;

    public PostDetailActionClickListener(PostDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ContentTranslation content = activity.postContent;
                // The flag is changed before bindPostBody runs, so the rebind reads the new value.
                if (content.showingTranslatedContent) {
                    content.showingTranslatedContent = false;
                    activity.bindPostBody();
                } else if (!StringUtils.isNotEmpty(content.translatedContent)) {
                    PostCommentBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No translation is stored yet, so the label is set to the
                    // showing_translated_content text and the service is asked, with
                    // TranslationResultHandler receiving the result.
                    binding.nameText.setText(R.string.showing_translated_content);
                    activity.translateContent(activity.postBody, new TranslationResultHandler(activity));
                } else {
                    // A translation already fetched is shown again without asking the service.
                    content.showingTranslatedContent = true;
                    activity.bindPostBody();
                }
                break;
            }
            default: {
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String commentSort = activity.commentSort;
                SortChangeListener listener = new SortChangeListener(activity);
                SortDialog sortDialog = new SortDialog();
                Bundle bundle = new Bundle();
                // The current sort is passed in the fragment arguments under the key
                // selected_sort.
                bundle.putString("selected_sort", commentSort);
                sortDialog.setArguments(bundle);
                // Assigned as a plain field, not through the Bundle, so only this dialog instance
                // holds the listener.
                sortDialog.onSortSelected = listener;
                // The "sort" tag identifies the fragment in the activity's FragmentManager.
                sortDialog.show(activity.getSupportFragmentManager(), "sort");
                break;
            }
        }
    }
}
