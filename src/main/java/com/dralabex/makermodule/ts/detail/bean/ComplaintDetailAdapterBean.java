/*
 * One row of the complaint detail list: getItemType returns the type fixed at construction, and
 * the presenter fills only the payload field that matches that type.
 */
package com.dralabex.makermodule.ts.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailProgressBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalCornersBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalNormalBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalSuppleBean;

import java.util.List;

public class ComplaintDetailAdapterBean implements MultiItemEntity {

    /**
     * NORMAL rows carry detailLocalNormalBean, MORE rows carry suppleLocalBean, BOTTOM_CORNER rows
     * carry cornersLocalBean and PROGRESS rows carry progressBeanList; the other payload fields
     * stay null.
     */
    public static final int ITEM_NORMAL = 1;
    public static final int ITEM_MORE = 2;
    public static final int ITEM_BOTTOM_CORNER = 3;
    public static final int ITEM_PROGRESS = 4;

    private int itemType;

    public ComplaintDetailLocalNormalBean detailLocalNormalBean;
    public ComplaintDetailLocalSuppleBean suppleLocalBean;
    public ComplaintDetailLocalCornersBean cornersLocalBean;
    public List<ComplaintDetailProgressBean> progressBeanList;

    public ComplaintDetailAdapterBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
