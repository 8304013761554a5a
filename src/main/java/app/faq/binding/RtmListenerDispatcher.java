/*
 * The single Agora RTM client listener, which fans each callback out to the listeners in a shared
 * ListenerHolder, in list order. Received peer messages are the only callbacks kept when no
 * listener is registered; they go into the holder's per-peer cache. Connection, presence and
 * token-expired callbacks that arrive while the list is empty reach no one.
 */
package app.faq.binding;

import app.rtm.PeerMessageCache;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RtmListenerDispatcher implements RtmClientListener {
    public final ListenerHolder holder;

    public RtmListenerDispatcher(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        ListenerHolder listenerHolder = this.holder;
        // Changing the listener list from inside one of these callbacks makes this iterator throw
        // ConcurrentModificationException.
        Iterator it = ((ArrayList) listenerHolder.listeners).iterator();
        while (it.hasNext()) {
            ((RtmClientListener) it.next()).onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public final void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        ListenerHolder listenerHolder = this.holder;
        // Emptiness is checked for each message, so adding the first listener switches new
        // messages from caching to forwarding.
        if (((ArrayList) listenerHolder.listeners).isEmpty()) {
            // No listener yet: keep the message per peer until one registers
            PeerMessageCache peerMessageCache = (PeerMessageCache) listenerHolder.messageCache;
            HashMap hashMap = peerMessageCache.messagesByPeer;
            // Example: two messages from peer "p1" with no listeners: the first creates a one-item
            // list and stores it, the second finds the key and appends, giving a list of two. A
            // key mapped to null drops the message.
            List list = hashMap.containsKey(peerId) ? (List) hashMap.get(peerId) : new ArrayList();
            if (list != null) {
                list.add(rtmMessage);
            }
            // Only a newly created list needs storing; an existing list was appended to in place.
            if (!hashMap.containsKey(peerId)) {
                hashMap.put(peerId, list);
                return;
            }
            return;
        }
        // Every listener receives the same message object; a listener that throws stops delivery
        // to those after it.
        Iterator it = ((ArrayList) listenerHolder.listeners).iterator();
        while (it.hasNext()) {
            ((RtmClientListener) it.next()).onMessageReceived(rtmMessage, peerId);
        }
    }

    @Override
    public final void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        ListenerHolder listenerHolder = this.holder;
        Iterator it = ((ArrayList) listenerHolder.listeners).iterator();
        while (it.hasNext()) {
            ((RtmClientListener) it.next()).onPeersOnlineStatusChanged(map);
        }
    }

    @Override
    public final void onTokenExpired() {
        ListenerHolder listenerHolder = this.holder;
        Iterator it = ((ArrayList) listenerHolder.listeners).iterator();
        while (it.hasNext()) {
            ((RtmClientListener) it.next()).onTokenExpired();
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire() {
    }
}
