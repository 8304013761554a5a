/*
 * Orders ConversationItem values by date-time stamp, newest first. The conversation-removal
 * handler uses it for sorting, so an item stamped 10:00 precedes one stamped 9:00.
 */
package app.messaging.conversations;

import messaging.model.ConversationItem;

import ordering.ComparisonUtils;

import java.util.Comparator;

public final class NewestFirstComparatorCopy<T> implements Comparator {
    // Arguments are swapped so that later timestamps sort first.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonUtils.compareValues(((ConversationItem) second).getDateTimeStamp(), ((ConversationItem) first).getDateTimeStamp());
    }
}
