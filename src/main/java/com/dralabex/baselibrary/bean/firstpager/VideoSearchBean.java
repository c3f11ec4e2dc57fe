/*
 * Returns search results as a list of VideoListBean.DataBean.ShVideosBean, reusing the video
 * list's entry type, with shared fields inherited from CommonBaseBean.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class VideoSearchBean extends CommonBaseBean {


    private List<VideoListBean.DataBean.ShVideosBean> data;

    public List<VideoListBean.DataBean.ShVideosBean> getData() {
        return data;
    }

    public void setData(List<VideoListBean.DataBean.ShVideosBean> data) {
        this.data = data;
    }


}
