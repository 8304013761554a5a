/*
 * Hands out one DelegatingLogger per name, creating it on the first request; all loggers share one
 * event queue.
 */
package logging;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

public final class LoggerFactory implements ILoggerFactory {
    public boolean initialized = false;
    public final LinkedBlockingQueue<nd.c_2> eventQueue;
    public final HashMap loggers;

    public LoggerFactory() {
        loggers = new HashMap();
        eventQueue = new LinkedBlockingQueue<>();
    }

    @Override
    public final synchronized md.a_2 getLogger(String str) {
        DelegatingLogger delegatingLogger;
        delegatingLogger = (DelegatingLogger) loggers.get(str);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(str, eventQueue, initialized);
            loggers.put(str, delegatingLogger);
        }
        return delegatingLogger;
    }

    public final void reset() {
        loggers.clear();
        eventQueue.clear();
    }
}
