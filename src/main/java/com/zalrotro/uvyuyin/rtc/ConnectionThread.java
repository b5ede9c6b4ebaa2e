/*
 * Runs the RTC engine on a daemon thread. run() creates the RtcEngine with RtcEngineManager's
 * handler, turns on volume reports and releases the ready latch. It then parks until quit()
 * releases the second latch, and finally leaves the channel and destroys the engine. Callers must
 * wait in prepare() after start(), since rtcEngine is null until run() sets it. Joining posts a
 * token request whose JoinTokenCallback receives this thread; other methods forward to the engine,
 * some under several names.
 */
package com.zalrotro.uvyuyin.rtc;

import android.content.Context;

import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import io.agora.rtc.RtcEngine;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * 声网RTC工作线程：创建并持有RtcEngine（事件经RtcEngineManager分发）。MyApplication启动一个实例。
 * Rooms call the same operation under several names; each alias calls the one implementation.
 */
public class ConnectionThread extends Thread {
    /** Speaking indicator: the engine reports volumes (EngineCallback.EVENT_AUDIO_VOLUME) this often. */
    private static final int VOLUME_INDICATION_INTERVAL = 500;

    private final Context context;
    private final RtcEngineManager engineManager;
    /**
     * Released once by run() after the engine exists, so every caller that gets past prepare()
     * sees a non-null rtcEngine.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    /**
     * Released by quit(); run() blocks on it, so the engine lives until quit() and its teardown
     * happens on this thread.
     */
    private final CountDownLatch quit = new CountDownLatch(1);
    RtcEngine rtcEngine;

    public ConnectionThread(Context context) {
        super("ConnectionThread");
        setDaemon(true);
        this.context = context;
        engineManager = new RtcEngineManager(context, new ChannelInfo());
    }

    @Override
    public void run() {
        rtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", engineManager.engineHandler);
        // At 500 ms, speaker volumes reach the handler twice a second; the rooms use them to light
        // up the speaking seat.
        rtcEngine.enableAudioVolumeIndication(VOLUME_INDICATION_INTERVAL, 3);
        ready.countDown();
        try {
            quit.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        rtcEngine.leaveChannel();
        RtcEngine.destroy();
    }

    /** 等待引擎创建完成 */
    public void prepare() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; prepare() then returns possibly before the engine
            // exists, so getRtcEngine() can still be null.
            Thread.currentThread().interrupt();
        }
    }

    public void quit() {
        quit.countDown();
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public RtcEngineManager getEventHandler() {
        return engineManager;
    }

    public RtcEngineManager getEngineEventHandler() {
        return getEventHandler();
    }

    public RtcEngineManager getEngine() {
        return getEventHandler();
    }

    /** 获取RTC Token后加入频道（JoinTokenCallback） */
    public void joinChannel(String channel, int uid) {
        // The name is stored before the asynchronous token request goes out, so it is already set
        // when the response is handled.
        engineManager.channelInfo.channelName = channel;
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        map.put("uid", uid);
        map.put("channelName", channel);
        HttpManager.getInstance().post(ApiUrls.RTC_TOKEN, map, new JoinTokenCallback(this, context, channel, uid));
    }

    public void joinRoom(String channel, int uid) {
        joinChannel(channel, uid);
    }

    public void leaveChannel(String channel) {
        rtcEngine.leaveChannel();
        engineManager.channelInfo.clearChannelName();
    }

    public void exitRoom(String channel) {
        leaveChannel(channel);
    }

    /** 1 = 主播（可说话），2 = 观众 */
    public void setClientRole(int role) {
        rtcEngine.setClientRole(role);
    }

    public void configEngine(int role) {
        setClientRole(role);
    }

    /** 背景音乐：混音播放 */
    public void playMusic(String path) {
        // Agora's arguments here mean: not local-only (loopback false), mixed with the microphone
        // rather than replacing it, played once.
        rtcEngine.startAudioMixing(path, false, false, 1);
    }

    public void startMusic(String path) {
        playMusic(path);
    }

    public void play(String path) {
        playMusic(path);
    }

    public void pauseMusic() {
        rtcEngine.pauseAudioMixing();
    }

    public void pause() {
        pauseMusic();
    }

    public void resumeMusic() {
        rtcEngine.resumeAudioMixing();
    }

    /** 背景音乐音量 0-100 */
    public void setMusicVolume(int volume) {
        rtcEngine.adjustAudioMixingVolume(volume);
    }

    public void stopMusic() {
        rtcEngine.stopAudioMixing();
    }

    public void stopAudio() {
        stopMusic();
    }

    /** Called where the other rooms call stopMusic(), just before leaving the channel. */
    public void release() {
        stopMusic();
    }

    /** Called where the other rooms call stopMusic(), just before leaveChannel(roomId). */
    public void leaveRoom() {
        stopMusic();
    }
}
