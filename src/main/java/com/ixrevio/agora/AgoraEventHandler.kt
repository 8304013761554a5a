package com.ixrevio.agora

/** The RTC engine's events as the call screens take them (AgoraActivity hands them on). */
interface AgoraEventHandler {
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int)

    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

    fun onUserJoined(uid: Int)

    fun onUserOffline(uid: Int, reason: Int)

    fun onExtraCallback(type: Int, vararg data: Any?)
}
