/*
 * Data for the expandable supply row; supplyBeanList holds the detail bean's own supply entries,
 * not copies.
 */
package com.dralabex.makermodule.ts.detail.bean.local;

import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailSupplyBean;

import java.util.List;

public class ComplaintDetailLocalSuppleBean {

    public boolean isHasImageOrVideo;

    public List<ComplaintDetailSupplyBean> supplyBeanList;

}
