package app.callback;

import com.google.firebase.database.DataSnapshot;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import java.util.Collections;

import app.forum.topics.ComparatorByKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Reads the followed topics' unread counts (badge_count/<userId>/subforum: one child per topic id,
 * each with its "count") into the activity's badgeCounts, most unread first, then sets up the list.
 * A key or count that is not a whole number is skipped.
 */
public final class FollowingTopicsHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FollowingTopicsActivity activity;

    public FollowingTopicsHandler(FollowingTopicsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object result) {
        DataSnapshot snapshot = (DataSnapshot) result;
        activity.badgeCounts.clear();
        for (DataSnapshot topic : snapshot.getChildren()) {
            Integer topicId = StringsKt.toIntOrNull(String.valueOf(topic.getKey()));
            Object count = topic.child("count").getValue();
            Integer badgeCount = count == null ? null : StringsKt.toIntOrNull(String.valueOf(count));
            if (topicId != null && badgeCount != null) {
                activity.badgeCounts.add(new FollowingTopicsActivity.BadgeCount(topicId, badgeCount));
            }
        }
        Collections.sort(activity.badgeCounts, new ComparatorByKind(0));
        activity.setupViews();
        return Unit.INSTANCE;
    }
}
