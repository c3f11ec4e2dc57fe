// Stand-in for Alibaba Cloud push's CPushMessage (com.alibaba.sdk.android.push.notification), not served
// here: a pushed message. No push service can be reached here, so none ever arrives.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
