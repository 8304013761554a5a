/*
 * Given a Boolean that says whether the microphone is available, either starts the video call or
 * shows a dialog. On true it reads the encryption key and mode from the launching intent, picks
 * video dimensions and a frame rate from stored preference indexes, and configures and enables the
 * engine with speakerphone audio. It then builds the local preview views and joins the channel
 * named by the session id. Without a microphone nothing is configured or joined.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.SurfaceView;

import com.ixrevio.ui.VideoCallActivity;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import app.support.CommonUtilsKt;
import app.support.VideoConfig;
import app.ui.binding.VideoCallBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class MicrophoneAvailableCallback extends Lambda implements Function1 {
    public final VideoCallActivity activity;

    public MicrophoneAvailableCallback(VideoCallActivity videoCallActivity) {
        super(1);
        this.activity = videoCallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean microphoneAvailable = (Boolean) obj;
        Timber.Forest logger = Timber.Forest;
        logger.i("isMicrophoneAvailable callback: microphoneAvailable " + microphoneAvailable);
        VideoCallActivity videoCallActivity = this.activity;
        if (microphoneAvailable) {
            // The session id serves as the channel name both here and in joinChannel below.
            videoCallActivity.vSettings().mChannelName = videoCallActivity.callDetails.getSessionId();
            videoCallActivity.addEventHandler(videoCallActivity);
            String encryptionKey = videoCallActivity.getIntent().getStringExtra("xdL_encr_key_");
            String encryptionMode = "";
            // Missing extras become empty strings, so configEngine and the log lines never receive
            // null.
            if (encryptionKey == null) {
                encryptionKey = "";
            }
            String modeExtra = videoCallActivity.getIntent().getStringExtra("tOK_edsx_Mode");
            if (modeExtra != null) {
                encryptionMode = modeExtra;
            }
            // Only whether a key is present is logged, never its value.
            logger.i("encryptionKey set: " + !encryptionKey.isEmpty());
            logger.i("encryptionMode: ".concat(encryptionMode));
            VideoEncoderConfiguration.VideoDimensions[] dimensionsList = VideoConfig.DIMENSIONS;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(videoCallActivity.getApplicationContext());
            // Index into VideoConfig.DIMENSIONS, with 2 as the default when nothing is stored.
            int profileIndex = defaultSharedPreferences.getInt("pref_profile_index", 2);
            // Fall back to the default profile when the stored index is out of range
            if (profileIndex > dimensionsList.length - 1) {
                // The reset is persisted with apply(), so later reads also see 2; for example,
                // with four dimensions a stored 5 exceeds 3 and becomes 2.
                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                editor.putInt("pref_profile_index", 2);
                editor.apply();
                profileIndex = 2;
            }
            VideoEncoderConfiguration.VideoDimensions dimensions = dimensionsList[profileIndex];
            VideoEncoderConfiguration.FRAME_RATE[] frameRates = VideoConfig.FRAME_RATES;
            SharedPreferences defaultSharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(videoCallActivity.getApplicationContext());
            // Same range check for the frame rate with default 3, but here the fallback stays in
            // fpsIndex, which keeps 3 unless the stored value fits.
            int fpsIndex = 3;
            int storedFpsIndex = defaultSharedPreferences1.getInt("pref_ENC_fps", 3);
            if (storedFpsIndex > frameRates.length - 1) {
                SharedPreferences.Editor editor = defaultSharedPreferences1.edit();
                editor.putInt("pref_ENC_fps", 3);
                editor.apply();
            } else {
                fpsIndex = storedFpsIndex;
            }
            // The chosen dimensions, frame rate and encryption settings go to configEngine, and
            // only then are video, audio and the speakerphone route enabled.
            videoCallActivity.configEngine(dimensions, frameRates[fpsIndex], encryptionKey, encryptionMode);
            videoCallActivity.rtcEngine().enableVideo();
            videoCallActivity.rtcEngine().enableAudio();
            videoCallActivity.rtcEngine().enableLocalAudio(true);
            videoCallActivity.rtcEngine().setDefaultAudioRoutetoSpeakerphone(true);
            videoCallActivity.rtcEngine().setEnableSpeakerphone(true);
            // A renderer view for uid 0 is created for the preview and stored in surfaceViews
            // under key 0, kept beneath other surfaces, while the bound localSurfaceView is marked
            // as a media overlay so it draws above it.
            SurfaceView view = RtcEngine.CreateRendererView(videoCallActivity.getApplicationContext());
            videoCallActivity.preview(true, view, 0);
            view.setZOrderOnTop(false);
            view.setZOrderMediaOverlay(false);
            videoCallActivity.surfaceViews.put(0, view);
            VideoCallBinding binding = videoCallActivity.binding;
            ((SurfaceView) binding.localSurfaceView).setZOrderMediaOverlay(true);
            RtcEngine engine = videoCallActivity.rtcEngine();
            VideoCallBinding binding1 = videoCallActivity.binding;
            SurfaceView localView = (SurfaceView) binding1.localSurfaceView;
            // VideoCanvas takes the view, render mode 2 and uid 0, so local video renders into
            // localSurfaceView.
            engine.setupLocalVideo(new VideoCanvas(localView, 2, 0));
            String sessionId = videoCallActivity.callDetails.getSessionId();
            // A user id that does not parse as an Int joins as uid 0; for example, "abc" gives
            // null from toIntOrNull.
            Integer userId = StringsKt.toIntOrNull(videoCallActivity.getApp().getUserId());
            videoCallActivity.joinChannel(sessionId, userId != null ? userId.intValue() : 0, videoCallActivity.callDetails.getAgoraChannelToken());
            videoCallActivity.config();
            // Stream 0 is AudioManager.STREAM_VOICE_CALL, so the hardware volume keys adjust call
            // volume.
            videoCallActivity.setVolumeControlStream(0);
        } else {
            // The dialog text comes from a string resource; nothing else happens on this path.
            CommonUtilsKt.showDialog(videoCallActivity, null, videoCallActivity.getString(2131952158), false, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
