/*
 * Receives the result of an Agora RTM accept-call request; both success and failure stop the given
 * AgoraIncomingCallActionService, and failure first logs the error code and description when an
 * ErrorInfo is present.
 */
package com.ixrevio.agora

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import logging.Logger2

class AcceptCallResultCallback(private val service: AgoraIncomingCallActionService) : ResultCallback<Void?> {
    override fun onSuccess(aVoid: Void?) {
        Logger2.tree.info("acceptCall(): onSuccess")
        service.stopSelf()
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        errorInfo?.apply {
            Logger2.tree.info("acceptCall(): onFailure, code=${this.errorCode}, description=${this.errorDescription}")
        }
        service.stopSelf()
    }
}
