package app.ui.listeners;

import android.view.View;

import app.widget.AlphaHolder;

import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Library-internal case of the R8-merged ViewActionClickListener (Material's exposed dropdown end
 * icon), moved verbatim. Nothing in the app creates this kind; the served library holds this
 * code. App case 10 is here too: it clicks a row button that no version of PostListingActivity's
 * post card binding has, and nothing creates that kind. This file stays out of the build.
 */
public final class ViewActionClickListenerLibraryCases implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ViewActionClickListenerLibraryCases(Object target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 18:
                ((AlphaHolder) this.target).reset();
                return;
            case 10:
                PostListingActivity.PostAdapter.PostViewHolder postViewHolder = (PostListingActivity.PostAdapter.PostViewHolder) this.target;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                // The tap is forwarded to the row button, so both views run that button's click
                // handler.
                postViewHolder.binding.buttonRow.callOnClick();
                return;
        }
    }
}
