/*
 * Callback for showing channel messages and reacting to channel attribute updates.
 */
package com.zalrotro.uvyuyin.control;

public interface ChannelMessageListener {
    void setMessageShow(String id, String msgContent, int type, String avatar);


    void setChannelAttrUpdated(String json, String msgContent);
}
