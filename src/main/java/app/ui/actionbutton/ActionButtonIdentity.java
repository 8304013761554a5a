/*
 * Singleton one-argument function that returns the ActionButtonModel it receives after a null
 * check. Passed to ActionButtonView.render, it reapplies the current model unchanged, and it
 * throws if that model is still null.
 */
package app.ui.actionbutton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonIdentity extends Lambda implements Function1 {
    public static final ActionButtonIdentity INSTANCE = new ActionButtonIdentity(1);

    public ActionButtonIdentity(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionButtonModel actionButtonModel = (ActionButtonModel) obj;
        Intrinsics.checkNotNullParameter(actionButtonModel, "it");
        return actionButtonModel;
    }
}
