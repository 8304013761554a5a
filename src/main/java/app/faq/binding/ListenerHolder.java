package app.faq.binding;

/**
 * Fields are untyped, but RtmListenerDispatcher casts listeners to ArrayList and messageCache to
 * PeerMessageCache. Other types throw there.
 */
public final class ListenerHolder {
    public Object listeners;
    public Object primary;
    public Object messageCache;
    public Object secondary;

    public ListenerHolder() {
    }
}
