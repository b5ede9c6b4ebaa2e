/*
 * Mutable channel state; the engine event forwarder writes uid when a join succeeds.
 */
package com.zalrotro.uvyuyin.rtc;

/**
 * 声网RTC频道信息
 */
public class ChannelInfo {

    public String channelName;
    public int state;
    public int uid;

    ChannelInfo() {
    }

    public void clearChannelName() {
        channelName = null;
    }
}
