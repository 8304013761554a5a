/*
 * No-argument callback that marks a timeline post's author as followed and hides the follow button
 * in that post's row. It fits the onSuccess slot of TimelineEvent.FollowRequested.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

public final class FollowSuccessAction extends Lambda implements Function0 {
    public final TimelineResponseDataModel model;
    public final TimelineAdapter.PostViewHolder holder;

    public FollowSuccessAction(TimelineResponseDataModel timelineResponseDataModel, TimelineAdapter.PostViewHolder postViewHolder) {
        super(0);
        this.model = timelineResponseDataModel;
        this.holder = postViewHolder;
    }

    @Override
    public final Object invoke() {
        // getAuthor must return an author here; the model is changed before the view so that both
        // agree afterwards.
        this.model.getAuthor().setFollow(1);
        // 8 is View.GONE, so the button is hidden without keeping its space.
        this.holder.binding.followButton.setVisibility(8);
        return Unit.INSTANCE;
    }
}
