/*
 * Builds the flat row list for a tool page and keeps its top tab bar in step with scrolling.
 * requestData fetches the page data, and on success progressData rebuilds dataList with ad,
 * presentation, fans and spacer rows in order, then records each tab's starting row in
 * tabPositionMap. Scroll positions from the view map back to a tab through
 * setCurrentTabAndDataByPosition, which restyles the tabs only. A tab tap goes through
 * selectedTopTab, which also asks the view to scroll to that tab's row. changeFansList replaces
 * the fans rows with the next page, wrapping to page one after the last.
 */
package com.dralabex.makermodule.tool.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.tool.bean.MakerToolAdapterBean;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalFansBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalMainAdBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalPresentationBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalSubAdBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakerToolPresenter extends GZGBasePresenter<IMakerToolView> {
    /**
     * Stays null until the first successful load, so requestData and both error callbacks use it
     * to tell a first load (full-page loading and error states) from a refresh of content already
     * shown.
     */
    private MakerToolBean mMakerToolBean;
    /**
     * Rows for the view, keyed by item type: 1 main ad per tab, 2 sub ads, 3 presentation, 4 a
     * data-less row shown when fans exist, 5 one fan, 6 a bottom spacer; the field is never
     * reassigned, only cleared and refilled.
     */
    private List<MakerToolAdapterBean> dataList = new ArrayList<>();
    private int mCurrentTabIndex;//当前tab的坐标
    private static final int PAGE_SIZE = 5;
    /**
     * Maps each tab index to the row index of that tab's type-1 row, rebuilt on every load.
     */
    private Map<Integer, Integer> tabPositionMap = new HashMap<>();

    /**
     * One-based page of the fans list to show next; fetchFansListByPage advances it and wraps it
     * back to 1.
     */
    private int mFansPage = 1;

    public MakerToolBean getMakerToolBean() {
        return mMakerToolBean;
    }

    public List<MakerToolAdapterBean> getDataList() {
        // Returns the same instance that progressData and changeFansList change in place, so a
        // holder of it sees their updates.
        return dataList;
    }

    public void requestData() {

        if (mMakerToolBean == null) {
            // The full-page loader appears only on first load; a refresh keeps the current content
            // on screen.
            mView.baseShowPageLoading(false);
        }

        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getToolData(),
                new GZGBaseCallBack<CommonBaseResponse<MakerToolBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MakerToolBean> response) {
                        progressData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MakerToolBean> response) {
                        super.onServiceError(response);
                        if (mMakerToolBean == null) {
                            // State 2 replaces the page with an error view only when nothing has
                            // loaded yet, using the server message or a fallback text.
                            mView.baseRefreshPageState(2, response.msg != null ? response.msg : "服务异常");
                        }
                        mView.onError();
                    }

                    @Override
                    public void onNetWorkError(String message) {
                        super.onNetWorkError(message);
                        if (mMakerToolBean == null) {
                            mView.baseRefreshPageState(2, "网络异常，请重试");
                        }
                        mView.onError();
                    }
                }));

    }

    /**
     * 解析首页数据
     *
     * @param makerToolBean
     */
    private void progressData(MakerToolBean makerToolBean) {

        // Every derived structure is reset before rebuilding, because the rows, tab positions and
        // fans page all come from the new response.
        mFansPage = 1;
        tabPositionMap.clear();
        dataList.clear();

        mMakerToolBean = makerToolBean;
        //默认显示第一个
        defaultSelTab();

        int tabIndex = 0;
        for (MakerToolBean.MakerToolsTab tab : mMakerToolBean.toolsTab) {
            // A main-ad row is added whenever the list object exists, even when it is empty, so
            // every such tab gets a type-1 row for getPositionByIndex to find.
            if (tab.mainAds != null && tab.mainAds.getList() != null) {
                MakerToolAdapterBean bean = new MakerToolAdapterBean(1);
                bean.mainAdBean = new MakerToolLocalMainAdBean();
                bean.mainAdBean.setToolsTab(tab);
                dataList.add(bean);
            }

            if (tab.subAds != null && tab.subAds.getList() != null && tab.subAds.getList().size() > 0) {
                MakerToolAdapterBean bean = new MakerToolAdapterBean(2);
                bean.subAdsBean = new MakerToolLocalSubAdBean();
                bean.subAdsBean.setSubAds(tab.subAds);
                dataList.add(bean);
            }

            // The presentation row appears once, right after the first tab's ad rows.
            if (tabIndex == 0 &&
                    mMakerToolBean.presentation != null &&
                    mMakerToolBean.presentation.getList() != null &&
                    mMakerToolBean.presentation.getList().size() > 0) {
                MakerToolAdapterBean bean = new MakerToolAdapterBean(3);
                bean.presentationBean = new MakerToolLocalPresentationBean();
                bean.presentationBean.setPresentation(mMakerToolBean.presentation);
                dataList.add(bean);
            }

            tabIndex++;
        }

        if (mMakerToolBean.opFans != null && mMakerToolBean.opFans.list != null && mMakerToolBean.opFans.list.size() > 0) {
            MakerToolAdapterBean bean = new MakerToolAdapterBean(4);
            dataList.add(bean);
        }

        mFansPage = 1;
        List<MakerToolBean.MakerOpFansList> list = fetchFansListByPage(PAGE_SIZE);

        // Index just past the last fans row: with 7 rows already built and 5 fans, this is 12,
        // fans fill rows 7 to 11 and the spacer lands at 12.
        int fansEndPosition = list.size() + dataList.size();

        for (MakerToolBean.MakerOpFansList fansItem : list) {
            MakerToolAdapterBean bean = new MakerToolAdapterBean(5);
            bean.fansBean = new MakerToolLocalFansBean();
            bean.fansBean.fansEndPosition = fansEndPosition;
            bean.fansBean.setFansItemBean(fansItem);
            dataList.add(bean);
        }

        MakerToolAdapterBean bean = new MakerToolAdapterBean(6);
        bean.spaceHeight = ScreenUtils.dp2px(40.0F);
        dataList.add(bean);

        // Runs after all rows are added, since positions depend on the final list; the fans and
        // spacer rows come after every tab row, so later fans swaps leave these positions valid.
        makeTabPositionMap();

        mView.onSuccess();
    }


    private void makeTabPositionMap() {
        for (int i = 0; i < mMakerToolBean.toolsTab.size(); i++) {
            tabPositionMap.put(i, getPositionByIndex(i));
        }
    }

    /**
     * 根据tab的index 来获取具体的position
     *
     * @param tabIndex
     * @return
     */
    private int getPositionByIndex(int tabIndex) {
        // Returns the row of the tabIndex-th type-1 row, counting from zero, or dataList.size()
        // when there are fewer. For types [1,2,3,1,2,1] tab 0 maps to 0, tab 1 to 3 and tab 2 to
        // 5. A tab with no main-ad row takes no slot, so later tabs shift down one.
        int position = 0;

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getItemType() == 1) {
                if (tabIndex == 0) {
                    return position;
                }
                tabIndex--;
            }
            position++;
        }

        return position;
    }

    /**
     * 根据当前recycleView的第一个item的position来获取是 哪一个tab
     *
     * @param position
     * @return 返回true 表示当前tab发生了变化
     */
    public boolean setCurrentTabAndDataByPosition(int position) {

        int newTabIndex = 0;

        // Only the first three tab positions are read, so with more tabs every row from the third
        // tab's row on counts as tab 2.
        Integer firstPosition = tabPositionMap.get(0);
        Integer secondPosition = tabPositionMap.get(1);
        Integer threePosition = tabPositionMap.get(2);

        if (firstPosition != null &&
                secondPosition != null &&
                threePosition != null) {
            // Since the first position is never above the second, this tests position < second.
            // With {0:0, 1:3, 2:5}, position 4 gives tab 1 and position 9 gives tab 2.
            if (position <= firstPosition || position < secondPosition) {
                newTabIndex = 0;
            } else {
                if (position >= secondPosition && position < threePosition) {
                    newTabIndex = 1;
                } else {
                    newTabIndex = 2;
                }
            }
        } else if (firstPosition != null &&
                secondPosition != null) {
            if (position <= firstPosition || position < secondPosition) {
                newTabIndex = 0;
            } else {
                newTabIndex = 1;
            }
        } else {
            newTabIndex = 0;
        }

        // Tabs are restyled only when the tab actually changes; the result lets the view skip
        // redrawing the bar on plain scrolls.
        if (mCurrentTabIndex != newTabIndex) {
            changeTopTabOnlyData(newTabIndex);
            return true;
        }

        return false;
    }

    /**
     * recycleView  到限定的位置
     *
     * @param tabIndex
     */
    public void selectedTopTab(int tabIndex) {
        // Tab styling: tabs before the selected one get a left margin, the selected one none, the
        // next one none (or a right margin if it is last), and later ones a left margin plus a
        // right margin on the last. With 4 tabs and tab 1 chosen: tab0 left, tab1 selected, tab2
        // none, tab3 both.
        if (mCurrentTabIndex != tabIndex) {
            mCurrentTabIndex = tabIndex;
            //顶部的按钮默认选项第一个
            if (mCurrentTabIndex == 0) {
                defaultSelTab();
            } else {
                for (int i = 0; i < mMakerToolBean.toolsTab.size(); i++) {
                    MakerToolBean.MakerToolsTab tab = mMakerToolBean.toolsTab.get(i);

                    if (i < mCurrentTabIndex) {
                        tab.setMSelected(false);
                        tab.setHasLeftMargin(true);
                        tab.setHasRightMargin(false);
                    } else {
                        if (i == mCurrentTabIndex) {
                            tab.setHasLeftMargin(false);
                            tab.setHasRightMargin(false);
                            tab.setMSelected(true);
                        } else {
                            tab.setMSelected(false);
                            if (i == mCurrentTabIndex + 1) {//下一个tab
                                //最后一个tab的处理
                                if (i < (mMakerToolBean.toolsTab.size() - 1)) {
                                    tab.setHasLeftMargin(false);
                                    tab.setHasRightMargin(false);
                                } else {
                                    tab.setHasLeftMargin(false);
                                    tab.setHasRightMargin(true);
                                }
                            } else {//下一个以下的tab
                                //最后一个tab的处理
                                if (i < (mMakerToolBean.toolsTab.size() - 1)) {
                                    tab.setHasLeftMargin(true);
                                    tab.setHasRightMargin(false);
                                } else {
                                    tab.setHasLeftMargin(true);
                                    tab.setHasRightMargin(true);
                                }
                            }
                        }
                    }

                }

            }

        }
        // Runs even when the tab is already current, so tapping it again still scrolls the view
        // back to that tab's row.
        int position = tabPositionMap.get(mCurrentTabIndex);
        mView.onChangeTab(position);
    }

    /**
     * 根据滑动的位置来刷新顶部的tab 只刷新顶部，不滑动recycleView
     *
     * @param tabIndex
     */
    private void changeTopTabOnlyData(int tabIndex) {
        // Same styling rules as selectedTopTab, but with no scroll request, because the scroll is
        // what chose this tab.
        if (mCurrentTabIndex != tabIndex) {
            mCurrentTabIndex = tabIndex;
            //顶部的按钮默认选项第一个
            if (mCurrentTabIndex == 0) {
                defaultSelTab();
            } else {
                for (int i = 0; i < mMakerToolBean.toolsTab.size(); i++) {
                    MakerToolBean.MakerToolsTab tab = mMakerToolBean.toolsTab.get(i);

                    if (i < mCurrentTabIndex) {
                        tab.setMSelected(false);
                        tab.setHasLeftMargin(true);
                        tab.setHasRightMargin(false);
                    } else {
                        if (i == mCurrentTabIndex) {
                            tab.setHasLeftMargin(false);
                            tab.setHasRightMargin(false);
                            tab.setMSelected(true);
                        } else {
                            tab.setMSelected(false);
                            if (i == mCurrentTabIndex + 1) {//下一个tab
                                //最后一个tab的处理
                                if (i < (mMakerToolBean.toolsTab.size() - 1)) {
                                    tab.setHasLeftMargin(false);
                                    tab.setHasRightMargin(false);
                                } else {
                                    tab.setHasLeftMargin(false);
                                    tab.setHasRightMargin(true);
                                }
                            } else {//下一个以下的tab
                                //最后一个tab的处理
                                if (i < (mMakerToolBean.toolsTab.size() - 1)) {
                                    tab.setHasLeftMargin(true);
                                    tab.setHasRightMargin(false);
                                } else {
                                    tab.setHasLeftMargin(true);
                                    tab.setHasRightMargin(true);
                                }
                            }
                        }
                    }

                }

            }

        }


    }


    /**
     * 换一组粉丝数据 通知view 去刷新recycleview
     */
    public void changeFansList() {

        // Iterates over a copy so that removing from dataList during the loop does not break the
        // iteration; the spacer is removed too so it can be re-added after the new fans.
        for (MakerToolAdapterBean bean : new ArrayList<>(dataList)) {
            if (bean.getItemType() == 5 ||
                    bean.getItemType() == 6) {
                dataList.remove(bean);
            }
        }

        List<MakerToolBean.MakerOpFansList> list = fetchFansListByPage(PAGE_SIZE);

        // Recomputed because the new page may hold fewer fans, for example the final partial page.
        int fansEndPosition = list.size() + dataList.size();

        for (MakerToolBean.MakerOpFansList fansItem : list) {
            MakerToolAdapterBean bean = new MakerToolAdapterBean(5);
            bean.fansBean = new MakerToolLocalFansBean();
            bean.fansBean.setFansItemBean(fansItem);
            //每个item 都需要设置 终止的地方
            bean.fansBean.fansEndPosition = fansEndPosition;
            dataList.add(bean);
        }

        MakerToolAdapterBean bean = new MakerToolAdapterBean(6);
        bean.spaceHeight = ScreenUtils.dp2px(40.0F);
        dataList.add(bean);

        // Tab positions need no rebuild here, since only rows after every tab row changed.
        mView.onChangeFansList();
    }

    /**
     * Tab 0 is selected with no margins and mCurrentTabIndex becomes 0; every other tab gets only
     * a right margin. With no tabs, mCurrentTabIndex is left as it was.
     */
    private void defaultSelTab() {
        //默认选中第一个
        for (int i = 0; i < mMakerToolBean.toolsTab.size(); i++) {
            MakerToolBean.MakerToolsTab tab = mMakerToolBean.toolsTab.get(i);
            if (i == 0) {
                mCurrentTabIndex = i;
                tab.setHasLeftMargin(false);
                tab.setHasRightMargin(false);
                tab.setMSelected(true);
            } else if (i == 1) {
                tab.setHasLeftMargin(false);
                tab.setHasRightMargin(true);
                tab.setMSelected(false);
            } else {
                tab.setHasLeftMargin(false);
                tab.setHasRightMargin(true);
                tab.setMSelected(false);
            }
        }
    }


    /**
     * Returns the next slice of opFans.list and moves mFansPage on, wrapping to page 1 after the
     * last slice. Expects opFans.list to hold at least total entries. With total 12 and size 5:
     * page 1 gives 0 to 4, page 2 gives 5 to 9, page 3 gives 10 and 11 and resets to page 1.
     */
    private List<MakerToolBean.MakerOpFansList> fetchFansListByPage(int pageSize) {
        if (mMakerToolBean == null ||
                mMakerToolBean.opFans == null ||
                mMakerToolBean.opFans.total == 0) {
            return new ArrayList<>();
        }

        List<MakerToolBean.MakerOpFansList> list = new ArrayList<>();

        int startPosition = (mFansPage - 1) * pageSize;
        int endPosition = startPosition + pageSize;

        if (endPosition <= mMakerToolBean.opFans.total) {
            //请求结束位置不超过总长度
            for (int i = startPosition; i < endPosition; i++) {
                list.add(mMakerToolBean.opFans.list.get(i));
            }

            // An exact fit, such as total 10 on page 2, also wraps back to page 1.
            if (endPosition == mMakerToolBean.opFans.total) {//最后一组
                mFansPage = 1;//请求过了，恢复到第一页
            } else {
                mFansPage++;
            }

        } else {
            if (startPosition > mMakerToolBean.opFans.total) {//请求开始位置超过了总长度
                mFansPage = 1;
                fetchFansListByPage(pageSize);

            } else {//请求开始位置小于总长度，只取剩余的数据
                // Takes only the tail from startPosition up to total, so the last page may be
                // shorter than pageSize.
                for (int i = startPosition; i < mMakerToolBean.opFans.total; i++) {
                    list.add(mMakerToolBean.opFans.list.get(i));
                }
            }
            mFansPage = 1;//请求过了，恢复到第一页
        }

        return list;
    }

}
