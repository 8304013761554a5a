/*
 * Serves two unrelated callbacks, and the types held by its three Object fields depend on which
 * callback runs. As a SQLiteEventStore.Function, apply writes one event into the database it
 * receives. It checks the storage cap, finds or creates the transport context row, inserts the
 * event row, splits large payloads into ordered chunk rows and adds one metadata row per entry. It
 * returns the new event id, or -1 when the event is dropped. As a ReactionListener, onSetState
 * updates a post row's like state from a reaction and passes the change to the adapter's listener.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.ui.discussionForum.post.LikeFailedRevertLambda;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import metrics.LogEventDropped;

import priorityutil.PriorityMapping;

import reactiondata.Reactions;

import reactions.Reaction;
import reactions.ReactionListener;

import transport.AutoTransportContext;
import transport.TransportEvent;
import kotlin.jvm.internal.Intrinsics;

public final class EventInserter implements SQLiteEventStore.Function, ReactionListener {

    /**
     * Holds a SQLiteEventStore for apply, and the row's PostViewHolder for onSetState.
     */
    public final Object eventStore;

    /**
     * Holds a TransportEvent for apply, and the PostAdapter for onSetState.
     */
    public final Object event;

    /**
     * Holds an AutoTransportContext for apply, and the PostListingActivity for onSetState.
     */
    public final Object transportContext;

    public EventInserter(Object EventStore, Object event, Object transportContext) {
        this.eventStore = EventStore;
        this.event = event;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        SQLiteEventStore store = (SQLiteEventStore) eventStore;
        // Used size is measured through store.getDb() as page_size times page_count; for example,
        // 4096 × 250 = 1,024,000 bytes, which against a 1,000,000-byte cap drops the event.
        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long usedBytes = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        EventStoreConfig config = store.config;
        long maxStorageSizeInBytes = config.getMaxStorageSizeInBytes();
        TransportEvent transportEvent = (TransportEvent) event;
        Long id;
        // At or over the cap nothing is written; the drop is recorded under the event's transport
        // name with reason CACHE_FULL, and -1 is returned.
        if (usedBytes >= maxStorageSizeInBytes) {
            store.recordEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportEvent.getTransportName());
            id = -1L;
        } else {
            AutoTransportContext context = (AutoTransportContext) transportContext;
            // A found context id is reused; otherwise a new transport_contexts row is inserted and
            // its row id is used.
            Long existingContextId = SQLiteEventStore.findTransportContextId(database, context);
            long contextId;
            if (existingContextId != null) {
                contextId = existingContextId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", context.backendName);
                // Priority is stored as its int mapping, and a new context starts with
                // next_request_ms set to 0.
                values.put("priority", Integer.valueOf(PriorityMapping.toInt(context.priority)));
                values.put("next_request_ms", Integer.valueOf(0));
                byte[] extras = context.extras;
                // Extras are optional: when null the column is left out, otherwise the bytes are
                // stored as a Base64 string.
                if (extras != null) {
                    values.put("extras", Base64.encodeToString(extras, 0));
                }
                contextId = database.insert("transport_contexts", null, values);
            }
            int maxBlobByteSizePerRow = config.getMaxBlobByteSizePerRow();
            byte[] payload = transportEvent.getEncodedPayload().bytes;
            // Payloads that fit in one row are stored inline, larger ones are split into event_payloads rows.
            boolean inline = payload.length <= maxBlobByteSizePerRow;
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextId));
            values.put("transport_name", transportEvent.getTransportName());
            values.put("timestamp_ms", Long.valueOf(transportEvent.getEventMillis()));
            values.put("uptime_ms", Long.valueOf(transportEvent.getUptimeMillis()));
            values.put("payload_encoding", transportEvent.getEncodedPayload().encoding.name);
            values.put("code", transportEvent.getCode());
            values.put("num_attempts", Integer.valueOf(0));
            values.put("inline", Boolean.valueOf(inline));
            // A chunked event keeps an empty payload in its row, and its bytes live only in
            // event_payloads.
            values.put("payload", inline ? payload : new byte[0]);
            // The event row must be inserted first, because the chunk and metadata rows reference
            // its id.
            long eventId = database.insert("events", null, values);
            if (!inline) {
                // For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks,
                // copied from [0,1000), [1000,2000) and [2000,2500) with sequence_num 1, 2 and 3
                // so they can be put back in order; only the last chunk is shorter.
                int chunkCount = (int) Math.ceil((double) payload.length / maxBlobByteSizePerRow);
                for (int i = 1; i <= chunkCount; i++) {
                    byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobByteSizePerRow,
                            Math.min(i * maxBlobByteSizePerRow, payload.length));
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", Long.valueOf(eventId));
                    chunkValues.put("sequence_num", Integer.valueOf(i));
                    chunkValues.put("bytes", chunk);
                    database.insert("event_payloads", null, chunkValues);
                }
            }
            // Each metadata entry becomes its own row; keys and values are cast to String, so any
            // other type fails with ClassCastException.
            for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.getMetadata()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            id = eventId;
        }
        // Boxed as Long: either the inserted event id, or -1 when the cap was reached.
        return id;
    }

    @Override
    public void onSetState(Reaction reaction) {
        // The casts require the fields to hold a view holder, its adapter and the activity, and
        // the Kotlin checks fail if any of them is null.
        PostListingActivity.PostAdapter.PostViewHolder holder = (PostListingActivity.PostAdapter.PostViewHolder) eventStore;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        PostListingActivity.PostAdapter adapter = (PostListingActivity.PostAdapter) event;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        PostListingActivity activity = (PostListingActivity) transportContext;
        Intrinsics.checkNotNullParameter(activity, "this$2");
        String type = reaction.type;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        // The item is looked up by the holder's current absolute position, which must be a valid
        // index into adapter.items.
        Object o = adapter.items.get(absoluteAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        PostListingItem item = (PostListingItem) o;
        List<String> likes = Reactions.LIKES;
        // Both branches test the item's previous reaction, which is replaced only afterwards. For
        // example, a previous like reaction, a non-null new type, isLiked 0 and 4 likes give
        // isLiked 1 and 5 likes. In any other case the count stays unchanged.
        if (likes.contains(item.getReaction()) && type != null && item.isLiked() == 0) {
            item.setLiked(1);
            item.setLikesCount(item.getLikesCount() + 1);
            PostListingActivity.PostAdapter.PostViewHolder.bindLikes(item, holder);
        } else if (!likes.contains(item.getReaction()) && type == null && item.isLiked() == 1) {
            item.setLiked(0);
            item.setLikesCount(item.getLikesCount() - 1);
            PostListingActivity.PostAdapter.PostViewHolder.bindLikes(item, holder);
        }
        // The new reaction, possibly null, is stored whichever branch ran.
        item.setReaction(type);
        Integer position = absoluteAdapterPosition;
        // The listener receives the position, the updated item and a revert callback bound to the
        // activity.
        LikeFailedRevertLambda revert = new LikeFailedRevertLambda(activity);
        adapter.listener.onReactionChanged(position, item, revert);
    }
}
