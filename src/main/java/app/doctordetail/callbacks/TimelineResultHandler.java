/*
 * Handles a page of timeline posts for the doctor detail screen. Whatever the outcome, it first
 * hides the progress bar and shows the list. On a transport error, it shows a confirm dialog whose
 * action is SwitchAction0. On status 200, it appends the posts to the activity's list and tells
 * the adapter which range was inserted. On any other status, it shows the server message.
 */
package app.doctordetail.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.DocumentsActivityBinding;
import app.ui.callbacks3.SwitchAction0;

import com.ixrevio.entities.timelineResponse.TimelineResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.ListAdapter;

public final class TimelineResultHandler extends Lambda implements Function1 {
    public final DoctorDetailActivity activity;

    public TimelineResultHandler(DoctorDetailActivity doctorDetailActivity) {
        super(1);
        this.activity = doctorDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        DoctorDetailActivity doctorDetailActivity = this.activity;
        DocumentsActivityBinding binding = doctorDetailActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The values 8 and 0 are View.GONE and View.VISIBLE. The bar is hidden and the list shown
        // before the result is inspected, so neither is left in a loading state by any branch.
        binding.uploadBar.setVisibility(8);
        DocumentsActivityBinding binding2 = doctorDetailActivity.binding;
        if (binding2 != null) {
            binding2.recyclerView.setVisibility(0);
            if (apiResult instanceof ApiResult.Error) {
                String string = doctorDetailActivity.getString(2131953336);
                String string2 = doctorDetailActivity.getString(2131951769);
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string2);
                SwitchAction0 switchAction0 = new SwitchAction0(doctorDetailActivity, 4);
                // The dialog's action is a SwitchAction0 built from the activity and the value 4;
                // this handler itself does not reload anything.
                CommonUtilsKt.showConfirmDialog(this.activity, null, string, null, string2, null, switchAction0, 21);
            } else if (apiResult instanceof ApiResult.Success) {
                TimelineResponse timelineResponse = (TimelineResponse) ((ApiResult.Success) apiResult).data;
                if (timelineResponse.getStatus() == 200) {
                    ListAdapter currentAdapter = doctorDetailActivity.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The item count is read before the list grows, so it marks where the new rows
                    // start. For example, 10 existing rows and 5 new posts notify positions 10 to
                    // 14.
                    int itemCount = currentAdapter.getItemCount();
                    ArrayList<TimelineResponseDataModel> timelineResponseDataModels = timelineResponse.getTimelineResponseData().getTimelineResponseDataModels();
                    // Only a page with two or more posts adds a CardWidthDecoration, and a page
                    // with a single post leaves card widths as laid out.
                    if (timelineResponseDataModels.size() > 1) {
                        DocumentsActivityBinding binding3 = doctorDetailActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.recyclerView.addItemDecoration(new CardWidthDecoration(doctorDetailActivity));
                    }
                    // New posts go after those already loaded, which matches the insertion range
                    // reported next.
                    doctorDetailActivity.timelineList.addAll(timelineResponseDataModels);
                    RecyclerView.Adapter adapter = doctorDetailActivity.adapter;
                    if (adapter != null) {
                        // A range notification lets the list animate only the new rows instead of
                        // rebinding everything.
                        adapter.notifyItemRangeInserted(itemCount, timelineResponseDataModels.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    String message = timelineResponse.getMessage();
                    CommonUtilsKt.showMessage(doctorDetailActivity, message, true, true);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
