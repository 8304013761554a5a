package callbacks

import logging.Logger2

/**
 * The outcome of the CALL_REJECTED peer message MyFirebaseMessagingService sends when a call
 * invite arrives while another call or invitation is on: it is only logged.
 */
object CallRejectedSuccess : () -> Unit {
    override fun invoke() {
        Logger2.tree.info("CALL_REJECTED sent to the caller")
    }
}

object CallRejectedError : (Int?, String) -> Unit {
    override fun invoke(errorCode: Int?, errorDescription: String) {
        Logger2.tree.info("CALL_REJECTED not sent | $errorCode | $errorDescription")
    }
}
