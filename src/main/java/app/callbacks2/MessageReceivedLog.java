package app.callbacks2;

import io.agora.rtm.RtmMessage;
import timber.log.Timber;

/**
 * Builds the log text only when invoke runs. String.valueOf prints a null message as "null".
 */
public final class MessageReceivedLog extends Xb.l_2 implements Wb.a_2 {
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
        return Jb.D_2.a;
    }
}
