/*
 * Shows a paged team list in fans or member mode, with a right-side drawer of remark, tag and
 * level filter chips; member mode adds a two-tab strip with counts and a one-key degrade button.
 * Every load goes through getData, which sends the current page, tabIndex, is_remarks and tag_id
 * to the presenter. Results come back through the contract's View methods (showTeamData,
 * showTeamCount, showTeamTags, loadFail, oneKeyDegradeResult). page is the shared cursor: each
 * action that changes filters, tabs or refreshes resets it to 1 before getData, and only
 * showTeamData advances it. Chip selections become filter values only when the drawer's Complete
 * button is pressed.
 */
package com.dralabex.shihanbainian.modules.team;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ShapeUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.membermodule.CommonSearchActivity;
import com.dralabex.shihanbainian.modules.team.adapter.VipTeamAdapter;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamCountBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamContract;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Description :   [会员]团队
 */
@Route(path = "/vip_team/VipTeamActivity")
public class VipTeamActivity extends GZGBusinessActivity<VipTeamPresenter> implements VipTeamContract.View {

    /**
     * "fans" selects fans mode and "member" selects member mode; it steers titles, empty texts,
     * item taps and whether counts are requested.
     */
    @Autowired(name = "team_type")
    String team_type;

    /**
     * Remark filter sent with every list and count request; Complete sets it from remarkList, and
     * reset or "see all" empty it.
     */
    @Autowired(name = "is_remarks")
    String is_remarks;

    /**
     * Tag filter sent with every request; showTeamTags also checks it to decide whether the tag
     * chip selection survives a tag reload.
     */
    @Autowired(name = "tag_id")
    String tag_id;

    /**
     * Read only in fans mode, where it is handed to the presenter and picks the title and whether
     * the level filter is shown.
     */
    @Autowired(name = "tab")
    String tab;

    /**
     * When non-empty, it replaces whatever title the team_type and tab logic chose.
     */
    @Autowired(name = "title")
    String navTitle;

    /**
     * 0当前 1已降级
     */
    @Autowired(name = "tab_index")
    int tabIndex = 0;

    private VipTeamAdapter vipTeamAdapter;
    /**
     * Page to request next: reset to 1 before any fresh load and raised by one only when a
     * response reports more data.
     */
    private int page;
    private TextView tvDesc;
    private TextView emptySee;
    private View emptyView;

    /**
     * Each adapter feeds one drawer TagFlowLayout; levelAdapter and tagTagsAdapter hold
     * levelStrList and tagStrList, which are cleared and refilled in place, never replaced.
     */
    private TagAdapter noteTagsAdapter, tagTagsAdapter, levelAdapter;
    /**
     * Beans whose positions match the chip positions, so a selected chip index maps straight to a
     * tag_id or level.
     */
    private List<VipTeamTagsBean> remarkList, tagsList, levelList;

    /**
     * Labels for the remark chips; remarkList is built from the same two entries in the same
     * order, so chip i pairs with remarkList.get(i).
     */
    private String[] remarks = new String[]{"无备注", "全部"};

    /**
     * The select listeners swap these for the sets TagFlowLayout reports; the reset paths clear
     * them and push them back to the adapters.
     */
    private Set<Integer> noteSelect = new HashSet<>();
    private Set<Integer> tagsSelect = new HashSet<>();
    private Set<Integer> levelSelect = new HashSet<>();

    private List<String> levelStrList = new ArrayList<>();
    private List<String> tagStrList = new ArrayList<>();

