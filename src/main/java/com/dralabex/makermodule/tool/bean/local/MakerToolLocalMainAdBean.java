/*
 * Pairs a tool tab with the banner items and adapter for its main ads row. mainAdsList starts as
 * an empty list, so items can be added without a null check. mainAdsAdapter stays null until
 * something assigns it.
 */
package com.dralabex.makermodule.tool.bean.local;

import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.tool.adapter.provider.mainads.adapter.MakerToolMainAdAdapter;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;

import java.util.ArrayList;
import java.util.List;

public class MakerToolLocalMainAdBean {
    public List<BannerNewItemBean> mainAdsList = new ArrayList<>();
    public MakerToolMainAdAdapter mainAdsAdapter;
    private MakerToolBean.MakerToolsTab toolsTab;

    public MakerToolBean.MakerToolsTab getToolsTab() {
        return toolsTab;
    }

    public void setToolsTab(MakerToolBean.MakerToolsTab toolsTab) {
        this.toolsTab = toolsTab;
    }
}
