/*
 * Static helpers that write to standard error: reportInfo adds an "SLF4J: " prefix, and
 * reportException prints the message, a header line and then the stack trace.
 */
package logging;

public final class LoggerBootstrap {
    public static ClassContextSecurityManager provider = null;
    public static boolean initialized = false;

    /**
     * Widens SecurityManager's protected getClassContext to public so the classes on the current
     * call stack can be read.
     */
    public static final class ClassContextSecurityManager extends SecurityManager {
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void reportInfo(String str) {
        System.err.println("SLF4J: " + str);
    }

    public static final void reportException(String str, Throwable th) {
        System.err.println(str);
        System.err.println("Reported exception:");
        th.printStackTrace();
    }
}
