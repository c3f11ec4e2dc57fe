/*
 * Holds a search response: BaseBean members plus a data list of VideoListBean's ShVideosBean
 * entries, null until set.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class VideoSearchBean extends BaseBean
{

    private List<VideoListBean.DataBean.ShVideosBean> data;


    public List<VideoListBean.DataBean.ShVideosBean> getData() {
        return data;
    }

    public void setData(List<VideoListBean.DataBean.ShVideosBean> data) {
        this.data = data;
    }

}