    /**
     * Set from the server on the first page of member tab 1 and checked before starting a one-key
     * degrade.
     */
    private boolean bottomClickable = false;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_vip_team;
    }

    /**
     * The screen has its own bound title bar, so the base navigation bar is hidden.
     */
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        customNavigationBar.setVisibility(View.GONE);
    }

    /**
     * Builds the drawer, title, list and empty view, wires every listener, then starts the first
     * load; the callbacks below rely on the adapters created here.
     */
    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        page = 1;

        remarkList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            VipTeamTagsBean remarksBean = new VipTeamTagsBean();
            remarksBean.setTitle(remarks[i]);
            // Worked example: position 0 "无备注" gets tag_id "1" and position 1 "全部" gets "0";
            // Complete later sends that tag_id as is_remarks.
            remarksBean.setTag_id(i == 0 ? "1" : "0");
            remarkList.add(remarksBean);
        }
        levelList = new ArrayList<>();

        // The remark chips come from a fixed two-item list, so this adapter is never refilled.
        noteTagsAdapter = new TagAdapter<String>(Arrays.asList(remarks)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_vip_team_tag, vipTeamDrawerFlowLayoutNote, false);
                tagView.setText(s);
                return tagView;
            }
        };
        vipTeamDrawerFlowLayoutNote.setAdapter(noteTagsAdapter);
        // Complete reads the layout's getSelectedList directly, so these listener copies matter
        // only for the reset paths that clear and reapply them.
        vipTeamDrawerFlowLayoutNote.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //选中的
                noteSelect = selectPosSet;
            }
        });

        // Starts empty; showTeamData fills levelStrList when a response carries a respecter
        // filter.
        levelAdapter = new TagAdapter<String>(levelStrList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_vip_team_tag, vipTeamDrawerFlowLayoutLevel, false);
                tagView.setText(s);
                return tagView;
            }
        };
        vipTeamDrawerFlowLayoutLevel.setAdapter(levelAdapter);
        vipTeamDrawerFlowLayoutLevel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //选中的
                levelSelect = selectPosSet;
            }
        });

        // Starts empty; showTeamTags fills tagStrList with tag titles.
        tagTagsAdapter = new TagAdapter<String>(tagStrList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tagView = (TextView) getLayoutInflater().inflate(R.layout.item_vip_team_tag, vipTeamDrawerFlowLayoutTags, false);
                tagView.setText(s);
                return tagView;
            }
        };
        vipTeamDrawerFlowLayoutTags.setAdapter(tagTagsAdapter);
        vipTeamDrawerFlowLayoutTags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //选中的
                tagsSelect = selectPosSet;
            }
        });

        // Default title; the fans branches and a non-empty navTitle below may overwrite it.
        vipTeamTitle.setText("fans".equals(team_type) ? "我的小仙女" :"我的创客");
        vipTeamRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        vipTeamAdapter = new VipTeamAdapter();
        if("fans".equals(team_type)) {
            if (tab != null && tab.length() > 0) {
                // Handed to the presenter before the first request below is made.
                mPresenter.tab = tab;
                // Only the respecter_list tab turns on the adapter's level display and shows the
                // level filter title and chips.
                if (tab.equals("respecter_list")) {
                    vipTeamTitle.setText("我的VIP");
                    vipTeamAdapter.setCanShowLevel(true);
                    vipTeamDrawerTitleView.setVisibility(View.VISIBLE);
                    vipTeamDrawerFlowLayoutLevel.setVisibility(View.VISIBLE);
                } else if(tab.equals("customer_list")) {
                    vipTeamTitle.setText("我的宝贝");
                    vipTeamAdapter.setCanShowLevel(false);
                    vipTeamDrawerTitleView.setVisibility(View.GONE);
                    vipTeamDrawerFlowLayoutLevel.setVisibility(View.GONE);
                } else {
                    vipTeamTitle.setText("我的小仙女");
                    vipTeamAdapter.setCanShowLevel(false);
                    vipTeamDrawerTitleView.setVisibility(View.GONE);
                    vipTeamDrawerFlowLayoutLevel.setVisibility(View.GONE);
                }
            } else {
                vipTeamTitle.setText("我的小仙女");
                vipTeamAdapter.setCanShowLevel(false);
                vipTeamDrawerTitleView.setVisibility(View.GONE);
                vipTeamDrawerFlowLayoutLevel.setVisibility(View.GONE);
            }
        } else {
            // Member mode never shows the level filter.
            vipTeamDrawerTitleView.setVisibility(View.GONE);
            vipTeamDrawerFlowLayoutLevel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(navTitle)) {
            vipTeamTitle.setText(navTitle);
        }

        vipTeamRecycler.setAdapter(vipTeamAdapter);
        vipTeamAdapter.bindToRecyclerView(vipTeamRecycler);
        vipTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In member mode on tab 1, a row opens the takeover result page only when its bean
                // allows it, otherwise the tap does nothing; every other case opens details by
                // fans_id.
                if ("member".equals(team_type) && tabIndex == 1) {
                    //会员文案 待接管
                    if (vipTeamAdapter.getData().get(position).isJump_receipt()) {
                        ARouter.getInstance().build("/vip_team/VipTeamTakeoverResultActivity")
                                .withString("id", vipTeamAdapter.getData().get(position).getId())
                                .withString("take_num", vipTeamAdapter.getData().get(position).getTake_num())
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity")
                            .withString("id", vipTeamAdapter.getData().get(position).getFans_id())
                            .navigation();
                }
            }
        });
        // Child-view taps always open the details page by fans_id, whatever the mode or tab.
        vipTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", vipTeamAdapter.getData().get(position).getFans_id())
                    .navigation();
        });

        // Inflated without a parent and hidden until showTeamData finds an empty first page.
        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        tvDesc = (TextView) emptyView.findViewById(R.id.tv_tip);
        emptySee = (TextView) emptyView.findViewById(R.id.tv_see_all);
        emptySee.setVisibility(View.GONE);
        emptySee.setText("查看全部" + ("fans".equals(team_type) ? "粉丝" : "会员"));
        // "See all" drops every chip selection and both filter strings, then reloads from page 1.
        emptySee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipTeamFilter.setImageResource(R.mipmap.team_filter);
                levelSelect.clear();
                levelAdapter.setSelectedList(levelSelect);
                noteSelect.clear();
                noteTagsAdapter.setSelectedList(noteSelect);
                tagsSelect.clear();
                tagTagsAdapter.setSelectedList(tagsSelect);
                page = 1;
                is_remarks = "";
                tag_id = "";
                getData();
            }
        });
        tvDesc.setText("fans".equals(team_type) ? "您还没有粉丝，快去努力吧" : "暂无数据");
        vipTeamAdapter.setEmptyView(emptyView);

        // The tab strip stays hidden until showTeamCount fills it, which happens only in member
        // mode.
        vipTeamTabLayout.setVisibility(View.GONE);

        // Load-more reuses page as already advanced by the previous showTeamData.
        vipTeamAdapter.setOnLoadMoreListener(() -> getData(), vipTeamRecycler);
        // Pull-to-refresh restarts from page 1 and also refreshes the tag chips.
        vipTeamRefresh.setOnRefreshListener(() -> {
            page = 1;
            getData();
            mPresenter.getTeamTags();
        });
        //页面初始化加载
        if ("member".equals(team_type)) {
            // Member mode loads through tabRightClick so the tab named by tabIndex is styled with
            // the first load; nothing loads if that tab's indicator is already visible.
            tabRightClick();
        } else {
            getData();
        }
        mPresenter.getTeamTags();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tags are refetched every time the screen returns to the foreground, so changes made on
        // the tag manager page reach the drawer.
        mPresenter.getTeamTags();
    }

    /**
     * Sends the current page and filters; the count request is made alongside it only in member
     * mode and only for page 1.
     */
    private void getData() {
        if (page == 1) {
            if ("member".equals(team_type)) {
                mPresenter.getTeamCount(is_remarks, tag_id);
            }
        }
        mPresenter.getTeamData(team_type, page, tabIndex, is_remarks, tag_id);
    }

    /**
     * Central handler for the title bar, tab strip, notice, bottom button and drawer buttons.
     */
    @OnClick({R.id.vip_team_back,
            R.id.vip_team_filter,
            R.id.vip_team_search,
            R.id.vip_team_tab_leftlayout,
            R.id.vip_team_tab_rightlayout,
            R.id.vip_team_notice_btn,
            R.id.vip_team_bottom_btn,
            R.id.vip_team_drawer_flowLayout_reset,
            R.id.vip_team_drawer_flowLayout_complete,
            R.id.vip_team_drawer_flowLayout_manager,
            R.id.vip_team_drawer_flowLayout_managericon
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_team_back:
                finish();
                break;
            case R.id.vip_team_filter:
                vipTeamDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.vip_team_search:
                //搜索
                startActivitry(CommonSearchActivity.class, null);
                break;
            case R.id.vip_team_tab_leftlayout:
                // Each tab button sets tabIndex first, because tabRightClick branches on it.
                tabIndex = 0;
                tabRightClick();
                break;
            case R.id.vip_team_tab_rightlayout:
                tabIndex = 1;
                tabRightClick();
                break;
            case R.id.vip_team_notice_btn:
                //跳转待降级会员页
                ARouter.getInstance().build("/vip_team/VipTeamWillDegradeActivity").navigation();
                break;
            case R.id.vip_team_bottom_btn:
                //一键降级
                if (bottomClickable) {
                    // Pressing does nothing unless bottomClickable is set; the loading overlay
                    // shown here stays up until oneKeyDegradeResult hides it.
                    baseShowPageLoading(false);
                    mPresenter.oneKeyDegradeTeam();
                }
                break;
            case R.id.vip_team_drawer_flowLayout_manager:
            case R.id.vip_team_drawer_flowLayout_managericon:
                //备注标签管理
                ARouter.getInstance().build("/vip_team/TeamTagsManagerActivity").navigation();
                break;
            case R.id.vip_team_drawer_flowLayout_reset:
                //重置
                vipTeamFilter.setImageResource(R.mipmap.team_filter);
                levelSelect.clear();
                levelAdapter.setSelectedList(levelSelect);
                noteSelect.clear();
                noteTagsAdapter.setSelectedList(noteSelect);
                tagsSelect.clear();
                tagTagsAdapter.setSelectedList(tagsSelect);
                page = 1;
                is_remarks = "";
                tag_id = "";
                // Level "0" matches the value given to the appended "全部" level entry in
                // showTeamData.
                mPresenter.setRespecter_level("0");
                getData();
                vipTeamDrawer.closeDrawers();
                break;
            // Complete turns the drawer's selections into filters: the filter icon turns red if
            // any group has a selection, then page 1 is loaded and the drawer closes.
            case R.id.vip_team_drawer_flowLayout_complete:
                //完成
                vipTeamFilter.setImageResource((vipTeamDrawerFlowLayoutNote.getSelectedList().size() > 0
                        || vipTeamDrawerFlowLayoutTags.getSelectedList().size() > 0
                        || vipTeamDrawerFlowLayoutLevel.getSelectedList().size() > 0)
                        ? R.mipmap.team_filter_red : R.mipmap.team_filter);
                page = 1;
                // Both strings are cleared first so a group with no selection sends an empty
                // value.
                is_remarks = "";
                tag_id = "";
                // Only the first position the iterator yields is used from each group, so each
                // filter carries at most one value.
                Iterator<Integer> it = vipTeamDrawerFlowLayoutNote.getSelectedList().iterator();
                if (it.hasNext()) {
                    Integer next = it.next();
                    // Example: choosing "无备注" (position 0) sets is_remarks to "1"; choosing "全部"
                    // sets "0".
                    is_remarks = remarkList.get(next).getTag_id();
                }
                Iterator<Integer> chipit = vipTeamDrawerFlowLayoutTags.getSelectedList().iterator();
                if (chipit.hasNext()) {
                    Integer nextBtn = chipit.next();
                    // tagsList comes from showTeamTags, whose positions match tagStrList and so
                    // the chip indices.
                    tag_id = tagsList.get(nextBtn).getTag_id();
                }
                Iterator<Integer> chLevel = vipTeamDrawerFlowLayoutLevel.getSelectedList().iterator();
                if (chLevel.hasNext()) {
                    Integer nextBtn = chLevel.next();
                    // The level goes to the presenter rather than getData's arguments.
                    String level = levelList.get(nextBtn).getLevel();
                    mPresenter.setRespecter_level(level);
                }
                getData();
                vipTeamDrawer.closeDrawers();
                break;
        }
    }

    /**
     * Styles the tab chosen by tabIndex and reloads its list from page 1; a tap on the tab that is
     * already active returns early and loads nothing.
     */
    private void tabRightClick() {
        if (tabIndex == 0) {
            if (vipTeamTabLeftindicator.getVisibility() == View.VISIBLE) {
                return;
            }
            vipTeamTabLeftindicator.setVisibility(View.VISIBLE);
            // The active tab label gets 0xFFFC2A52 and the other 0xFF141922.
            vipTeamTabLeftname.setTextColor(0xFFFC2A52);
            vipTeamTabRightindicator.setVisibility(View.INVISIBLE);
            vipTeamTabRightname.setTextColor(0xFF141922);
            vipTeamRecycler.setPadding(0, 0, 0, 0);
            page = 1;
            // Old rows are cleared at once so the previous tab's data is not shown while the new
            // page loads.
            vipTeamAdapter.getData().clear();
            vipTeamAdapter.notifyDataSetChanged();
            getData();
        } else {
            if (vipTeamTabRightindicator.getVisibility() == View.VISIBLE) {
                return;
            }
            vipTeamTabLeftindicator.setVisibility(View.INVISIBLE);
            vipTeamTabLeftname.setTextColor(0xFF141922);
            vipTeamTabRightindicator.setVisibility(View.VISIBLE);
            vipTeamTabRightname.setTextColor(0xFFFC2A52);
            // The right tab adds 60dp of bottom padding; it is also the only tab for which
            // showTeamData shows the bottom button.
            vipTeamRecycler.setPadding(0, 0, 0, ScreenUtils.dp2px(60));
            page = 1;
            vipTeamAdapter.getData().clear();
            vipTeamAdapter.notifyDataSetChanged();
            getData();
        }
    }


    /**
     * Views bound by ButterKnife from activity_vip_team; the drawer and tag layouts above are used
     * through these fields.
     */
    @BindView(R.id.vip_team_back)
    FrameLayout vipTeamBack;
    @BindView(R.id.vip_team_title)
    TextView vipTeamTitle;
    @BindView(R.id.vip_team_filter)
    ImageView vipTeamFilter;
    @BindView(R.id.vip_team_search)
    ImageView vipTeamSearch;
    @BindView(R.id.vip_team_titlebar)
    FrameLayout vipTeamTitlebar;
    @BindView(R.id.vip_team_tab_layout)
    LinearLayout vipTeamTabLayout;
    @BindView(R.id.vip_team_tab_leftlayout)
    FrameLayout vipTeamTabLeftlayout;
    @BindView(R.id.vip_team_tab_leftindicator)
    View vipTeamTabLeftindicator;
    @BindView(R.id.vip_team_tab_leftname)
    TextView vipTeamTabLeftname;
    @BindView(R.id.vip_team_tab_rightlayout)
    FrameLayout vipTeamTabRightlayout;
    @BindView(R.id.vip_team_tab_rightindicator)
    View vipTeamTabRightindicator;
    @BindView(R.id.vip_team_tab_rightname)
    TextView vipTeamTabRightname;
    @BindView(R.id.vip_team_notice_layout)
    View vipTeamNoticeLayout;
    @BindView(R.id.vip_team_notice_desc)
    TextView vipTeamNoticeDesc;
    @BindView(R.id.vip_team_notice_btn)
    TextView vipTeamNoticeBtn;
    @BindView(R.id.vip_team_recycler)
    RecyclerView vipTeamRecycler;
    @BindView(R.id.vip_team_refresh)
    SwipeRefreshLayout vipTeamRefresh;
    @BindView(R.id.vip_team_bottom_btn)
    TextView vipTeamBottomBtn;
    @BindView(R.id.vip_team_drawer)
    DrawerLayout vipTeamDrawer;
    @BindView(R.id.vip_team_level_title)
    TextView vipTeamDrawerTitleView;
    @BindView(R.id.vip_team_drawer_flowLayout_scroll)
    NestedScrollView vipTeamDrawerFlowLayoutScroll;
    @BindView(R.id.vip_team_drawer_flowLayout_level)
    TagFlowLayout vipTeamDrawerFlowLayoutLevel;
    @BindView(R.id.vip_team_drawer_flowLayout_note)
    TagFlowLayout vipTeamDrawerFlowLayoutNote;
    @BindView(R.id.vip_team_drawer_flowLayout_tags)
    TagFlowLayout vipTeamDrawerFlowLayoutTags;
    @BindView(R.id.vip_team_drawer_flowLayout_bottomll)
    LinearLayout vipTeamDrawerFlowLayoutBottomll;
    @BindView(R.id.vip_team_drawer_flowLayout_reset)
    TextView vipTeamDrawerFlowLayoutReset;
    @BindView(R.id.vip_team_drawer_flowLayout_complete)
    TextView vipTeamDrawerFlowLayoutComplete;
    @BindView(R.id.vip_team_drawer_flowLayout_manager)
    TextView vipTeamDrawerFlowLayoutManager;
    @BindView(R.id.vip_team_drawer_flowLayout_managericon)
    ImageView vipTeamDrawerFlowLayoutManagericon;

    /**
     * Refills the tag chips and keeps the current tag selection only if the active tag_id is still
     * among the returned tags.
     */
    @Override
    public void showTeamTags(List<VipTeamTagsBean> tagsBeans) {
        tagsList = tagsBeans;
        // Cleared in place because tagTagsAdapter holds this same list object.
        tagStrList.clear();
        boolean isSelect = false;
        for (VipTeamTagsBean item : tagsBeans) {
            tagStrList.add(item.getTitle());
            // Example: after reset tag_id is "", no tag matches, so the selection is cleared
            // before being reapplied.
            if (item.getTag_id().equals(tag_id)) {
                isSelect = true;
            }
        }
        if (!isSelect) {
            tagsSelect.clear();
        }
        tagTagsAdapter.setSelectedList(tagsSelect);
    }

    /**
     * Applies one page of results: the first page replaces the list and sets the banner, bottom
     * button and empty state, while later pages are appended.
     */
    @Override
    public void showTeamData(VipTeamBean vipTeamBeans) {
        if (vipTeamRefresh.isRefreshing()) {
            vipTeamRefresh.setRefreshing(false);
        }
        // Ends the current load-more cycle so the adapter can request again.
        vipTeamAdapter.loadMoreComplete();
        if (page == 1) {
            // The notice banner shows only when take_tips text is present; its button is hidden
            // when the target text is empty.
            if (vipTeamBeans == null || vipTeamBeans.getTake_tips() == null || TextUtils.isEmpty(vipTeamBeans.getTake_tips().getText())) {
                vipTeamNoticeLayout.setVisibility(View.GONE);
            } else {
                vipTeamNoticeDesc.setText(vipTeamBeans.getTake_tips().getText());
                vipTeamNoticeBtn.setText(vipTeamBeans.getTake_tips().getTarget_text());
                vipTeamNoticeBtn.setVisibility(TextUtils.isEmpty(vipTeamBeans.getTake_tips().getTarget_text()) ? View.GONE : View.VISIBLE);
                vipTeamNoticeLayout.setVisibility(View.VISIBLE);
            }
            // The bottom button appears only for member tab 1 and is colored by whether the server
            // allows the action.
            if ("member".equals(team_type) && tabIndex == 1) {
                //一键降级
                if (vipTeamBeans != null) {
                    // A null response leaves bottomClickable at its previous value.
                    bottomClickable = vipTeamBeans.isShow_take_button();
                }
                vipTeamBottomBtn.setBackground(ShapeUtils.getDrawable(bottomClickable ? 0xFFFC2A52 : 0xFFDDDFE6, 999));
                vipTeamBottomBtn.setVisibility(View.VISIBLE);
            } else {
                vipTeamBottomBtn.setVisibility(View.GONE);
            }
            // A missing or empty list clears the adapter and shows the empty view.
            if (vipTeamBeans == null || vipTeamBeans.getList() == null || vipTeamBeans.getList().size() <= 0) {
                vipTeamAdapter.setNewData(null);
                emptyView.setVisibility(View.VISIBLE);
                // "See all" appears only when a remark or tag filter is active, since otherwise
                // there is nothing to clear.
                if (TextUtils.isEmpty(is_remarks) && TextUtils.isEmpty(tag_id)) {
                    emptySee.setVisibility(View.GONE);
                    tvDesc.setText("fans".equals(team_type) ? "您还没有粉丝，快去努力吧" : "暂无数据");
                } else {
                    emptySee.setVisibility(View.VISIBLE);
                    tvDesc.setText("fans".equals(team_type) ? "您还没有此类粉丝哦" : "暂无数据");
                }
            } else {
                emptyView.setVisibility(View.GONE);
                vipTeamAdapter.setNewData(vipTeamBeans.getList());
            }
        } else {
            // Pages after the first are appended to the rows already shown.
            vipTeamAdapter.addData(vipTeamBeans.getList());
        }
        // Level chips are rebuilt from each response that carries a respecter filter, with "全部"
        // appended last.
        if (vipTeamBeans != null && vipTeamBeans.getRespecter_filter() != null) {
            levelList.clear();
            levelStrList.clear();
            for (VipTeamTagsBean item : vipTeamBeans.getRespecter_filter()) {
                levelStrList.add(item.getName());
                levelList.add(item);
            }
            VipTeamTagsBean tagsBean = new VipTeamTagsBean();
            tagsBean.setLevel("0");
            tagsBean.setName("全部");
            levelStrList.add("全部");
            levelList.add(tagsBean);
        }
        //选择标记
        levelAdapter.setSelectedList(levelSelect);
        // Reapplies the stored level selection to the rebuilt list and redraws the chips.
        levelAdapter.notifyDataChanged();
        // Example: page 1 with has_more sets page to 2 for the next load-more; without it,
        // load-more is ended.
        if (vipTeamBeans != null && vipTeamBeans.isHas_more()) {
            page += 1;
        } else {
            vipTeamAdapter.loadMoreEnd();
        }
    }

    /**
     * Fills both tab labels with their counts and reveals the tab strip.
     */
    @Override
    public void showTeamCount(VipTeamCountBean vipTeamCountBean) {
        vipTeamTabLeftname.setText("当前创客 " + vipTeamCountBean.getDirect_num());
        vipTeamTabRightname.setText("已降级创客 " + vipTeamCountBean.getDegrade_num());
        vipTeamTabLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int visibility) {
        GZGPageStateView stateView = super.baseRefreshPageState(visibility);
        // Passes a 44dp top offset to the page-state view.
        baseRefreshPageStateTopOffset(ScreenUtils.dp2px(44));
        return stateView;
    }

    /**
     * Retrying from the error view restarts at page 1 and refetches tags.
     */
    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        page = 1;
        getData();
        mPresenter.getTeamTags();
    }

    /**
     * Stops the spinners but leaves page unchanged, so the next load-more asks for the same page
     * again.
     */
    @Override
    public void loadFail() {
        if (vipTeamRefresh.isRefreshing()) {
            vipTeamRefresh.setRefreshing(false);
        }
        vipTeamAdapter.loadMoreComplete();
    }

    /**
     * Hides the overlay from the bottom-button tap, reloads unless the code is -1, then shows the
     * message.
     */
    @Override
    public void oneKeyDegradeResult(boolean success, int code, String msg) {
        baseHiddenPageLoading();
        if (code != -1) {
            page = 1;
            getData();
        }
        // A failure with code 23002 shows the message in a one-button dialog; every other result
        // shows it as a toast.
        if (!success && code == 23002) {
            final ConfirmDialog dialog = new ConfirmDialog(mContext, "", msg
                    , null, "", "好的", 1, "#141922");
            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void confirm() {
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        } else {
            ToastUtil.showToast(msg);
        }
    }
}
