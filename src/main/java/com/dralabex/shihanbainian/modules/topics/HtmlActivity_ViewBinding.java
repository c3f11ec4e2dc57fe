/*
 * Looks up HtmlActivity's required webView and title_view when constructed and sets them to null
 * in unbind, which throws if called a second time. The one-argument constructor searches from the
 * window's decor view.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class HtmlActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HtmlActivity target;

    @UiThread
    public HtmlActivity_ViewBinding(HtmlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.title_view = null;
    }
}
