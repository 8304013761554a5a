/*
 * Comparator for messages that delegates to ComparisonUtils.compareValues.
 */
package conversation.ui;

import java.util.Comparator;

import shared.ComparisonUtils;
import zendesk.conversationkit.android.model.Message;

/**
 * Orders messages by comparing their b() values.
 */
public final class MessageTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Both arguments are cast unchecked, so passing anything that is not a Message throws
        // ClassCastException.
        Message a = (Message) t1;
        Message b = (Message) t2;
        return ComparisonUtils.compareValues(a.b(), b.b());
    }
}
