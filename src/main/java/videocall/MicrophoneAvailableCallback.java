/*
 * Callback invoked with whether the microphone is available, which either refuses the call with an
 * alert or prepares the RTC engine and joins the call channel. When the microphone is available,
 * the steps run in order. The activity is registered as the engine's event handler, and the
 * encryption extras are read. Video size and frame rate are then chosen from stored preference
 * indexes and the engine is configured. Audio is enabled, and video or audio-only routing is set.
 * Finally the activity joins the channel named by the session id, and config runs after the join.
 */
package videocall;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.SurfaceView;

import app.support.CommonUtilsKt;
import app.ui.binding.CallScreenBinding;

import com.ixrevio.R;
import com.ixrevio.agora.AgoraActivity;
import com.ixrevio.call.videoCall.IxrevioCallActivity;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class MicrophoneAvailableCallback extends Lambda implements Function1 {
    public final IxrevioCallActivity activity;

    public MicrophoneAvailableCallback(IxrevioCallActivity ixrevioCallActivity) {
        super(1);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing the argument means a null value throws NullPointerException here.
        boolean microphoneAvailable = (Boolean) obj;
        Timber.Forest logger2 = Timber.Forest;
        logger2.i("isMicrophoneAvailable callback: microphoneAvailable " + microphoneAvailable);
        IxrevioCallActivity ixrevioCallActivity2 = this.activity;
        if (microphoneAvailable) {
            int i = IxrevioCallActivity.INIT_MARKER;
            // The handler is registered before joinChannel below, so it is in place when the
            // join's events arrive.
            ixrevioCallActivity2.addEventHandler(ixrevioCallActivity2);
            String stringExtra = ixrevioCallActivity2.getIntent().getStringExtra("xdL_encr_key_");
            // Missing extras become empty strings, so configEngine and the logs always receive
            // non-null values.
            if (stringExtra == null) {
                stringExtra = "";
            }
            String stringExtra2 = ixrevioCallActivity2.getIntent().getStringExtra("tOK_edsx_Mode");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            // Only record whether a key is present, never the key itself
            logger2.i("encryptionKey: ".concat(stringExtra.isEmpty() ? "" : "[set]"));
            logger2.i("encryptionMode: ".concat(stringExtra2));
            VideoEncoderConfiguration.VideoDimensions[] dimensionOptions = AgoraActivity.VIDEO_DIMENSIONS;
            Context applicationContext = ixrevioCallActivity2.getApplicationContext();
            // This reads the app's default preferences file, named after the package plus
            // "_preferences", where the profile and frame rate indexes are stored.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(applicationContext.getPackageName()
                    + "_preferences", 0);
            int dimensionIndex = 2;
            int storedDimensionIndex = sharedPreferences.getInt("pref_profile_index", 2);
            // An out-of-range stored index is reset to the default
            if (storedDimensionIndex > dimensionOptions.length - 1) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("pref_profile_index", 2);
                editor.apply();
            } else {
                dimensionIndex = storedDimensionIndex;
            }
            VideoEncoderConfiguration.VideoDimensions videoDimensions = dimensionOptions[dimensionIndex];
            VideoEncoderConfiguration.FRAME_RATE[] frameRateOptions = AgoraActivity.FRAME_RATES;
            Context applicationContext1 = ixrevioCallActivity2.getApplicationContext();
            SharedPreferences sharedPreferences1 = applicationContext1.getSharedPreferences(applicationContext1.getPackageName()
                    + "_preferences", 0);
            int frameRateIndex = 3;
            int storedFrameRateIndex = sharedPreferences1.getInt("pref_ENC_fps", 3);
            // The frame rate index follows the same rule with a default of 3: an index past the
            // end of FRAME_RATES is rewritten to 3 and used.
            if (storedFrameRateIndex > frameRateOptions.length - 1) {
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putInt("pref_ENC_fps", 3);
                editor.apply();
            } else {
                frameRateIndex = storedFrameRateIndex;
            }
            VideoEncoderConfiguration.FRAME_RATE frame_rate = frameRateOptions[frameRateIndex];
            ixrevioCallActivity2.configEngine(videoDimensions, frame_rate, stringExtra, stringExtra2);
            ixrevioCallActivity2.rtcEngine().enableAudio();
            ixrevioCallActivity2.rtcEngine().enableLocalAudio(true);
            // A video call routes audio to the speakerphone and turns video on. An audio call, in
            // the else branch, disables video and keeps audio off the speakerphone.
            if (ixrevioCallActivity2.isVideoCall) {
                ixrevioCallActivity2.rtcEngine().setDefaultAudioRoutetoSpeakerphone(true);
                ixrevioCallActivity2.rtcEngine().setEnableSpeakerphone(true);
                ixrevioCallActivity2.rtcEngine().enableVideo();
                CallScreenBinding callScreenBinding = ixrevioCallActivity2.screen;
                if (callScreenBinding != null) {
                    // setZOrderMediaOverlay(true) draws the local preview surface above other
                    // surface views in the window, such as the remote video.
                    callScreenBinding.localVideoView.setZOrderMediaOverlay(true);
                    RtcEngine rtcEngine2 = ixrevioCallActivity2.rtcEngine();
                    CallScreenBinding callScreenBinding2 = ixrevioCallActivity2.screen;
                    if (callScreenBinding2 != null) {
                        SurfaceView localVideoView = callScreenBinding2.localVideoView;
                        rtcEngine2.setupLocalVideo(new VideoCanvas(localVideoView, 1, 0));
                    } else {
                        // The screen binding must be set before this callback runs. Otherwise the
                        // uninitialized-property exception is thrown after audio and video were
                        // already enabled on the engine.
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            } else {
                ixrevioCallActivity2.rtcEngine().disableVideo();
                ixrevioCallActivity2.rtcEngine().setDefaultAudioRoutetoSpeakerphone(false);
                ixrevioCallActivity2.rtcEngine().setEnableSpeakerphone(false);
            }
            String sessionId = ixrevioCallActivity2.callInfo.getSessionId();
            // The user id is parsed as an int, and a non-numeric or empty id becomes 0. For
            // example, "12345" joins as 12345 and "abc" joins as 0.
            Integer uid = StringsKt.toIntOrNull(ixrevioCallActivity2.getApp().getUserId());
            ixrevioCallActivity2.joinChannel(sessionId, uid != null ? uid.intValue() : 0, ixrevioCallActivity2.callInfo.getAgoraChannelToken());
            ixrevioCallActivity2.config();
            ixrevioCallActivity2.setVolumeControlStream(0);
        } else {
            // Without a microphone, the engine is neither configured nor joined. Only the alert is
            // shown.
            CommonUtilsKt.showSimpleAlertDialog(ixrevioCallActivity2, null, ixrevioCallActivity2.getString(R.string.microphone_not_available), false, null, null, 61);
        }
        return Unit.INSTANCE;
    }
}
