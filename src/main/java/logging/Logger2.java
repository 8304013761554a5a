package logging;

import timber.log.Timber;

/**
 * The app's logger: one shared tree whose calls hand each line to timber's Timber at the level they
 * name. Lines go nowhere until a timber tree is planted.
 */
public final class Logger2 {
    public static final LogTree tree = new LogTree();

    private Logger2() {
    }

    /** Logs through Timber; the format arguments follow String.format as Timber's do. */
    public static final class LogTree {
        public void verbose(String message, Object... args) {
            Timber.v(message, args);
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.i(message, args);
        }

        public void warn(String message, Object... args) {
            Timber.w(message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }

        public void error(Throwable t) {
            Timber.e(t);
        }

        public void error(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        /** Sets the tag of the next line logged on this thread. */
        public LogTree tag(String tag) {
            Timber.tag(tag);
            return this;
        }
    }
}
