// Stand-in for Agora RTC's RtcEngineConfig (io.agora.rtc2): what RtcEngine.create is given.
package io.agora.rtc2;

import android.content.Context;

/**
 * Carries only a handful of the SDK config's fields, as plain public fields.
 */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public String filePath;
        public int fileSizeInKB = -1;
        public int level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO);
    }
}
