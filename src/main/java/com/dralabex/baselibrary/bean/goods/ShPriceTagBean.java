/*
 * Carries seven tag strings through a Parcel: writeToParcel writes them and the Parcel constructor
 * reads them in one shared order, from sh_activity_price_tag to sh_deduction_rate_tag. The only
 * constructor takes a Parcel and is protected, so outside this package and its subclasses
 * instances come from CREATOR. Each field otherwise has a plain getter and setter.
 */
package com.dralabex.baselibrary.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 股东返现拓展信息
 */

public class ShPriceTagBean implements Parcelable {

    /**
     * Lets the platform rebuild instances from a Parcel by calling the protected constructor.
     */
    public static final Parcelable.Creator<ShPriceTagBean> CREATOR = new Parcelable.Creator<ShPriceTagBean>() {
        @Override
        public ShPriceTagBean createFromParcel(Parcel in) {
            return new ShPriceTagBean(in);
        }

        @Override
        public ShPriceTagBean[] newArray(int size) {
            return new ShPriceTagBean[size];
        }
    };
    /**
     * No access modifier, so same-package code can set these directly even without a public
     * constructor.
     */
    String sh_activity_price_tag;
    String sh_base_price_tag;
    String sh_market_price_tag;
    String sh_coupon_price_tag;
    String sh_commission_tag;
    String sh_double_commission_tag;
    String sh_deduction_rate_tag;

    /**
     * Reads each field in the order writeToParcel writes it; a new field must be added at the same
     * position in both methods.
     */
    protected ShPriceTagBean(Parcel in) {
        sh_activity_price_tag = in.readString();
        sh_base_price_tag = in.readString();
        sh_market_price_tag = in.readString();
        sh_coupon_price_tag = in.readString();
        sh_commission_tag = in.readString();
        sh_double_commission_tag = in.readString();
        sh_deduction_rate_tag = in.readString();
    }

    /**
     * Accessor names drop the sh_ prefix, so getActivity_price_tag reads sh_activity_price_tag;
     * tools matching accessor names to field names see different names.
     */
    public String getActivity_price_tag() {
        return sh_activity_price_tag;
    }

    public void setActivity_price_tag(String sh_activity_price_tag) {
        this.sh_activity_price_tag = sh_activity_price_tag;
    }

    public String getBase_price_tag() {
        return sh_base_price_tag;
    }

    public void setBase_price_tag(String sh_base_price_tag) {
        this.sh_base_price_tag = sh_base_price_tag;
    }

    public String getMarket_price_tag() {
        return sh_market_price_tag;
    }

    public void setMarket_price_tag(String sh_market_price_tag) {
        this.sh_market_price_tag = sh_market_price_tag;
    }

    public String getCoupon_price_tag() {
        return sh_coupon_price_tag;
    }

    public void setCoupon_price_tag(String sh_coupon_price_tag) {
        this.sh_coupon_price_tag = sh_coupon_price_tag;
    }

    public String getCommission_tag() {
        return sh_commission_tag;
    }

    public void setCommission_tag(String sh_commission_tag) {
        this.sh_commission_tag = sh_commission_tag;
    }

    public String getDouble_commission_tag() {
        return sh_double_commission_tag;
    }

    public void setDouble_commission_tag(String sh_double_commission_tag) {
        this.sh_double_commission_tag = sh_double_commission_tag;
    }

    public String getDeduction_rate_tag() {
        return sh_deduction_rate_tag;
    }

    public void setDeduction_rate_tag(String sh_deduction_rate_tag) {
        this.sh_deduction_rate_tag = sh_deduction_rate_tag;
    }

    /**
     * Writes the seven strings in declaration order; null values are written too, and come back as
     * null on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sh_activity_price_tag);
        dest.writeString(sh_base_price_tag);
        dest.writeString(sh_market_price_tag);
        dest.writeString(sh_coupon_price_tag);
        dest.writeString(sh_commission_tag);
        dest.writeString(sh_double_commission_tag);
        dest.writeString(sh_deduction_rate_tag);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
