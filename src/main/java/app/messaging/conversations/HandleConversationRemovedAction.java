/*
 * Rebuilds the conversations-list screen state after one conversation is removed. Every item in
 * the repository's in-memory cache except the one whose id matches the removed id is refreshed
 * through the mapper. The surviving entries are then ordered newest first. The resulting list goes
 * into a copy of the given state and also replaces the repository cache, so the cache and the
 * returned state hold the same list. The lambda has no suspension points, so invokeSuspend does
 * all of this in one pass.
 */
package app.messaging.conversations;

import app.box.ConversationStateHelper;
import kotlin.jvm.internal.Intrinsics;
import app.conversations.ConversationsListScreenState;
import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;

import kotlin.collections.CollectionsKt;
import collections.MapHelper;
import collections.SortingKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import messaging.model.ConversationItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepository$handleConversationRemoved$2", f = "ConversationsListRepository.kt", l = {}, m = "invokeSuspend")
public final class HandleConversationRemovedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationsListScreenState $state;
    public final ConversationsListRepository this$0;
    public final String $conversationId;

    // Captures the removed conversation id, the state to update and the repository. create copies
    // these three values into a fresh instance each time the coroutine starts.
    public HandleConversationRemovedAction(Continuation continuation2, String str, ConversationsListScreenState conversationsListScreenState, ConversationsListRepository conversationsListRepository) {
        super(2, continuation2);
        this.$state = conversationsListScreenState;
        this.this$0 = conversationsListRepository;
        this.$conversationId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ConversationsListRepository conversationsListRepository = this.this$0;
        HandleConversationRemovedAction handleConversationRemovedAction = new HandleConversationRemovedAction(continuation2, this.$conversationId, this.$state, conversationsListRepository);
        return (Continuation<Unit>) (Continuation) handleConversationRemovedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for this scope and continuation and runs it at once, with Unit
        // as the starting result.
        return ((HandleConversationRemovedAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // If the coroutine started with a failure result, this throws before the cache is read.
        ResultKt.throwOnFailure(obj);
        ConversationsListRepository repository = this.this$0;
        // Reads the values of a map view of the cache items. Their order here does not matter,
        // because the list is sorted below whenever it has more than one entry.
        Collection collection = MapHelper.toMap(repository.conversationsListInMemoryCache.items).values();
        ArrayList entries = new ArrayList<>();
        for (ConversationItem item : (Collection<ConversationItem>) collection) {
            // An id that matches no item removes nothing: every cached item is kept, and each one
            // is still refreshed.
            if (!Intrinsics.areEqual(item.getId(), this.$conversationId)) {
                entries.add(repository.mapper.refreshEntry(item));
            }
        }
        // Lists with zero or one entries skip sorting. For example, entries stamped 10:00, 12:00
        // and 11:00 end up ordered 12:00, 11:00, 10:00.
        if (entries.size() > 1) {
            SortingKt.sortWith(entries, new NewestFirstComparatorCopy<>());
        }
        List sortedEntries = CollectionsKt.toList(entries);
        ConversationsListScreenState newState = ConversationStateHelper.withConversations(this.$state, sortedEntries);
        // The cache takes the list held by the new state, so later reads of the cache no longer
        // see the removed conversation.
        repository.replaceCache(newState.conversations);
        return newState;
    }
}
