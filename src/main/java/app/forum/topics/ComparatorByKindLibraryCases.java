package app.forum.topics;

import Wc.h_2;

import java.util.Comparator;

import zendesk.conversationkit.android.model.Message;

/**
 * Library-internal cases of the R8-merged {@link ComparatorByKind}: an ordering by a minified
 * library class's field (kind 1) and zendesk conversationkit's ordering of messages (any other
 * kind), moved here verbatim. The app creates ComparatorByKind only with kind 0; the served library
 * or its stand-in holds these. This file stays out of the build.
 */
final class ComparatorByKindLibraryCases implements Comparator {
    public final int kind;

    ComparatorByKindLibraryCases(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                return Integer.compare(((h_2) first).a, ((h_2) second).a);
            default:
                // Any kind other than 0 or 1 compares Message values.
                return Integer.compare(((Message) first).b(), ((Message) second).b());
        }
    }
}
