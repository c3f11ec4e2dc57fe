// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), not served here: the account a platform
// signed in with. No platform app is installed here, so nobody is ever signed in and it stays empty.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> mValues = new HashMap<>();

    public String get(String key) {
        return mValues.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    void clear() {
        mValues.clear();
    }
}
