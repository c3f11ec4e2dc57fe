/*
 * Shows one user's material homepage: a header with avatar, name, introduction and follow, fan and
 * collection counts, above a paged list of that user's materials. user_id and user_type arrive as
 * router extras and go, with the current page, to the presenter's getMaterialData; results come
 * back through showData or showLoadFailed. The page field is shared state: page 1 rebuilds the
 * header and replaces the list, later pages append, and showData advances page only when more data
 * exists. The right-hand button acts as a store link, an edit entry or a follow toggle, chosen by
 * user_type and by the isSelf and isFollowed flags from the first page.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.bean.material.UserTagItemBean;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

@Route(path = "/material/MaterialUserHomepageActivity")
public class MaterialUserHomepageActivity extends GZGBusinessActivity<MainMaterialPresenter> implements MainMaterialContract.View {

    /**
     * Filled from the "user_id" intent extra when the activity is injected; it is passed to every
     * data, follow and list request, and for user type "2" it is also sent as the store id.
     */
    @Autowired(name = "user_id")
    String user_id;
    /**
     * Only ever compared against "2", which makes the right button a store link and skips the self
     * and follow header logic; it is also forwarded with every request.
     */
    @Autowired(name = "user_type")
    String user_type;
    @BindView(R.id.material_homepage_top)
    ImageView materialHomepageTop;
    @BindView(R.id.head_material_homepage_avatar)
    ImageView headMaterialHomepageAvatar;
    @BindView(R.id.head_material_homepage_name)
    TextView headMaterialHomepageName;
    @BindView(R.id.head_material_homepage_desc)
    TextView headMaterialHomepageDesc;
    @BindView(R.id.material_homepage_recycler)
    MaterialRecyclerView materialHomepageRecycler;
    @BindView(R.id.material_homepage_avatar)
    ImageView materialHomepageAvatar;
    @BindView(R.id.material_homepage_name)
    TextView materialHomepageName;
    @BindView(R.id.material_homepage_attention_num)
    TextView materialHomepageAttentionNum;
    @BindView(R.id.material_homepage_fans_num)
    TextView materialHomepageFansNum;
    @BindView(R.id.material_homepage_collection_num)
    TextView materialHomepageCollectionNum;
    @BindView(R.id.material_homepage_attention_layout)
    LinearLayout materialHomepageAttentionLayout;
    @BindView(R.id.material_homepage_fans_layout)
    LinearLayout materialHomepageFansLayout;
    @BindView(R.id.material_homepage_collection_layout)
    LinearLayout materialHomepageCollectionLayout;
    @BindView(R.id.material_homepage_refresh)
    SmartRefreshLayout materialHomepageRefresh;
    @BindView(R.id.material_homepage_scroll)
    NestedScrollView materialHomepageScroll;
    @BindView(R.id.material_homepage_title_layout)
    ConstraintLayout materialHomepageTitleLayout;
    @BindView(R.id.material_homepage_bg)
    ImageView materialHomepageBg;
    @BindView(R.id.material_homepage_back)
    FrameLayout materialHomepageBack;
    @BindView(R.id.material_homepage_right_text)
    TextView materialHomepageRightText;
    @BindView(R.id.material_homepage_right_img)
    ImageView materialHomepageRightImg;
    @BindView(R.id.material_homepage_right_layout)
    LinearLayout materialHomepageRightLayout;
    @BindView(R.id.head_material_homepage_layout)
    ConstraintLayout headMaterialHomepageLayout;
    @BindView(R.id.head_material_homepage_icon)
    ImageView headMaterialHomepageIcon;
    @BindView(R.id.material_homepage_head_bg)
    ImageView materialHomepageHeadBg;
    /**
     * Next page to request, starting at 1. It is reset to 1 on pull-to-refresh or after a
     * successful edit, and incremented in showData only when a non-empty page reports a next page.
     */
    private int page;
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque, set to 68dp at
     * start-up.
     */
    private int scrollAlpha;
    /**
     * Null until the first page arrives; the right-button click is ignored while it is null, so no
     * action runs before isSelf and isFollowed are known.
     */
    private String userName;
    /**
     * Both come from the first page's data; isFollowed is also updated after a successful follow
     * request.
     */
    private boolean isFollowed, isSelf;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        // Hidden because the layout draws its own title bar under a transparent status bar.
        customNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        // Makes the status bar transparent with dark icons so the layout extends under it; the
        // height and paddings below add the status bar height back.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        page = 1;
        scrollAlpha = ScreenUtils.dp2px(68);
        // The title bar starts invisible, matching the alpha the scroll listener gives at scrollY
        // 0.
        materialHomepageTitleLayout.setAlpha(0);
        materialHomepageRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        materialHomepageRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The background image is 232dp plus the status bar height, since the content starts at
        // the very top of the screen.
        materialHomepageBg.getLayoutParams().height = ScreenUtils.dp2px(232) + ImmersionBar.getStatusBarHeight(this);
        materialHomepageTitleLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        headMaterialHomepageLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        materialHomepageScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps scroll position to title opacity: 0 up to 7 pixels, then scrollY /
                // scrollAlpha, then 1 once scrollY reaches scrollAlpha. For example, with
                // scrollAlpha at 204 px, scrollY 5 gives 0, 102 gives 0.5 and 300 gives 1.
                float alpha = scrollY < scrollAlpha ? scrollY <= 7 ? 0 : (scrollY * 1f / scrollAlpha) : 1;
                materialHomepageTitleLayout.setAlpha(alpha);
            }
        });
        // For user type "2" the right button becomes a text-only label with no icon; showData
        // keeps this styling because it skips the follow styling for that type.
        if ("2".equals(user_type)) {
            materialHomepageRightImg.setVisibility(View.GONE);
            materialHomepageRightText.setText("进店看看");
            materialHomepageRightText.setTextColor(Color.parseColor("#F23051"));
        }
        materialHomepageRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps the current page, which showData has already advanced past the
                // last page loaded.
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                refreshData();
            }
        });
        materialHomepageRecycler.setActivity(this);
        materialHomepageRecycler.materialAdapter.setIsHiddenAttention(true);
        materialHomepageRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long distanceY) {
                // The back-to-top button appears once the list's accumulated scroll distance
                // exceeds one screen height.
                materialHomepageTop.setVisibility(distanceY > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });
        // Initial load of page 1.
        refreshData();
    }

    private void refreshData() {
        if (page == 1) {
            // A first-page load scrolls back to the top so the refreshed header is visible.
            materialHomepageScroll.scrollTo(0, 0);
        }
        // The page number is sent as text, and the three empty strings leave the middle arguments
        // blank; only page, user_id and user_type vary here.
        mPresenter.getMaterialData(page + "", "", "", "", user_id, user_type);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_user_homepage;
    }

    @OnClick({R.id.material_homepage_avatar, R.id.material_homepage_back, R.id.material_homepage_right_layout, R.id.head_material_homepage_avatar,
            R.id.material_homepage_top, R.id.material_homepage_attention_layout, R.id.material_homepage_fans_layout,R.id.material_homepage_collection_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.material_homepage_avatar:
            case R.id.head_material_homepage_avatar:
                // Avatar taps do nothing on another user's page; for the owner, a session that is
                // not logged in goes to the login screen instead of the personal page.
                if (isSelf) {
                    if (!UserDataManager.getInstance().isSystemLogin()) {
                        startActivitry(LoginActivity.class, null);
                        return;
                    }
                    ARouter.getInstance().build("/user/personal").navigation(this,
                            new GZGBaseIntercept());
                }
                break;
            case R.id.material_homepage_back:
                finish();
                break;
            case R.id.material_homepage_top:
                // distanceY is cleared along with the jump so the scroll listener's visibility
                // test starts from zero again.
                materialHomepageRecycler.distanceY = 0;
                materialHomepageRecycler.scrollToPosition(0);
                materialHomepageTop.setVisibility(View.GONE);
                break;
            case R.id.material_homepage_right_layout:
                if (userName == null) {
                    return;
                }
                if ("2".equals(user_type)) {
                    // 去商家店铺首页
                    ARouter.getInstance().build("/shop/StoreActivity").withString("store_id", user_id).navigation();
                    return;
                }
                // Following and editing both need a logged-in session, so the login screen opens
                // first.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, null);
                    return;
                }
                if (isSelf) {
                    // Request code 87 is matched in onActivityResult, which reloads page 1 when
                    // the edit screen returns RESULT_OK.
                    ARouter.getInstance().build("/material/edit_type").navigation(this, 87);
                } else {
                    // Sends "2" when already followed and "1" otherwise; the button changes only
                    // after showAttentionResult reports success.
                    mPresenter.materialAttention(user_id, isFollowed ? "2" : "1", user_type);
                }
                break;
            case R.id.material_homepage_attention_layout:
                // The followed and fans lists open the same screen for this user and are told
                // apart by page_name.
                ARouter.getInstance().build("/material/MaterialUserListActivity")
                        .withString("page_name", "followed")
                        .withString("user_id", user_id)
                        .withString("user_type", user_type)
                        .navigation();
                break;
            case R.id.material_homepage_fans_layout:
                ARouter.getInstance().build("/material/MaterialUserListActivity")
                        .withString("page_name", "fans")
                        .withString("user_id", user_id)
                        .withString("user_type", user_type)
                        .navigation();
                break;
            case R.id.material_homepage_collection_layout:
                // Opens without user extras; the collection layout is only made visible on the
                // owner's own page.
                ARouter.getInstance().build("/material/MaterialCollectActivity").navigation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == 87 && resultCode == RESULT_OK) {
            page = 1;
            refreshData();
        }
    }

    @Override
    public void showData(MaterialMainDataBean materialMainDataBean) {

        // Page 1 rebuilds the whole header and replaces the list; later pages only append.
        if (page == 1) {
            ViewTransformUtil.glideImageView(this, materialMainDataBean.getAvatar(), headMaterialHomepageAvatar, new Transformation[]{new CenterCrop(), new CropCircleWithBorderTransformation(0, Color.WHITE)}, R.mipmap.user_head_default_icon0);
            ViewTransformUtil.glideImageView(this, materialMainDataBean.getAvatar(), materialHomepageAvatar, new Transformation[]{new CenterCrop(), new CropCircleWithBorderTransformation(0, Color.WHITE)}, R.mipmap.user_head_default_icon0);
            // The badge icon and the avatar border colour come from the first user tag; with no
            // tags, the icon URL is empty and the colour is "#".
            ViewTransformUtil.glideImageView(this, (materialMainDataBean.getUser_tag() != null && materialMainDataBean.getUser_tag().size() > 0) ? ((UserTagItemBean) materialMainDataBean.getUser_tag().get(0)).getImage() : "", headMaterialHomepageIcon, new CenterCrop(), R.color.transparent);
            avatarBg((materialMainDataBean.getUser_tag() != null && materialMainDataBean.getUser_tag().size() > 0) ? ((UserTagItemBean) materialMainDataBean.getUser_tag().get(0)).getBox_color() : "#");
            // Setting userName here unlocks the right-button click handler.
            userName = materialMainDataBean.getUser_name();
            headMaterialHomepageName.setText(userName);
            materialHomepageName.setText(userName);

            // The description is hidden when the introduction is null or empty.
            headMaterialHomepageDesc.setVisibility(TextUtils.isEmpty(materialMainDataBean.getIntroduce()) ? View.GONE : View.VISIBLE);
            headMaterialHomepageDesc.setText(materialMainDataBean.getIntroduce());
            materialHomepageAttentionNum.setText(materialMainDataBean.getFollow_num());
            materialHomepageFansNum.setText(materialMainDataBean.getFans_num());
            isSelf = materialMainDataBean.isIs_self();
            isFollowed = materialMainDataBean.isIs_followed();
            // Shown by default; for types other than "2", the owner sees it only with
            // publish_role, and other viewers see it styled as a follow button.
            materialHomepageRightLayout.setVisibility(View.VISIBLE);
            if (!"2".equals(user_type)) {
                if (isSelf) {
                    // The collection count and link appear only on the owner's page.
                    materialHomepageCollectionNum.setText(materialMainDataBean.getFav_num());
                    materialHomepageCollectionLayout.setVisibility(View.VISIBLE);
                    materialHomepageRightLayout.setVisibility(materialMainDataBean.isPublish_role() ? View.VISIBLE:View.GONE);
                } else {
                    isShowFollowed();
                    materialHomepageCollectionLayout.setVisibility(View.GONE);
                }
            }
            if (materialMainDataBean.getMaterial_list() != null) {
                materialHomepageRecycler.materialAdapter.setNewData(materialMainDataBean.getMaterial_list());
                // An empty first page shows the recycler's empty view and a plain rounded header
                // background instead of the shadow image.
                materialHomepageRecycler.emptyView.setVisibility(materialMainDataBean.getMaterial_list().size() == 0 ? View.VISIBLE : View.GONE);
                materialHomepageHeadBg.setImageResource(materialMainDataBean.getMaterial_list().size() == 0 ? R.drawable.shape_radiu_top_f7f8fa : R.mipmap.material_homepage_head_shadow);
            }
        } else if (materialMainDataBean.getMaterial_list() != null) {
            // Later pages are appended only when a list is present.
            materialHomepageRecycler.materialAdapter.addData(materialMainDataBean.getMaterial_list());
        }
        // A null or empty list, or has_next_page false, ends paging with no more data and leaves
        // page unchanged. Otherwise page advances so the next load-more asks for the following
        // page; for example, page 1 returning 10 items with has_next_page true makes page 2.
        if (materialMainDataBean.getMaterial_list() == null || materialMainDataBean.getMaterial_list().size() < 1 || !materialMainDataBean.isHas_next_page()) {
            materialHomepageRefresh.finishRefresh();
            materialHomepageRefresh.finishLoadMoreWithNoMoreData();
        } else {
            materialHomepageRefresh.finishRefresh();
            materialHomepageRefresh.finishLoadMore();
            page++;
        }
    }

    /**
     * Draws a 0.5dp ring in box_color with a 40dp corner radius behind the header avatar. A colour
     * Color.parseColor cannot read, such as the "#" fallback, throws, and the catch gives the
     * avatar a transparent background instead.
     */
    private void avatarBg(String box_color) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE); // 绘制图形形状为矩形
            drawable.setStroke(ScreenUtils.dp2px(0.5f), Color.parseColor(box_color)); // 描边
            drawable.setCornerRadius(ScreenUtils.dp2px(40)); // 边角圆弧
            drawable.setColor(getResources().getColor(R.color.transparent)); // 填充颜色
            headMaterialHomepageAvatar.setBackground(drawable);
        } catch (Exception e) {
            headMaterialHomepageAvatar.setBackgroundResource(R.color.transparent);
            e.printStackTrace();
        }
    }

    /**
     * Styles the right button for the current isFollowed value: a grey followed label without an
     * icon, or a red follow label with one. It is called from showData on other users' pages and
     * after a successful follow change.
     */
    public void isShowFollowed() {
        if (isFollowed) {
            materialHomepageRightImg.setVisibility(View.GONE);
            materialHomepageRightText.setText("已关注");
            materialHomepageRightText.setTextColor(Color.parseColor("#999FAA"));
            materialHomepageRightLayout.setBackgroundResource(R.drawable.shape_round_999faa_alph);
        } else {
            materialHomepageRightImg.setVisibility(View.VISIBLE);
            materialHomepageRightText.setText("关注");
            materialHomepageRightText.setTextColor(Color.parseColor("#F23051"));
            materialHomepageRightLayout.setBackgroundResource(R.drawable.shape_round_line_f23051);
        }
    }

    @Override
    public void showLoadFailed(String msg) {
        ToastUtil.showToast(msg);
        // Page is above 1 only after a page has loaded and no refresh has reset it, so a failure
        // here belongs to load-more; otherwise the refresh indicator is the one stopped.
        if (page > 1){
            materialHomepageRefresh.finishLoadMore(false);
        }else {
            materialHomepageRefresh.finishRefresh(false);
        }
    }

    @Override
    public void showAttentionResult(boolean followed, boolean ok, String msg) {
        // The message is shown whether or not the request succeeded.
        ToastUtil.showToast(msg);
        if (ok) {
            // Broadcasts the new follow state on the "material_attention_bnt" RxBus channel before
            // updating this screen's button.
            RxBus.$().post("material_attention_bnt", followed);
            isFollowed = followed;
            isShowFollowed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops every playing video and clears the app cache.
        Jzvd.releaseAllVideos();
        DataCleanManagerUtils.clearAllCache(getActivity());
    }
}
