/*
 * Shows one store's category list in a RecyclerView with a store header on top, and a search bar
 * overlay whose look fades in as the list scrolls. initOnlyOnce reads the store id from the
 * arguments built by getInstance, inflates the header, wires its views through ViewHolder,
 * attaches the adapter and asks the presenter for the categories; showData and showDataFailed stop
 * the refresh spinner and then show or report the result. Header content is read from fields of
 * the hosting StoreActivity by refreshSellerInfo, which runs at setup and each time the fragment
 * is shown again, so the host has to be a StoreActivity. Follow and unfollow clicks go to the
 * presenter, and collectSuccess updates the buttons and passes the new state out through
 * sellerInfoCallback.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreClassifyAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.SellerBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyBean;
import com.dralabex.shihanbainian.modules.shop.contract.StoreClassifyContract;
import com.dralabex.shihanbainian.modules.shop.contract.StoreClassifyPresenter;
import com.dralabex.shihanbainian.modules.shop.interfacess.SellerInfoCallback;
import com.dralabex.shihanbainian.widget.FoldTextView;
import com.gyf.immersionbar.ImmersionBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Registered with ARouter under this path so the fragment can be created by route lookup.
 */
@Route(path = "/store/StoreClassifyFragment")
public class StoreClassifyFragment extends BaseFragment<StoreClassifyPresenter> implements StoreClassifyContract.View {

