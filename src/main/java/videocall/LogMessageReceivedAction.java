/*
 * Zero-argument Kotlin function that holds an RTM message and its sender ID from construction.
 * When invoked, it logs both at debug level through Timber and returns Unit.
 */
package videocall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.agora.rtm.RtmMessage;
import timber.log.Timber;

public final class LogMessageReceivedAction extends Lambda<Unit> implements Function0<Unit> {

    public final RtmMessage message;

    public final String peerId;

    public LogMessageReceivedAction(RtmMessage message, String peerId) {
        super(0);
        this.message = message;
        this.peerId = peerId;
    }

    @Override
    public final Unit invoke() {
        Timber.d(
                "onMessageReceived: message " + message + ", peerId " + peerId
        );
        return Unit.INSTANCE;
    }
}
