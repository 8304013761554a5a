/*
 * Compares raw objects by casting each one to Conversation, so a list holding any other element
 * type throws ClassCastException.
 */
package conversation.ui;

import java.util.Comparator;

import utils.ComparisonUtils;
import zendesk.conversationkit.android.model.Conversation;

/* Orders conversations by createdAt, newest first */
public final class ConversationRecencyComparator<T> implements Comparator {
    @Override
    public final int compare(Object conversation1, Object conversation2) {
        // The arguments go in swapped, which turns ascending timestamp order into descending
        // order.
        return ComparisonUtils.compareTimestamps(((Conversation) conversation2).createdAt, ((Conversation) conversation1).createdAt);
    }
}
