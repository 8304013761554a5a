/*
 * Handles a tap on the join control of a topic row in the listing. It reads the row's current item
 * from the adapter at the holder's position. An item that is already joined goes straight to
 * TopicListingActivity.joinTopic with an ItemClickAction. Otherwise a JoinTopicAction is built and
 * either run at once or put behind a PersonDetailsDialog when the details check is due and the
 * profile is incomplete. The time of the last check is kept in the "AuthPrefs" preferences under
 * "topic_info_validation_time".
 */
package app.share.links;

import com.ixrevio.ui.discussionForum.topic.ItemClickAction;
import com.ixrevio.ui.discussionForum.topic.JoinTopicAction;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.topic.CreateTopicHandler;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;

import app.dialog.PersonDetailsDialog;


import java.util.Date;

public final class TopicJoinClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public final TopicListingActivity.TopicAdapter adapter;

    public final TopicListingActivity activity;

    public final GroupTopicListResponse.Paging.GroupTopicListData topicData;

    public TopicJoinClickListener(RecyclerView.ViewHolder viewHolder, TopicListingActivity.TopicAdapter topicAdapter, TopicListingActivity activity, GroupTopicListResponse.Paging.GroupTopicListData topicData) {
        this.holder = viewHolder;
        this.adapter = topicAdapter;
        this.activity = activity;
        this.topicData = topicData;
    }

    @Override
    public final void onClick(final View view) {
        TopicListingActivity activity = this.activity;
        GroupTopicListResponse.Paging.GroupTopicListData topicData = this.topicData;
        TopicListingActivity.TopicAdapter adapter = this.adapter;

        TopicListingActivity.TopicAdapter.TopicViewHolder viewHolder = (TopicListingActivity.TopicAdapter.TopicViewHolder) holder;
        // The position is read at click time rather than bind time, so it reflects any moves made
        // after the row was bound.
        final int adapterPosition = viewHolder.getAdapterPosition();

        Object object = adapter.items.get(adapterPosition);

        GroupTopicListResponse.Paging.GroupTopicListData data = (GroupTopicListResponse.Paging.GroupTopicListData) object;

        // Join flag 1 means the user is already a member; this path hands the item to joinTopic
        // without any details check.
        if (data.isJoin() == 1) {
            int topicId = topicData.getId();
            MaterialCardView cardView = viewHolder.itemBinding.joinCard;
            TopicListingActivity.joinTopic(activity, topicId, data, adapterPosition, new ItemClickAction(adapter, adapterPosition, data));
        } else {
            // Built once here because the dialog path and both direct paths all end by running
            // this same action.
            final JoinTopicAction joinTopicAction = new JoinTopicAction(activity, topicData, holder, data, adapterPosition, adapter);
            SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
            // Defaults to 0 when nothing is stored, so the first click always counts as due.
            long lastValidationTime = sharedPreferences.getLong("topic_info_validation_time", 0L);
            // Asks for the user's details at most once a day before joining.
            if (new Date().getTime() - lastValidationTime > 86400000L) {
                // The window is 86400000 ms, or 24 hours: a check stored 25 hours ago is due,
                // while one stored 2 hours ago skips straight to the join. When the check is due
                // but the profile is complete, the join also runs at once and the stored time is
                // left unchanged.
                if (!activity.getApp().isProfileComplete()) {
                    String string = activity.getString(2131952470);
                    // The dialog is prefilled with the app's current profile values and gets
                    // CreateTopicHandler and the join action as its callbacks.
                    new PersonDetailsDialog(activity, string, activity.getApp().isSwitchedProfile(), activity.getApp().getName2(), activity.getApp().getBirthDate2(), activity.getApp().getGender2(), activity.getApp().profile.getCity(), activity.getApp().profile.getStreet(), activity.getApp().getExtraNotes2(),
                            new CreateTopicHandler(activity, joinTopicAction),
                            joinTopicAction
                    ).show();
                    // The time is stored as soon as the dialog is shown, so even if the dialog is
                    // closed without saving, the check is not asked again for 24 hours.
                    activity.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit().putLong("topic_info_validation_time", System.currentTimeMillis()).apply();
                } else {
                    joinTopicAction.invoke();
                }
            } else {
                joinTopicAction.invoke();
            }
        }
    }
}
