// Stand-in for the voice SDK's engine (no audio device here): keeps the channel, role, mute, volume and music state and
// answers through the event handler, posted to the main looper after the call returns.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RtcEngine {
    /** How long the stand-in "plays" one cycle of an audio-mixing file (there is no decoder to tell the length). */
    public static final long MIXING_CYCLE_MILLIS = 3 * 60 * 1000;

    /** Test-facing: the level the stand-in reports for the local microphone in volume indications (0-255). */
    private static volatile int inputVolume;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextUid = 100000;

    private String channel;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int playbackSignalVolume = 100;
    private int audioMixingVolume = 100;
    private int volumeIndicationInterval;

    private String mixingFile;
    private boolean mixingPaused;
    private long mixingRemaining;
    private long mixingResumedAt;

    private final Runnable mixingFinished = new Runnable() {
        @Override
        public void run() {
            synchronized (RtcEngine.this) {
                mixingFile = null;
            }
            handler.onAudioMixingFinished();
        }
    };

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            synchronized (RtcEngine.this) {
                if (channel == null || volumeIndicationInterval <= 0) {
                    return;
                }
                local.uid = 0;
                local.volume = clientRole == Constants.CLIENT_ROLE_BROADCASTER && !localAudioMuted ? inputVolume : 0;
                mainHandler.postDelayed(this, volumeIndicationInterval);
            }
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static String getErrorDescription(int err) {
        return "error " + err;
    }

    /** Releases the engine; the stand-in holds no native resources. */
    public static void destroy() {
    }

    /** Test-facing: sets the local microphone level reported while this user is a broadcaster and not muted. */
    public static void setInputVolume(int volume) {
        inputVolume = volume;
    }

    /** Joins the channel; uid 0 gets an assigned one. Fails (-1, no callback) while already in a channel. */
    public synchronized int joinChannel(String token, final String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -1;
        }
        channel = channelName;
        final int joinedUid = uid != 0 ? uid : nextUid++;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(channelName, joinedUid, 0);
            }
        });
        if (volumeIndicationInterval > 0) {
            mainHandler.postDelayed(volumeTick, volumeIndicationInterval);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        stopAudioMixing();
        mainHandler.removeCallbacks(volumeTick);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        });
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -2;
        }
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        playbackSignalVolume = volume;
        return 0;
    }

    /** The music (audio-mixing) volume, 0-100; it stays for songs started later. */
    public synchronized int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    /** Reports the local volume every intervalMs while in a channel; 0 or less turns it off. */
    public synchronized int enableAudioVolumeIndication(int intervalMs, int smooth) {
        volumeIndicationInterval = intervalMs;
        mainHandler.removeCallbacks(volumeTick);
        if (intervalMs > 0 && channel != null) {
            mainHandler.postDelayed(volumeTick, intervalMs);
        }
        return 0;
    }

    /** "Plays" the file for cycle × MIXING_CYCLE_MILLIS, then calls onAudioMixingFinished; cycle below 1 loops. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) {
            return -2;
        }
        mainHandler.removeCallbacks(mixingFinished);
        mixingFile = filePath;
        mixingPaused = false;
        mixingRemaining = cycle > 0 ? cycle * MIXING_CYCLE_MILLIS : -1;
        mixingResumedAt = SystemClock.uptimeMillis();
        if (mixingRemaining > 0) {
            mainHandler.postDelayed(mixingFinished, mixingRemaining);
        }
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingFile == null || mixingPaused) {
            return -3;
        }
        mixingPaused = true;
        mainHandler.removeCallbacks(mixingFinished);
        if (mixingRemaining > 0) {
            mixingRemaining = Math.max(1, mixingRemaining - (SystemClock.uptimeMillis() - mixingResumedAt));
        }
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingFile == null || !mixingPaused) {
            return -3;
        }
        mixingPaused = false;
        mixingResumedAt = SystemClock.uptimeMillis();
        if (mixingRemaining > 0) {
            mainHandler.postDelayed(mixingFinished, mixingRemaining);
        }
        return 0;
    }

    /** Stops the music without onAudioMixingFinished. */
    public synchronized int stopAudioMixing() {
        mainHandler.removeCallbacks(mixingFinished);
        mixingFile = null;
        mixingPaused = false;
        return 0;
    }

    /** Test-facing: the channel joined, or null. */
    public synchronized String getChannel() {
        return channel;
    }

    /** Test-facing. */
    public synchronized int getClientRole() {
        return clientRole;
    }

    /** Test-facing. */
    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    /** Test-facing. */
    public synchronized boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    /** Test-facing. */
    public synchronized int getPlaybackSignalVolume() {
        return playbackSignalVolume;
    }

    /** Test-facing. */
    public synchronized int getAudioMixingVolume() {
        return audioMixingVolume;
    }

    /** Test-facing: the file being played (also while paused), or null. */
    public synchronized String getAudioMixingFile() {
        return mixingFile;
    }

    /** Test-facing. */
    public synchronized boolean isAudioMixingPaused() {
        return mixingPaused;
    }
}
