/*
 * Holds the home page's in-memory state between requests: the footer tab shown first, the footer
 * tab list, the flash-sale tabs, the search words and a first-load flag. Setters store the given
 * list references as they are. clearCache resets the index and empties those same lists.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.data;

import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;

import java.util.List;

public class HomeApiDataManager {

    private int footerTabIndex = 0;//Home页面底部列表初始化的时候，展示的tab页

    private List<HomeFooterTabBean> tabBeanList;//获取到底部导航数据

    private List<FlashSaleTabBean> flashSaleTabs;//闪购tab列表数据

    private List<String> searchWords;//搜索词列表

    /**
     * Defaults to false, and clearCache leaves it untouched.
     */
    private boolean isFirstLoad;

    public List<HomeFooterTabBean> getTabBeanList() {
        return tabBeanList;
    }

    public void setTabBeanList(List<HomeFooterTabBean> tabBeanList) {
        this.tabBeanList = tabBeanList;
    }

    public int getFooterTabIndex() {
        return footerTabIndex;
    }

    public void setFooterTabIndex(int footerTabIndex) {
        this.footerTabIndex = footerTabIndex;
    }

    public List<FlashSaleTabBean> getFlashSaleTabs() {
        return flashSaleTabs;
    }

    public void setFlashSaleTabs(List<FlashSaleTabBean> flashSaleTabs) {
        this.flashSaleTabs = flashSaleTabs;
    }

    public List<String> getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(List<String> searchWords) {
        this.searchWords = searchWords;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    /**
     * Empties the lists in place instead of dropping them, so any caller still holding a list from
     * a getter, or one passed to a setter, sees it emptied. Null lists are skipped.
     */
    public void clearCache() {
        footerTabIndex = 0;
        if (tabBeanList != null) {
            tabBeanList.clear();
        }
        if (flashSaleTabs != null) {
            flashSaleTabs.clear();
        }
        if (searchWords != null) {
            searchWords.clear();
        }
    }
}
