/*
 * Shows the product category screen: a vertical list of top-level categories on the left and, for
 * the selected one, a banner image, a grid of its child categories and a grid of its brands.
 * initOnlyOnce wires every listener and asks the presenter for data; the presenter answers through
 * showData, loadFail or loadError. firstList, curPosition and dataBeen hold the current selection,
 * and every tap that opens CategoryDetailActivity reads them. The flag first makes showData select
 * entry 0 only on the first load and after a refresh or retry. The three tracking methods build
 * JSON payloads for the events named in their AnalyticsTrackValue annotations.
 */
package com.dralabex.shihanbainian.modules.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.classification.TrackClassificationEvent;
import com.dralabex.analytics.classification.TrackClassificationThirdEvent;
import com.dralabex.analytics.search.TrackSearchbarEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.adapter.CategoryBrandGridAdapter;
import com.dralabex.shihanbainian.modules.category.adapter.ClassOneAdapter;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;
import com.dralabex.shihanbainian.modules.category.contract.CategoryContract;
import com.dralabex.shihanbainian.modules.category.contract.CategoryPresenter;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path so it can be opened by path; the annotated fields are
 * ButterKnife view bindings.
 */
@Route(path = "/home/CategoryFragment")
public class CategoryFragment extends BaseFragment<CategoryPresenter> implements CategoryContract.View, TrackSearchbarEvent, TrackClassificationEvent,TrackClassificationThirdEvent {

