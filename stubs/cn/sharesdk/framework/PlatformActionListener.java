// Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), not served here: how a
// platform reports the end of a share, sign-in or profile request.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
