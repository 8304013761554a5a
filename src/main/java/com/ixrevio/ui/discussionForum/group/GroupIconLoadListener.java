package com.ixrevio.ui.discussionForum.group;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import c2.o_2;

import r2.f_2;

import s2.g_2;

/**
 * Image load listener for group icons: hides the progress bar once loading ends and shows the
 * loaded image.
 */
public final class GroupIconLoadListener implements f_2<Drawable> {

    public final AllGroupsActivity.TopicListAdapter.TopicViewHolder holder;

    public GroupIconLoadListener(AllGroupsActivity.TopicListAdapter.TopicViewHolder holder) {
        this.holder = holder;
    }

    /**
     * On failure only the progress bar is hidden; the image view keeps whatever it showed before.
     */
    @Override
    public boolean a(o_2 e, g_2 target) {
        ((ProgressBar) holder.binding.progressBar).setVisibility(View.GONE);
        return true;
    }

    /**
     * The progress bar is hidden before the drawable is set, so both outcomes clear the loader.
     */
    @Override
    public boolean b(Object resource, Object model, a2.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        ((ProgressBar) holder.binding.progressBar).setVisibility(View.GONE);
        ((ImageView) holder.binding.imageView).setImageDrawable(drawable);
        return true;
    }
}
