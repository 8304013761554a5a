/*
 * Comparator with two modes chosen by type. Type 0 orders EncodingState objects by bit cost,
 * ascending. Any other type orders Message objects by ComparisonUtils.compareValues of their b()
 * results.
 */
package encoder;

import compare.ComparisonUtils;

import java.util.Comparator;

import zendesk.conversationkit.android.model.Message;

public final class OrderComparator implements Comparator {
    public final int type;

    @Override
    public final int compare(Object a, Object b) {
        switch (this.type) {
            case 0:
                return ((EncodingState) a).bits - ((EncodingState) b).bits;
            default:
                return ComparisonUtils.compareValues(((Message) a).b(), ((Message) b).b());
        }
    }

    public OrderComparator(int i) {
        this.type = i;
    }
}
