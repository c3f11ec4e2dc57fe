/*
 * Robolectric test of the maker find page, whose tab pages come from the host through
 * MakerModuleService. setUp registers a Host whose three material-page getters each return a new
 * MaterialPage. It also passes MakerTestServer a discovery reply with three tab types and a
 * default_type. The test builds the activity, waits until the pager has three pages, then checks
 * the refresh layout, the selected tab and the three tab titles. Registration comes before the
 * activity is built, so the Host is in place when the page is created.
 */
package com.dralabex.makermodule.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.service.MakerModuleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Maker find (/maker/find): the material tabs named by the server, each with the page the host
 * app hands over, opening on the default tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakerFindActivityTest {

    /** A material page as the host app would hand one over. */
    public static class MaterialPage extends Fragment implements MakerMaterialListener {
        /**
         * Both refreshData overloads do nothing, so a refresh asked of this page leaves it
         * unchanged.
         */
        @Override
        public void refreshData(boolean isHideDialog, int status) {
        }

        @Override
        public void refreshData(int status) {
        }

        /**
         * Returns null: this page offers no add view.
         */
        @Override
        public ImageView getAddView() {
            return null;
        }
    }

    /** The host side of the module: only the material pages are asked for here. */
    private static class Host implements MakerModuleService.MakerModuleServiceListener {
        /**
         * The navigation, share and mine-fragment hooks are empty or return null; only the three
         * material getters return a page.
         */
        @Override
        public void goAnyWhere(Context context, String jumpTypeStr, String url, String urlJumpTitle, String collegeId, String idString, String... lessonId) {
        }

        @Override
        public void goAnyWhereByCollege(Context context, String lessonType, String lessonId, String collegeId) {
        }

        @Override
        public void goNewAnyWhere(Context context, List<String> collegeIds, String actionType, String goodId, String title, String jumpUrl, String source, String activity_type, String... lessonId) {
        }

        @Override
        public void showShareDealerDialog(Activity activity, ShareInviteInfoBean.ShareShopBean.ShareInfoBean bean, MakerModuleService.MakerOnDealDialogDismissListener listener) {
        }

        @Override
        public void showDealerHomeShareDialog(Activity activity, ProductMessage product_message, ShareProductDataBean bean, GZGBaseCallBack<String> callback) {
        }

        @Override
        public GZGBaseFragment getMineFragment() {
            return null;
        }

        /**
         * Each call returns a fresh MaterialPage and ignores the date string and the maker flag.
         */
        @Override
        public MakerMaterialListener getMaterialTodayFragment(String dateStr, boolean is_maker) {
            return new MaterialPage();
        }

        @Override
        public MakerMaterialListener getMaterialAttentionFragment(boolean is_maker) {
            return new MaterialPage();
        }

        /**
         * circle_id is ignored as well, so this getter gives the same kind of page as the other
         * two.
         */
        @Override
        public MakerMaterialListener getMaterialCircleFragment(String circle_id, boolean is_maker) {
            return new MaterialPage();
        }
    }

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        MakerModuleService.getInstance().registerServiceListener(new Host());
        // default_type favorite names the second entry of type_list: today_material is index 0,
        // favorite 1 and c9 2. That is why the pager is expected to open at index 1.
        MakerTestServer.answer("/v1/dealer/center/discovery", "{\"main_title\":\"发现\",\"config_bars\":{"
                + "\"user_id\":\"u1\",\"user_type\":\"dealer\",\"publish_role\":true,\"default_type\":\"favorite\","
                + "\"type_list\":[{\"value\":\"today_material\",\"title\":\"今日素材\"},{\"value\":\"favorite\",\"title\":\"关注\"},"
                + "{\"value\":\"c9\",\"title\":\"好物圈\"}]}}");
    }

    @Test
    public void opensOnTheDefaultMaterialTab() throws Exception {
        final MakerFindActivity page = Robolectric.buildActivity(MakerFindActivity.class).setup().get();
        final ViewPager pager = page.findViewById(R.id.mf_viewpager);
        // Three pages match the three type_list entries. Waiting on the count covers the reply
        // arriving after setup.
        MakerTestServer.waitUntil("the tabs", () -> pager.getAdapter().getCount() == 3);

        assertEquals(View.VISIBLE, page.findViewById(R.id.maker_material_smartrefresh).getVisibility());
        assertEquals(1, pager.getCurrentItem());
        // Titles are searched only under the tab layout, so a match shows the text is a tab and
        // not some other text on the page.
        View tabs = page.findViewById(R.id.maker_tab_layout);
        assertNotNull(MakerTestServer.findText(tabs, "今日素材"));
        assertNotNull(MakerTestServer.findText(tabs, "关注"));
        assertNotNull(MakerTestServer.findText(tabs, "好物圈"));
    }
}
