/*
 * Gives loggers a toString of the class name and the logger name, for example
 * "logging.NopLogger(NOP)".
 */
package logging;

public abstract class NamedLogger extends LoggerBase {
    public final String toString() {
        return getClass().getName() + "(" + getName() + ")";
    }
}
