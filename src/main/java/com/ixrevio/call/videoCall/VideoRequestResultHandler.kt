/*
 * Sends the user's answer to a video request. Accepting also passes an action that asks for camera
 * permission.
 */
package com.ixrevio.call.videoCall

internal class VideoRequestResultHandler(private val activity: IxrevioCallActivity) : (Boolean) -> Unit {

    override fun invoke(accepted: Boolean) {
        if (accepted) {
            activity.sendCallRequest("ACCEPT_VIDEO_REQUEST", RequestCameraPermissionAction(activity))
        } else {
            activity.sendCallRequest("REJECT_VIDEO_REQUEST")
        }
    }
}
