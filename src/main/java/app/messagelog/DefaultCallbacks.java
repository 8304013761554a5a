/*
 * Gathers the shared singleton no-op callbacks in one place so MessageLogConfig.Builder can
 * install several of them as defaults. Each field points at its class's own instance field, so
 * every user gets the same object.
 */
package app.messagelog;

import org.jetbrains.annotations.NotNull;

public final class DefaultCallbacks {

    @NotNull
    public static final NoOpReplyCallback noOpReplyCallback = NoOpReplyCallback.instance;

    @NotNull
    public static final NoOpMessageCallback noOpMessageCallback = NoOpMessageCallback.instance;

    @NotNull
    public static final NoOpItemCallback noOpItemCallback = NoOpItemCallback.instance;

    @NotNull
    public static final NoOpAction noOpAction = NoOpAction.instance;

    @NotNull
    public static final NoOpBooleanCallback noOpBooleanCallback = NoOpBooleanCallback.instance;

    @NotNull
    public static final NoOpStringCallback noOpStringCallback = NoOpStringCallback.instance;

    @NotNull
    public static final NoOpListMessageCallback noOpListMessageCallback = NoOpListMessageCallback.instance;
}
