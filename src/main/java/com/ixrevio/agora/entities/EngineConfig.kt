package com.ixrevio.agora.entities

/**
 * The call engine's settings: the channel a call screen joined and the uid it joined with. App
 * keeps one beside the RTC engine and each call screen (AgoraActivity) keeps its own.
 */
class EngineConfig {
    var mChannel: String? = null
    var mUid: Int = 0
}
