package app.forum.topics;

import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;

import java.util.Comparator;

/**
 * Orders the followed topics' unread counts, most first (kind 0). The library orderings merged into
 * this class stand in ComparatorByKindLibraryCases.
 */
public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Descending order.
        return Integer.compare(((FollowingTopicsActivity.BadgeCount) second).badgeCount, ((FollowingTopicsActivity.BadgeCount) first).badgeCount);
    }
}
