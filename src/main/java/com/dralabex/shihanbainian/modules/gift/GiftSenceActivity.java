/*
 * Shows a gift-scene screen with a top tab row of sets, a brand tab row, a price-range filter,
 * theme blocks and a paged two-column product grid, all fed by the presenter's giftScene request.
 * Each filter change (set tab, brand tab, price confirm or pull-to-refresh) clears productList,
 * re-enables paging and asks for page 1. showData then rebuilds the menus and appends the returned
 * rows. The brand row and the price row exist twice: once inside the grid's header view, reached
 * through holder, and once pinned in the activity layout. Scroll, text and tab listeners keep the
 * two copies in step. Fields such as set_id, set_map_id, startPrice, endPrice and data carry the
 * current filter between these callbacks.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.adapter.SceneListAdapter;
import com.dralabex.shihanbainian.modules.gift.adapter.ZhengGiftAdapter;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.shihanbainian.modules.gift.contract.GiftSceneContract;
import com.dralabex.shihanbainian.modules.gift.contract.GiftScenePresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.utils.cookie.UIUtils;
import com.dralabex.shihanbainian.widget.CustomerGridlayoutManager;
import com.dralabex.shihanbainian.widget.GoodsItemDecoration;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.List;

public class GiftSenceActivity extends BaseActivity<GiftScenePresenter> implements GiftSceneContract.View {


    @BindView(R.id.rl_arrow_right_2)
    RelativeLayout rlArrowRight2;
    @BindView(R.id.rl_brands_selector_2)
    RelativeLayout rlBrandsSelector2;
    @BindView(R.id.tv_intervel)
    TextView tvIntervel;
    @BindView(R.id.tl_tabs_2)
    TabLayout tlTabs2;
    @BindView(R.id.tv_all_brand_2)
    TextView tvAllBrand2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_price_intervel)
    LinearLayout llPriceIntervel;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_price_intervel)
    TextView tvPriceIntervel;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tab_menu)
    TabLayout tabMenu;
    LinearLayout llEmpty;
    TextView tvTip;
    /**
     * Screen position of the pinned brand selector, captured on its first pre-draw. Its y is the
     * threshold the header selector must reach before the pinned copy is shown.
     */
    private int[] rl_location = new int[2];
    CustomerGridlayoutManager gridlayoutManager;
    SceneListAdapter sceneListAdapter;
    List<GiftSceneBean.DataBean.ShRemProductBean> productList;
    ImageView iv_customer;
    GiftCategoryPopWindow giftCategoryPopWindow;
    List<GiftSceneBean.DataBean.ShSetMapsBean> setMapList;
    ViewHolder holder;
    View headView;
    View bottomView;
    /**
     * Latest screen position of the header brand selector, rewritten on every scroll callback. It
     * stays 0,0 until the first one runs, and the brand popup's margin logic tests for that.
     */
    int[] location = new int[2];
    /**
     * Screen position of the pinned price row. scroll_location below holds the header price row,
     * and the two are compared on each scroll.
     */
    private int[] head_location = new int[2];
    private int[] scroll_location = new int[2];
    /**
     * True until the first showData, so initTopMenu builds the set tabs from the first response
     * only.
     */
    boolean isFirst = true;
    boolean isTabFirst = true;
    ZhengGiftAdapter zhengGiftAdapter;
    /**
     * Brand id sent with every request. "0" is also the id of the leading entry that initSetMap
     * inserts into the brand list.
     */
    String set_map_id = "0";
    /**
     * When true, the next showData rebuilds both brand tab rows. Load-more clears it so paging
     * keeps the current tabs, and a set tab switch sets it again.
     */
    boolean set_map_id_changed = true;
    /**
     * Price bounds last confirmed by a confirm button and reused by load-more. An empty string
     * means that bound is not set.
     */
    String startPrice = "";
    String endPrice = "";
    String set_id;
    /**
     * Total row count reported by the server. Load-more keeps requesting while productList is
     * shorter than this.
     */
    int total_size;
    /**
     * Last response whose set list was non-empty. setIntervel and the scroll listener read it.
     */
    GiftSceneBean.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_scene);
        // Binding happens before the header is inflated. So ids that also occur in the header
        // (et_start, tv_confirm, ll_price_intervel and others) resolve here to the pinned copies
        // and through holder to the header copies.
        ButterKnife.bind(this);
        set_id = getBundleString("set_id");
        // First request: page "1", page size "20", both price arguments "0", the incoming set_id
        // and brand "0".
        mPresenter.giftScene("1", "20", "0", "0", set_id,"0");
        headView = View.inflate(mContext, R.layout.view_scene_head, null);
        holder = new ViewHolder(headView);
        holder.tvPriceIntervel.setText("价格\n区间");
        tvPriceIntervel.setText("价格\n区间");
        // The footer holds the empty-state block with its tip text and the customer-service
        // button.
        bottomView = View.inflate(mContext, R.layout.view_scene_bottom, null);
        iv_customer = (ImageView) bottomView.findViewById(R.id.iv_customer);
        llEmpty = (LinearLayout) bottomView.findViewById(R.id.ll_empty);
        tvTip = (TextView) bottomView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip);
        // Opens a chat session through SobotApi, using the base info from SobotManager and a fixed
        // title text.
        iv_customer.setOnClickListener((View v) -> {
            Information info = SobotManager.getBaseInfo();
            SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "公主购");
            SobotApi.startSobotChat(GiftSenceActivity.this, info);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                // The pinned selector shows once the header selector reaches or passes its screen
                // y. It shows only when the header selector itself is shown.
                holder.rlBrandsSelector.getLocationOnScreen(location);
                if (location[1] <= rl_location[1]) {
                    if (data.getSh_set_maps() != null && holder.rlBrandsSelector.getVisibility() == View.VISIBLE) {
                        rlBrandsSelector2.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlBrandsSelector2.setVisibility(View.GONE);
                }

                //价格区间
                llPriceIntervel.getLocationOnScreen(head_location);
                holder.llPriceIntervel.getLocationOnScreen(scroll_location);
                // The summary appears once the header price row, shifted down by 12dp, is at or
                // above the pinned row. For example, if 12dp converts to 36 px, a header row at
                // y=300 and a pinned row at y=340 give 336 <= 340, so the summary shows.
                if (scroll_location[1] + ScreenUtils.dp2px(12) <= head_location[1]) {
                    // These locals shadow the fields, so the summary reflects the text currently
                    // in the pinned inputs, confirmed or not.
                    String startPrice = etStart.getText().toString().trim();
                    String endPrice = etEnd.getText().toString().trim();
                    if (TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)) {
                        tvIntervel.setVisibility(View.VISIBLE);
                        setIntervel();
                    } else {
                        tvIntervel.setVisibility(View.VISIBLE);
                        // With only an end bound the text reads "¥0 - ¥end", and with only a start
                        // bound it uses the start-only form. Both empty never reaches this branch.
                        if (TextUtils.isEmpty(startPrice)) {
                            tvIntervel.setText("¥0 - ¥" + endPrice);
                        }
                        if (TextUtils.isEmpty(endPrice)) {
                            tvIntervel.setText("¥" + startPrice + "以上");
                        }
                        if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
                            tvIntervel.setText("¥" + startPrice + " - ¥" + endPrice);
                        }
                    }
                } else {
                    tvIntervel.setVisibility(View.GONE);
                }
                // Any scroll collapses the pinned price editor that tv_intervel opens.
                if (llPriceIntervel.getVisibility() == View.VISIBLE) {
                    llPriceIntervel.setVisibility(View.GONE);
                }
                // With no products and no confirmed prices, the summary stays hidden.
                if (productList != null && productList.size() <= 0 && TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)) {
                    tvIntervel.setVisibility(View.GONE);
                }
            }
        });
        sceneListAdapter = new SceneListAdapter();
        gridlayoutManager = new CustomerGridlayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridlayoutManager);
        recyclerView.addItemDecoration(new GoodsItemDecoration(ScreenUtils.dp2px(5)));
        recyclerView.setAdapter(sceneListAdapter);
        // Binding the adapter to the grid before adding the header and footer lets it attach them
        // to this RecyclerView.
        sceneListAdapter.bindToRecyclerView(recyclerView);
        sceneListAdapter.addHeaderView(headView);
        sceneListAdapter.addFooterView(bottomView);
        // Asks the adapter to keep the header, but not the footer, when it shows its empty state.
        sceneListAdapter.setHeaderFooterEmpty(true, false);
        rlBrandsSelector2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the capture run on the first draw only, so later layout
                // changes do not update rl_location.
                rlBrandsSelector2.getViewTreeObserver().removeOnPreDrawListener(this);
                rlBrandsSelector2.getLocationOnScreen(rl_location);
                return true;
            }
        });
        // Refresh clears the list, all four price inputs and both confirmed bounds, then asks for
        // page 1 of the current set and brand with "0" prices. set_map_id_changed is left as it
        // is, so the brand tabs are not rebuilt by a refresh alone.
        refreshLayout.setOnRefreshListener(() -> {
            if (productList != null) {
                productList.clear();
                sceneListAdapter.notifyDataSetChanged();
            }
            sceneListAdapter.setEnableLoadMore(true);
            holder.etStart.setText("");
            holder.etEnd.setText("");
            etStart.setText("");
            etEnd.setText("");
            startPrice = "";
            endPrice = "";
            isTabFirst = true;
            mPresenter.giftScene("1", "20", "0", "0", set_id, set_map_id);
        });
        sceneListAdapter.setOnLoadMoreListener(() -> {
            // Nothing is requested once every row is loaded, and setListData then turns load-more
            // off.
            if (productList.size() < total_size) {
                set_map_id_changed = false;
                // The page number comes from the loaded count: 40 rows give 40/20+1 = 3, and 45
                // rows also give 3 because integer division drops the remainder. Clearing
                // set_map_id_changed keeps the brand tabs through paging.
                mPresenter.giftScene((productList.size() / Integer.valueOf("20") + 1) + "", "20", startPrice, endPrice, set_id, set_map_id);
            }
        }, recyclerView);
        // Toggles the brand popup under rlHead. The popup is built on first use and gets the
        // current list on later opens. Picking entry i selects header tab i, whose listener sends
        // the request.
        holder.rlArrowRight.setOnClickListener((View) -> {
            if (giftCategoryPopWindow == null) {
                giftCategoryPopWindow = new GiftCategoryPopWindow(mContext, setMapList);
                giftCategoryPopWindow.setListerner((int i) -> {
                    holder.tlTabs.getTabAt(i).select();
                });
            } else {
                giftCategoryPopWindow.setList(setMapList);
            }
            if (popShowing) {
                giftCategoryPopWindow.dismiss();
                popShowing = false;
            } else {
                giftCategoryPopWindow.showAsDropDown(rlHead);
                // The top margin is a fixed 170dp while location[1] is still 0. Otherwise it is
                // the header selector's y minus (pinned y − 36dp); for example, 500 − (200 − 108)
                // = 408 when 36dp is 108 px.
                if(location[1] == 0){
                    giftCategoryPopWindow.setTopMargin(ScreenUtils.dp2px(170));
                } else {
                    giftCategoryPopWindow.setTopMargin(location[1] - (rl_location[1] - ScreenUtils.dp2px(36)));
                }
                popShowing = true;
            }
        });
        // The four watchers mirror text between the pinned and header inputs. The isFocused check
        // lets only the field being typed in push its text. The mirrored setText fires the other
        // field's watcher, but that field is unfocused, so the echo stops there.
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etStart.isFocused()) {
                    holder.etStart.setText(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        holder.etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (holder.etStart.isFocused()) {
                    etStart.setText(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        holder.etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (holder.etEnd.isFocused()) {
                    etEnd.setText(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etEnd.isFocused()) {
                    holder.etEnd.setText(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The header confirm snapshots the pinned inputs, which mirror the header ones, as the
        // confirmed bounds. It then clears the list and requests page 1 with those bounds, the
        // same steps as the pinned tv_confirm case in onClick.
        holder.tvConfirm.setOnClickListener((View) -> {
            startPrice = etStart.getText().toString().trim();
            endPrice = etEnd.getText().toString().trim();
            if (productList != null) {
                productList.clear();
                sceneListAdapter.notifyDataSetChanged();
            }
            sceneListAdapter.setEnableLoadMore(true);
            mPresenter.giftScene("1", "20", startPrice, endPrice, set_id, set_map_id);
            hideSoftInput(etStart);
        });

    }

    /**
     * 两个输入框都有值
     */
    private void checkConfirmClickable() {
        // Both buttons look disabled and ignore clicks only when the pinned pair misses a value
        // and the header pair misses one too. A complete pair in either copy enables both.
        if ((TextUtils.isEmpty(etStart.getText().toString().trim()) || TextUtils.isEmpty(etEnd.getText().toString().trim())) && (TextUtils.isEmpty(holder.etEnd.getText().toString().trim()) || TextUtils.isEmpty(holder.etStart.getText().toString().trim()))) {
            tvConfirm.setBackgroundResource(R.drawable.full_round_gray);
            tvConfirm.setClickable(false);
            holder.tvConfirm.setBackgroundResource(R.drawable.full_round_gray);
            holder.tvConfirm.setClickable(false);
            tvConfirm.setTextColor(0xff666666);
            holder.tvConfirm.setTextColor(0xff666666);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.full_round_red);
            tvConfirm.setClickable(true);
            holder.tvConfirm.setBackgroundResource(R.drawable.full_round_red);
            holder.tvConfirm.setClickable(true);
            tvConfirm.setTextColor(0xffffffff);
            holder.tvConfirm.setTextColor(0xffffffff);
        }
    }

    /**
     * Handles clicks on the pinned views bound from the activity layout.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_confirm, R.id.rl_arrow_right_2, R.id.tv_intervel})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_confirm:
                startPrice = etStart.getText().toString().trim();
                endPrice = etEnd.getText().toString().trim();
                if (productList != null) {
                    productList.clear();
                    sceneListAdapter.notifyDataSetChanged();
                }
                sceneListAdapter.setEnableLoadMore(true);
                mPresenter.giftScene("1", "20", startPrice, endPrice, set_id, set_map_id);
                hideSoftInput(etStart);
                break;
            case R.id.rl_arrow_right_2:
                if (giftCategoryPopWindow == null) {
                    giftCategoryPopWindow = new GiftCategoryPopWindow(mContext, setMapList);
                    giftCategoryPopWindow.setListerner((int i) -> {
                        holder.tlTabs.getTabAt(i).select();
                    });
                } else {
                    giftCategoryPopWindow.setList(setMapList);
                }
                if (popShowing) {
                    giftCategoryPopWindow.dismiss();
                    popShowing = false;
                } else {
                    // Same popup as the header arrow, but with a fixed 36dp top margin, since the
                    // pinned row sits at a fixed place.
                    giftCategoryPopWindow.showAsDropDown(rlHead);
                    giftCategoryPopWindow.setTopMargin(ScreenUtils.dp2px(36));
                    popShowing = true;
                }

                break;
            case R.id.tv_intervel:
                // Toggles the pinned price editor. Opening it hides the summary text that was just
                // clicked.
                if (llPriceIntervel.getVisibility() == View.VISIBLE) {
                    llPriceIntervel.setVisibility(View.GONE);
                } else {
                    llPriceIntervel.setVisibility(View.VISIBLE);
                    tvIntervel.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void showData(GiftSceneBean.DataBean data) {
        // Grid scrolling is off while menus and rows are rebuilt and is turned back on at the end.
        gridlayoutManager.setScrollEnabled(false);
        if ((refreshLayout != null) && (refreshLayout.isRefreshing())) {
            refreshLayout.setRefreshing(false);
        }
        if (data.getSh_set() != null && data.getSh_set().size() > 0) {
            // data is assigned before initTopMenu runs, because its setIntervel call reads
            // this.data.
            this.data = data;
        }
        initTopMenu(data);
        initSetMap(data);
        setThemeData(data);
        setListData(data);
        // Cleared only after the menus are built, so the set tabs come from the first response
        // alone.
        isFirst = false;
        isTabFirst = false;
        gridlayoutManager.setScrollEnabled(true);
    }

    @Override
    public void showFailed() {

    }

    private void setListData(GiftSceneBean.DataBean data) {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        // Each response is one page, so its rows are appended to productList, and the same list is
        // handed back to the adapter.
        total_size = Integer.valueOf(data.getSh_total_rows());
        productList.addAll(data.getSh_rem_product());
        sceneListAdapter.setNewData(productList);
        // Footer cases: with themes and products the customer button shows and the empty block
        // hides. With themes only both hide, and the title hides when there are no products. With
        // products only the title hides and the button shows. With neither, the empty block shows
        // its tip.
        if ((productList != null && productList.size() > 0) || (data.getSh_themes() != null && data.getSh_themes().size() != 0)) {
            if (data.getSh_themes() != null && data.getSh_themes().size() > 0 && productList != null && productList.size() > 0) {
                iv_customer.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else if (data.getSh_themes() != null && data.getSh_themes().size() > 0) {
                llEmpty.setVisibility(View.GONE);
                iv_customer.setVisibility(View.GONE);
                if(productList == null || productList.size() == 0){
                    holder.rlTitle.setVisibility(View.GONE);
                }
            } else if (productList != null && productList.size() > 0) {
                holder.rlTitle.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                iv_customer.setVisibility(View.VISIBLE);
            }
        } else {
            tvTip.setText("更多精彩内容敬请期待！");
            llEmpty.setVisibility(View.VISIBLE);
            iv_customer.setVisibility(View.GONE);
        }
        // The header price row hides only when there are no products and no confirmed bound. When
        // a bound returns no products, the title and the empty block show the no-products tip, and
        // the row stays visible.
        if (productList.size() == 0 && TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice)) {
            holder.llPriceIntervel.setVisibility(View.GONE);
        } else {
            if (productList.size() == 0 && (!TextUtils.isEmpty(startPrice) || !TextUtils.isEmpty(endPrice))) {
                holder.rlTitle.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.VISIBLE);
                tvTip.setText("暂无商品!");
            }
            holder.llPriceIntervel.setVisibility(View.VISIBLE);
        }
        // For example, 20 of 45 rows keeps load-more on, and 45 of 45 turns it off.
        if (productList.size() < total_size) {
            sceneListAdapter.setEnableLoadMore(true);
        } else {
            sceneListAdapter.setEnableLoadMore(false);
        }
        // The listener is replaced on each response and resolves the clicked row through
        // productList.
        sceneListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivitry(CommodityDetailActivity.class, new String[][]{{"id", productList.get(position).getSh_id()}});
            }
        });
    }

    private boolean popShowing = false;

    private void initTopMenu(GiftSceneBean.DataBean data) {
        // Set tabs are built only from the first response that carries a set list. The tab whose
        // id equals set_id is added already selected before the listener attaches, so it sends no
        // request. Its image becomes the banner.
        if (data.getSh_set() != null && isFirst) {
            setIntervel();
            int selectedPosition = 0;
            tabMenu.removeAllTabs();
            tabMenu.clearOnTabSelectedListeners();
            for (int i = 0, length = data.getSh_set().size(); i < length; i++) {
                GiftSceneBean.DataBean.ShSetBean setBean = data.getSh_set().get(i);
                if (set_id.equals(setBean.getSh_id())) {
                    selectedPosition = i;
                    tabMenu.addTab(tabMenu.newTab().setText(setBean.getSh_name()), true);
                } else {
                    tabMenu.addTab(tabMenu.newTab().setText(setBean.getSh_name()), false);
                }
            }
            UIUtils.setIndicator(tabMenu, ScreenUtils.dp2px(4), ScreenUtils.dp2px(4));

            tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A set switch takes the new set id, resets the brand to "0" and flags the
                    // brand row for rebuild. It also clears the prices and the list, shows the
                    // set's banner and requests page 1. The listener uses data from the first
                    // response, so tab positions map onto that set list.
                    set_id = data.getSh_set().get(tab.getPosition()).getSh_id();
                    set_map_id_changed = true;
                    if (productList != null) {
                        productList.clear();
                        sceneListAdapter.notifyDataSetChanged();
                    }
                    sceneListAdapter.setEnableLoadMore(true);
                    if (!TextUtils.isEmpty(data.getSh_set().get(tab.getPosition()).getSh_image())) {
                        App.picasso.load(data.getSh_set().get(tab.getPosition()).getSh_image()).into(holder.ivBanner);
                    }
                    holder.etStart.setText("");
                    holder.etEnd.setText("");
                    etStart.setText("");
                    etEnd.setText("");
                    startPrice = "";
                    endPrice = "";
                    setIntervel();
                    set_map_id = "0";

                    mPresenter.giftScene("1", "20", "0", "0", set_id, "0");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            if (!TextUtils.isEmpty(data.getSh_set().get(selectedPosition).getSh_image())) {
                App.picasso.load(data.getSh_set().get(selectedPosition).getSh_image()).into(holder.ivBanner);
            }
        }
    }

    private void initSetMap(GiftSceneBean.DataBean data) {
        // Brand tabs are rebuilt only when flagged and the response has brands. setMapList is the
        // response's own list with a leading entry of id "0" inserted at 0, so index i points to
        // the same entry in setMapList and data.getSh_set_maps().
        if (data.getSh_set_maps() != null && data.getSh_set_maps().size() > 0 && set_map_id_changed) {
            holder.rlBrandsSelector.setVisibility(View.VISIBLE);
            holder.tlTabs.removeAllTabs();
            holder.tlTabs.clearOnTabSelectedListeners();
            tlTabs2.removeAllTabs();
            tlTabs2.clearOnTabSelectedListeners();
            GiftSceneBean.DataBean.ShSetMapsBean all = new GiftSceneBean.DataBean.ShSetMapsBean();
            all.setSh_name("全部");
            all.setSh_id("0");
            setMapList = data.getSh_set_maps();
            setMapList.add(0, all);
            for (int i = 0, length = setMapList.size(); i < length; i++) {
                RelativeLayout tabView = (RelativeLayout) View.inflate(mContext, R.layout.item_gift_name, null);
                TextView tv_brand = tabView.findViewById(R.id.tv_brand);
                tv_brand.setText(setMapList.get(i).getSh_name());
                // Tabs are added unselected with identical custom views in both rows, so their
                // positions match.
                holder.tlTabs.addTab(holder.tlTabs.newTab().setCustomView(tabView), false);
                tv_brand.setSelected(false);
                data.getSh_set_maps().get(i).setSelect(false);
            }
            for (int i = 0, length = setMapList.size(); i < length; i++) {
                RelativeLayout tabView = (RelativeLayout) View.inflate(mContext, R.layout.item_gift_name, null);
                TextView tv_brand = tabView.findViewById(R.id.tv_brand);
                tv_brand.setText(setMapList.get(i).getSh_name());
                tlTabs2.addTab(tlTabs2.newTab().setCustomView(tabView), false);
                tv_brand.setSelected(false);
                data.getSh_set_maps().get(i).setSelect(false);
            }

            // Tab 0 is selected before the listeners attach, and highlighted by hand because tabs
            // were added unselected.
            tlTabs2.getTabAt(0).select();
            holder.tlTabs.getTabAt(0).select();
            tlTabs2.getTabAt(0).getCustomView().findViewById(R.id.tv_brand).setSelected(true);
            holder.tlTabs.getTabAt(0).getCustomView().findViewById(R.id.tv_brand).setSelected(true);
            // The header row's listener does the work: it highlights the tab, syncs the pinned
            // row, resets the prices and the list, and requests page 1 for the chosen brand id.
            holder.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tab.getCustomView().findViewById(R.id.tv_brand).setSelected(true);
                    if (!tlTabs2.getTabAt(tab.getPosition()).isSelected()) {
                        tlTabs2.getTabAt(tab.getPosition()).select();
                    }
                    setMapList.get(tab.getPosition()).setSelect(true);
                    if (productList != null) {
                        productList.clear();
                        sceneListAdapter.notifyDataSetChanged();
                    }
                    sceneListAdapter.setEnableLoadMore(true);
                    set_map_id = setMapList.get(tab.getPosition()).getSh_id();
                    holder.etStart.setText("");
                    holder.etEnd.setText("");
                    etStart.setText("");
                    etEnd.setText("");
                    startPrice = "";
                    endPrice = "";
                    setIntervel();
                    mPresenter.giftScene("1", "20", "0", "0", set_id, set_map_id);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    setMapList.get(tab.getPosition()).setSelect(false);
                    tab.getCustomView().findViewById(R.id.tv_brand).setSelected(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The pinned row only forwards its selection to the header row. The isSelected checks
            // on both sides stop the two listeners from re-selecting each other.
            tlTabs2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    tab.getCustomView().findViewById(R.id.tv_brand).setSelected(true);
                    if (!holder.tlTabs.getTabAt(tab.getPosition()).isSelected()) {
                        holder.tlTabs.getTabAt(tab.getPosition()).select();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    tab.getCustomView().findViewById(R.id.tv_brand).setSelected(false);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Cleared so that later pages reuse these tabs.
            set_map_id_changed = false;
            // The count includes the inserted leading entry. Three brands plus it make 4, so the
            // arrows hide; four brands make 5, so the arrows show.
            if (data.getSh_set_maps() != null && data.getSh_set_maps().size() <= 4) {
                rlArrowRight2.setVisibility(View.GONE);
                holder.rlArrowRight.setVisibility(View.GONE);
            } else {
                rlArrowRight2.setVisibility(View.VISIBLE);
                holder.rlArrowRight.setVisibility(View.VISIBLE);
            }
            recyclerView.postDelayed(() -> {
            }, 100);
        } else {
            // A flagged response without brands hides both selector rows. Unflagged responses,
            // such as load-more pages, leave them as they are.
            if (set_map_id_changed){
                holder.rlBrandsSelector.setVisibility(View.GONE);
                rlBrandsSelector2.setVisibility(View.GONE);
            }
            set_map_id_changed = false;
        }
    }

    private void setThemeData(GiftSceneBean.DataBean data) {
        // Each theme gets one inflated block in llThemeCon, which is emptied first so repeated
        // responses do not stack. The image opens QualifyDetailActivity with url, title and share
        // image only when the url is non-empty. Products show in a horizontal list, or the list is
        // hidden when there are none.
        if (data.getSh_themes() != null && data.getSh_themes().size() > 0) {
            holder.llThemeCon.setVisibility(View.VISIBLE);
            holder.rlTitle.setVisibility(View.VISIBLE);
            holder.llThemeCon.removeAllViews();
            RecyclerView recyclerViewTheme;
            View view_line = null;
            for (GiftSceneBean.DataBean.ShThemesBean shThemesBean : data.getSh_themes()) {
                View theme = View.inflate(mContext, R.layout.view_scene_theme, null);
                ImageView iv_theme = theme.findViewById(R.id.iv_theme);
                if (!TextUtils.isEmpty(shThemesBean.getSh_url())) {
                    iv_theme.setOnClickListener((View) -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", shThemesBean.getSh_url()}, {"title", shThemesBean.getSh_name()}, {"share_image", shThemesBean.getSh_image()}}));
                }
                TextView tv_theme_desc = theme.findViewById(R.id.tv_theme_desc);
                view_line = theme.findViewById(io.dcloud.H51C58F39.R.id.v_line);
                recyclerViewTheme = (RecyclerView) theme.findViewById(R.id.recyclerViewTheme);
                App.picasso.load(shThemesBean.getSh_image()).into(iv_theme);
                tv_theme_desc.setText(shThemesBean.getSh_subject());
                if (shThemesBean.getSh_product() != null && shThemesBean.getSh_product().size() > 0) {
                    recyclerViewTheme.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    zhengGiftAdapter = new ZhengGiftAdapter();
                    recyclerViewTheme.setAdapter(zhengGiftAdapter);
                    zhengGiftAdapter.setNewData(shThemesBean.getSh_product());
                    zhengGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            startActivitry(CommodityDetailActivity.class, new String[][]{{"id", shThemesBean.getSh_product().get(position).getSh_id()}});
                        }
                    });
                } else {
                    recyclerViewTheme.setVisibility(View.GONE);
                }
                holder.llThemeCon.addView(theme);
            }
            // After the loop view_line holds the last block's divider, so only the last theme
            // loses its line. The list is non-empty here, so the loop ran at least once.
            view_line.setVisibility(View.GONE);
        } else {
            holder.llThemeCon.setVisibility(View.GONE);
            holder.rlTitle.setVisibility(View.GONE);
        }
    }

    private void setIntervel() {
        // Default summary built from the max price text: below 1000 it is plain, otherwise "+" is
        // appended. For example, "850" gives "¥0 - ¥850" and "1500" gives "¥0 - ¥1500+".
        if (Double.valueOf(data.getSh_max_price()) < 1000) {
            tvIntervel.setText("¥0 - ¥" + data.getSh_max_price());
        } else {
            tvIntervel.setText("¥0 - ¥" + data.getSh_max_price() + "+");
        }
    }

    /**
     * Holds the grid header's views. The constructor's ButterKnife.bind(this, view) fills them
     * through the matching ViewBinding class.
     */
    static
    class ViewHolder {
        @BindView(R.id.iv_banner)
        ImageView ivBanner;
        @BindView(R.id.tl_tabs)
        TabLayout tlTabs;
        @BindView(R.id.tv_all_brand)
        TextView tvAllBrand;
        @BindView(R.id.rl_arrow_right)
        RelativeLayout rlArrowRight;
        @BindView(R.id.rl_brands_selector)
        RelativeLayout rlBrandsSelector;
        @BindView(R.id.ll_theme_con)
        LinearLayout llThemeCon;
        @BindView(R.id.tv_tag_select)
        TextView tvTagSelect;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_price_intervel)
        TextView tvPriceIntervel;
        @BindView(R.id.ll_price_intervel)
        LinearLayout llPriceIntervel;
        @BindView(R.id.rl_right)
        RelativeLayout rlRight;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.et_start)
        EditText etStart;
        @BindView(R.id.et_end)
        EditText etEnd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
