// Stand-in for the chat UI kit's IM event listener: told of the new messages the app's in-memory IM client receives.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface IMEventListener {
    void onNewMessages(List<TIMMessage> msgs);
}
