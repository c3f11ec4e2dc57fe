/*
 * Search results screen that drives four flows. Typing in the field requests keyword suggestions
 * through the presenter. Submitting a term, by the keyboard search key or by tapping a plain
 * suggestion, saves it to a persisted history and hands it to the goods and shop result fragments.
 * A right-side drawer holds brand, category, attribute, promotion and price filters, built from
 * deep copies of the goods fragment's data; pressing complete collects the checked copies into a
 * SearchConditionBean for the goods fragment. Search-button, tab and price-filter taps build
 * AspectJ join points and closures so AnalyticsController can wrap each JSON-producing body, and
 * onResume notifies the page-view aspect.
 */
package com.dralabex.shihanbainian.modules.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.classification.TrackFilterPriceEvent;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.search.TrackSearchBntEvent;
import com.dralabex.analytics.search.TrackSearchTabEvent;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.bean.firstpager.SearchConditionBean;
import com.dralabex.baselibrary.utils.CloneUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.adapter.BrandGridAdapter;
import com.dralabex.shihanbainian.modules.search.adapter.CateGridAdapter;
import com.dralabex.shihanbainian.modules.search.adapter.OtherGridAdapter;
import com.dralabex.shihanbainian.modules.search.adapter.PromotionAdapter;
import com.dralabex.shihanbainian.modules.search.adapter.SearchAssociateAdapter;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;
import com.dralabex.shihanbainian.modules.search.contract.SearchAssociateContract;
import com.dralabex.shihanbainian.modules.search.contract.SearchAssociatePresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity<SearchAssociatePresenter>
        implements SearchAssociateContract.View, TrackSearchBntEvent, TrackSearchTabEvent, TrackFilterPriceEvent {
    /**
     * Each annotation is read by reflection on the first call of its tracking method and cached
     * here, so later calls skip the getDeclaredMethod lookup.
     */
    private static Annotation searchBtnAnnotation;
    private static Annotation searchTabAnnotation;
    private static Annotation filterPriceAnnotation;
    /**
     * Static join-point parts are created once in initJoinPoints. Each tracking call combines its
     * part with the live instance and arguments.
     */
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart searchBtnStaticPart;
    private static JoinPoint.StaticPart searchTabStaticPart;
    private static JoinPoint.StaticPart filterPriceStaticPart;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.search_result_clear)
    FrameLayout searchClear;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.recycler_search_associate)
    RecyclerView recyclerSearchAssociate;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.noScrollPromotion)
    NonScrollGridView noScrollPromotion;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.noScrollBrand)
    NonScrollGridView noScrollBrand;
    @BindView(R.id.iv_brand_nine)
    ImageView ivBrandNine;
    @BindView(R.id.rl_brand_nine)
    RelativeLayout rlBrandNine;
    @BindView(R.id.ll_condition_brand)
    LinearLayout llConditionBrand;
    @BindView(R.id.noScrollCate)
    NonScrollGridView noScrollCate;
    @BindView(R.id.iv_cate_nine)
    ImageView ivCateNine;
    @BindView(R.id.rl_cate_nine)
    RelativeLayout rlCateNine;
    @BindView(R.id.ll_condition_category)
    LinearLayout llConditionCategory;
    @BindView(R.id.ll_condition_other)
    LinearLayout llConditionOther;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.left_drawer)
    RelativeLayout leftDrawer;
    private SearchAssociateAdapter associateAdapter;
    /**
     * Holds the latest suggestion request. Each keystroke disposes the previous one before
     * starting a new one, so an older request still in flight is cancelled.
     */
    public Disposable disposable;
    String keyword;
    /**
     * When false, the next text change skips the suggestion request. The text watcher sets it back
     * to true after every change, so only one programmatic setText is exempted.
     */
    private boolean isAssociate = false;
    private SearchGoodResultFragment searchGoodResultFragment;
    private SearchShopResultFragment searchShopResultFragment;
    /**
     * Raw JSON string of the saved search history, read once in onCreate.
     */
    private String history;
    /**
     * Search history ordered by last use, oldest first. It is null when no history was stored, and
     * searchKeywords then creates it.
     */
    private List<String> historyQueue;
    Gson gson = new Gson();
    /**
     * Origin label of the current search. It comes from the launching intent and is overwritten
     * with a recommended-word or self-typed label whenever a search is submitted.
     */
    public String search_type;
    /**
     * Filter conditions sent to the goods fragment. The promotion choice is written on tap;
     * prices, brands, categories and attributes are written only when the drawer's complete button
     * is pressed.
     */
    private SearchConditionBean conditionBean;
    private BrandGridAdapter brandGridAdapter;
    private CateGridAdapter cateGridAdapter;
    private PromotionAdapter promotionAdapter;
    private String brandIds;
    private String cids;
    private String end_price;
    private String start_price;
    private String attributes;
    /**
     * Deep copies of the filter lists from the goods fragment's data. Ticks and resets in the
     * drawer change only these copies, and the complete button reads them. Each is null when the
     * data had no such list.
     */
    List<SearchGoodBean.DataBean.ShBrandsBean> cloneBrandBeans;
    List<SearchGoodBean.DataBean.ShPromotionsBean> clonePromotions;
    List<SearchGoodBean.DataBean.ShCategorysBean> cloneCateBeans;
    List<SearchGoodBean.DataBean.ShAttributesBean> cloneAttrBeans;
    @BindView(R.id.rl_title_activity)
    RelativeLayout rlTitleActivity;

    static {
        // The join-point parts must exist before any instance's onResume or tracking method runs,
        // so they are built in the static initializer.
        initJoinPoints();
    }

    // 埋点切面的连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("SearchResultActivity.java", SearchResultActivity.class);
        // Each signature must match the real method. Parameter types and names are given as
        // colon-joined strings, empty for a method with no parameters.
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.search.SearchResultActivity",
                        "", "", "", "void"), 310);
        searchBtnStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "searchBtnClickEvent",
                        "com.dralabex.shihanbainian.modules.search.SearchResultActivity", "java.lang.String", "searchname", "",
                        "java.lang.Object"), 702);
        searchTabStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "searchTabClickEvent",
                        "com.dralabex.shihanbainian.modules.search.SearchResultActivity", "java.lang.String", "tab_name", "",
                        "java.lang.Object"), 721);
        // The colon-joined strings describe filterPriceClickEvent(double start_price, double
        // end_price); FilterPriceClickClosure relies on the same argument order.
        filterPriceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "filterPriceClickEvent",
                        "com.dralabex.shihanbainian.modules.search.SearchResultActivity", "double:double", "start_price:end_price",
                        "", "java.lang.Object"), 734);
    }

    @Override
    public void loadFailed(String message) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        // The history JSON is parsed into historyQueue. searchKeywords later appends to it and
        // saves it back under the same key.
        history = SPUtils.getInstance().getString("search_history");
        search_type = getIntent().getStringExtra("search_type");
        historyQueue = gson.fromJson(history, new TypeToken<ArrayList<String>>() {
        }.getType());
        // 获取关键字
        keyword = getBundleString("keyword");
        // Set before setText so that the initial keyword also triggers a suggestion request
        // through the text watcher.
        isAssociate = true;
        etSearchText.setText(keyword);
        // 设置Tab
        searchGoodResultFragment = SearchGoodResultFragment.getInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,
                searchGoodResultFragment, "SearchGoodResultFragment").commit();
        conditionBean = new SearchConditionBean();
        ViewGroup.LayoutParams rightLayoutParams = leftDrawer.getLayoutParams();
        // The drawer is 77% of the screen width. For example, a 1080 px screen gives 1080 × 0.77 =
        // 831.6, truncated to 831.
        rightLayoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.77);

        // The goods fragment asks to open the drawer and pushes new filter data. The filters are
        // rebuilt only when its flag is true.
        searchGoodResultFragment.setOnOpenDrawerListerner(new SearchGoodResultFragment.OnOpenDrawerListerner() {
            @Override
            public void onOpenListerner(SearchGoodBean.DataBean dataBean) {
                drawerLayout.setFadingEdgeLength((int) (ScreenUtils.getScreenWidth() * 0.88));
                drawerLayout.openDrawer(Gravity.RIGHT);

            }

            @Override
            public void onRefreshCondition(SearchGoodBean.DataBean dataBean, boolean b) {
                // Each list is deep-cloned before the drawer uses it, so ticking options never
                // touches the fragment's own data. The init methods then build or hide their
                // sections from the copies.
                if (b) {
                    // 品牌
                    if (dataBean.getSh_brands() != null) {
                        cloneBrandBeans = CloneUtil.deepClone(dataBean.getSh_brands());
                    } else {
                        cloneBrandBeans = null;
                    }
                    initBrands(dataBean);
                    // 分类
                    if (dataBean.getSh_categorys() != null) {
                        cloneCateBeans = CloneUtil.deepClone(dataBean.getSh_categorys());
                    } else {
                        cloneCateBeans = null;
                    }
                    initCate(dataBean);
                    // 其他
                    if (dataBean.getSh_attributes() != null) {
                        cloneAttrBeans = CloneUtil.deepClone(dataBean.getSh_attributes());
                    } else {
                        cloneAttrBeans = null;
                    }
                    initAttributes();
                    // 活动
                    if (dataBean.getSh_promotions() != null) {
                        clonePromotions = CloneUtil.deepClone(dataBean.getSh_promotions());
                    } else {
                        clonePromotions = null;
                        llActivity.setVisibility(View.GONE);
                    }
                    initPromotions();
                }
            }
        });

        recyclerSearchAssociate.setLayoutManager(new LinearLayoutManager(this));
        associateAdapter = new SearchAssociateAdapter();
        recyclerSearchAssociate.setAdapter(associateAdapter);
        associateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A suggestion with no target type is a plain keyword and runs a search. Otherwise
                // the tap navigates to its target through CommonUtil.goAnyWhere.
                String target_type = associateAdapter.getData().get(position).getTarget_type();
                String target_value = associateAdapter.getData().get(position).getTarget_value();
                String key_word = associateAdapter.getData().get(position).getKey_word();
                if (TextUtils.isEmpty(target_type)) {
                    // Cleared so that the setText below starts no suggestion request for the
                    // chosen word and hides the suggestion list instead.
                    isAssociate = false;
                    etSearchText.setText(key_word);
                    // Moves the cursor after the inserted word.
                    etSearchText.setSelection(key_word.length());
                    keyword = key_word;
                    search_type = "推荐词";
                    //搜索按钮点击事件
                    searchBtnClickEvent(keyword);
                    searchKeywords(key_word);
                } else {
                    CommonUtil.goAnyWhere(SearchResultActivity.this, target_type, target_value, "", "", "");
                }

            }
        });
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text. INVISIBLE keeps its space
                // in the layout.
                if (s.toString().length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                }
                if (isAssociate && etSearchText.getText().toString().length() > 0) {
                    // Cancels the previous suggestion request so that an older response cannot
                    // arrive after a newer one. The returned Disposable is kept for the next
                    // keystroke.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    disposable = mPresenter.searchAssociate(etSearchText.getText().toString());
                } else {
                    recyclerSearchAssociate.setVisibility(View.GONE);

                }
                // Re-arms suggestions after a change that was exempted.
                isAssociate = true;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hides the keyboard when a price field loses focus.
        etMinPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftInput(etMinPrice);
            }

        });
        etMaxPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftInput(etMaxPrice);
            }

        });


    }

    @Override
    protected void onResume() {
        // Notifies the page-view aspect before the super call, then records a Umeng page event.
        JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        MobclickAgent.onEvent(mContext, "page_search");
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The keyboard is closed whenever the screen is left.
        hideSoftInput(etSearchText);
        super.onPause();
    }

    // 初始化活动
    private void initPromotions() {
        // Builds the promotion grid from the copied list. A null or empty list hides the section.
        if (clonePromotions != null && clonePromotions.size() > 0) {
            llActivity.setVisibility(View.VISIBLE);
            promotionAdapter = new PromotionAdapter(mContext);
            noScrollPromotion.setAdapter(promotionAdapter);
            promotionAdapter.setList(clonePromotions, "");

            noScrollPromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only one promotion can be selected. The tapped item's id replaces the
                    // previous choice in conditionBean and is passed back to the adapter as the
                    // selected id.
                    conditionBean.setPromotion_type(clonePromotions.get(i).getSh_id());
                    promotionAdapter.setList(clonePromotions, conditionBean.getPromotion_type());
                }
            });
        } else {
            llActivity.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.et_search_text)
    boolean onEditSearch(TextView v, int actionId, KeyEvent event) {
        // Only the search action key is handled: returning true consumes it, and other actions
        // fall through with false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = v.getText().toString().trim();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Blank or whitespace-only input shows a toast and runs no search.
            if (TextUtils.isEmpty(key)) {
                showToast("搜索内容不能为空");
            } else {
                keyword = key;
                search_type = "自搜词";
                //搜索按钮点击事件
                searchBtnClickEvent(keyword);
                searchKeywords(keyword);
            }
            return true;
        }
        return false;
    }


    /**
     * 搜索某个关键字
     */
    private void searchKeywords(String key) {
        // Hides suggestions, then passes the term to each fragment that exists: a visible one
        // searches now, and a hidden one stores it for later.
        recyclerSearchAssociate.setVisibility(View.GONE);
        if (searchGoodResultFragment != null) {
            if (searchGoodResultFragment.isVisible()) {
                searchGoodResultFragment.searchNewKeyWord(key);
            } else {
                searchGoodResultFragment.setNewKeyWord(key);
            }
        }
        if (searchShopResultFragment != null) {
            if (searchShopResultFragment.isVisible()) {
                searchShopResultFragment.searchNewKeyWord(keyword);
            } else {
                searchShopResultFragment.setNewKeyWord(keyword);
            }

        }
        // The history is updated and the whole list re-saved as JSON. An existing term is moved to
        // the end and a new term is appended; for example, [a, b, c] followed by a search for b
        // becomes [a, c, b].
        if (historyQueue == null) {
            historyQueue = new ArrayList<>();
            historyQueue.add(key);
            SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
        } else {
            if (historyQueue.contains(key)) {
                historyQueue.remove(key);
                historyQueue.add(key);
                SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
            } else {
                historyQueue.add(key);
                SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
            }
        }


    }

    @Override
    public void showSearchAssociate(String key, List<SearchAssociateBean> associateBeans) {

        // Suggestions are shown only while the field has text and the response is non-empty. The
        // adapter data is replaced only when the response's key still equals the field text.
        if (etSearchText.getText().toString().length() > 0 && associateBeans != null && associateBeans.size() > 0) {
            if (etSearchText.getText().toString().equals(key)) {
                associateAdapter.setNewData(associateBeans);
            }
            recyclerSearchAssociate.setVisibility(View.VISIBLE);
        } else {
            recyclerSearchAssociate.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.search_result_clear, R.id.iv_back, R.id.tv_goods, R.id.tv_shop, R.id.tv_reset, R.id.tv_complete})
    void onClick(View view) {
        switch (view.getId()) {
            // Reset unticks every copied brand, category and attribute option, rebuilds the
            // attribute views, and clears both price fields and the promotion choice. The other
            // conditionBean fields keep their values until complete is pressed.
            case R.id.tv_reset:
                // 品牌
                if (cloneBrandBeans != null) {
                    for (SearchGoodBean.DataBean.ShBrandsBean brand : cloneBrandBeans) {
                        brand.setCheck(false);
                    }
                }
                if (cloneCateBeans != null) {
                    for (SearchGoodBean.DataBean.ShCategorysBean cate : cloneCateBeans) {
                        cate.setCheck(false);
                    }
                }
                if (cloneAttrBeans != null) {
                    for (SearchGoodBean.DataBean.ShAttributesBean attr : cloneAttrBeans) {
                        if (attr.getSh_options() != null) {
                            for (SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean option : attr.getSh_options()) {
                                option.setCheck(false);
                            }
                        }
                    }
                }
                if (brandGridAdapter != null) {
                    brandGridAdapter.notifyDataSetChanged();
                }
                if (cateGridAdapter != null) {
                    cateGridAdapter.notifyDataSetChanged();

                }
                // The attribute grids are recreated rather than notified, because their adapters
                // are not kept in fields.
                initAttributes();
                etMinPrice.setText("");
                etMaxPrice.setText("");
                conditionBean.setPromotion_type("");
                if (promotionAdapter != null) {
                    promotionAdapter.setList(clonePromotions, conditionBean.getPromotion_type());
                }

                break;
            case R.id.tv_complete:
                // Tracking fires only when both prices parse and are above zero. A non-numeric
                // entry is caught and logged, and the raw strings are still stored as the price
                // range. For example, "10" and "50" track 10.0 and 50.0, while "10" and "" track
                // nothing.
                String min_price = etMinPrice.getText().toString().trim();
                String max_price = etMaxPrice.getText().toString().trim();
                try {
                    if (!TextUtils.isEmpty(min_price) && !TextUtils.isEmpty(max_price) && Double.parseDouble(min_price) > 0 && Double.parseDouble(max_price) > 0) {
                        filterPriceClickEvent(Double.parseDouble(min_price), Double.parseDouble(max_price));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                conditionBean.setStart_price(min_price);
                conditionBean.setEnd_price(max_price);
                // 品牌
                conditionBean.setBrand_ids(null);
                if (cloneBrandBeans != null) {
                    List<String> brandList = new ArrayList<>();
                    for (SearchGoodBean.DataBean.ShBrandsBean brand : cloneBrandBeans) {
                        if (brand.isCheck()) {
                            brandList.add(brand.getSh_id());
                            conditionBean.setBrand_ids(brandList);
                        }
                    }
                }
                // 分类
                conditionBean.setCids(null);
                if (cloneCateBeans != null) {
                    List<String> cateLists = new ArrayList<>();
                    for (SearchGoodBean.DataBean.ShCategorysBean cate : cloneCateBeans) {
                        if (cate.isCheck()) {
                            cateLists.add(cate.getSh_cid());
                            conditionBean.setCids(cateLists);
                        }
                    }
                }
                // 其他
                conditionBean.setAttributes(null);
                if (cloneAttrBeans != null) {
                    Map<String, String> attrMap = new HashMap<>();
                    for (SearchGoodBean.DataBean.ShAttributesBean attr : cloneAttrBeans) {
                        if (attr.getSh_options() != null) {
                            for (SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean option : attr.getSh_options()) {
                                if (option.isCheck()) {
                                    // The second and later checked options of the same attribute
                                    // are appended after a comma.
                                    if (attrMap.containsKey(attr.getSh_attribute_id())) {
                                        String value = attrMap.get(attr.getSh_attribute_id());
                                        attrMap.put(attr.getSh_attribute_id(), value + "," + option.getSh_value());
                                    } else {
                                        attrMap.put(attr.getSh_attribute_id(), option.getSh_value());
                                    }
                                }

                            }
                        }
                    }
                    conditionBean.setAttributes(attrMap);
                }
                // Starts a goods search with the assembled conditions and closes the drawer. The
                // shop fragment gets no filters.
                searchGoodResultFragment.searchGoods(conditionBean);
                drawerLayout.closeDrawers();
                break;
            case R.id.search_result_clear:
                // Clearing the text also hides the suggestion list through the text watcher.
                etSearchText.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_goods:
                // Tracking runs first. The existing goods fragment is handed the current keyword
                // before it replaces whatever fragment is shown.
                searchTabClickEvent("商品");
                tvGoods.setTextColor(0xFFF23051);
                tvShop.setTextColor(0xFF141922);
                tvGoods.setBackgroundResource(R.drawable.shape_round_ffe4e9);
                tvShop.setBackground(null);
                //切换tab
                searchGoodResultFragment.setNewKeyWord(keyword);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,
                        searchGoodResultFragment, "SearchGoodResultFragment").commit();
                break;
            case R.id.tv_shop:
                // 搜索Tab切换
                searchTabClickEvent("店铺");
                tvGoods.setTextColor(0xFF141922);
                tvShop.setTextColor(0xFFF23051);
                tvGoods.setBackground(null);
                tvShop.setBackgroundResource(R.drawable.shape_round_ffe4e9);
                // The shop fragment is created lazily with the current keyword. Later taps pass
                // the latest keyword to the existing instance.
                if (searchShopResultFragment == null) {
                    searchShopResultFragment = SearchShopResultFragment.getInstance(keyword);
                } else {
                    searchShopResultFragment.setNewKeyWord(keyword);
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,
                        searchShopResultFragment, "SearchShopResultFragment").commit();
                break;

        }
    }

    // 品牌
    private boolean brandOpen = false;

    private void initBrands(SearchGoodBean.DataBean dataBean) {

    }

    // 分类
    private boolean cateOpen = false;

    private void initCate(SearchGoodBean.DataBean dataBean) {
        // Builds the category section from the copies. More than three categories show the expand
        // arrow and start collapsed; for example, five categories show the arrow and three do not.
        if (cloneCateBeans != null && cloneCateBeans.size() > 0) {
            // The toggle flips cateOpen and the arrow icon, and passes the new state to the
            // adapter's isShow.
            rlCateNine.setOnClickListener(v -> {
                if (cateOpen) {
                    ivCateNine.setImageResource(R.mipmap.search_down);
                    cateOpen = false;
                    cateGridAdapter.isShow(false);
                } else {
                    ivCateNine.setImageResource(R.mipmap.search_up);
                    cateOpen = true;
                    cateGridAdapter.isShow(true);


                }
            });
            llConditionCategory.setVisibility(View.VISIBLE);

            cateGridAdapter = new CateGridAdapter(mContext);
            noScrollCate.setAdapter(cateGridAdapter);
            cateGridAdapter.setList(cloneCateBeans);
            if (cloneCateBeans.size() > 3) {
                ivCateNine.setVisibility(View.VISIBLE);
                cateGridAdapter.isShow(false);
            } else {
                ivCateNine.setVisibility(View.GONE);
            }

            noScrollCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Tapping flips the checked flag on the copied bean. The flag is read only
                    // when complete is pressed.
                    SearchGoodBean.DataBean.ShCategorysBean shCategorysBean = cloneCateBeans.get(i);
                    if (shCategorysBean.isCheck()) {
                        shCategorysBean.setCheck(false);
                    } else {
                        shCategorysBean.setCheck(true);
                    }
                    cateGridAdapter.notifyDataSetChanged();
                }
            });
        } else {
            llConditionCategory.setVisibility(View.GONE);
        }

    }

    private void initAttributes() {
        // Removes the previous views first, so repeated calls for new data or a reset do not stack
        // duplicate sections.
        llConditionOther.removeAllViews();
        if (cloneAttrBeans != null) {
            llConditionOther.setVisibility(View.VISIBLE);

            // Inflates one selector per attribute, each with its own adapter and listeners that
            // capture that attribute's bean.
            for (SearchGoodBean.DataBean.ShAttributesBean bean : cloneAttrBeans) {
                LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.view_search_condition_selector, null);
                TextView tv_attr_name = view.findViewById(R.id.tv_attr_name);
                ImageView ivArrow = view.findViewById(R.id.iv_arrow);
                RelativeLayout rlArrow = view.findViewById(R.id.rl_arrow);
                tv_attr_name.setText(bean.getSh_attribute_name());
                if (bean.getSh_options() != null && bean.getSh_options().size() > 3) {
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
                NonScrollGridView noScrollGridView = view.findViewById(R.id.noScrollGrid);
                OtherGridAdapter gridAdapter = new OtherGridAdapter(mContext);
                noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Flips the tapped option on the copied attribute. Reset and complete read
                        // these flags.
                        SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean option = bean.getSh_options().get(i);
                        if (option.isCheck()) {
                            option.setCheck(false);
                        } else {
                            option.setCheck(true);
                        }
                        gridAdapter.notifyDataSetChanged();
                    }

                });
                rlArrow.setOnClickListener(v -> {
                    // The expanded state lives on the bean itself. Each rebuild sets it back to
                    // collapsed further down when there are more than three options.
                    if (bean.attrOpen) {
                        ivArrow.setImageResource(R.mipmap.search_down);
                        bean.attrOpen = false;
                        gridAdapter.isShow(false);
                    } else {
                        ivArrow.setImageResource(R.mipmap.search_up);
                        bean.attrOpen = true;
                        gridAdapter.isShow(true);
                    }
                });

                // The adapter is attached before its list is set. With more than three options the
                // grid starts collapsed and attrOpen is reset.
                noScrollGridView.setAdapter(gridAdapter);
                gridAdapter.setList(bean.getSh_options());
                if (bean.getSh_options() != null && bean.getSh_options().size() > 3) {
                    ivArrow.setVisibility(View.VISIBLE);
                    bean.attrOpen = false;
                    gridAdapter.isShow(false);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
                llConditionOther.addView(view);

            }
        } else {
            llConditionOther.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //************************************搜索页埋点 开始**********************************************//


    /**
     * 搜索按钮点击事件
     */
    @AnalyticsTrackValue(eventName = "search_button_ck")
    @Override
    public Object searchBtnClickEvent(String searchname) {
        // Builds the join point for this call and packs the activity, argument and join point into
        // the closure state, in the order SearchBtnClickClosure reads them.
        // AnalyticsController.trackValueAround then wraps the body, and its result is returned as
        // is.
        try {
            JoinPoint joinPoint = Factory.makeJP(searchBtnStaticPart, this, this, searchname);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, searchname, joinPoint};
            // 由埋点切面包裹执行方法体
            ProceedingJoinPoint proceedingJoinPoint = new SearchBtnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = searchBtnAnnotation;
            // The annotation is fetched by reflection once and cached in a static field.
            if (annotation == null) {
                annotation = SearchResultActivity.class.getDeclaredMethod("searchBtnClickEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                searchBtnAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the tracking payload with the term under search_name. If building the JSON throws,
     * the error is logged and the object is returned as built so far.
     */
    static final Object searchBtnClickBody(SearchResultActivity activity, String searchname, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("search_name", searchname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 搜索Tab切换
     */
    @AnalyticsTrackValue(eventName = "search_tab_ck")
    @Override
    public Object searchTabClickEvent(String tab_name) {
        // Uses the same wrapping as searchBtnClickEvent, with the tab name as the single argument
        // and SearchTabClickClosure running the body.
        try {
            JoinPoint joinPoint = Factory.makeJP(searchTabStaticPart, this, this, tab_name);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, tab_name, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SearchTabClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = searchTabAnnotation;
            if (annotation == null) {
                annotation = SearchResultActivity.class.getDeclaredMethod("searchTabClickEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                searchTabAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the payload with the tab label under tab_name; callers pass the goods or shop label.
     */
    static final Object searchTabClickBody(SearchResultActivity activity, String tab_name, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("tab_name", tab_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 筛选-价格确认点击事件
     *
     * @param start_price 第一次价格
     * @param end_price   第二次价格
     */
    @AnalyticsTrackValue(eventName = "screen_complete_ck")
    @Override
    public Object filterPriceClickEvent(double start_price, double end_price) {
        // The prices are boxed with Conversions.doubleObject because join-point arguments and
        // closure state are Object arrays. FilterPriceClickClosure unboxes them from the same
        // positions.
        try {
            JoinPoint joinPoint = Factory.makeJP(filterPriceStaticPart, this, this, Conversions.doubleObject(start_price),
                    Conversions.doubleObject(end_price));
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, Conversions.doubleObject(start_price), Conversions.doubleObject(end_price), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new FilterPriceClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = filterPriceAnnotation;
            if (annotation == null) {
                annotation = SearchResultActivity.class
                        .getDeclaredMethod("filterPriceClickEvent", double.class, double.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                filterPriceAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the payload with both prices under start_price and end_price. JSONObject.put rejects
     * NaN and infinite doubles; that error is logged, and the object is returned without the
     * rejected keys.
     */
    static final Object filterPriceClickBody(SearchResultActivity activity, double start_price, double end_price,
                                             JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("start_price", start_price);
            jsonObject.put("end_price", end_price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    //************************************搜索页埋点 结束**********************************************//

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
        // method never returns normally, and the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
