/*
 * Handles the result of joining a topic from the timeline. It always hides the loader first. An
 * error shows its message. A success whose data has isJoin equal to 1 runs the caller's onSuccess,
 * marks the topic in the view model and redraws the list if the view model reports changes. Any
 * other isJoin value leaves everything unchanged and shows no message.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.ui.discussionForum.models.JoinTopicResponse;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JoinTopicHandler extends Lambda implements Function1 {
    public final /* synthetic */ Function0<Unit> $onSuccess;
    /**
     * Holds the position that the ConfirmAction branch passed to joinTopic; it is reused as the id
     * for updateTopicFollow.
     */
    public final /* synthetic */ int $topicId;
    public final /* synthetic */ TimelineFragment this$0;

    public JoinTopicHandler(TimelineFragment timelineFragment, Function0<Unit> function0, int i2) {
        super(1);
        this.$onSuccess = function0;
        this.$topicId = i2;
        this.this$0 = timelineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        TimelineFragment timelineFragment = this.this$0;
        // Hidden before the type checks, so the loader goes away whatever result arrives.
        CommonUtilsKt.hideLoader(timelineFragment);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showFragmentMessage(timelineFragment, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            JoinTopicResponse joinTopicResponse = (JoinTopicResponse) ((ApiResult.Success) apiResult).data;
            // Only isJoin equal to 1 counts as joined; 0 or any other value ends the handler
            // silently.
            if (joinTopicResponse.getData().isJoin() == 1) {
                this.$onSuccess.invoke();
                // Passes 1 for this topic; whether that changed the list is read back through
                // getHasChanges below.
                timelineFragment.getTimelineViewModel().updateTopicFollow(this.$topicId, 1);
                // The full redraw runs only when the view model has changes, and the flag is cleared first. A
                // null adapter skips the redraw, but the flag is still cleared.
                if (timelineFragment.getTimelineViewModel().getHasChanges()) {
                    timelineFragment.getTimelineViewModel().setHasChanges(false);
                    RecyclerView.Adapter adapter = timelineFragment.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
