/*
 * Fans out client-level RTM events to the listeners in RtmManager.clientListeners, which are
 * managed through addClientListener and removeClientListener. Peer messages that arrive while no
 * listener is registered are kept in offlineCache under the sender id, to be read later with
 * getOfflineMessages and dropped with clearOfflineMessages. Token, presence, file, image and media
 * progress events do nothing.
 */
package com.zalrotro.uvyuyin.rtc;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.Map;

class ClientEventDispatcher implements RtmClientListener {

    private final RtmManager manager;

    ClientEventDispatcher(RtmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // State changes are forwarded but not stored, so a listener added later never learns of
        // earlier changes.
        for (RtmClientListener listener : manager.clientListeners) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onMessageReceived(RtmMessage message, String peerId) {
        // Caching happens only while the list is empty; once any listener exists, messages go
        // straight to the listeners and nothing is cached.
        if (manager.clientListeners.isEmpty()) {
            manager.offlineCache.addMessage(message, peerId);
        } else {
            for (RtmClientListener listener : manager.clientListeners) {
                listener.onMessageReceived(message, peerId);
            }
        }
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

    }

    @Override
    public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

    }

    @Override
    public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

    }

    @Override
    public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

    }

    @Override
    public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

    }
}
