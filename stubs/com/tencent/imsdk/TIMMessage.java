// Stand-in for the IM SDK's message: a list of elements, offline-push settings, and the sender and time set on sending.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private TIMMessageOfflinePushSettings offlinePushSettings;
    String sender;
    long timeMillis;

    /**
     * Returns 0 when the element was added, 1 for a null element.
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    /**
     * Null when there is no element at i.
     */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    /**
     * The sending user's id; null before the message is sent.
     */
    public String getSender() {
        return sender;
    }

    /**
     * When the message was sent (ms since the epoch); 0 before it is sent.
     */
    public long getTimeMillis() {
        return timeMillis;
    }
}