    @BindView(R.id.store_classify_recycler)
    RecyclerView storeClassifyRecycler;
    @BindView(R.id.store_classify_refresh)
    SwipeRefreshLayout storeClassifyRefresh;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_framelayout)
    FrameLayout searchFramelayout;

    /**
     * Created in initOnlyOnce with the store id, and given the header view before it is attached
     * to the list.
     */
    private StoreClassifyAdapter storeClassifyAdapter;

    public void setSellerInfoCallback(SellerInfoCallback sellerInfoCallback) {
        this.sellerInfoCallback = sellerInfoCallback;
    }

    /**
     * collectSuccess calls this directly, so the host should set it before any follow or unfollow
     * result arrives.
     */
    private SellerInfoCallback sellerInfoCallback;

    /**
     * Puts the id under "store_id", the key initOnlyOnce reads back through getArguments(), so the
     * fragment needs arguments that carry this key.
     */
    public static StoreClassifyFragment getInstance(String storeId) {
        StoreClassifyFragment FoodsFragment = new StoreClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("store_id", storeId);
        FoodsFragment.setArguments(bundle);
        return FoodsFragment;
    }

    private String storeId;

    /**
     * Both stay null until initOnlyOnce runs; refreshSellerInfo returns early while viewHolder is
     * null.
     */
    private View headView;
    private ViewHolder viewHolder;
    /**
     * Passed to every FoldTextView.setText call, so the "more" row follows the description's fold
     * state.
     */
    private FoldTextView.Callback foldCallback;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_store_classify, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the header from the activity's current seller fields when the fragment is
        // shown again after being hidden.
        if (!hidden && isVisible()) {
            refreshSellerInfo();
        }
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        // Draws the content under the status bar with dark status icons. The top padding of one
        // status-bar height pushes the search bar below the bar, and the transparent background
        // matches the fully faded state at scroll offset zero.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        searchFramelayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        searchFramelayout.setBackgroundResource(R.color.transparent);

        storeId = getArguments().getString("store_id");

        headView = View.inflate(getActivity(), R.layout.head_store, null);
        viewHolder = new ViewHolder(headView);
        // Banner height is the status bar height plus 99dp. For example, a 24px status bar with
        // 99dp at density 3 (297px) gives 321px, so the image also fills the area behind the
        // status bar.
        viewHolder.storePic.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(99f);
        viewHolder.storeDesc.setEllipText("…");
        viewHolder.storeDesc.setEllipColor(0xff525866);
        // Expand and collapse both show the "more" row and differ only in the arrow icon, while
        // onLoss hides the row.
        foldCallback = new FoldTextView.Callback() {
            @Override
            public void onExpand() {
                viewHolder.storeMoreFl.setVisibility(View.VISIBLE);
                viewHolder.storeMoreIcon.setImageResource(R.mipmap.search_up);
            }

            @Override
            public void onCollapse() {
                viewHolder.storeMoreFl.setVisibility(View.VISIBLE);
                viewHolder.storeMoreIcon.setImageResource(R.mipmap.search_down);
            }

            @Override
            public void onLoss() {
                viewHolder.storeMoreFl.setVisibility(View.GONE);
            }
        };
        viewHolder.storeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the description to the opposite of its current expanded state, so each
                // click toggles it.
                viewHolder.storeDesc.setChanged(!viewHolder.storeDesc.ismExpanded());
            }
        });

        storeClassifyAdapter = new StoreClassifyAdapter(storeId);
        storeClassifyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header is added before the adapter is attached, so it sits above the category rows.
        storeClassifyAdapter.setHeaderView(headView);
        storeClassifyAdapter.bindToRecyclerView(storeClassifyRecycler);
        storeClassifyRecycler.setAdapter(storeClassifyAdapter);

        refreshSellerInfo();

        //已关注 点击取消关注
        viewHolder.storeCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPresenter comes from BaseFragment, and the outcome comes back through
                // collectSuccess.
                mPresenter.removeCollect(storeId);
            }
        });
        //未关注 点击关注
        viewHolder.storeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((StoreActivity) getActivity()).favoriteShopClickEvent(storeId, ((StoreActivity) getActivity()).sellerBean
                .getName(), ("2".equals(((StoreActivity) getActivity()).sellerBean.getShop_type())
                        ? "海外"
                        : "中国"));

                mPresenter.collectShop(storeId);
            }
        });

        storeClassifyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Running vertical offset kept across callbacks, because onScrolled only reports the
            // change dy.
            private int scrollY;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollY += dy;
                // alpha rises linearly over the first 100dp of scroll. At density 3 (300px), a
                // scrollY of 150 gives 0.5; it is clamped to 1 at 300px or more and forced to 0 at
                // 7px or less, so small offsets keep the bar fully clear.
                float alpha = scrollY * 1f / (ScreenUtils.dp2px(100f));
                if (scrollY >= ScreenUtils.dp2px(100f)) {
                    alpha = 1;
                }
                if (scrollY <= 7) {
                    alpha = 0;
                }
                // Above 0.3 the bar switches to the dark icons and gray styles, and otherwise
                // keeps the light variants.
                searchHint.setTextColor(alpha > 0.3 ? 0xff999faa : 0xffedeff2);
                searchBack.setImageResource(alpha > 0.3 ? R.mipmap.back_black : R.mipmap.back_white);
                searchIcon.setImageResource(alpha > 0.3 ? R.mipmap.icon_sousuo0 : R.mipmap.icon_sousuo);
                searchLl.setBackgroundResource(alpha > 0.3 ? R.drawable.shape_store_search_bg_gray : R
                        .drawable.shape_store_search_bg_white);

                // White background whose opacity follows alpha; for example, 0.5 gives (int) 127.5
                // = 127.
                searchFramelayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));

            }
        });

        // First load of the categories; pull-to-refresh repeats the same request, and showData or
        // showDataFailed ends the spinner.
        mPresenter.getStoreClassify(storeId);
        storeClassifyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getStoreClassify(storeId);
            }
        });

    }

    private void refreshSellerInfo() {

        // Casts the host to StoreActivity before the viewHolder check. onHiddenChanged can call
        // this before initOnlyOnce, and the early return covers that case.
        String isFavorite = ((StoreActivity) getActivity()).isFavorite;
        String onSaleTitle = ((StoreActivity) getActivity()).onSaleTitle;
        SellerBean sellerBean = ((StoreActivity) getActivity()).sellerBean;
        if (viewHolder == null) {
            return;
        }
        // Only "1" counts as followed; any other value, null included, shows the follow button
        // instead.
        viewHolder.storeCollected.setVisibility("1".equals(isFavorite) ? View.VISIBLE : View.GONE);
        viewHolder.storeCollect.setVisibility("1".equals(isFavorite) ? View.GONE : View.VISIBLE);
        if (sellerBean != null) {

            // Non-dealers get their banner with the overlay view. Dealers get a fixed background,
            // the dealer icon, and both follow buttons hidden whatever isFavorite says.
            if (!sellerBean.isIs_dealer()) {
                ViewTransformUtil.glideImageView(mContext, sellerBean.getBanner(), viewHolder.storePic, new
                                Transformation[]{new CenterCrop()},
                        R.mipmap.defaults_1);
                viewHolder.storeDealerIcon.setVisibility(View.GONE);
                viewHolder.storePicBg.setVisibility(View.VISIBLE);

            } else {

                viewHolder.storePic.setImageResource(R.mipmap.dealer_head_bg);
                viewHolder.storeCollect.setVisibility(View.GONE);
                viewHolder.storeCollected.setVisibility(View.GONE);
                viewHolder.storeDealerIcon.setVisibility(View.VISIBLE);
                viewHolder.storePicBg.setVisibility(View.GONE);
            }

            // The logo is center-cropped and then given 7dp rounded corners, with the defaults
            // image as placeholder.
            ViewTransformUtil.glideImageView(mContext, sellerBean.getLogo(), viewHolder.storeLogo, new
                            Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px
                            (7f), 0)},
                    R.mipmap.defaults);
            viewHolder.storeName.setText(sellerBean.getName());

            // The tag shows only when a header color is present. Both colors go through
            // Color.parseColor, so both must be parseable color strings like "#RRGGBB". An empty
            // footer color falls back to the header color.
            if (sellerBean.getShop_icon() != null && !TextUtils.isEmpty(sellerBean.getShop_icon()
                    .getBg_header_color())) {
                viewHolder.storeTagRecommendll.setVisibility(View.VISIBLE);
                int[] colors = {Color.parseColor(sellerBean.getShop_icon()
                        .getBg_header_color()),
                        Color.parseColor(TextUtils.isEmpty(sellerBean.getShop_icon().getBg_footer_color())
                                ? sellerBean.getShop_icon().getBg_header_color() : sellerBean.getShop_icon()
                                .getBg_footer_color())};
                // When the footer color is empty, both entries are the header color and the
                // gradient draws a solid fill.
                GradientDrawable gd = new GradientDrawable
                        (GradientDrawable.Orientation.LEFT_RIGHT, colors);
                gd.setCornerRadius(ScreenUtils.dp2px(2f));
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                viewHolder.storeTagRecommendll.setBackground(gd);
                viewHolder.storeTagRecommend.setText(sellerBean.getShop_icon().getTitle());
                ViewTransformUtil.glideImageView(mContext, sellerBean.getShop_icon()
                                .getPre_icon(),
                        viewHolder.storeTagRecommendicon, new Transformation[]{new CenterCrop()},
                        R.mipmap.defaults_1);
            } else {
                viewHolder.storeTagRecommendll.setVisibility(View.GONE);

            }

            viewHolder.storeOnsale.setText(onSaleTitle);
            if (!TextUtils.isEmpty(sellerBean.getDesc())) {
                viewHolder.storeDesc.setText(sellerBean.getDesc(), false, foldCallback);
                viewHolder.storeDesc.setVisibility(View.VISIBLE);
            } else {
                // Resets the text to empty as well as hiding it, so a description from an earlier
                // refresh does not stay in the view.
                viewHolder.storeDesc.setText("", false, foldCallback);
                viewHolder.storeDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The search box opens the store search route with isSearch set and the same store id. Back
     * finishes the whole host activity, not only this fragment.
     */
    @OnClick({R.id.search_ll, R.id.search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_ll:
                ARouter.getInstance().build("/store/StoreSearchActivity").withBoolean("isSearch", true)
                        .withString("store_id", storeId).navigation();
                break;
            case R.id.search_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void showData(StoreClassifyBean data) {
        storeClassifyRefresh.setRefreshing(false);
        // Replaces the adapter's rows with the list from data.getNavs().
        storeClassifyAdapter.setNewData(data.getNavs());
    }

    @Override
    public void showDataFailed(String error) {
        storeClassifyRefresh.setRefreshing(false);
        showToast(error);
    }


    @Override
    public void collectSuccess(boolean isCollect) {

        // Uses the same convention as refreshSellerInfo and reports "1" or "0" to the callback,
        // with its other two arguments null.
        viewHolder.storeCollected.setVisibility(isCollect ? View.VISIBLE : View.GONE);
        viewHolder.storeCollect.setVisibility(isCollect ? View.GONE : View.VISIBLE);
        sellerInfoCallback.onSellerInfo(isCollect ? "1" : "0", null, null);
        showToast(isCollect ? "关注成功" : "已取消关注");
    }

    /**
     * Inner class whose header fields are filled by ButterKnife through
     * StoreClassifyFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.store_pic_bg)
        View storePicBg;
        @BindView(R.id.store_logo)
        ImageView storeLogo;
        @BindView(R.id.store_pic)
        ImageView storePic;
        @BindView(R.id.store_collect)
        TextView storeCollect;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.store_tag_recommend)
        TextView storeTagRecommend;
        @BindView(R.id.store_tag_recommendicon)
        ImageView storeTagRecommendicon;
        @BindView(R.id.store_desc)
        FoldTextView storeDesc;
        @BindView(R.id.store_more_text)
        TextView storeMoreText;
        @BindView(R.id.store_more_icon)
        ImageView storeMoreIcon;
        @BindView(R.id.store_collected)
        LinearLayout storeCollected;
        @BindView(R.id.store_more_layout)
        LinearLayout storeMoreLayout;
        @BindView(R.id.store_dealer_icon)
        ImageView storeDealerIcon;
        @BindView(R.id.store_tag_recommendll)
        LinearLayout storeTagRecommendll;
        @BindView(R.id.store_collect_fl)
        FrameLayout storeCollectFl;
        @BindView(R.id.store_more_fl)
        FrameLayout storeMoreFl;
        @BindView(R.id.store_onsale)
        TextView storeOnsale;

        ViewHolder(View itemview) {
            // Binds every header view at construction, so an id missing from the header layout
            // fails here.
            ButterKnife.bind(this, itemview);
        }
    }
}
