/*
 * Observes the result of a join or leave request for one topic and updates the topic listing from
 * it. Every result first dismisses the activity's progress dialog. An error result inflates a
 * layout, fills its title and description, and shows it as a non-cancelable alert whose button is
 * wired to ActionClickListener. A success result copies the server's member count and join flag
 * into the topic item, refreshes that row, broadcasts the new follow state locally, runs onJoined
 * when the topic is now joined, and moves the first item's member count by one.
 */
package app.share.links;

import com.ixrevio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ssl.ApiResult;

import app.support.CommonUtilsKt;

import app.consultation.list.ActionClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.models.JoinTopicResponse;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class TopicFollowObserver implements Observer {
    public final TopicListingActivity activity;

    /**
     * The tapped row's item; on success it is changed in place so the adapter can redraw it from
     * the new values.
     */
    public final GroupTopicListResponse.Paging.GroupTopicListData topicData;

    /**
     * Adapter position captured when the observer was built; it is used only to refresh that row.
     */
    public final int position;

    /**
     * Runs only when the response's join flag is 1.
     */
    public final Function0<Unit> onJoined;

    public TopicFollowObserver(TopicListingActivity activity, GroupTopicListResponse.Paging.GroupTopicListData topicData, int position, Function0<Unit> onJoined) {
        this.activity = activity;
        this.topicData = topicData;
        this.position = position;
        this.onJoined = onJoined;
    }

    @Override
    public final void onChanged(final Object value) {
        final int memberDelta;

        final ApiResult apiResult = (ApiResult) value;

        TopicListingActivity activity = this.activity;
        GroupTopicListResponse.Paging.GroupTopicListData topicData = this.topicData;
        Function0<Unit> function0 = this.onJoined;

        // Called before the type checks, so the progress dialog closes even for a result that is
        // neither Error nor Success.
        CommonUtilsKt.dismissActivityDialog(activity);

        if (apiResult instanceof ApiResult.Error) {
            String string = ((ApiResult.Error) apiResult).message;

            // Inflates the error dialog layout and looks up its views.
            View dialogView = LayoutInflater.from(activity).inflate(2131558553, null, false);
            // Holds the ID of the view being looked up, so the exception below names the first
            // view that was not found.
            int missingViewId = 2131361963;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.description_view);
            if (descriptionView != null) {
                missingViewId = 2131361964;
                TextView titleView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.title_view);
                if (titleView != null) {
                    missingViewId = 2131363173;
                    View okButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, R.id.ok_button);
                    if (okButton != null) {
                        final MaterialCardView materialCardView = (MaterialCardView) dialogView;
                        titleView.setText(activity.getString(2131952785));

                        // An empty message falls back to the generic error text.
                        descriptionView.setText(string.length() == 0 ? activity.getString(2131953132) : string);

                        // When the activity is finishing or destroyed no window can be attached,
                        // so the dialog is skipped and the method still returns normally.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.builder_2);
                            dialogBuilder.setCancelable(false);
                            Dialog create = dialogBuilder.setView(materialCardView).create();
                            create.show();
                            // The listener is set after create() because it needs the Dialog
                            // instance to close it.
                            okButton.setOnClickListener(new ActionClickListener(1, create, activity));
                        }
                        return;
                    }
                }
            }
            // Reached only when one of the three view lookups returned null.
            String resourceName = dialogView.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        if (apiResult instanceof ApiResult.Success) {
            JoinTopicResponse joinTopicResponse = (JoinTopicResponse) ((ApiResult.Success) apiResult).data;
            // The server values replace the local ones, so the row shows exactly the count the
            // server reported.
            topicData.setMembersCount(joinTopicResponse.getData().getMembersCount());
            topicData.setJoin(joinTopicResponse.getData().isJoin());

            RecyclerView.Adapter adapter = activity.adapter;
            // The adapter is a late-initialised property; when it is null the Kotlin
            // uninitialised-property exception is thrown and the return after it is never reached.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                return;
            }
            adapter.notifyItemChanged(position);
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(activity);
            // Local receivers registered for this action get the topic ID and the new join flag,
            // so other screens can mirror the change.
            Intent intent = new Intent("topic-follow");
            intent.putExtra("topicId", topicData.getId());
            intent.putExtra("follow", topicData.isJoin());
            instance.sendBroadcast(intent);
            if (joinTopicResponse.getData().isJoin() == 1) {
                function0.invoke();
            }

            // Taken from the join flag just stored: 1 gives +1, any other value gives -1. For
            // example, leaving a topic while item 0 shows 40 members changes item 0 to 39.
            memberDelta = ((topicData.isJoin() == 1) ? 1 : -1);

            TopicListingActivity.TopicAdapter topicAdapter = activity.adapter;

            if (topicAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                return;
            }

            // The first item carries the total member count and is adjusted as well.
            final GroupTopicListResponse.Paging.GroupTopicListData data = topicAdapter.items.get(0);
            // This is a relative change, unlike the absolute server count written to the tapped
            // row above.
            data.setMembersCount(data.getMembersCount() + memberDelta);
            RecyclerView.Adapter adapter2 = activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                return;
            }
            // Redraws the first row with its adjusted count.
            adapter2.notifyItemChanged(0);
        }
    }
}
