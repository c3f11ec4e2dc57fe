/*
 * Wraps one row of a multi-type list. The item type given at construction is reported by
 * getItemType so the list adapter can pick the matching layout. The public payload fields carry
 * that row's data.
 */
package com.dralabex.makermodule.tool.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalFansBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalMainAdBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalPresentationBean;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalSubAdBean;

public class MakerToolAdapterBean implements MultiItemEntity {
    public static final int MAIN_ADS_SECTION = 1;
    public static final int SUB_ADS_SECTION = 2;
    public static final int PRESENTATION_SECTION = 3;
    public static final int FANS_NAV_SECTION = 4;
    public static final int FANS_SECTION = 5;
    public static final int SPACE_SECTION = 6;
    /**
     * Has no setter, so a row's type is fixed once constructed.
     */
    private int itemType;

    /**
     * Height value for a space row; starts at 0.
     */
    public int spaceHeight=0;
    /**
     * The payload fields all start null and nothing here ties them to itemType, so check the type
     * before dereferencing one.
     */
    public MakerToolLocalMainAdBean mainAdBean;
    public MakerToolLocalSubAdBean subAdsBean;
    public MakerToolLocalPresentationBean presentationBean;
    public MakerToolLocalFansBean fansBean;

    public MakerToolAdapterBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
