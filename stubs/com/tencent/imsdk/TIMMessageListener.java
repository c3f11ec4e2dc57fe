// Stand-in for Tencent IM's TIMMessageListener (com.tencent.imsdk), not served here: hears the messages
// that reach the logged-in user.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** True stops the message going on to later listeners. */
    boolean onNewMessages(List<TIMMessage> messages);
}
