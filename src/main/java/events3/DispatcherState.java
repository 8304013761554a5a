/*
 * Holds the dispatcher and the listener set that NotifyListenersCoroutine walks; the LinkedHashSet
 * ignores a listener added twice and returns listeners in the order they were first added.
 */
package events3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedHashSet;

public final class DispatcherState {
    public final CoroutineDispatcher mainDispatcher;
    public final LinkedHashSet listeners;

    public DispatcherState(CoroutineDispatcher mainDispatcher) {
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        this.mainDispatcher = mainDispatcher;
        this.listeners = new LinkedHashSet();
    }
}
