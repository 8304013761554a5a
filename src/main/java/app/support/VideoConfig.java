package app.support;

import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * The video profiles and frame rates a video call can use. The stored preferences
 * pref_profile_index and pref_ENC_fps index these arrays (defaults 2 and 3: 320x240 at 15 fps).
 */
public final class VideoConfig {
    private VideoConfig() {
    }

    public static final VideoEncoderConfiguration.VideoDimensions[] DIMENSIONS = {
        VideoEncoderConfiguration.VD_160x120,
        VideoEncoderConfiguration.VD_320x180,
        VideoEncoderConfiguration.VD_320x240,
        VideoEncoderConfiguration.VD_640x360,
        VideoEncoderConfiguration.VD_640x480,
        VideoEncoderConfiguration.VD_1280x720,
    };

    public static final VideoEncoderConfiguration.FRAME_RATE[] FRAME_RATES = {
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
    };
}
