// Stand-in for the IM SDK's conversation kinds: one-to-one (C2C) or group.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
