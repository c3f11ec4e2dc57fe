/*
 * Lists strategy themes for the province saved in SPUtils, page by page, and lets the user narrow
 * the list by scene and by filter ids picked in a SceneSelectPop dropdown. onCreate sets up the
 * adapter and asks the presenter for page 1 of 20. The presenter answers through showData, which
 * appends each page to dataList and turns load-more on or off against total_size. Pull-to-refresh,
 * picking the "0" scene and confirming a filter each clear dataList and request page 1 again with
 * the current set_ids.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.adapter.GiftStrategyAdapter;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;
import com.dralabex.shihanbainian.modules.gift.contract.GiftStrategyContract;
import com.dralabex.shihanbainian.modules.gift.contract.GiftStrategyPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselib.utils.sp.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftStrategyActivity extends BaseActivity<GiftStrategyPresenter> implements GiftStrategyContract.View {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.rl_scence)
    RelativeLayout rlScence;
    @BindView(R.id.tv_scence)
    TextView tvScence;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(io.dcloud.H51C58F39.R.id.v_line)
    View v_line;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Built on the first rl_scence click and reused. rl_select reads it without a null check,
     * which holds because rlSelect only becomes clickable inside this pop's scene callback.
     */
    SceneSelectPop sceneSelectPop;
    GiftStrategyAdapter giftStrategyAdapter;
    View emptyView;
    /**
     * Latest response; showData puts a "全部" entry with id "0" at the front of its sh_set_data.
     * Both dropdown buttons do nothing while this is null.
     */
    StrategyBean.DataBean dataBean;
    String prov1;
    /**
     * The ids sent with every request. The single entry "0" means no filter, and the rl_select
     * branch uses exactly that shape to choose grey or red styling.
     */
    private String[] set_ids = new String[]{"0"};
    /**
     * Grows across pages and is the adapter's own data list, so clearing it also empties the list
     * on screen; null until the first showData.
     */
    private List<StrategyBean.DataBean.ShThemeBean> dataList;
    /**
     * Total row count from the latest response, compared with dataList.size() to decide whether
     * more pages exist.
     */
    int total_size = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_strategy);
        ButterKnife.bind(this);
        prov1 = SPUtils.getInstance().getString("province");
        emptyView = View.inflate(mContext, R.layout.empty_strategy, null);
        giftStrategyAdapter = new GiftStrategyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(giftStrategyAdapter);
        giftStrategyAdapter.bindToRecyclerView(recyclerView);
        giftStrategyAdapter.setEmptyView(emptyView);
        View footView = View.inflate(mContext, R.layout.bottom_strategy, null);
        giftStrategyAdapter.setFooterView(footView);
        // Page number and page size are passed as strings. The page size "20" also appears in the
        // load-more arithmetic, so every copy must change together.
        mPresenter.strategyList(prov1, "1", "20", set_ids);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // showData appends rather than replaces, so old pages are cleared first; without
                // this a refresh would show page 1 twice.
                if (dataList != null) {
                    dataList.clear();
                    giftStrategyAdapter.notifyDataSetChanged();
                }
                mPresenter.strategyList(prov1, "1", "20", set_ids);
            }
        });
        giftStrategyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page comes from how many items are loaded: 40 items give 40/20+1 = 3,
                // and 45 also give 3, since the division truncates.
                if (dataList.size() < total_size) {
                    mPresenter.strategyList(prov1, String.valueOf(dataList.size() / Integer.valueOf("20") + 1), "20", set_ids);
                }
            }
        }, recyclerView);
        //默认不可选择
        rlSelect.setClickable(false);


        // position indexes dataList directly, because dataList is the same list given to the
        // adapter.
        giftStrategyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen theme's url, name and image go to the detail screen under the keys
                // "url", "title" and "share_image".
                startActivitry(QualifyDetailActivity.class, new String[][]{
                        {"url", dataList.get(position).getSh_url()},
                        {"title", dataList.get(position).getSh_name()},
                        {"share_image", dataList.get(position).getSh_image()}});
            }
        });
    }


    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_scence, R.id.rl_select})
    void onClick(View view) {
        // rl_back's id comes from io.dcloud.H51C58F39.R, and the other two come from this module's
        // R.
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_scence:
                if (dataBean == null) return;
                tvScence.setTextColor(0xffcc363c);
                if (sceneSelectPop == null) {
                    sceneSelectPop = new SceneSelectPop(mContext, dataBean.getSh_set_data(), SceneSelectPop.SCENE);
                    //弹窗确定后的监听
                    sceneSelectPop.setOnConfirmListener(new SceneSelectPop.OnConfirmListener() {
                        @Override
                        public void onSceneClick(StrategyBean.DataBean.ShSetDataBean shSetDataBean) {
                            //选择事件

                            if ("0".equals(shSetDataBean.getSh_id())) {
                                tvScence.setText("送礼场景");
                                rlSelect.setClickable(false);
                                tvSelect.setTextColor(0xffd7d7d7);
                                setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down);
                                set_ids = new String[]{"0"};
                                //这里调用接口，更新不同数据
                                if (dataList != null) {
                                    dataList.clear();
                                    giftStrategyAdapter.notifyDataSetChanged();
                                }
                                mPresenter.strategyList(prov1, "1", "20", set_ids);
                            } else {
                                tvScence.setText(shSetDataBean.getSh_name());
                                rlSelect.setClickable(true);
                                tvSelect.setTextColor(0xff666666);
                                setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down_clickable);
                            }

                            setRightCompoundDrawable(tvScence, R.mipmap.search_arrow_down_red);
                        }

                        @Override
                        public void confirm(List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> shSetMapBeans) {
                            //确定筛选
                            List<String> stringList = new ArrayList();
                            StringBuilder sb = new StringBuilder();
                            for (StrategyBean.DataBean.ShSetDataBean.ShSetMapBean shSetMapBean : shSetMapBeans) {
                                stringList.add(shSetMapBean.getSh_id());
                                sb.append(shSetMapBean.getSh_name() + ",");
                            }
                            String name = "";
                            if (sb.length() > 0) {
                                name = sb.substring(0, sb.length() - 1);
                            }


                            String[] ids = stringList.toArray(new String[stringList.size()]);
                            if (ids == null || ids.length == 0) {
                                setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down_clickable);
                                tvSelect.setTextColor(0xff666666);
                                tvSelect.setText("筛选");
                            } else {
                                tvSelect.setTextColor(0xffcc363c);
                                // The confirmed ids replace the previous filter entirely,
                                // including the "0" default.
                                set_ids = ids;
                                //重新刷新页面
                                //清除老数据
                                if (dataList != null) {
                                    dataList.clear();
                                    giftStrategyAdapter.notifyDataSetChanged();
                                }
                                //加载新数据
                                tvSelect.setText(name);
                                mPresenter.strategyList(prov1, "1", "20", set_ids);
                                setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down_red);
                            }
                        }
                    });
                }
                // A tap while the pop shows the scene list closes it. While it shows the filter
                // list, the pop stays open and only the arrow is reset.
                if (sceneSelectPop.isShowing()) {
                    if (SceneSelectPop.SCENE.equals(sceneSelectPop.getState())) {
                        sceneSelectPop.dismiss();
                    }
                    setRightCompoundDrawable(tvScence, R.mipmap.search_arrow_down_red);
                } else {
                    setRightCompoundDrawable(tvScence, R.mipmap.search_arrow_up_red);
                    // The pop is anchored under v_line, and showScene then switches it to the
                    // scene list, the state checked above.
                    sceneSelectPop.showAsDropDown(v_line);
                    sceneSelectPop.showScene();
                }
                break;
            case R.id.rl_select:
                if (dataBean == null) return;

                if (sceneSelectPop.isShowing()) {
                    if (SceneSelectPop.TARGET.equals(sceneSelectPop.getState())) {
                        sceneSelectPop.dismiss();
                    }
                    // True whenever a filter other than the lone "0" is active: {"0"} keeps the
                    // grey styling, while {"5"} or {"0","5"} turn it red.
                    if (set_ids == null || set_ids.length != 1 || !"0".equals(set_ids[0])) {
                        setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down_red);
                        tvSelect.setTextColor(0xffcc363c);
                    } else {
                        setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_down_clickable);
                        tvSelect.setTextColor(0xff666666);
                    }
                } else {
                    if (set_ids == null || set_ids.length != 1 || !"0".equals(set_ids[0])) {
                        setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_up_red);
                        tvSelect.setTextColor(0xffcc363c);
                    } else {
                        setRightCompoundDrawable(tvSelect, R.mipmap.search_arrow_up_clickable);
                        tvSelect.setTextColor(0xff666666);
                    }
                    sceneSelectPop.showAsDropDown(v_line);
                    sceneSelectPop.showTarget();
                }
                break;
        }
    }

    private void setRightCompoundDrawable(TextView view, int id) {
        // setBounds is needed because setCompoundDrawables draws each drawable at its existing
        // bounds, and without them the arrow would have no size.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void showData(StrategyBean.DataBean dataEntityList) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        this.dataBean = dataEntityList;
        StrategyBean.DataBean.ShSetDataBean shSetDataBean = new StrategyBean.DataBean.ShSetDataBean();
        shSetDataBean.setSh_id("0");
        shSetDataBean.setChecked(true);
        shSetDataBean.setSh_name("全部");
        // Added at the front so index 0 of each response's scene list is the reset entry that
        // onSceneClick matches by id "0".
        dataEntityList.getSh_set_data().add(0, shSetDataBean);

        // Parsed from a string; a non-numeric value throws NumberFormatException.
        total_size = Integer.valueOf(dataEntityList.getSh_total_rows());
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(dataEntityList.getSh_theme());
        giftStrategyAdapter.setNewData(dataList);
        // With a total of 45, two pages give 40 < 45, which keeps load-more on; after the third
        // page, 45 is not below 45, so it turns off.
        if (dataList.size() < total_size) {
            giftStrategyAdapter.setEnableLoadMore(true);
        } else {
            giftStrategyAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showFailed() {
    }
}
