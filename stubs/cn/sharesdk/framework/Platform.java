// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), not served here: sharing and signing in go
// through the platform's own app (WeChat, QQ, Weibo), which isn't installed here. isClientValid() answers
// false, and share, authorize and showUser report an error "not installed" to the listener set at that
// moment, posted on the main Looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** What to share. */
    public static class ShareParams {
        int shareType;
        String title;
        String titleUrl;
        String text;
        String url;
        String imageUrl;
        Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public abstract String getName();

    /** Whether the platform's app is installed: it isn't, here. */
    public boolean isClientValid() {
        return false;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }

    public void authorize() {
        reportNotInstalled(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        reportNotInstalled(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportNotInstalled(ACTION_SHARE);
    }

    private void reportNotInstalled(final int action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onError(Platform.this, action, new IllegalStateException(getName() + " client is not installed"));
                }
            }
        });
    }
}
