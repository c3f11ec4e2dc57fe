/*
 * Maps a payment response whose data holds a payment id, a status and a nested object of request
 * and signing values. @SerializedName ties each camelCase field to its snake_case key, so a Java
 * field can be renamed freely, but its annotation string must keep matching the key.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class PayInfoBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    /**
     * DataBean and ParamBean are inner, not static, classes. Plain Java code must therefore create
     * them through an enclosing instance, as in payInfo.new DataBean().
     */
    public class DataBean {

        @SerializedName("payment_id")
        public String paymentId;
        @SerializedName("pay_param")
        public ParamBean payParam;
        @SerializedName("pay_status")
        public String payStatus;

        public class ParamBean {
            @SerializedName("request_url")
            public String requestUrl;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("sign_type")
            public String signType;
            @SerializedName("sign")
            public String sign;
            @SerializedName("nonce_str")
            public String nonceStr;
            @SerializedName("wx_package")
            public String wxPackage;
            @SerializedName("partner_id")
            public String partnerId;
            @SerializedName("prepay_id")
            public String prepayId;
            @SerializedName("timestamp")
            public String timestamp;
        }
    }
}
