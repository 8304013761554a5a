/*
 * Applies one page of timeline results to the admin profile list. For every result it first hides
 * the progress bar and shows the list. An error, or a response whose status is not 200, opens a
 * confirmation dialog. A 200 response appends the page to the activity's items, stores the
 * server's total and tells the adapter which range was inserted. The activity's binding and
 * adapter must both be initialised, or the handler throws.
 */
package eldadex;

import app.payment.callbacks.NavigationAction;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.ListItemHolder;
import app.ui.callbacks3.SwitchAction0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.timelineResponse.TimelineResponse;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Handles one timeline page result for the admin profile screen; every path ends by returning
 * Unit.INSTANCE.
 */
public final class TimelineResultHandler extends Lambda implements Function1 {
    public final AdminProfileActivity $activity;

    public TimelineResultHandler(AdminProfileActivity adminProfileActivity) {
        super(1);
        this.$activity = adminProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ApiResult apiResult = (ApiResult) o;
        String charSequence;
        ListItemHolder binding = this.$activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility is reset before the result type is checked, so the spinner also goes away on
        // errors. 8 is View.GONE.
        binding.progressBar.setVisibility(8);
        ListItemHolder listBinding = this.$activity.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        listBinding.listView.setVisibility(0);
        if (apiResult instanceof ApiResult.Error) {
            // The error dialog shows a fixed string resource, not the error's own message, and its
            // action is a NavigationAction on the activity.
            String string = this.$activity.getString(2131953336);
            charSequence = this.$activity.getString(2131951769);
            Intrinsics.checkNotNullExpressionValue(charSequence, "getString(...)");
            CommonUtilsKt.showConfirmDialog(this.$activity, null, string, null, charSequence, null, new NavigationAction(this.$activity, 3), 21);
        } else if (apiResult instanceof ApiResult.Success) {
            TimelineResponse timelineResponse = (TimelineResponse) ((ApiResult.Success) apiResult).data;
            if (timelineResponse.getStatus() == 200) {
                ListAdapter listAdapter = this.$activity.adapter;
                if (listAdapter != null) {
                    // The count is read before addAll, so it marks the old end. For example, with
                    // 20 rows and a page of 10, rows 20 to 29 are reported as inserted.
                    int itemCount = listAdapter.getItemCount();
                    ArrayList<TimelineResponseDataModel> arrayList = timelineResponse.getTimelineResponseData().getTimelineResponseDataModels();
                    // An empty page makes the container view visible. The addAll and notify below
                    // still run and insert zero rows.
                    if (arrayList.isEmpty()) {
                        ListItemHolder emptyBinding = this.$activity.binding;
                        if (emptyBinding != null) {
                            emptyBinding.container.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    this.$activity.items.addAll(arrayList);
                    // totalItems is overwritten with the server's total on every page, not added
                    // to.
                    this.$activity.totalItems = timelineResponse.getTimelineResponseData().getTotal();
                    RecyclerView.Adapter adapter = this.$activity.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(itemCount, arrayList.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                // A non-200 response shows the server's own message, with a SwitchAction0 on the
                // activity as the dialog action.
                String message = timelineResponse.getMessage();
                String string2 = this.$activity.getString(2131951769);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonUtilsKt.showConfirmDialog(this.$activity, null, message, null, string2, null, new SwitchAction0(this.$activity, 7), 21);
            }
        }
        return Unit.INSTANCE;
    }
}
