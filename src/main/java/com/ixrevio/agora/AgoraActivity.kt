package com.ixrevio.agora

import android.os.Bundle
import android.view.SurfaceView
import app.callbacks2.BaseActivity
import com.ixrevio.agora.entities.EngineConfig
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import timber.log.Timber

/**
 * Base of the call screens (IxrevioCallActivity, AudioCallActivity, VideoCallActivity). It holds the
 * app's RTC engine, joins and leaves the call channel, and hands the engine's events to the
 * handlers added with [addEventHandler] (the screen itself, as an [AgoraEventHandler]). initUIandEvent
 * runs once the screen is created and deInitUIandEvent when it is destroyed.
 */
abstract class AgoraActivity : BaseActivity(), AgoraEventHandler {

    private val engineConfig = EngineConfig()
    private val handlers = LinkedHashSet<AgoraEventHandler>()

    private val engineEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            engineConfig.mUid = uid
            each { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            each { it.onUserJoined(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            each { it.onUserOffline(uid, reason) }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            if (state == Constants.REMOTE_VIDEO_STATE_DECODING) {
                each { it.onFirstRemoteVideoDecoded(uid, 0, 0, elapsed) }
            }
            each { it.onExtraCallback(EVENT_TYPE_ON_USER_VIDEO_MUTED, uid, state != Constants.REMOTE_VIDEO_STATE_DECODING) }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            each { it.onExtraCallback(EVENT_TYPE_ON_USER_AUDIO_MUTED, uid, muted) }
        }

        override fun onError(err: Int) {
            each { it.onExtraCallback(EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err, RtcEngine::class.java.simpleName, err) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rtcEngine().addHandler(engineEventHandler)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initUIandEvent()
    }

    override fun onDestroy() {
        deInitUIandEvent()
        rtcEngine().removeHandler(engineEventHandler)
        super.onDestroy()
    }

    protected abstract fun initUIandEvent()

    protected abstract fun deInitUIandEvent()

    fun rtcEngine(): RtcEngine = app.getRtcEngine()

    fun config(): EngineConfig = engineConfig

    fun addEventHandler(handler: AgoraEventHandler) {
        synchronized(handlers) { handlers.add(handler) }
    }

    fun removeEventHandler(handler: AgoraEventHandler) {
        synchronized(handlers) { handlers.remove(handler) }
    }

    /**
     * Sets the call up for one-to-one communication with the given video size and frame rate. The
     * stand-in engine carries no media, so an encryption key is only noted.
     */
    fun configEngine(
        dimensions: VideoEncoderConfiguration.VideoDimensions,
        frameRate: VideoEncoderConfiguration.FRAME_RATE,
        encryptionKey: String,
        encryptionMode: String,
    ) {
        val engine = rtcEngine()
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        engine.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                dimensions,
                frameRate,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE,
            ),
        )
        if (encryptionKey.isNotEmpty()) Timber.d("configEngine: encrypted channel, mode $encryptionMode")
    }

    /** Joins [channel] as [uid] (0 lets the engine pick one); the result is the engine's code. */
    fun joinChannel(channel: String, uid: Int, token: String?): Int {
        val result = rtcEngine().joinChannel(token, channel, "", uid)
        if (result == 0) engineConfig.mChannel = channel
        Timber.d("joinChannel $channel $uid: $result")
        return result
    }

    fun leaveChannel(channel: String?) {
        Timber.d("leaveChannel $channel")
        rtcEngine().leaveChannel()
        engineConfig.mChannel = null
    }

    /** Starts the local preview in [view], or stops it. */
    fun preview(start: Boolean, view: SurfaceView?, uid: Int) {
        if (start) {
            rtcEngine().setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            rtcEngine().startPreview()
        } else {
            rtcEngine().stopPreview()
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}

    override fun onUserJoined(uid: Int) {}

    override fun onUserOffline(uid: Int, reason: Int) {}

    override fun onExtraCallback(type: Int, vararg data: Any?) {}

    private inline fun each(action: (AgoraEventHandler) -> Unit) {
        val current = synchronized(handlers) { handlers.toList() }
        current.forEach(action)
    }

    companion object {
        const val EVENT_TYPE_ON_USER_VIDEO_MUTED = 6
        const val EVENT_TYPE_ON_USER_AUDIO_MUTED = 7
        const val EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9

        /** The video sizes a call can be sent at; the preference pref_profile_index picks one. */
        @JvmField
        val VIDEO_DIMENSIONS = arrayOf(
            VideoEncoderConfiguration.VD_320x240,
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_640x480,
            VideoEncoderConfiguration.VD_840x480,
            VideoEncoderConfiguration.VD_1280x720,
        )

        /** The frame rates a call can be sent at; the preference pref_ENC_fps picks one. */
        @JvmField
        val FRAME_RATES: Array<VideoEncoderConfiguration.FRAME_RATE> = VideoEncoderConfiguration.FRAME_RATE.values()
    }
}
