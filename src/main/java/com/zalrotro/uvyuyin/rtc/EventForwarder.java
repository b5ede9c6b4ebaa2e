/*
 * Engine event handler that logs callbacks and fans each one out to every EngineCallback
 * registered in the owning RtcEngineManager. Join, offline and leave map to typed methods. Errors,
 * interruptions, microphone changes, remote joins, volume reports, remote mutes and the end of
 * audio mixing go through onExtraCallback with an EVENT_ code. Rejoin, warning and last-mile
 * quality are only logged.
 */
package com.zalrotro.uvyuyin.rtc;

import com.zalrotro.uvyuyin.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

class EventForwarder extends IRtcEngineEventHandler {
    /**
     * Read on every event for its listeners map and channelInfo; the forwarder holds no listener
     * list of its own.
     */
    final RtcEngineManager engineManager;

    EventForwarder(RtcEngineManager engineManager) {
        this.engineManager = engineManager;
    }

    @Override
    public void onError(int err) {
        LogUtils.d("agora", "onError " + err);
        // Iterating a ConcurrentHashMap key set is weakly consistent. A listener added or removed
        // during dispatch causes no ConcurrentModificationException, but it may or may not receive
        // this event. The payload is the code plus the engine's text description.
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            callback.onExtraCallback(EngineCallback.EVENT_ERROR, err, RtcEngine.getErrorDescription(err));
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The mask logs the uid as unsigned: a uid of -1 prints as 4294967295.
        LogUtils.d("agora", "onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        // The uid is stored before the listeners run, so any listener reading channelInfo already
        // sees the joined uid.
        engineManager.channelInfo.uid = uid;

        for (EngineCallback callback : engineManager.listeners.keySet()) {
            callback.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        LogUtils.d("agora", "onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
    }

    @Override
    public void onWarning(int warn) {
        LogUtils.d("agora", "onWarning " + warn);
    }

    @Override
    public void onLeaveChannel(final RtcStats stats) {
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            callback.onLeaveChannel(stats);
        }
    }

    @Override
    public void onLastmileQuality(final int quality) {
        LogUtils.d("agora", "onLastmileQuality " + quality);
    }

    @Override
    public void onConnectionInterrupted() {
        LogUtils.d("agora", "onConnectionInterrupted");
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            callback.onExtraCallback(EngineCallback.EVENT_CONNECTION_INTERRUPTED);
        }
    }

    @Override
    public void onUserOffline(final int uid, final int reason) {
        LogUtils.d("agora", "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            callback.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        // Only defers to the base handler; listeners are not told about route changes.
        super.onAudioRouteChanged(routing);
    }

    @Override
    public void onMicrophoneEnabled(boolean enabled) {
        super.onMicrophoneEnabled(enabled);
        LogUtils.d("rtc.", "麦克风状态已改变" + enabled);
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            // The payload is a single Boolean, the new microphone state.
            callback.onExtraCallback(EngineCallback.EVENT_MICROPHONE_ENABLED, enabled);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        LogUtils.d("rtc.", "远端用户/主播加入当前频道" + uid);
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            // The payload is the remote uid, then the elapsed time.
            callback.onExtraCallback(EngineCallback.EVENT_USER_JOINED, uid, elapsed);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            // The payload is the speakers array, then the total volume.
            callback.onExtraCallback(EngineCallback.EVENT_AUDIO_VOLUME, speakers, totalVolume);
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        LogUtils.d("rtc.", " 该用户已静音音频" + uid + " " + muted);
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            // The payload is the remote uid, then the muted flag.
            callback.onExtraCallback(EngineCallback.EVENT_USER_MUTE_AUDIO, uid, muted);
        }
    }

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        LogUtils.e("rtc.", "音乐播放结束");
        for (EngineCallback callback : engineManager.listeners.keySet()) {
            // Carries no payload; listeners get only the event code.
            callback.onExtraCallback(EngineCallback.EVENT_AUDIO_MIXING_FINISHED);
        }
    }

    @Override
    public void onAudioEffectFinished(int i) {
        super.onAudioEffectFinished(i);
    }
}
