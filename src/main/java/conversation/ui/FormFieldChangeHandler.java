/*
 * Two-argument callback for a changed displayed form field. It launches an update block on the
 * conversation store's scope that records the field for the given form in the current
 * conversation.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import forms.DisplayedField;
import kotlin.jvm.functions.Function2;
import scopes.StoreScopes;
import shared.CoroutineBuilders;

public final class FormFieldChangeHandler extends Lambda<Unit> implements Function2<DisplayedField, String, Unit> {
    public final String conversationId;
    public final ConversationController controller;

    public FormFieldChangeHandler(String conversationId, ConversationController controller) {
        super(2);
        this.conversationId = conversationId;
        this.controller = controller;
    }

    @Override
    public Unit invoke(DisplayedField displayedField, String formId) {
        // Both arguments must be non-null. A null field or form id throws here, even when there is
        // no conversation id.
        Intrinsics.checkNotNullParameter(displayedField, "displayedField");
        Intrinsics.checkNotNullParameter(formId, "formId");
        // With no conversation id the change is dropped and no work is launched.
        if (conversationId != null) {
            ConversationStore store = controller.store;
            // The update runs in a coroutine on the store's own scope, so it is not finished when
            // invoke returns.
            CoroutineBuilders.launch(
                    StoreScopes.scopeOf(store),
                    null,
                    null,
                    new UpdateDisplayedFieldBlock(store, conversationId, formId, displayedField, null),
                    3
            );
        }
        return Unit.INSTANCE;
    }
}
