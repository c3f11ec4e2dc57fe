// Stand-in for Tencent IM's TIMConversationType (com.tencent.imsdk), not served here.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
