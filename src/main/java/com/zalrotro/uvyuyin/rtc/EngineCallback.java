/*
 * Listener contract for engine events. Join, offline and leave have typed methods. Every other
 * event comes through onExtraCallback as one of the EVENT_ codes plus a payload.
 */
package com.zalrotro.uvyuyin.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public interface EngineCallback {
    int EVENT_AUDIO_ROUTE_CHANGED = 8;
    int EVENT_ERROR = 9;
    int EVENT_CONNECTION_INTERRUPTED = 13;
    int EVENT_MICROPHONE_ENABLED = 14 ;
    int EVENT_USER_JOINED = 15;
    int EVENT_AUDIO_VOLUME = 16;
    int EVENT_USER_MUTE_AUDIO = 17;
    int EVENT_AUDIO_MIXING_FINISHED = 18;

    /*************onJoinChannelSuccess*************/
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /*************onUserOffline*************/
    void onUserOffline(int uid, int reason);

    /*************onLeaveChannel*************/
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    /**
     * The data arguments differ by type; EventForwarder shows each payload.
     */
    void onExtraCallback(int type, Object... data);
}
