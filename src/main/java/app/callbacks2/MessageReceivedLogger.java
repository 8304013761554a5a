/*
 * Holds an RTM message and the peer id that sent it; when invoked with no arguments it writes both
 * to the debug log and returns Unit.
 */
package app.callbacks2;

import io.agora.rtm.RtmMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class MessageReceivedLogger extends Lambda<Unit> implements Function0<Unit> {
    public final RtmMessage message;
    public final String peerId;

    public MessageReceivedLogger(RtmMessage rtmMessage, String str) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.message = rtmMessage;
        this.peerId = str;
    }

    @Override
    public final Unit invoke() {
        Timber.d("onMessageReceived: message " + this.message + ", peerId " + this.peerId);
        return Unit.INSTANCE;
    }
}
