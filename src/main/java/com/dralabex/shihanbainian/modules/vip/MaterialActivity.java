/*
 * Shows a paged list of sharing materials under an optional banner header, with pull-to-refresh
 * and load-more. Each request passes the page number and a page size of "20" as strings to the
 * presenter. showList appends each reply's items to the field list, which both the adapter and the
 * click handler read. A reply with no items turns load-more off until the next refresh. A child
 * tap copies the item's text, then shares it in one of two ways. Type "0" items go through
 * ShareManager. Type "1" items are snapshotted from their poster view and sent to the
 * WechatMoments platform, whose result returns here through the PlatformActionListener callbacks
 * as toasts.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.vip.adapter.MaterialListAdapter;
import com.dralabex.baselibrary.bean.vip.MaterialBean;
import com.dralabex.shihanbainian.modules.vip.contract.MaterialContract;
import com.dralabex.shihanbainian.modules.vip.contract.MaterialPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.utils.ShareManager;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.dcloud.H51C58F39.R;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 素材列表
 */
public class MaterialActivity extends BaseActivity<MaterialPresenter> implements MaterialContract.View, PlatformActionListener {

    View headView, footView, emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MaterialListAdapter adapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Rows accumulated across pages; refresh clears the list and showList appends to it.
     */
    List<MaterialBean.DataBean.ShItemsBean> list = new ArrayList<>();
    /**
     * 1-based page of the latest request.
     */
    int page = 1;
    Banner advBanner;

