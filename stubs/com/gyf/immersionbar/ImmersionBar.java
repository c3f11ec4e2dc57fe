// Stand-in for ImmersionBar (com.gyf.immersionbar), not served here (only an AndroidX build is):
// a status-bar helper that sets the window's bar colours, light-icon flag, layout-under-bar flags
// and keyboard mode, for the members this code calls.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    private static final Map<Object, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private final Window window;
    private Integer statusBarColor;
    private Integer navigationBarColor;
    private boolean transparentStatusBar;
    private boolean darkFont;
    private float darkFontAlpha;
    private Boolean fitsSystemWindows;
    private View statusBarView;
    private boolean fullScreen;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    private static ImmersionBar of(Object owner, Activity activity, Window window) {
        ImmersionBar bar = BARS.get(owner);
        if (bar == null) {
            bar = new ImmersionBar(activity, window);
            BARS.put(owner, bar);
        }
        return bar;
    }

    public static ImmersionBar with(Activity activity) {
        return of(activity, activity, activity.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return of(fragment, activity, activity.getWindow());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return of(dialog, activity, dialog.getWindow());
    }

    public static void destroy(Activity activity, Dialog dialog) {
        BARS.remove(dialog);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarColor(String color) {
        statusBarColor = Color.parseColor(color);
        return this;
    }

    /** Status and navigation bar both take the colour. */
    public ImmersionBar barColor(int colorRes) {
        statusBarColor = navigationBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** alpha darkens the bar colour on systems that cannot show dark status-bar icons. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** The view is sized to the status bar height, standing in for the bar over laid-under content. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        keyboardMode = softInputMode;
        return this;
    }

    public void init() {
        if (window == null) {
            return;
        }
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        boolean underBar = transparentStatusBar || statusBarView != null || fullScreen;
        if (underBar) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (fullScreen) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int color = statusBarColor != null ? statusBarColor : Color.BLACK;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (darkFont && darkFontAlpha > 0) {
            color = blend(color, Color.BLACK, darkFontAlpha);
        }
        window.setStatusBarColor(color);
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        } else if (fullScreen) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        window.getDecorView().setSystemUiVisibility(ui);
        if (fitsSystemWindows != null) {
            ViewGroup content = window.findViewById(android.R.id.content);
            View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root != null) {
                root.setFitsSystemWindows(fitsSystemWindows);
                root.requestApplyInsets();
            }
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            }
            lp.height = getStatusBarHeight(activity);
            statusBarView.setLayoutParams(lp);
        }
        // Here keyboardEnable only sets the soft input mode on the window. The library also
        // listens for layout changes and pads the content so the keyboard does not cover it when
        // the bar is laid under.
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    private static int blend(int color, int with, float ratio) {
        float keep = 1f - ratio;
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * keep + Color.red(with) * ratio),
                (int) (Color.green(color) * keep + Color.green(with) * ratio),
                (int) (Color.blue(color) * keep + Color.blue(with) * ratio));
    }

    private static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return getStatusBarHeight(fragment.getActivity());
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimen(activity, "navigation_bar_height");
    }
}
