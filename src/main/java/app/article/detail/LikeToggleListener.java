/*
 * Flips a like flag on each click and swaps the like icon to match. The flag lives in a
 * BooleanRef, so its state persists between clicks.
 */
package app.article.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks2.BaseActivity;

import com.ixrevio.R;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;

import kotlin.jvm.internal.Ref;

import logging.Logger2;

public final class LikeToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef initialLikeStatus;
    public final ArticleReplyActivity activity;
    public final AppCompatImageView ivLikeIcon;

    public LikeToggleListener(Ref.BooleanRef initialLikeStatus, ArticleReplyActivity activity, AppCompatImageView ivLikeIcon) {
        this.initialLikeStatus = initialLikeStatus;
        this.activity = activity;
        this.ivLikeIcon = ivLikeIcon;
    }

    @Override
    public final void onClick(View it) {
        Ref.BooleanRef initialLikeStatus = this.initialLikeStatus;
        BaseActivity activity = this.activity;
        AppCompatImageView ivLikeIcon = this.ivLikeIcon;
        Logger2.LogTree logger = Logger2.tree;
        logger.info("Testing block: " + initialLikeStatus.element);
        // The toggle happens inside this log argument via ^= true, so removing the line would stop
        // the flag from changing. When the flag starts false, the first log prints false and this
        // one prints true.
        logger.info("Testing block: " + (initialLikeStatus.element ^= true));
        activity.getGlideRequests().load(initialLikeStatus.element ? R.drawable.ic_like_new : R.drawable.ic_like_grey).into(ivLikeIcon);
    }
}
