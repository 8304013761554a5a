package app.forum.topics;

import Wc.h_2;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import java.util.Comparator;

import zendesk.conversationkit.android.model.Message;

/**
 * One comparator for three element types; kind picks which, and elements of another type make the
 * casts throw ClassCastException.
 */
public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Descending order.
                return Integer.compare(((FollowingTopicsActivity.BadgeCount) second).badgeCount, ((FollowingTopicsActivity.BadgeCount) first).badgeCount);
            case 1:
                return Integer.compare(((h_2) first).a, ((h_2) second).a);
            default:
                // Any kind other than 0 or 1 compares Message values.
                return Integer.compare(((Message) first).b(), ((Message) second).b());
        }
    }
}
