// Stand-in for Tencent IM's TIMMessagePriority (com.tencent.imsdk), not served here: how urgently a
// group message is to be delivered.
package com.tencent.imsdk;

public enum TIMMessagePriority {
    High,
    Normal,
    Low,
    Lowest
}
