/*
 * Shows a product search tied to one store id, with pull-to-refresh, paged loading, five sort
 * orders and a toggle between two item layouts. The store id, mode flag, tag and title arrive
 * through ARouter injection in onCreate. In browse mode the screen shows a title bar and loads at
 * once; in search mode it shows a search box and waits for the keyboard's search action. Every
 * query goes through searchGoods, which sends the current keyword, page and sort name to the
 * presenter, and the presenter answers with showSearchGood or loadFailed. The fields page, scrollY
 * and sequenceName are shared state: a new keyword or sort resets page to 1 and scrollY to 0, and
 * each non-null response advances page by one.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.beans.SearchProductsBean;
import com.dralabex.shihanbainian.modules.shop.adapter.ProductsLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.SearchGoodsContract;
import com.dralabex.shihanbainian.modules.shop.contract.SearchGoodsPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/store/StoreSearchActivity")
public class StoreSearchActivity extends BaseActivity<SearchGoodsPresenter> implements SearchGoodsContract.View {
    @BindView(R.id.store_search_edit)
    EditText storeSearchEdit;
    @BindView(R.id.store_search_back)
    TextView storeSearchBack;
    @BindView(R.id.store_search_clear)
    FrameLayout storeSearchClear;
    @BindView(R.id.store_search_titlebar)
    TitlebarView storeSearchTitlebar;
    @BindView(R.id.store_sequence_sale)
    TextView storeSequenceSale;
    @BindView(R.id.store_sequence_commission)
    TextView storeSequenceCommission;
    @BindView(R.id.store_sequence_new)
    TextView storeSequenceNew;
    @BindView(R.id.store_sequence_price)
    TextView storeSequencePrice;
    @BindView(R.id.store_sequence_priceicon)
    ImageView storeSequencePriceicon;
    @BindView(R.id.store_sequence_pricell)
    LinearLayout storeSequencePricell;
    @BindView(R.id.store_sequence_switchicon)
    ImageView storeSequenceSwitchicon;
    @BindView(R.id.store_sequence_switch)
    FrameLayout storeSequenceSwitch;
    @BindView(R.id.store_search_recyclerView)
    RecyclerView storeSearchRecyclerView;
    @BindView(R.id.store_search_refresh)
    SmartRefreshLayout storeSearchRefresh;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;
    @BindView(R.id.empty_title)
    TextView emptyTitle;
    @BindView(R.id.store_search_framelayout)
    RelativeLayout storeSearchFramelayout;
    @BindView(R.id.store_search_sequencelayout)
    RelativeLayout storeSearchSequencelayout;

    /**
     * These fields are filled from Intent extras of the same names by the inject call in onCreate.
     * Until then they hold Java defaults.
     */
    @Autowired(name = "tag")
    String tag;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "store_id")
    String storeId;
    /**
     * True opens search mode: the search box is visible, the title bar is hidden, and no query
     * runs until the user submits a keyword.
     */
    @Autowired(name = "isSearch")
    boolean isSearch;

    /**
     * page is the next page number to request, starting at 1. scrollY is the running vertical
     * scroll offset, summed from the onScrolled deltas.
     */
    private int page,scrollY;
    private ProductsLayoutAdapter recyclerAdapter;
    /**
     * sequenceName is the sort key sent to the presenter: hot, commission, new, price_asc or
     * price_desc. keyword is the trimmed text of the last submitted search and stays empty until
     * one is submitted.
     */
    private String sequenceName,keyword;
    /**
     * Layout toggle handed to recyclerAdapter.setItemType. It starts true and flips on each tap of
     * the switch button.
     */
    private boolean isStaggered;

    private List<LayoutHelper> layoutHelpers;
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        ButterKnife.bind(this);
        // Must run before isSearch, title, tag and storeId are read below.
        ARouter.getInstance().inject(this);

        page=1;
        scrollY=0;
        // Starts on hot. Because setSequence returns early for the current key, tapping the sale
        // tab first does nothing.
        sequenceName = "hot";
        isStaggered=true;
        adapters = new LinkedList<>();
        keyword = "";


        // The commission sort tab appears only when the stored role level is non-empty and parses
        // to 10 or more. An empty level hides it.
        storeSequenceCommission.setVisibility(!TextUtils.isEmpty(UserDataManager.getInstance().getRoleLevel()) && Integer.parseInt(UserDataManager.getInstance().getRoleLevel()) >=10?View.VISIBLE:View.GONE);

        emptyTitle.setText("没有找到您要的商品");

        storeSearchTitlebar.setVisibility(isSearch?View.GONE:View.VISIBLE);
        storeSearchFramelayout.setVisibility(isSearch?View.VISIBLE:View.GONE);

        storeSearchTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        storeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout while
                // the field is empty.
                storeSearchClear.setVisibility((s.toString().length() > 0 ? View.VISIBLE : View.INVISIBLE));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Load-more stays off while the results do not fill the screen, and the footer follows the
        // last item once the no-more-data state is set.
        storeSearchRefresh.setEnableLoadMoreWhenContentNotFull(false);
        storeSearchRefresh.setEnableFooterFollowWhenNoMoreData(true);
        storeSearchRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        storeSearchRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        storeSearchRefresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh without a submitted keyword just ends the spinner. In browse mode
                // keyword stays empty, so pulling down there never reloads.
                if(!TextUtils.isEmpty(keyword)){
                    page = 1;
                    scrollY=0;
                    // Clears the no-more-data state left by the last page, so load-more works
                    // again after this refresh.
                    storeSearchRefresh.setNoMoreData(false);
                    searchGoods();
                }else{
                    storeSearchRefresh.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page already holds the next number, because showSearchGood incremented it after
                // the previous response.
                searchGoods();
            }
        });

        manager = new VirtualLayoutManager(this);
        storeSearchRecyclerView.setLayoutManager(manager);
        storeSearchRecyclerView.setItemViewCacheSize(20);
        storeSearchRecyclerView.setItemAnimator(null);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Gives view types 5 and 6 room for 20 recycled views each in a pool owned by this list.
        for(int i=0;i<2;i++){
            viewPool.setMaxRecycledViews(5+i,20);
        }
        storeSearchRecyclerView.setRecycledViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(manager,true);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Margins are 16 dp left, 12 dp top, 16 dp right and 10 dp bottom, the same as the grid's
        // below, with 12 dp between list rows.
        linearLayoutHelper.setMargin(ScreenUtils.dp2px(16),ScreenUtils.dp2px(12),ScreenUtils.dp2px(16),ScreenUtils.dp2px(10));
        linearLayoutHelper.setDividerHeight(ScreenUtils.dp2px(12));


        // Two columns, with 9 dp gaps horizontally and vertically.
        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper(2);
        gridLayoutHelper.setHGap(ScreenUtils.dp2px(9));
        gridLayoutHelper.setVGap(ScreenUtils.dp2px(9));
        gridLayoutHelper.setMargin(ScreenUtils.dp2px(16),ScreenUtils.dp2px(12),ScreenUtils.dp2px(16),ScreenUtils.dp2px(10));

        layoutHelpers = new ArrayList<>();

        // The grid helper sits at index 0 and the linear helper at index 1 of the list handed to
        // ProductsLayoutAdapter.
        layoutHelpers.add(gridLayoutHelper);
        layoutHelpers.add(linearLayoutHelper);



        // Starts with an empty product list; results arrive through showSearchGood.
        recyclerAdapter = new ProductsLayoutAdapter(this,layoutHelpers,null,new ArrayList<>());
        recyclerAdapter.setStrings("店铺");

        adapters.add(recyclerAdapter);
        delegateAdapter.setAdapters(adapters);
        storeSearchRecyclerView.setAdapter(delegateAdapter);
        storeSearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Deltas are signed, so scrolling back up lowers scrollY. The back-to-top button
                // shows once the sum exceeds ScreenUtils.getScreenHeight(): if that returns 1920,
                // the button appears at 1921 net downward. Because of this running sum, every jump
                // to the top below also resets scrollY to 0 by hand.
                scrollY+=dy;
                ivBackTop.setVisibility(scrollY > ScreenUtils.getScreenHeight() ? View.VISIBLE :View.GONE);
            }
        });

        // Browse mode sets the title and runs the first query now, with an empty keyword and the
        // injected tag.
        if(!isSearch){
            storeSearchTitlebar.setTitle(title);
            searchGoods();
        }else{
            // Search mode drops any injected tag, so queries from this screen send an empty tag.
            tag="";
            // Posted on the edit field's queue to run 200 ms later, instead of asking for the
            // keyboard during onCreate.
            storeSearchEdit.postDelayed(()->showSoftInput(storeSearchEdit),200);
        }
    }

    /**
     * One handler serves all eight clickable views and tells them apart by id.
     */
    @OnClick({R.id.store_search_back, R.id.store_search_clear, R.id.store_sequence_sale, R.id.store_sequence_new, R.id.store_sequence_pricell, R.id.store_sequence_switch, R.id.iv_back_top,R.id.store_sequence_commission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_search_back:
                finish();
                break;
            case R.id.store_search_clear:
                storeSearchEdit.getText().clear();
                break;
            case R.id.store_sequence_sale:
                setSequence("hot");
                break;
            case R.id.store_sequence_commission:
                setSequence("commission");
                break;
            case R.id.store_sequence_new:
                setSequence("new");
                break;
            case R.id.store_sequence_pricell:
                // The price tab toggles. From any other sort or from price_desc it picks
                // price_asc, and from price_asc it picks price_desc, so successive taps go asc,
                // desc, asc.
                setSequence(sequenceName.equals("price_asc") ? "price_desc" : "price_asc");
                break;
            case R.id.store_sequence_switch:
                // Changes only how items are laid out, with no new query. The adapter list is set
                // on the delegate again, the list jumps to the top, and scrollY is reset to match.
                isStaggered = !isStaggered;
                storeSequenceSwitchicon.setImageResource(isStaggered ? R.mipmap.store_switch_grid : R.mipmap.store_switch_list);
                recyclerAdapter.setItemType(isStaggered );
                delegateAdapter.setAdapters(adapters);
                storeSearchRefresh.closeHeaderOrFooter();
                ivBackTop.setVisibility(View.GONE);
                storeSearchRecyclerView.scrollToPosition(0);
                scrollY = 0;
                break;
            case R.id.iv_back_top:
                scrollY=0;
                ivBackTop.setVisibility(View.GONE);
                storeSearchRefresh.closeHeaderOrFooter();
                storeSearchRecyclerView.scrollToPosition(0);
                break;

        }
    }

    @OnEditorAction(R.id.store_search_edit)
    boolean onEditSearch(TextView v, int id, KeyEvent event){
        // Only the keyboard's search action is handled and consumed. Any other action returns
        // false and is left to the default handling.
        if(id == EditorInfo.IME_ACTION_SEARCH){
            keyword = v.getText().toString().trim();
            InputMethodManager imm = (InputMethodManager) (v.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden even when the keyword turns out to be empty.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            if(TextUtils.isEmpty(keyword)){
                showToast("搜索内容不能为空");
            }else{
                page = 1;
                scrollY=0;
                // The sort is reset to hot directly rather than through setSequence. That method
                // returns early when hot is already the sort and would then skip the query below.
                // The tab colours and price icon are reset by hand to match setSequence's hot
                // case.
                sequenceName="hot";
                storeSequenceCommission.setTextColor(-15460062);
                storeSequenceNew.setTextColor(-15460062);
                storeSequencePrice.setTextColor(-15460062);
                storeSequencePriceicon.setImageResource(R.mipmap.paixu_icon);
                storeSequenceSale.setTextColor(-905135);
                storeSearchRecyclerView.scrollToPosition(0);
                // A new keyword starts from page 1 with load-more enabled again.
                storeSearchRefresh.setNoMoreData(false);
                storeSearchRefresh.closeHeaderOrFooter();
                searchGoods();
            }
            return true;
        }
        return false;
    }

    /**
     * Switches the sort key, restyles the tabs and reloads from page 1. Choosing the current key
     * does nothing, so repeated taps on one tab do not query again.
     */
    private void setSequence(String tag) {
        if (sequenceName.equals(tag)) {
            return;
        }
        sequenceName = tag;
        // All four tabs first get the plain colour and the default price icon, then only the
        // chosen tab is highlighted. Both price keys light the price tab and differ only in the
        // arrow icon.
        storeSequenceSale.setTextColor(-15460062);
        storeSequenceCommission.setTextColor(-15460062);
        storeSequenceNew.setTextColor(-15460062);
        storeSequencePrice.setTextColor(-15460062);
        storeSequencePriceicon.setImageResource(R.mipmap.paixu_icon);

        switch (sequenceName) {
            case "hot":
                storeSequenceSale.setTextColor(-905135);
                break;
            case "commission":
                storeSequenceCommission.setTextColor(-905135);
                break;
            case "new":
                storeSequenceNew.setTextColor(-905135);
                break;
            case "price_asc":
                storeSequencePrice.setTextColor(-905135);
                storeSequencePriceicon.setImageResource(R.mipmap.paixu_top_icon);
                break;
            case "price_desc":
                storeSequencePrice.setTextColor(-905135);
                storeSequencePriceicon.setImageResource(R.mipmap.paixu_down_icon);
                break;

        }

        // A new order invalidates the loaded pages, so paging and the scroll offset restart and
        // the no-more-data state is cleared before the query.
        page = 1;
        scrollY=0;
        storeSearchRefresh.setNoMoreData(false);
        storeSearchRefresh.closeHeaderOrFooter();
        ivBackTop.setVisibility(View.GONE);
        searchGoods();
    }

    private void searchGoods(){
        // Page number and page size are sent as strings, for example page 3 as "3", with 20 items
        // per page. storeId and tag come from the intent, and the empty and null arguments are
        // passed as they stand.
        mPresenter.searchGoodList(keyword, ""+page, "20", sequenceName,"","",
        null,null,null,storeId,tag);
    }

    @Override
    public void showSearchGood(SearchProductsBean entry) {
        // A null response is ignored, and page is not advanced.
        if(entry == null){
            return;
        }
        // Page 1 means a fresh query: data goes in with true, and the empty view and sort bar are
        // toggled by whether any products came back. Later pages go in with false.
        if(page == 1){
            if(entry.getProducts() != null && entry.getProducts().size() > 0){
                emptyRoot.setVisibility(View.GONE);
                storeSearchSequencelayout.setVisibility( View.VISIBLE);
                recyclerAdapter.addData(entry.getProducts(),true);
            }else{
                emptyRoot.setVisibility( View.VISIBLE);
                storeSearchSequencelayout.setVisibility( View.GONE);
                recyclerAdapter.addData(new ArrayList<>(),true);

            }
                // With fewer than two products while the toggle is true, the adapter list is set
                // on the delegate again.
                if((entry.getProducts() == null || entry.getProducts().size() < 2) && isStaggered ){
                    delegateAdapter.setAdapters(adapters);
                }


        }else{

            recyclerAdapter.addData(entry.getProducts(),false);
        }

        // No more data when has_more is false or the product list is null or empty. Load-more then
        // stays closed until a refresh, a new search or a new sort clears that state.
        if(!entry.isHas_more() || entry.getProducts() == null || entry.getProducts().size() < 1){
            storeSearchRefresh.finishRefresh();
            storeSearchRefresh.finishLoadMoreWithNoMoreData();
        }else{
            storeSearchRefresh.finishRefresh();
            storeSearchRefresh.finishLoadMore();
        }
        // Advances after every non-null response, even an empty one. After page 1 arrives, the
        // next load-more asks for page 2.
        page+=1;

    }

    @Override
    public void loadFailed() {
        // Both spinners end in a failed state. page is not advanced, so the next load-more asks
        // for the same page again.
        storeSearchRefresh.finishRefresh(false);
        storeSearchRefresh.finishLoadMore(false);
    }
}
