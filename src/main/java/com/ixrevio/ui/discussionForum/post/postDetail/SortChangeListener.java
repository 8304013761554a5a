/*
 * Applies a comment sort picked by the user. It stores the sort on the activity and under
 * default_comment_sort in AuthPrefs, where onCreate reads it back on the next launch, and updates
 * the sort label. It then reloads the first page of comments, and ReplaceCommentsCallback receives
 * that page.
 */
package com.ixrevio.ui.discussionForum.post.postDetail;

import com.ixrevio.R;

import app.ui.binding.PostCommentBinding;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortChangeListener extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public SortChangeListener(PostDetailActivity postDetailActivity) {
        super(1);

        this.activity = postDetailActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        PostDetailActivity postDetailActivity = this.activity;
        postDetailActivity.commentSort = str;
        // Visibility starts as VISIBLE (0), so a recognized sort shows the label again even after
        // an earlier unknown sort hid it.
        int visibility = 0;
        SharedPreferences sharedPreferences = postDetailActivity.getSharedPreferences("AuthPrefs", 0);
        sharedPreferences.edit().putString("default_comment_sort", str).apply();
        PostCommentBinding postCommentBinding = postDetailActivity.binding;

        // An unknown sort hides the sort label.
        switch (str.hashCode()) {
            // Each case confirms with equals; a different string that shares the hash falls
            // through and hides the label.
            case -934918565:
                if (str.equals("recent")) {
                    postDetailActivity.binding.statusText.setText(postDetailActivity.getString(R.string.most_recent));
                    break;
                }
                visibility = 8;
                break;
            case -550690147:
                if (str.equals("relevant")) {
                    postDetailActivity.binding.statusText.setText(postDetailActivity.getString(R.string.most_relevant));
                    break;
                }
                visibility = 8;
                break;
            case 96673:
                if (str.equals("all")) {
                    postDetailActivity.binding.statusText.setText(postDetailActivity.getString(R.string.all));
                    break;
                }
                visibility = 8;
                break;
            default:
                visibility = 8;
                break;
        }
        postCommentBinding.statusText.setVisibility(visibility);
        // Page and loading state are reset before the request, and the loadReplies observer clears
        // isLoading again when the result arrives.
        postDetailActivity.page = 1;
        postDetailActivity.isLoading = true;
        postDetailActivity.loadReplies(1, new ReplaceCommentsCallback(postDetailActivity));
        return Unit.INSTANCE;
    }
}
