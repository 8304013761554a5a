/*
 * Value type around a channel key, with equality, hashing and toString all based on that key
 * alone. Its nested parser pulls the key out of an '&'-separated string of key=value pairs and
 * returns null when no channelKey entry is found.
 */
package sdk;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import logging.Log2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ZendeskCredentials {
    public final String channelKey;

    public ZendeskCredentials(String channelKey) {
        this.channelKey = channelKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZendeskCredentials) {
            // Only channelKey is compared, and two null keys count as equal.
            return Intrinsics.areEqual(this.channelKey, ((ZendeskCredentials) obj).channelKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash of the single key stays defined when channelKey is null.
        return Objects.hash(this.channelKey);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ZendeskCredentials(channelKey='").append(this.channelKey).append("')").toString();
    }

    public static final class CredentialsParser {

        /**
         * Reads the "channelKey" entry from a string of key=value pairs separated by '&'.
         */
        public static ZendeskCredentials parse(String str) {
            // A limit of 0 means no limit, so every '&' starts a new segment.
            Iterable iterable = (Iterable) StringsKt.split(str, new String[]{"&"}, false, 0);
            ArrayList arrayList = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                Pair pair = null;
                if (!hasNext) {
                    break;
                }
                String part = (String) iterator.next();
                // Segments without '=' are dropped, so in "a&channelKey=x" the "a" is ignored.
                if (StringsKt.contains(part, "=", false)) {
                    // Limit 2 splits only at the first '=', so "channelKey=a=b" gives key
                    // "channelKey" and value "a=b".
                    List keyValue = StringsKt.split(part, new String[]{"="}, false, 2);
                    String key = (String) keyValue.get(0);
                    String value = (String) keyValue.get(1);
                    pair = new Pair<>(key, value);
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // toMap keeps the last pair for a repeated key, so "channelKey=a&channelKey=b" yields
            // "b".
            String channelKey = (String) MapsKt.toMap(arrayList).get("channelKey");
            // With no channelKey entry, for example in "a=b", parse returns null instead of
            // creating credentials.
            if (channelKey == null) {
                int priority = Log2.priority;
                Log2.LogLevel level = Log2.LogLevel.VERBOSE;
                return null;
            }
            return new ZendeskCredentials(channelKey);
        }
    }
}
