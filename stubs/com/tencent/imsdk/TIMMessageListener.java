// Stand-in's own new-message listener of an in-memory IM client (TUIKit forwards it to its IMEventListener; tests may add one).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    void onNewMessages(List<TIMMessage> msgs);
}
