// Stand-in for the IM SDK's per-message offline-push settings: the text a push notification shows.
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {
    private String descr;

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
