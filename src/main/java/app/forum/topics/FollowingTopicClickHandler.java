package app.forum.topics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Handles a tap on a followed topic: clears its unread badges locally and in the database, redraws
 * the row, then opens the topic's post list.
 */
public final class FollowingTopicClickHandler extends FunctionReferenceImpl implements Function2 {
    public FollowingTopicClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object item, Object positionValue) {
        FollowingGroupListResponse.Paging.FollowingGroupListData data = (FollowingGroupListResponse.Paging.FollowingGroupListData) item;
        int position = ((Number) positionValue).intValue();
        Intrinsics.checkNotNullParameter(data, "p0");
        FollowingTopicsActivity activity = (FollowingTopicsActivity) this.receiver;
        Timber.Forest logger = Timber.Forest;
        String message = "item is " + data + ", position is " + position;
        int remaining = 0;
        Number zero = 0;
        logger.i(message);
        // Badge counts for the signed-in user are kept under badge_count/<userId> in the Firebase
        // Realtime Database.
        DatabaseReference reference = DatabaseKt.getDatabase(Firebase.INSTANCE).getReference().child("badge_count")
                .child(activity.getApp().getUserId());
        Intrinsics.checkNotNullExpressionValue(reference, "child(...)");
        Number storedForumCount = activity.getApp().getForumCount().getValue();
        // A forum count that has no value yet counts as 0.
        int forumCount = (storedForumCount == null ? zero : storedForumCount).intValue();
        Integer parsedBadgeCount = StringsKt.toIntOrNull(data.getBadgeCount());
        int badgeCount;
        // A badge count that yields null is treated as 0, so the subtraction below is skipped.
        if (parsedBadgeCount != null) {
            badgeCount = parsedBadgeCount;
        } else {
            badgeCount = 0;
        }
        logger.i("forumCount: " + forumCount);
        logger.i("badgeCount: " + badgeCount);
        // The topic's unread badges are taken off the overall forum count.
        if (forumCount > 0 && badgeCount > 0) {
            // If the topic holds more badges than the total, remaining stays 0 so the count never
            // goes negative; e.g. 5 minus 3 leaves 2, but 2 minus 3 gives 0.
            if (forumCount >= badgeCount) {
                remaining = forumCount - badgeCount;
            }
            activity.getApp().getForumCount().setValue(remaining);
            reference.child("forum_count").setValue(Integer.valueOf(remaining));
        }
        // The topic's own counter is reset even when the total was left unchanged.
        reference.child("subforum").child(String.valueOf(data.getTopicId())).child("count").setValue(zero);
        // Cleared on the item too, so the redrawn row shows no badge.
        data.setBadgeCount("0");
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyItemChanged(position);
        Intent intent = new Intent(activity, PostListingActivity.class);
        intent.putExtra("TopicId", data.getTopicId());
        intent.putExtra("TopicName", data.getName());
        intent.putExtra("MemberCount", data.getMembersCount());
        intent.putExtra("bannerImage", data.getBannerImage());
        intent.putExtra("description", data.getDescription());
        intent.putExtra("totalPosts", data.getPostsCount());
        intent.putExtra("groupTitle", data.getGroupName());
        // Opened from the following list, so the topic is passed on as followed.
        intent.putExtra("ISFOLLOWING", 1);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