    TextView advNo, advSize;
    /**
     * Bus that carries the share-result toasts; it is also handed to banner navigation.
     */
    RxBus rxBus;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_material);
        ButterKnife.bind(this);
        rxBus = RxBus.$();
        adapter = new MaterialListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With both flags false, the library does not show the header or footer together with the
        // empty view.
        adapter.setHeaderFooterEmpty(false, false);
        recyclerView.setAdapter(adapter);
        // First page, 20 items per page.
        mPresenter.getMaterialList("1", "20");
        adapter.bindToRecyclerView(recyclerView);
        headView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.material_head_banner, null);
        advBanner = (Banner) headView.findViewById(com.dralabex.shihanbainian.R.id.advBanner);
        advNo = (TextView) headView.findViewById(com.dralabex.shihanbainian.R.id.banner_no);
        advSize = (TextView) headView.findViewById(com.dralabex.shihanbainian.R.id.banner_size);
        adapter.setHeaderView(headView);

        footView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_foot4, null);
        adapter.setFooterView(footView);

        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_video, null);
        emptyView.setVisibility(View.GONE);
        TextView tipView = emptyView.findViewById(R.id.tv_tip);
        TextView descView = emptyView.findViewById(R.id.tv_desc);
        adapter.setEmptyView(emptyView);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the rows and turns load-more back on, since showList and
                // showLoadFailed turn it off. Only then is page 1 requested again.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                mPresenter.getMaterialList(String.valueOf(page), "20");
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks for the next page, and showList appends its items to the
                // existing rows.
                page += 1;
                mPresenter.getMaterialList(String.valueOf(page), "20");
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, int position) {
                // The item's text is copied to the clipboard for every tap, before the type
                // decides how to share; types other than "0" and "1" only copy.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(list.get(position).getSh_content());
                if("0".equals(list.get(position).getSh_type())){
                    share(1, list.get(position).getSh_name(), "wchat", list.get(position).getSh_images());
                }else if("1".equals(list.get(position).getSh_type())){
                    // 将海报视图截成图片分享到朋友圈
                    LinearLayout ll = (LinearLayout) view.getParent().getParent();
                    // rl_poster is looked up under the tapped view's grandparent, so the tapped
                    // child must sit two levels below the row's LinearLayout.
                    RelativeLayout rl = ll.findViewById(com.dralabex.shihanbainian.R.id.rl_poster);
                    // The drawing cache is enabled only while the bitmap is copied. createBitmap
                    // makes a separate bitmap, so it stays usable after the cache is turned off.
                    rl.setDrawingCacheEnabled(true);
                    Bitmap resource = Bitmap.createBitmap(rl.getDrawingCache());
                    rl.setDrawingCacheEnabled(false);
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setShareType(Platform.SHARE_IMAGE);
                    sp.setImageData(resource);
                    Platform self = ShareSDK.getPlatform(WechatMoments.NAME);
                    // The share result comes back to this activity's onCancel, onComplete or
                    // onError.
                    self.setPlatformActionListener(MaterialActivity.this);
                    self.share(sp);
                }
            }
        });
    }
    private ShareManager shareManager;
    /**
     * A new ShareManager is made for each share. Its arguments are the share type, the image list,
     * the item name and a channel string.
     */
    private void share( int type, String s, String channel, List<String> sh_images) {
        shareManager = new ShareManager(this);
        shareManager.setShareImage(type, sh_images, s, channel);
    }

    @Override
    public void showList(MaterialBean.DataBean bean) {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // The QR code from every reply is passed to the adapter for use in the rows.
        adapter.setSh_qr_code(bean.getSh_qr_code());
        // The banner header is hidden when the reply has no banners. Otherwise it is filled with
        // the banner images in reply order.
        if(bean.getSh_banner() == null || bean.getSh_banner().size() <= 0){
            headView.setVisibility(View.GONE);
        }else {
            headView.setVisibility(View.VISIBLE);
            final List<MaterialBean.DataBean.ShBannerBean> sh_banner = bean.getSh_banner();
            // This local list shadows the field list inside this block only; the item handling
            // below uses the field.
            List<String> list = new ArrayList<>();
            if(sh_banner != null){
                for (MaterialBean.DataBean.ShBannerBean banner : sh_banner) {
                    list.add(banner.getSh_image());
                }
                advNo.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                advSize.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                // The total goes in advSize, for example "/3" for three banners, and the current
                // index goes in advNo when a page is selected.
                advSize.setText("/"+list.size());
                advBanner.setImages(list);
                //设置banner样式
                advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                // Images are loaded at the full screen width and a height of 210 dp.
                advBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(),
                        ScreenUtils.dp2px(210f)));
                //设置图片集合
                advBanner.setImages(list);
                //bannerList页面切换的动画
                advBanner.setBannerAnimation(Transformer.DepthPage);
                //是否自动轮播
                advBanner.isAutoPlay(true);
                //设置轮播时间
                advBanner.setDelayTime(5000);
                //设置指示器位置（当banner模式中有指示器时）
                advBanner.setIndicatorGravity(BannerConfig.CENTER);
                advBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pager positions are 0-based and the counter is 1-based, so position 0
                        // shows "1".
                        advNo.setText(""+(position+1));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                advBanner.start();
                advBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int index) {
                        // index follows the same order as the image list built from sh_banner.
                        MaterialBean.DataBean.ShBannerBean bannerBean = sh_banner.get(index);
                        // Navigation is chosen from the banner's target and target id, with its
                        // share image passed along.
                        CommonUtil.goAnyWhere(mContext, rxBus, bannerBean.getSh_target(), bannerBean.getSh_target_id(),
                                bannerBean.getSh_share_image(), "", "");
                    }
                });
            }
        }
        // A reply with items is appended and shown. A reply with no items turns load-more off and
        // shows the empty view only when no rows exist. For example, an empty page 4 after 60 rows
        // turns load-more off and keeps the empty view hidden.
        if(bean.getSh_items() != null && bean.getSh_items().size() >0){
            this.list.addAll(bean.getSh_items());
            adapter.setNewData(this.list);
            emptyView.setVisibility(View.GONE);
        }else{

            if(list.size() > 0){
                emptyView.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
            }
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showLoadFailed() {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // Load-more stays off after a failure until a refresh turns it back on.
        adapter.setEnableLoadMore(false);
        if(list.size() > 0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(com.dralabex.shihanbainian.R.id.back)
    void onClick(View view){
        // Only the back view is bound to this handler, and it closes the screen.
        if(view.getId() == com.dralabex.shihanbainian.R.id.back){
            finish();
        }
    }
    /**
     * 分享取消
     *
     * @param platform 平台对象
     * @param action   动作类型
     */
    @Override
    public void onCancel(Platform platform, int action) {
        // Each share callback emits one value through rxBus and shows its toast from the consumer;
        // onComplete and onError do the same.
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 分享成功
     *
     * @param platform
     * @param action        操作类型
     * @param stringObjectHashMap 返回数据
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> stringObjectHashMap) {
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 分享失败处理
     *
     * @param platform
     * @param action
     * @param throwable 异常信息
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // The error is printed before the failure toast is shown.
        throwable.printStackTrace();
        rxBus.OnEvent(Observable.just("!"), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
