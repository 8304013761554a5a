/*
 * Wraps another String iterator, forwarding hasNext and next to delegate.
 */
package app.measurement;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator<String> {
    public Iterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal always throws, so the delegate's source cannot be changed through this adapter.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
