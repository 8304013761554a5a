/*
 * A mutable list of GraphPathInfo elements backed by its own ArrayList copy, so later changes to
 * the source collection or array do not reach it. Writes cast each element to GraphPathInfo and
 * reject null. Lookups screen out other types before falling back to the AbstractList scans. Every
 * instance also gets a string id from a counter shared by all instances.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackList extends java.util.AbstractList {
    /**
     * Every construction increments this once, so the first instance gets id "1", the second "2",
     * and so on.
     */
    public static final java.util.concurrent.atomic.AtomicInteger idCounter = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.ArrayList items;

    public android.os.Handler handler;
    public final String instanceId = String.valueOf(Integer.valueOf(idCounter.incrementAndGet()));
    public final java.util.ArrayList listeners = new java.util.ArrayList();

    public interface Callback extends Listener {
        void onComplete();
    }

    public interface Listener {
        void onChanged(CallbackList callbackList);
    }

    public CallbackList(java.util.Collection<app.callbacks.GraphPathInfo> collection) {
        // Copies the input, so the list owns its storage from the start.
        this.items = new java.util.ArrayList(collection);
    }

    public CallbackList(app.callbacks.GraphPathInfo... graphPathInfoArr) {
        // The varargs form is copied the same way into a fresh ArrayList.
        this.items = new java.util.ArrayList((java.util.Collection) app.arrays.ViewBindings.asList(graphPathInfoArr));
    }

    @Override
    public final void add(int i, Object obj) {
        app.callbacks.GraphPathInfo graphPathInfo = (app.callbacks.GraphPathInfo) obj;
        // A non-GraphPathInfo argument fails at the cast with ClassCastException, and null fails
        // this check with an exception before the backing list is touched.
        Intrinsics.checkNotNullParameter(graphPathInfo, "element");
        this.items.add(i, graphPathInfo);
    }

    @Override
    public final boolean add(Object obj) {
        app.callbacks.GraphPathInfo graphPathInfo2 = (app.callbacks.GraphPathInfo) obj;
        Intrinsics.checkNotNullParameter(graphPathInfo2, "element");
        return this.items.add(graphPathInfo2);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Null still passes the type test and is searched for; any other non-GraphPathInfo object
        // returns false without scanning.
        return (obj == null || obj instanceof app.callbacks.GraphPathInfo) && super.contains((app.callbacks.GraphPathInfo) obj);
    }

    @Override
    public final Object get(int i) {
        return (app.callbacks.GraphPathInfo) this.items.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for objects of other types instead of scanning; the inherited scan walks the
        // elements through get.
        return obj == null || obj instanceof app.callbacks.GraphPathInfo ? super.indexOf((app.callbacks.GraphPathInfo) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj == null || obj instanceof app.callbacks.GraphPathInfo ? super.lastIndexOf((app.callbacks.GraphPathInfo) obj) : -1;
    }

    @Override
    public final Object remove(int i) {
        return (app.callbacks.GraphPathInfo) this.items.remove(i);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes only the first matching element, through the inherited iterator, which ends up
        // calling remove(int).
        return (obj == null || obj instanceof app.callbacks.GraphPathInfo) && super.remove((app.callbacks.GraphPathInfo) obj);
    }

    @Override
    public final Object set(int i, Object obj) {
        app.callbacks.GraphPathInfo graphPathInfo2 = (app.callbacks.GraphPathInfo) obj;
        Intrinsics.checkNotNullParameter(graphPathInfo2, "element");
        return (app.callbacks.GraphPathInfo) this.items.set(i, graphPathInfo2);
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
