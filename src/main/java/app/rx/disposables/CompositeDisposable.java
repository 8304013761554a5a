/*
 * Collects Disposable objects so they can be disposed together, in an open-addressing hash set
 * created on the first add. The volatile disposed flag is read first without locking for a quick
 * exit, then read again inside the lock, because another thread may dispose between the two reads.
 * Once disposed, the container stays disposed: add disposes the incoming object at once and
 * returns false, and remove returns false.
 */
package app.rx.disposables;

import app.box.ConversationStateHelper;

import container.DisposableContainer;

import exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import util.ExceptionHelper;
import util.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public OpenHashSet disposables;
    public volatile boolean disposed;

    @Override
    public final boolean remove(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                OpenHashSet set = this.disposables;
                if (set != null) {
                    Object[] keys = (Object[]) set.keys;
                    // mask is the capacity minus one, and the capacity is a power of two, so
                    // AND-ing with mask always gives an index inside the array.
                    int mask = set.mask;
                    // open-addressing lookup: spread the hash, then probe linearly
                    int hash = disposable.hashCode() * -1640531527;
                    // Folding the upper 16 bits into the lower ones lets high bits of the spread
                    // hash affect the slot, since mask keeps only low bits.
                    int index = (hash ^ hash >>> 16) & mask;
                    Object current = keys[index];
                    // An empty slot where probing starts ends the search with false.
                    if (current != null) {
                        if (!current.equals(disposable)) {
                            Object next;
                            do {
                                // Wraps from the last slot to slot 0; for example, with capacity
                                // 16 and mask 15, index 15 steps to 0.
                                index = index + 1 & mask;
                                next = keys[index];
                                if (next == null) {
                                    return false;
                                }
                            } while (!next.equals(disposable));
                            set.removeEntry(keys, index, mask);
                        } else {
                            set.removeEntry(keys, index, mask);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet();
                        // capacity is 15 rounded up to a power of two, load factor 0.75
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        set.mask = capacity - 1;
                        // For a capacity of 16 this gives a mask of 15 and a maxSize of 12.
                        set.maxSize = (int) (0.75F * capacity);
                        set.keys = new Object[capacity];
                        this.disposables = set;
                    }
                    // add returns true whether or not the object was already in the set, because
                    // the set's own result is not checked.
                    set.add(disposable);
                    return true;
                }
            }
        }
        // An object added after dispose is disposed at once, so it is never held by a container
        // that has already been disposed.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only objects that were in the container; an absent object is left untouched and
        // the method returns false.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashSet set;
        List list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The set is detached inside the lock but disposed outside it. Other threads then see
            // disposed already set, and the children's dispose calls run without holding this
            // object's lock.
            this.disposed = true;
            set = this.disposables;
            list = null;
            this.disposables = null;
        }
        if (set != null) {
            // Walks the raw slot array; empty slots are null and fail the instanceof test.
            for (Object obj : (Object[]) set.keys) {
                if (obj instanceof Disposable) {
                    try {
                        ((Disposable) obj).dispose();
                    } catch (Throwable th) {
                        // Each failure goes to throwIfFatal first. Failures that come back from it
                        // are collected, and the loop goes on to dispose the remaining children.
                        ConversationStateHelper.throwIfFatal(th);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(th);
                    }
                }
            }
            if (list != null) {
                // A single failure is rethrown through wrapOrThrow. Two or more are grouped into
                // one CompositeException; for example, three failing children give one
                // CompositeException holding three throwables.
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }
}
