/*
 * Holds the logistics-entry page response, binding express_list to a list of ExpressBean and
 * edit_shipment to a String by their Gson names.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 填写物流信息页bean
 */
public class SendLogisticInfoBean extends CommonBaseBean {
    @SerializedName("express_list")
    public List<ExpressBean> expressList;
    @SerializedName("edit_shipment")
    public String editShipment;
}
