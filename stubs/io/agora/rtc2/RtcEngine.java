// Stand-in for Agora's RTC engine (io.agora.rtc2.RtcEngine from io.agora.rtc:full-sdk). The served
// SDK drives the device's camera and microphone through native libraries that cannot load on the
// JVM, and talks to Agora's media servers; this stand-in keeps the state the app sets and connects
// engines of this process that join the same channel: join, leave and remote-video callbacks
// reach each engine's handler on the main thread. No media flows.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class RtcEngine {
    private static final Map<String, Map<Integer, RtcEngine>> CHANNELS = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;
    private boolean defaultRouteSpeakerphone;
    private boolean frontCamera = true;
    private int channelProfile;
    private VideoEncoderConfiguration encoderConfiguration;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new LinkedHashMap<>();

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("Invalid RtcEngineConfig: context and app id are required");
        }
        RtcEngine engine = new RtcEngine() {
        };
        engine.channelProfile = config.mChannelProfile;
        if (config.mEventHandler != null) {
            engine.handlers.add(config.mEventHandler);
        }
        instance = engine;
        return engine;
    }

    // destroys the engine made last
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized boolean addHandler(IRtcEngineEventHandler handler) {
        return !handlers.contains(handler) && handlers.add(handler);
    }

    public synchronized boolean removeHandler(IRtcEngineEventHandler handler) {
        return handlers.remove(handler);
    }

    /**
     * The token and optionalInfo are ignored, and nothing is checked with a server, so a bad token
     * or app id never makes a join fail here. The SDK authenticates the join and reports such
     * failures through its callbacks.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) {
            return -Constants.ERR_INVALID_CHANNEL_NAME;
        }
        List<Runnable> events = new ArrayList<>();
        synchronized (RtcEngine.class) {
            if (channel != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            Map<Integer, RtcEngine> members = CHANNELS.computeIfAbsent(channelName, k -> new LinkedHashMap<>());
            int newUid = optionalUid != 0 ? optionalUid : 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            while (members.containsKey(newUid)) newUid = 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            channel = channelName;
            uid = newUid;
            joinedAt = System.currentTimeMillis();
            int joined = newUid;
            // Every elapsed argument this stub passes is 0. The SDK passes the milliseconds since
            // the join call.
            events.add(() -> each(h -> h.onJoinChannelSuccess(channelName, joined, 0)));
            for (Map.Entry<Integer, RtcEngine> m : members.entrySet()) {
                RtcEngine other = m.getValue();
                int otherUid = m.getKey();
                events.add(() -> each(h -> h.onUserJoined(otherUid, 0)));
                events.add(() -> other.each(h -> h.onUserJoined(joined, 0)));
                if (other.videoEnabled && !other.localVideoMuted) {
                    events.add(() -> each(h -> h.onRemoteVideoStateChanged(otherUid, Constants.REMOTE_VIDEO_STATE_DECODING, 0, 0)));
                }
                if (videoEnabled && !localVideoMuted) {
                    events.add(() -> other.each(h -> h.onRemoteVideoStateChanged(joined, Constants.REMOTE_VIDEO_STATE_DECODING, 0, 0)));
                }
            }
            members.put(newUid, this);
        }
        for (Runnable r : events) main.post(r);
        return 0;
    }

    public int leaveChannel() {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return 0;
            }
            Map<Integer, RtcEngine> members = CHANNELS.get(channel);
            members.remove(uid);
            int left = uid;
            for (RtcEngine other : members.values()) {
                // Peers always get USER_OFFLINE_QUIT here. The SDK also reports
                // USER_OFFLINE_DROPPED when a user's connection times out.
                events.add(() -> other.each(h -> h.onUserOffline(left, Constants.USER_OFFLINE_QUIT)));
            }
            if (members.isEmpty()) CHANNELS.remove(channel);
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            stats.users = members.size() + 1;
            events.add(() -> each(h -> h.onLeaveChannel(stats)));
            channel = null;
            uid = 0;
            remoteCanvases.clear();
        }
        for (Runnable r : events) main.post(r);
        return 0;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableVideo() {
        return setVideo(true);
    }

    public int disableVideo() {
        return setVideo(false);
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public synchronized int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (this) {
            localAudioMuted = muted;
        }
        peers((other, me) -> other.each(h -> h.onUserMuteAudio(me, muted)));
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (this) {
            localVideoMuted = muted;
        }
        int state = muted ? Constants.REMOTE_VIDEO_STATE_STOPPED : Constants.REMOTE_VIDEO_STATE_DECODING;
        int reason = muted ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED;
        peers((other, me) -> other.each(h -> h.onRemoteVideoStateChanged(me, state, reason, 0)));
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public synchronized boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteSpeakerphone = defaultToSpeaker;
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /**
     * Only the interval is checked here, and no onAudioVolumeIndication is ever sent. The SDK
     * reports speaker volumes at that interval once it is enabled.
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return interval == 0 || interval >= 10 ? 0 : -Constants.ERR_INVALID_ARGUMENT;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas local) {
        localCanvas = local;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas remote) {
        if (remote.view == null) {
            remoteCanvases.remove(remote.uid);
        } else {
            remoteCanvases.put(remote.uid, remote);
        }
        return 0;
    }

    public synchronized int startPreview() {
        return 0;
    }

    public synchronized int stopPreview() {
        return 0;
    }

    private int setVideo(boolean enabled) {
        synchronized (this) {
            videoEnabled = enabled;
        }
        int state = enabled && !localVideoMuted ? Constants.REMOTE_VIDEO_STATE_DECODING : Constants.REMOTE_VIDEO_STATE_STOPPED;
        peers((other, me) -> other.each(h -> h.onRemoteVideoStateChanged(me, state, 0, 0)));
        return 0;
    }

    private interface PeerEvent {
        void on(RtcEngine other, int myUid);
    }

    private void peers(PeerEvent event) {
        List<RtcEngine> others = new ArrayList<>();
        int me;
        synchronized (RtcEngine.class) {
            if (channel == null) return;
            me = uid;
            for (RtcEngine e : CHANNELS.get(channel).values()) {
                if (e != this) others.add(e);
            }
        }
        for (RtcEngine other : others) {
            main.post(() -> event.on(other, me));
        }
    }

    private interface HandlerCall {
        void call(IRtcEngineEventHandler h);
    }

    private void each(HandlerCall call) {
        List<IRtcEngineEventHandler> hs;
        synchronized (this) {
            hs = new ArrayList<>(handlers);
        }
        for (IRtcEngineEventHandler h : hs) call.call(h);
    }
}
