/*
 * Groups the presentation banner group with its item list and adapter. presentationList starts
 * empty rather than null. presentationAdapter and the banner group stay null until set.
 */
package com.dralabex.makermodule.tool.bean.local;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.tool.adapter.provider.presentation.adapter.MakerToolPresentationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MakerToolLocalPresentationBean {
    public List<BannerNewItemBean> presentationList = new ArrayList<>();
    public MakerToolPresentationAdapter presentationAdapter;
    private BannerNewBean presentation;

    public BannerNewBean getPresentation() {
        return presentation;
    }

    public void setPresentation(BannerNewBean presentation) {
        this.presentation = presentation;
    }
}
