package com.dralabex.baselib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.R;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.loading.GZGPageLoading;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A GZG page shows its own layout in the content frame and lays the loading view and the
 * empty / error state over it on demand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GZGBaseActivityPageStateTest {

    public static class PagePresenter extends GZGBasePresenter<IGZGBaseView> {
    }

    public static class PageActivity extends GZGBaseActivity<PagePresenter> {
        int errorClicks;

        @Override
        protected int requireGetLayoutId() {
            return R.layout.activity_base_default;
        }

        @Override
        protected void requireInitUIAndData(Bundle savedInstanceState) {
        }

        @Override
        protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
            bar.setTitle("page");
        }

        @Override
        public void onClickPageStateErrorView() {
            errorClicks++;
        }
    }

    @Before
    public void initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsContentThenEmptyErrorAndBackToContent() {
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();

        assertNotNull("the presenter named by the type argument is created", page.mPresenter);
        assertNotNull("the page layout sits in the content frame", page.findViewById(R.id.tv_base_default_value));
        assertEquals("page", ((TextView) page.findViewById(R.id.tv_base_nav_title)).getText().toString());

        // Loading covers the page, hiding it only hides the spinner.
        page.baseShowPageLoading(true);
        View spinner = page.findViewById(R.id.v_base_pb);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(spinner.getParent().getParent() instanceof GZGPageLoading);
        page.baseHiddenPageLoading();
        assertEquals(View.GONE, spinner.getVisibility());

        // Empty state: default image text, no refresh button, no guide link.
        GZGPageStateView state = page.baseRefreshPageState(1);
        assertNotNull(state);
        assertSame(page.mContainerView, state.getParent());
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(page.getString(R.string.base_state_empty_text),
                ((TextView) state.findViewById(R.id.tv_base_state)).getText().toString());
        assertEquals(View.GONE, state.findViewById(R.id.tv_base_state_refresh).getVisibility());

        // A tap on the empty state is not a retry.
        state.getRootView().performClick();
        assertEquals(0, page.errorClicks);

        // Error state reuses the same overlay, shows the message, and a tap asks for a retry.
        GZGPageStateView error = page.baseRefreshPageState(2, "网络异常，请重试");
        assertSame(state, error);
        assertEquals("网络异常，请重试", ((TextView) error.findViewById(R.id.tv_base_state)).getText().toString());
        assertEquals(View.VISIBLE, error.findViewById(R.id.tv_base_state_refresh).getVisibility());
        assertEquals(View.VISIBLE, error.findViewById(R.id.tv_base_guide).getVisibility());
        error.getRootView().performClick();
        assertEquals(1, page.errorClicks);

        // Back to content: the overlay leaves the frame and the next state builds a new one.
        assertNull(page.baseRefreshPageState(0));
        assertNull(error.getParent());
        assertNotNull(page.findViewById(R.id.tv_base_default_value));
        GZGPageStateView again = page.baseRefreshPageState(1, "空");
        assertTrue(again != error);
        assertSame(page.mContainerView, again.getParent());
    }

    @Test
    public void hidingTheCommitLoadingWhileFinishingClosesIt() {
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        page.baseShowCommitLoading("提交中");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The page is closed first and the request's answer hides the loading afterwards.
        page.finish();
        page.baseHiddenCommitLoading();
        assertFalse(loading.isShowing());
    }
}
