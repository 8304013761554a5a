/*
 * A stateless md.a_2 that ignores every call, reports trace as disabled and is named "NOP";
 * DelegatingLogger returns the shared INSTANCE when delegation is suppressed.
 */
package logging;

public final class NopLogger extends NamedLogger {
    public static final NopLogger INSTANCE = new NopLogger();

    public final boolean isTraceEnabled() {
        return false;
    }

    public final void f(String str) {
    }

    public final void c(String str) {
    }

    public final void g(String str, Exception exc) {
    }

    public final void b(String str, dd.c_2 event) {
    }

    public final void e(String str, Integer num, Object obj) {
    }

    public final void d(Object obj, String str) {
    }

    public final String getName() {
        return "NOP";
    }
}
