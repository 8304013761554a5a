/*
 * Handles the result of a doctor follow request for a TimelineFragment. It always hides the loader
 * first. An error shows its message. A success with status 200 runs the caller's onSuccess, marks
 * the doctor in the view model and redraws the list if the view model reports changes. Any other
 * status shows the server's message instead.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.BaseResponse;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoctorRequestHandler extends Lambda implements Function1 {
    /**
     * Doctor id handed to updateDoctorFollow on success.
     */
    public final /* synthetic */ int $doctorId;
    /**
     * The caller's callback; it runs only when the response status is 200.
     */
    public final /* synthetic */ Function0<Unit> $onSuccess;
    public final /* synthetic */ TimelineFragment this$0;

    public DoctorRequestHandler(TimelineFragment timelineFragment, Function0<Unit> function0, int i2) {
        super(1);
        this.$onSuccess = function0;
        this.$doctorId = i2;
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
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            if (baseResponse.getStatus() == 200) {
                this.$onSuccess.invoke();
                // Passes 1 for this doctor; whether that changed the list is read back through
                // getHasChanges below.
                timelineFragment.getTimelineViewModel().updateDoctorFollow(this.$doctorId, 1);
                // The whole list is redrawn only when the view model has changes. The flag
                // is cleared first, so one change gives one redraw. A null adapter skips the
                // redraw, but the flag is still cleared.
                if (timelineFragment.getTimelineViewModel().getHasChanges()) {
                    timelineFragment.getTimelineViewModel().setHasChanges(false);
                    RecyclerView.Adapter adapter = timelineFragment.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A success wrapper with a status other than 200 counts as a failure and shows the
                // server's message.
                CommonUtilsKt.showFragmentMessage(timelineFragment, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
