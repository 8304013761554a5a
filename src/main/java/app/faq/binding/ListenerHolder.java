package app.faq.binding;

import android.content.Context;

import app.rtm.PeerMessageCache;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;

import java.util.ArrayList;

/**
 * App's RTM holder: the client, the listeners RtmListenerDispatcher passes each callback to, and
 * the per-peer cache of messages that arrive while no listener is registered.
 */
public final class ListenerHolder {
    public ArrayList<RtmClientListener> listeners;
    public RtmClient rtmClient;
    public PeerMessageCache messageCache;
    public Context context;

    public ListenerHolder() {
    }
}
