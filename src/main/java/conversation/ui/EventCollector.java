/*
 * Flow collector that forwards each ConversationEvent to the controller's event bus, wrapped in a
 * NotifyAction that carries the controller and the store.
 */
package conversation.ui;

import actions.NotifyAction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import flow.Collector;

public final class EventCollector<T> implements Collector<ConversationEvent> {
    public final ConversationController controller;
    public final ConversationStore store;

    public EventCollector(ConversationController controller, ConversationStore store) {
        this.controller = controller;
        this.store = store;
    }

    @Override
    public Object emit(ConversationEvent event, Continuation continuation) {
        // Posting returns at once. The emit does not suspend and resumes with Unit.
        controller.eventBus.post(new NotifyAction(event, controller, store, 2));
        return Unit.INSTANCE;
    }
}
