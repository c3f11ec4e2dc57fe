package com.dralabex.baselibrary.bean.pay;

/**
 * Payment request parameters. Unlike the response beans, every field starts as an empty string, so
 * getters return null only after a setter is passed null.
 */
public class ThirdPayParam {
    /**
     * Fields are package-private, so classes in this package can assign them directly and bypass
     * the setters.
     */
    String pay_order_no="";
    String channel="";
    /**
     * The amount is text and its number format is not checked here, so validate it before sending
     * or comparing it.
     */
    String pay_amount="";
    String user_id="";
    String redirect_url="";
    String payback_url="";
    /**
     * The expiry is stored exactly as given, with no format or range check here.
     */
    String time_expire="";


    /**
     * 获取订单号
     * @Method:getPay_order_no
     * @Param:[]
     * @return:java.lang.String
     */
    public String getPay_order_no() {
        return pay_order_no;
    }

    /**
     * 设置订单号
     * @Method: setPay_order_no
     * @param:[pay_order_no]
     * @return:void
     */
    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    /**
     * 获取支付类型
     * @Method:getChannel
     * @Param:[]
     * @return:java.lang.String
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 设置支付类型
     * @Method: setChannel
     * @param:[channel]
     * @return:void
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 获取支付金额
     * @Method:getPay_amount
     * @Param:[]
     * @return:java.lang.String
     */
    public String getPay_amount() {
        return pay_amount;
    }

    /**
     * 设置支付金额
     * @Method: setPay_amount
     * @param:[pay_amount]
     * @return:void
     */
    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * @Method:getUser_id
     * @Param:[]
     * @return:java.lang.String
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * @Method: setUser_id
     * @param:[user_id]
     * @return:void
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * @Method:getRedirect_url
     * @Param:[]
     * @return:java.lang.String
     */
    public String getRedirect_url() {
        return redirect_url;
    }

    /**
     * @Method: setRedirect_url
     * @param:[redirect_url]
     * @return:void
     */
    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    /**
     * @Method:getPayback_url
     * @Param:[]
     * @return:java.lang.String
     */
    public String getPayback_url() {
        return payback_url;
    }

    /**
     * @Method: setPayback_url
     * @param:[payback_url]
     * @return:void
     */
    public void setPayback_url(String payback_url) {
        this.payback_url = payback_url;
    }

    /**
     * 支付过期时间
     * @Method:getTime_expire
     * @Param:[]
     * @return:java.lang.String
     */
    public String getTime_expire() {
        return time_expire;
    }

    /**
     * @Method: setTime_expire
     * @param:[time_expire]
     * @return:void
     */
    public void setTime_expire(String time_expire) {
        this.time_expire = time_expire;
    }
}
