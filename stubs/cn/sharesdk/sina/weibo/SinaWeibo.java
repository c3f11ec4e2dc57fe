// Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo), not served here: its app isn't installed here
// (see cn.sharesdk.framework.Platform).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }
}
