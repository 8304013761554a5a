package app.rtm;

import io.agora.rtm.RtmMessage;

import java.util.HashMap;
import java.util.List;

/** RTM messages received while no listener was registered, per peer id, in arrival order. */
public final class PeerMessageCache {
    public final HashMap<String, List<RtmMessage>> messagesByPeer = new HashMap<>();
}
