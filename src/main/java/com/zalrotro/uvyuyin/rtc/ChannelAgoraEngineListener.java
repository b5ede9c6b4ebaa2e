package com.zalrotro.uvyuyin.rtc;

/**
 * 第二个名字：与EngineCallback相同的回调（BlindDateRoomActivity使用）。
 */
public interface ChannelAgoraEngineListener extends EngineCallback {
}
