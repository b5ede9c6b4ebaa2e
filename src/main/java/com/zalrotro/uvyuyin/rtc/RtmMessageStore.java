/*
 * Per-peer message history held in an unsynchronized HashMap. A list is created on the first
 * message for a peer and dropped by removeMessages.
 */
package com.zalrotro.uvyuyin.rtc;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmMessageStore {
    private Map<String, List<RtmMessage>> messages = new HashMap<>();

    void addMessage(RtmMessage message, String peerId) {
        boolean containsKey = messages.containsKey(peerId);
        // addMessage always stores a non-null list. The null check only matters if a null value
        // was placed under the key some other way.
        List<RtmMessage> messageList = containsKey ? messages.get(peerId) : new ArrayList<RtmMessage>();
        if (messageList != null) {
            messageList.add(message);
        }
        if (!containsKey) {
            messages.put(peerId, messageList);
        }
    }

    void removeMessages(String peerId) {
        messages.remove(peerId);
    }

    List<RtmMessage> getMessages(String peerId) {
        // A known peer gets the stored list itself, so changes to it alter the store. An unknown
        // peer gets a new empty list that is not stored.
        return messages.containsKey(peerId) ? messages.get(peerId) : new ArrayList<RtmMessage>();
    }
}
