/*
 * Handles the result of sending a message to a peer by only logging warnings, on failure with the
 * error code and description when error info is present.
 */
package app.callbacks2;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import timber.log.Timber;

public final class MessageSendCallback implements ResultCallback<Void> {
    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Timber.Forest logger = Timber.Forest;
        logger.w("sendMessageToPeer(): onFailure errorInfo " + errorInfo);
        // The detail line is skipped when the SDK passes null error info.
        if (errorInfo != null) {
            logger.w("sendMessageToPeer(): errorCode: " + errorInfo.getErrorCode() + ", errorDescription: " + errorInfo.getErrorDescription());
        }
        if (errorInfo != null) {
            errorInfo.getErrorCode();
        }
    }

    @Override // io.agora.rtm.ResultCallback
    public final void onSuccess(Void result) {
        Timber.w("sendMessageToPeer(): onSuccess");
    }
}
