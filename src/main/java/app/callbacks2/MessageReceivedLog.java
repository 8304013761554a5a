/*
 * Holds an RTM message and a peer id and, only when invoke is called, logs both at debug level and
 * returns Unit. String.valueOf makes a null message print as "null".
 */
package app.callbacks2;

import io.agora.rtm.RtmMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class MessageReceivedLog extends Lambda implements Function0 {
    public final RtmMessage $message;
    public final String $peerId;

    public MessageReceivedLog(RtmMessage rtmMessage, String str) {
        super(0);
        this.$message = rtmMessage;
        this.$peerId = str;
    }

    @Override
    public final Object invoke() {
        Timber.d("onMessageReceived: message " + String.valueOf(this.$message) + ", peerId " + this.$peerId);
        return Unit.INSTANCE;
    }
}
