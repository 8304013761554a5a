/*
 * Handles the result of a like request made from a timeline row. An error, or a success with a
 * status other than 200, reverts the like through TimelineLikeToggle and shows the message. A 200
 * copies the server's reactions onto the row's model and redraws that row with the reaction
 * payload, but only when the two lists differ. The position, model and count saved at click time
 * tie the result to its row.
 */
package app.timeline;

import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikeArticleHandler extends Lambda implements Function1 {
    /**
     * The listener from the click event; revertLike is called on it to undo the like on failure.
     */
    public final /* synthetic */ TimelineLikeToggle $adapter;
    public final /* synthetic */ TimelineResponseDataModel $item;
    public final /* synthetic */ int $position;
    /**
     * Holds the event's count; it is passed back unchanged to revertLike.
     */
    public final /* synthetic */ int $reactionType;
    public final /* synthetic */ TimelineFragment this$0;

    public LikeArticleHandler(TimelineLikeToggle timelineLikeToggle, int i2, TimelineResponseDataModel timelineResponseDataModel, int i3, TimelineFragment timelineFragment) {
        super(1);
        this.$adapter = timelineLikeToggle;
        this.$position = i2;
        this.$item = timelineResponseDataModel;
        this.$reactionType = i3;
        this.this$0 = timelineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        boolean z = apiResult instanceof ApiResult.Error;
        TimelineFragment timelineFragment = this.this$0;
        int i2 = this.$reactionType;
        TimelineLikeToggle timelineLikeToggle = this.$adapter;
        int i3 = this.$position;
        TimelineResponseDataModel timelineResponseDataModel = this.$item;
        if (z) {
            // The like is undone before the message shows, so the row no longer shows a like the
            // server did not accept.
            timelineLikeToggle.revertLike(i3, timelineResponseDataModel, i2);
            CommonUtilsKt.showFragmentMessage(timelineFragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LikeArticleResponse likeArticleResponse = (LikeArticleResponse) ((ApiResult.Success) apiResult).data;
            if (likeArticleResponse.getStatus() == 200) {
                // When the server's reactions match the local ones, nothing is written or redrawn.
                if (CommonUtilsKt.listsDiffer(timelineResponseDataModel.getReactions(), likeArticleResponse.getLikeArticleResponseData().getReactions())) {
                    timelineResponseDataModel.setReactions(likeArticleResponse.getLikeArticleResponseData().getReactions());
                    // The reaction payload asks the adapter for a partial rebind of this row
                    // instead of a full one.
                    timelineFragment.getAdapter().notifyItemChanged(i3, "reaction");
                }
            } else {
                // A non-200 status is handled like an error: the like is reverted and the server's
                // message is shown.
                timelineLikeToggle.revertLike(i3, timelineResponseDataModel, i2);
                CommonUtilsKt.showFragmentMessage(timelineFragment, likeArticleResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
