/*
 * One-argument function that makes a fresh FormState from the six constraint values captured when
 * it was built. It can be applied as an update step that replaces a field's state.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import forms.FormState;
import kotlin.jvm.functions.Function1;

public final class FormStateCopier extends Lambda<FormState> implements Function1<FormState, FormState> {
    public final Integer minLength;
    public final Integer maxLength;
    public final Integer minValue;
    public final Integer maxValue;
    public final boolean required;
    public final boolean hidden;

    public FormStateCopier(
            Integer minLength,
            Integer maxLength,
            Integer minValue,
            Integer maxValue,
            boolean required,
            boolean hidden
    ) {
        super(1);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.required = required;
        this.hidden = hidden;
    }

    @Override
    public FormState invoke(FormState state) {
        // The incoming state is checked for null but none of its values are read.
        Intrinsics.checkNotNullParameter(state, "state");
        // Every call yields a new FormState with the same captured limits and flags. Null bounds
        // stay null.
        FormState newState = new FormState(minLength, maxLength, minValue, maxValue, required, hidden);
        return newState;
    }
}
