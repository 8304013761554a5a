/*
 * Wraps a named md.a_2 target whose real delegate may be assigned later. Every call first resolves
 * a target: the delegate once it is set, NopLogger when delegation is suppressed, and otherwise a
 * single lazily built WorkerHolder that holds the queue passed in. Equality and hashing use only
 * the name, so two loggers with the same name count as equal.
 */
package logging;

import app.chat.WorkerHolder;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements md.a_2 {
    /**
     * Volatile, so a delegate assigned on one thread is seen by resolveDelegate on other threads;
     * while it is null, calls go to a fallback.
     */
    public volatile md.a_2 delegate;
    public final boolean delegateSuppressed;
    public WorkerHolder eventSubstitute;
    public final LinkedBlockingQueue eventQueue;
    public Boolean locationAware;
    public final String name;
    public Method logMethod;

    public DelegatingLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean bl) {
        name = str;
        eventQueue = linkedBlockingQueue;
        delegateSuppressed = bl;
    }

    public final md.a_2 resolveDelegate() {
        if (delegate != null) {
            return delegate;
        }
        if (delegateSuppressed) {
            return NopLogger.INSTANCE;
        }
        // Built on the first call only and then reused; it is given this logger, its name and the
        // queue.
        if (eventSubstitute == null) {
            WorkerHolder eventSubstitute = new WorkerHolder();
            eventSubstitute.dispatcherSource = this;
            eventSubstitute.database = name;
            eventSubstitute.queue = eventQueue;
            this.eventSubstitute = eventSubstitute;
        }
        return this.eventSubstitute;
    }

    /**
     * The reflective lookup runs once and its result is cached in locationAware: true when the
     * delegate's class has a public log method taking nd.b_2 (inherited methods count), false
     * otherwise. logMethod keeps the Method that was found.
     */
    public final boolean checkLocationAware() {
        Boolean bl = locationAware;
        if (bl == null) {
            try {
                logMethod = delegate.getClass().getMethod("log", nd.b_2.class);
                locationAware = Boolean.TRUE;
            } catch (NoSuchMethodException unused) {
                locationAware = Boolean.FALSE;
            }
            return locationAware.booleanValue();
        }
        return bl.booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!name.equals(((DelegatingLogger) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    /**
     * Each of these passes its arguments unchanged to whatever resolveDelegate returns at the
     * moment of the call.
     */
    public final void b(String str, dd.c_2 event) {
        resolveDelegate().b(str, event);
    }

    public final void c(String str) {
        resolveDelegate().c(str);
    }

    public final void f(String str) {
        resolveDelegate().f(str);
    }

    public final void g(String str, Exception exc) {
        resolveDelegate().g(str, exc);
    }

    public final void e(String str, Integer num, Object obj) {
        resolveDelegate().e(str, num, obj);
    }

    public final void d(Object obj, String str) {
        resolveDelegate().d(obj, str);
    }

    public final String getName() {
        return name;
    }
}
