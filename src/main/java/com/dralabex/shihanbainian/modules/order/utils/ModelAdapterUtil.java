/*
 * Copies address and customs-clearance records from one bean shape to another, field by field.
 * Each method returns null when the source is missing or lacks its key text field. The two static
 * methods share no state and can be called in any order.
 */
package com.dralabex.shihanbainian.modules.order.utils;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.order.CustomsClearanceMessage;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderUserMessage;

public class ModelAdapterUtil {


    /**
     * 新旧地址模型转换
     */
    public static AddressMessage addressMessageConvert(AddressBean addressBean) {

        AddressMessage message = null;
        // A null bean, or one whose address is null or empty, gives null, so callers must handle a
        // null result. The address is the only field checked; any other field may still be null on
        // the copy.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddress())) {
            message = new AddressMessage();

            message.setAddress(addressBean.getAddress());
            // The source id becomes address_id on the target.
            message.setAddress_id(addressBean.getId());
            message.setArea(addressBean.getArea());
            message.setCity(addressBean.getCity());
            message.setFull_name(addressBean.getFull_name());
            message.setIs_default(addressBean.getIs_default());
            message.setMobile(addressBean.getMobile());
            message.setProvince(addressBean.getProvince());
        }


        return message;
    }


    /**
     * 新旧通关人模型转换
     */
    public static CustomsClearanceMessage customsClearanceMessageConvert(CrossBorderUserMessage crossBorderUserMessage) {
        CustomsClearanceMessage customsClearanceMessage = null;
        // Here the real name is the gate: with no real name, null is returned even if the other
        // sh_ fields are set.
        if (crossBorderUserMessage != null && !TextUtils.isEmpty(crossBorderUserMessage.getSh_real_name())) {
            customsClearanceMessage = new CustomsClearanceMessage();
            customsClearanceMessage.setAddress(crossBorderUserMessage.getSh_address());
            customsClearanceMessage.setBirthday(crossBorderUserMessage.getSh_birthday());
            // sh_id maps to clearance_id, and every other field keeps its name without the sh_
            // prefix.
            customsClearanceMessage.setClearance_id(crossBorderUserMessage.getSh_id());
            customsClearanceMessage.setIdentity_card(crossBorderUserMessage.getSh_identity_card());
            customsClearanceMessage.setIs_default(crossBorderUserMessage.getSh_is_default());
            customsClearanceMessage.setNation(crossBorderUserMessage.getSh_nation());
            customsClearanceMessage.setReal_name(crossBorderUserMessage.getSh_real_name());
        }
        return customsClearanceMessage;
    }

}
