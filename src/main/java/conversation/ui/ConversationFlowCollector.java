/*
 * Collects flow emissions and hands each new screen state to a renderer. Kind 0 expects
 * ConversationScreenState values with a CardItemBinding target and renders through the binding's
 * dispatcher. Any other kind expects ConversationsListScreenState values with a
 * ConversationsListViewModel target. Each emit starts the render and returns Unit without
 * suspending.
 */
package conversation.ui;

import app.ui.callbacks3.MultiCaseLambda;
import app.conversations.ConversationsListScreenState;
import app.conversations.ConversationsListViewModel;
import app.ui.Renderer;
import app.ui.binding.CardItemBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConversationFlowCollector implements FlowCollector {
    public final int kind;
    /**
     * Its type must match kind; a mismatched pair fails with ClassCastException on the first emit.
     */
    public final Object target;

    public ConversationFlowCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    ConversationScreenState state = (ConversationScreenState) value;
                    CardItemBinding binding = (CardItemBinding) this.target;
                    ((Renderer) binding.dispatcher).render(new MultiCaseLambda(1, binding, state));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversationsListScreenState state = (ConversationsListScreenState) value;
                    ConversationsListViewModel viewModel = (ConversationsListViewModel) this.target;
                    Renderer renderer = viewModel.renderer;
                    // The view model's renderer must be assigned before the flow starts
                    // collecting; otherwise the first emission throws
                    // UninitializedPropertyAccessException naming the renderer property.
                    if (renderer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversationsListScreenRenderer");
                        throw null;
                    }
                    renderer.render(new MultiCaseLambda(3, viewModel, state));
                    return Unit.INSTANCE;
                }
        }
    }
}
