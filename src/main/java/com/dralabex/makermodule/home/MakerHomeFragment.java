/*
 * Shows the maker home feed as a vertical RecyclerView whose items are the presenter's dataList,
 * which is shared with MakerHomeAdapter. The presenter fetches first and later pages and reports
 * back through onRefreshData, onRefreshMoreData or onError. Those methods notify the adapter,
 * report to the host listener, and set the adapter's load-more state from isHasMore. Summed scroll
 * distance controls the back-to-top button. An unsigned dealer agreement is shown in a dialog only
 * while the fragment is visible to the user, and declining it asks the host to switch tab. Adapter
 * callbacks open banners, shares, H5 pages and product details through ARouter or
 * MakerModuleService.
 */
package com.dralabex.makermodule.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.MakerHomeAdapter;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.data.MakerHomeDealerAgreementBean;
import com.dralabex.makermodule.home.presenter.IMakerHomeView;
import com.dralabex.makermodule.home.presenter.MakerHomePresenter;
import com.dralabex.makermodule.home.widget.MakerHomeLoadMoreView;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.managerlibrary.agreement.AgreementDealerDialog;
import com.gyf.barlibrary.ImmersionBar;

public class MakerHomeFragment extends GZGBaseFragment<MakerHomePresenter>
        implements IMakerHomeView, IMakerHomeAdapterListener, View.OnClickListener {

    public static MakerHomeFragment newInstance() {
        return new MakerHomeFragment();
    }

    /**
     * Host listener, which may be null. The refresh callbacks check it first, but the agreement
     * decline path calls it directly, so it must be set before the user can decline.
     */
    private IMakerHomeFragment iIMakerHomeFragment;

    public void setIMakerHomeFragment(IMakerHomeFragment iIMakerHomeFragment) {
        this.iIMakerHomeFragment = iIMakerHomeFragment;
    }


    private RecyclerView mRecyclerView;
    private MakerHomeAdapter mAdapter;
    private MakerHomeAnimations mAnimations;
    private ImageView mBackTopView;
    private LinearLayout mSearchBg;
    private TextView mSearchBtn;
    /**
     * Status bar height in pixels. It is set in requireSetCustomNavigationBar and read in
     * requireInitUIAndData; if it has not been set by then, the presenter gets 0.
     */
    private int statusHeight;
    /**
     * Sum of every dy reported by onScrolled since the last back-to-top tap, so it is the net
     * vertical offset from that point.
     */
    private int distanceY;


    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_maker_home;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        setStatusBar(getActivity());
        navigationBar.setVisibility(View.GONE);
        //导航栏隐藏，用布局里的状态栏占位视图撑出状态栏高度
        View statusBar = mRootView.findViewById(R.id.mh_status_bar);
        statusHeight = ImmersionBar.getStatusBarHeight((Activity) getContext());
        // The placeholder view takes its height from the layout params, so it ends up exactly as
        // tall as the system status bar.
        statusBar.getLayoutParams().height = statusHeight;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {


        mPresenter.setStatusHeight(statusHeight);

        mAnimations = new MakerHomeAnimations();
        mRootView.findViewById(R.id.mh_work_bg).setOnClickListener(this);
        mBackTopView = mRootView.findViewById(R.id.mh_iv_back_top);
        mBackTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset and jump run in a Runnable posted to the RecyclerView. Zeroing
                // distanceY makes the button hide when onScrolled next reports a total of 1000 or
                // less.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        distanceY = 0;
                        mRecyclerView.scrollToPosition(0);
                    }
                });
            }
        });
        mSearchBg = mRootView.findViewById(R.id.mh_search_btn_bg);
        mSearchBtn = mRootView.findViewById(R.id.mh_search_btn);
        mSearchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the search text currently shown, trimmed, as the hint word to the search
                // history page.
                ARouter.getInstance().build("/home/search_history")
                        .withString("hint_word", mSearchBtn.getText().toString().trim())
                        .navigation();
            }
        });
        mRecyclerView = mRootView.findViewById(R.id.mh_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds the presenter's list itself, so the presenter changes that list and
        // the view callbacks below only need notifyDataSetChanged.
        mAdapter = new MakerHomeAdapter(mPresenter.dataList, this, mAnimations);
        mAdapter.setLoadMoreView(new MakerHomeLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        // The adapter calls this when the list reaches its end. The page result comes back through
        // onRefreshMoreData or onError.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestLoadMoreData();
            }
        }, mRecyclerView);

        // The listener is attached before the first request, so distanceY counts from the first
        // scroll.
        observeScroll();
        mPresenter.requestData();
    }
    private void observeScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //实际的参数对象就是recyclerView
                distanceY += dy;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();
                int totalItem = recyclerView.getAdapter().getItemCount();
                SparseIntArray items = new SparseIntArray();
                //child参照物
                View referenceView = recyclerView.getLayoutManager().getChildAt(0);
                if (referenceView != null) {
                    int childTop = referenceView.getTop();//上边缘坐标，上跑＜0
                    int childHeight = referenceView.getHeight();//自己高度值
                    items.put(visibleItemCount, childHeight);
                    for (int i = 0; i < visibleItemCount; i++) {
                        int itemH = items.get(i);//放在集合里的高度值
                    }
                }
                //累计滚动距离超过1000时显示回到顶部按钮
                if (distanceY > 1000) {
                    // dy is negative when scrolling up, so the total falls back. For example,
                    // scrolling down 1200 and then up 300 leaves 900, which hides the button
                    // again. INVISIBLE keeps its layout space.
                    mBackTopView.setVisibility(View.VISIBLE);
                } else {
                    mBackTopView.setVisibility(View.INVISIBLE);
                }

            }
        });
    }


    /**
     * Does nothing while mPresenter is null. Otherwise it reloads the whole feed, and the result
     * arrives in onRefreshData or onError.
     */
    public void refreshHomeData() {
        if (mPresenter != null) {
            mPresenter.requestData();
        }
    }

    /**
     * Uses mSearchBtn and mAnimations, so it must only be called after requireInitUIAndData has
     * run.
     */
    public void refreshTopSearchView(String hint_word, boolean isAnim) {
        mSearchBtn.setText(hint_word);
        if (isAnim) {
            mSearchBtn.startAnimation(mAnimations.getSearchAnimation());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mh_work_bg) {
           ARouter.getInstance().build("/maker/work").navigation();
        }
    }

    private AgreementDealerDialog agreementDialog;
    /**
     * True while agreementDialog is showing. The overridden dismiss clears it.
     */
    private boolean showAgreement = false;
    /**
     * The latest agreement received, kept so setUserVisibleHint can try again once the fragment
     * becomes visible.
     */
    private MakerHomeDealerAgreementBean mAgreementBean;

    @Override
    public void showDealerAgreement(MakerHomeDealerAgreementBean agreement) {
        // The bean is stored before the checks, so a result that arrives while the fragment is
        // hidden is still shown later. It returns when the fragment is hidden, the bean is null,
        // or the agreement is already signed.
        this.mAgreementBean = agreement;
        if (!getUserVisibleHint() || this.mAgreementBean == null) return;
        if (this.mAgreementBean.isSigned()) return;

        // Closes any earlier dialog before building a new one, so only one agreement dialog is
        // tracked at a time.
        if (showAgreement) {
            agreementDialog.dismiss();
        }

        // Declining asks the host to switch tab. Agreeing marks the bean signed, so later calls
        // return early and the dialog is not shown again.
        agreementDialog = new AgreementDealerDialog(getActivity(), false,
                "不同意，返回首页", mAgreementBean.getAgreement_name(),
                mAgreementBean.getAgreement_url(),
                new AgreementDealerDialog.ClickListener() {
                    @Override
                    public void onClick(boolean isAgree, Dialog dialog) {
                        dialog.dismiss();
                        if (!isAgree) {
                            iIMakerHomeFragment.switchRespecterTab();
                        } else {
                            mAgreementBean.setSigned(true);
                        }
                    }
                }) {
            // Clears the flag on every dismissal path: the button callback, being replaced above,
            // or onDestroy.
            @Override
            public void dismiss() {
                super.dismiss();
                showAgreement = false;
            }
        };
        agreementDialog.show();
        showAgreement = true;

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, the stored agreement is checked again. A
            // null or signed bean returns early.
            showDealerAgreement(mAgreementBean);
        }
    }

    @Override
    public void onRefreshData() {
        // isHasMore chooses between loadMoreComplete, which lets the next page load, and
        // loadMoreEnd, which ends paging.
        mAdapter.notifyDataSetChanged();
        if (iIMakerHomeFragment != null) {
            iIMakerHomeFragment.onRefreshEnd(true);
        }
        if (mPresenter.isHasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefreshMoreData() {
        // Handled the same way as a first-page refresh, because the list is shared and only the
        // end state differs.
        mAdapter.notifyDataSetChanged();
        if (iIMakerHomeFragment != null) {
            iIMakerHomeFragment.onRefreshEnd(true);
        }
        if (mPresenter.isHasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError() {
        if (iIMakerHomeFragment != null) {
            iIMakerHomeFragment.onRefreshEnd(false);
        }
        // Reports failure to the host. The load-more footer is marked failed only while more pages
        // are expected.
        if (mPresenter.isHasMore) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onShareData(ShareProductDataBean shareProductDataBean) {
        // Reads currentProduct, which onMakerHomeShareClick set before it requested the share
        // data. On success, the product id and the returned string go back to the presenter.
        MakerModuleService.getInstance().showDealerHomeShareDialog(getActivity(),
                mPresenter.currentProduct, shareProductDataBean,
                new GZGBaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mPresenter.requestShareCallBack(mPresenter.currentProduct.getProduct_id(), s);
                    }
                });
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Tapping the error state reloads the whole feed.
        mPresenter.requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Releases adapter resources, and dismisses a dialog that is still showing so it is
            // not left on a destroyed activity.
            mAdapter.onRelease();
        }
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }


    //adapter回调

    @Override
    public void onMakerHomeBannerJump(BannerNewItemBean item) {
        // Forwards the banner's target, image and ad fields unchanged to the module service.
        MakerModuleService.getInstance().goNewAnyWhere(getContext(),
                item.getTarget_platform(), item.getTarget_message(), item.getTarget(),
                 item.getTarget_id(),
                item.getImage(),
                item.getS_ad_name(),item.getS_ad_id());
    }

    @Override
    public void onMakerHomeShareClick(ProductMessage product) {
        // currentProduct has to be set before requestShareData, because onShareData reads it when
        // the share data arrives.
        mPresenter.currentProduct = product;
        mPresenter.requestShareData(product.getProduct_id());

    }

    @Override
    public void onMakerHomeToH5(String url) {
        // Opens the URL in the bridge web page with an empty title.
        ARouter.getInstance()
                .build("/web/BridgeActivity")
                .withString("routeUrl", url)
                .withString("routeTitle", "")
                .navigation(getContext());
    }

    @Override
    public void onMakerHomeShopDetail(ProductMessage product) {
        // The product id goes under the key "id".
        ARouter.getInstance().build("/goods/CommodityDetailActivity")
                .withString("id", product.getProduct_id())
                .navigation();
    }

    @Override
    public void onMakerHomeDegradeCountdownFinish() {
        // When the countdown ends, the whole feed reloads.
        mPresenter.requestData();
    }
}
