/*
 * Makes md.a_2 types serializable, replacing each deserialized copy with md.b_2.f(getName()).
 */
package logging;

import java.io.Serializable;

public abstract class LoggerBase implements md.a_2, Serializable {
    public Object readResolve() {
        return md.b_2.f(getName());
    }

    public String getName() {
        return null;
    }
}