    public static String TAG = "CategoryFragment";
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rl_null_net)
    RelativeLayout rlNullNet;
    @BindView(R.id.category_search_layout)
    LinearLayout categorySearchLayout;
    @BindView(R.id.category_back)
    FrameLayout categoryBack;
    @BindView(R.id.category_search_tv)
    TextView categorySearchTv;
    @BindView(R.id.category_search)
    LinearLayout categorySearch;
    @BindView(R.id.category_store_layout)
    FrameLayout categoryStoreLayout;
    private ClassOneAdapter classOneAdapter;
    /**
     * Top-level categories from the latest showData; null until the first successful load, and
     * indexed by both adapter positions and curPosition.
     */
    List<CategoryAllIndexBean.ShCategorysBean> firstList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Index in firstList of the selected top-level category; the detail-opening listeners read it,
     * so it has to stay within firstList.
     */
    int curPosition = 0;
    private RxBus rxBus;
    /**
     * True until showData has run once; set back to true by pull-to-refresh and by the retry
     * button.
     */
    private boolean first= true;
    private String pageName;
    @BindView(R.id.fl_brands)
    FrameLayout flBrands;
    @BindView(R.id.tv_all_product)
    TextView tvAllProduct;
    /**
     * The category grid and the brand grid each get their own instance of the same adapter class.
     */
    CategoryBrandGridAdapter categoryGridAdapter;
    CategoryBrandGridAdapter brandGridAdapter;
    @BindView(R.id.noScrollCategory)
    NonScrollGridView noScrollCategory;
    @BindView(R.id.noScrollBrand)
    NonScrollGridView noScrollBrand;
    /**
     * Category whose children and brands fill the two grids, set by getCategoryBrandList; grid
     * click positions index its lists.
     */
    CategoryAllIndexBean.ShCategorysBean dataBeen;
    @BindView(R.id.tv_brand_all)
    TextView tvBrandAll;



    /**
     * 创建 fragment
     */
    public static CategoryFragment newInstance(String page_name){
        // The page name goes into the arguments so initOnlyOnce can read it after the fragment is
        // recreated.
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_name", page_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_category, null);
    }
    /**
     * categorySearchTv stays null until the views are bound, so a call before that is silently
     * dropped.
     */
    public void setKeyword(String keyword){
        if(categorySearchTv!=null){
            categorySearchTv.setText(keyword);
        }
    }

    @Override
    protected void initOnlyOnce() {
        pageName = getArguments().getString("page_name");
        // Any value other than exactly "main", null and empty included, shows a back button that
        // finishes the host activity; only "main" hides it and pads the search bar down by the
        // status bar height.
        if(TextUtils.isEmpty(pageName)||!"main".equals(pageName)){
            categoryBack.setVisibility(View.VISIBLE);
            categoryBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }else {
            categorySearchLayout.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()),0,0);
            categoryBack.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) categorySearch.getLayoutParams()).leftMargin=ScreenUtils.dp2px(16);
        }

        rxBus = RxBus.$();
        //设置 Header 为 Material风格
        swipeLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Banner height is the right-hand width times 17/50: take (screen width minus 1 dp) times
        // 11/15, minus 32 dp. At density 3 on a 1083 px screen: (1080 × 11/15 = 792) − 96 = 696,
        // and 696 × 0.34 = 236.64, truncated to 236 px.
        ivCategory.getLayoutParams().height = (int) (((ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(1))*11/15.0f-ScreenUtils.dp2px(32))*17/50.0f);; //默认左侧视图比率
        classOneAdapter = new ClassOneAdapter();
        recyclerView.setAdapter(classOneAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        classOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the entry that is already selected does nothing, so no tracking event and no
            // reload.
            if(position == classOneAdapter.getClickPosition()){
                return;
            }

            classificationClickEvent(firstList.get(position).getSh_id(),firstList.get(position).getSh_name());
            // The list scrolls two entries beyond the tap in the direction of travel so neighbours
            // stay visible. From entry 3, a tap on 6 scrolls to 8 if the list has at least 9
            // entries; a tap on 1 would target −1, fails the check, and does not scroll.
            if(position>curPosition){
                if(position + 2 >= 0 && position + 2 < firstList.size()){
                    recyclerView.smoothScrollToPosition(position + 2);
                }
            }else {
                if(position - 2 >= 0 && position - 2 < firstList.size()){
                    recyclerView.smoothScrollToPosition(position - 2);
                }
            }
            curPosition = position;
            classOneAdapter.setClickPosition(position);
            // Refills both grids and loads the banner with 7 dp rounded corners.
            if(firstList.get(position)!=null) {
                getCategoryBrandList(firstList.get(position));
                ViewTransformUtil.glideImageView(mContext, firstList.get(position).getSh_image(), ivCategory, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults);
            }
        });
        //网络请求
        mPresenter.getCategoryData();

        // With no search term keyword set, the hint comes from SharedPreferences under
        // "search_hint". Afterwards every RxBus event on the "search_hint" topic replaces the text
        // with the event's toString.
        if(Config.search_term_keyword==null) {
            categorySearchTv.setText(SPUtils.getInstance().getString("search_hint"));
        }
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                categorySearchTv.setText(o.toString());
            }
        });
        categorySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchbarClickEvent();
                Intent intent=new Intent(mContext,SearchHistoryActivity.class);
                // The text shown is passed on as "hint_word" only when a search term keyword is
                // set.
                if(Config.search_term_keyword!=null) {
                    intent.putExtra("hint_word", categorySearchTv.getText().toString().trim());
                }
                startActivity(intent);
            }
        });
        categoryGridAdapter=new CategoryBrandGridAdapter(mContext);
        brandGridAdapter=new CategoryBrandGridAdapter(mContext);
        noScrollCategory.setAdapter(categoryGridAdapter);
        noScrollBrand.setAdapter(brandGridAdapter);
        noScrollCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A child-category tap sends the third-level event with the child's id and name
                // and the parent's name. It then opens the detail screen with type "0", the
                // selected top category as "cid" and the child's id as "brand_category_id".
                classificationThirdClickEvent(dataBeen.getSh_childs().get(position).getSh_id(),dataBeen.getSh_childs().get(position).getSh_name(),dataBeen.getSh_name());
                Intent intent=new Intent(mContext,CategoryDetailActivity.class);
                intent.putExtra("type","0");
                intent.putExtra("cid",firstList.get(curPosition).getSh_id());
                intent.putExtra("brand_category_id",  dataBeen.getSh_childs().get(position).getSh_id());
                intent.putExtra("image",dataBeen.getSh_image());
                intent.putExtra("title",dataBeen.getSh_name());
                startActivity(intent);
            }
        });
        noScrollBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A brand tap opens the same screen with type "1" and the brand's id; unlike the
                // category grid it sends no tracking event.
                Intent brandIntent=new Intent(mContext,CategoryDetailActivity.class);
                brandIntent.putExtra("type","1");
                brandIntent.putExtra("cid",firstList.get(curPosition).getSh_id());
                brandIntent.putExtra("brand_category_id",dataBeen.getSh_brands().get(position).getSh_id());
                brandIntent.putExtra("image",dataBeen.getSh_image());
                brandIntent.putExtra("title",dataBeen.getSh_name());
                startActivity(brandIntent);
            }
        });
        tvAllProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded on a non-empty list, since curPosition indexes firstList; "from" set to
                // "firstpage" opens the whole selected top category.
                if(firstList!=null&&!firstList.isEmpty()) {
                    startActivitryWithBundle(CategoryDetailActivity.class, new String[]{"from", "firstpage"}, new String[]{"type", "0"}, new String[]{"cid", firstList.get(curPosition).getSh_id()},
                            new String[]{"title", firstList.get(curPosition).getSh_name()}, new String[]{"image", firstList.get(curPosition).getSh_image()});
                }
            }
        });
        tvBrandAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the all-products link, but with type "1".
                if(firstList!=null&&!firstList.isEmpty()) {
                    startActivitryWithBundle(CategoryDetailActivity.class, new String[]{"from", "firstpage"}, new String[]{"type", "1"}, new String[]{"cid", firstList.get(curPosition).getSh_id()},
                            new String[]{"title", firstList.get(curPosition).getSh_name()}, new String[]{"image", firstList.get(curPosition).getSh_image()});
                }
            }
        });
        ivCategory.setOnClickListener(v -> {
            // A tap on the banner behaves exactly like the all-products link.
            if(firstList!=null&&!firstList.isEmpty()) {
                startActivitryWithBundle(CategoryDetailActivity.class, new String[]{"from", "firstpage"}, new String[]{"type", "0"}, new String[]{"cid", firstList.get(curPosition).getSh_id()},
                        new String[]{"title", firstList.get(curPosition).getSh_name()}, new String[]{"image", firstList.get(curPosition).getSh_image()});
            }
        });
        swipeLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh and the retry button both reset first, so the next showData selects
            // entry 0 again and resets curPosition.
            first = true;
            mPresenter.getCategoryData();
        });

        tvRefresh.setOnClickListener(v -> {
            first = true;
            mPresenter.getCategoryData();
        });
        super.initOnlyOnce();
    }
    @Override
    public void onResume() {
        // Logs the page event to Umeng on every resume, not only the first.
        MobclickAgent.onEvent(mContext,"page_category");
        super.onResume();
    }
    /**
     * Ends any running refresh, hides the no-network layout and replaces the list. The list is
     * kept even when null or empty, in which case nothing is selected.
     */
    @Override
    public void showData(List<CategoryAllIndexBean.ShCategorysBean> firstList) {
        if(swipeLayout!=null){
            swipeLayout.finishRefresh();
        }
        rlNullNet.setVisibility(View.GONE);
        this.firstList=firstList;
        classOneAdapter.setNewData(firstList);
        // The selection is reset only when first is true; other calls leave curPosition and the
        // grids as they are.
        if(first) {
            first = false;
            curPosition = 0;
            classOneAdapter.setClickPosition(0);
            System.out.println();
            if(this.firstList!=null&&this.firstList.size()>0) {
                // Same 7 dp corner radius as in the tap handler, but with a different placeholder
                // image.
                GlideUtil.displayRoundImage(mContext, this.firstList.get(0).getSh_image(), ivCategory, 7, R.mipmap.defaults_1);
                getCategoryBrandList(this.firstList.get(0));
            }
        }
    }

    /**
     * finishRefresh(false) marks the pull-to-refresh as failed; a toast appears only for a
     * non-empty message, and the no-network layout is not changed.
     */
    @Override
    public void loadFail(String msg) {
        if(swipeLayout!=null){
            swipeLayout.finishRefresh(false);
        }
        if(!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void loadError(String msg) {
        if(swipeLayout!=null){
            swipeLayout.finishRefresh(false);
        }
        // The fixed network-failure toast appears only while the fragment is visible, but the
        // no-network layout with its retry button is shown either way.
        if(isVisible()) {
            showToast("网络连接失败");
        }
        rlNullNet.setVisibility(View.VISIBLE);
    }
    /**
     * Stores the bean for the grid click listeners, then fills the child-category grid. The brand
     * section is shown only for a non-empty brand list; otherwise it is hidden and the brand
     * adapter is given null.
     */
    public void getCategoryBrandList(CategoryAllIndexBean.ShCategorysBean dataBeen){
        this.dataBeen=dataBeen;
        categoryGridAdapter.setCategoryList(this.dataBeen.getSh_childs());
        if(dataBeen!=null&&dataBeen.getSh_brands()!=null&&dataBeen.getSh_brands().size()>0){
            categoryStoreLayout.setVisibility(View.VISIBLE);
            brandGridAdapter.setList(this.dataBeen.getSh_brands());
        }else{
            categoryStoreLayout.setVisibility(View.GONE);
            brandGridAdapter.setList(null);
        }
    }

    @Override
    @AnalyticsTrackValue(eventName = "search_colum_ck")
    public Object searchbarClickEvent() {
        // The returned object is the payload for the annotated event; a failure while building it
        // is only printed, and whatever was built is returned.
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("source","品类");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    @Override
    @AnalyticsTrackValue(eventName = "app_productclassify_first_ck")
    public Object classificationClickEvent(String classify_id,String classify_name) {
        // Payload for a top-level category tap, with the tapped category's id and name.
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("classify_id",classify_id);
            data.put("classify_name",classify_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    @Override
    @AnalyticsTrackValue(eventName = "app_productclassify_third_ck")
    public Object classificationThirdClickEvent(String classify_id,String classify_name,String classify_top_name) {
        // Payload for a child-category tap, which also carries the name of the top-level category
        // that holds the child.
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("classify_id",classify_id);
            data.put("classify_name",classify_name);
            data.put("classify_top_name",classify_top_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

}
