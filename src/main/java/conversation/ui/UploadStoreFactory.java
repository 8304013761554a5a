/*
 * Singleton one-argument function that wraps a conversation store in a ViewLambda, after rejecting
 * a null store.
 */
package conversation.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.callbacks3.ViewLambda;
import kotlin.jvm.functions.Function1;

public final class UploadStoreFactory extends Lambda<ViewLambda> implements Function1<ConversationStore, ViewLambda> {
    public static final UploadStoreFactory INSTANCE = new UploadStoreFactory(1);

    public UploadStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public ViewLambda invoke(ConversationStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        // A new ViewLambda is built per call, bound to the given store.
        ViewLambda command = new ViewLambda(store, 11);
        return command;
    }
}
