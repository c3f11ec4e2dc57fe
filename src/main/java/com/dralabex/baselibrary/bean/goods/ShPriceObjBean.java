/*
 * Carries five price strings through a Parcel and turns sh_price_type into a show-or-hide flag and
 * an image index. The Parcel constructor and writeToParcel must use one field order, which differs
 * from the declaration order: sh_integral is declared first but moved last. Four price getters
 * return "" in place of null, while the two helpers read the raw fields.
 */
package com.dralabex.baselibrary.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShPriceObjBean implements Parcelable {

    public static final Parcelable.Creator<ShPriceObjBean> CREATOR = new Parcelable.Creator<ShPriceObjBean>() {
        @Override
        public ShPriceObjBean createFromParcel(Parcel source) {
            return new ShPriceObjBean(source);
        }

        @Override
        public ShPriceObjBean[] newArray(int size) {
            return new ShPriceObjBean[size];
        }
    };

    private String sh_integral;//积分
    private String sh_price_type;//售价类型（1、低价，2、最低价 ，3、红包专享，4、扶贫专享，5、股东专享，6、领豆专享，7、一般价）
    private String sh_price;//售价
    private String sh_line_price_type;//划线价类型（1、低价，2、最低价 ，3、红包专享，4、扶贫专享，5、股东专享，6、领豆专享，7、一般价）
    private String sh_line_price;//划线价

    /**
     * Maps the type code to an index: "3" gives 0, "4" gives 1, "5" gives 2, and any other value,
     * including "6", "7" and null, gives 3.
     */
    public int getExclusiveImgIndex() {
        //0：专享红包 1：扶贫专享 2：股东专享 3：通用到专享
        int index = 0;
        if ("3".equals(sh_price_type)) {
            index = 0;
        } else if ("4".equals(sh_price_type)) {
            index = 1;
        } else if ("5".equals(sh_price_type)) {
            index = 2;
        } else {
            index = 3;
        }
        return index;
    }

    /**
     * True only for codes "3" to "6"; paired with getExclusiveImgIndex, a "6" shows the image at
     * index 3, while "7" hides it even though its index is also 3.
     */
    public boolean showExclusiveImg() {
        boolean isShow = false;
        if (!TextUtils.isEmpty(sh_price_type) && ("3".equals(sh_price_type) || "4".equals(sh_price_type) || "5".equals(sh_price_type) || "6".equals(sh_price_type))) {
            isShow = true;
        }
        return isShow;
    }


    public ShPriceObjBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes; reordering either side without the other
     * shifts every value into the wrong field.
     */
    public ShPriceObjBean(Parcel in) {
        this.sh_price_type = in.readString();
        this.sh_price = in.readString();
        this.sh_line_price_type = in.readString();
        this.sh_line_price = in.readString();
        this.sh_integral = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sh_price_type);
        dest.writeString(this.sh_price);
        dest.writeString(this.sh_line_price_type);
        dest.writeString(this.sh_line_price);
        dest.writeString(this.sh_integral);
    }


    public String getSh_price_type() {
        // getSh_integral, unlike this getter, returns null as is, so its callers need their own
        // check.
        return sh_price_type == null ? "" : sh_price_type;
    }

    public void setSh_price_type(String sh_price_type) {
        this.sh_price_type = sh_price_type;
    }

    public String getSh_price() {
        return sh_price == null ? "" : sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_line_price_type() {
        return sh_line_price_type == null ? "" : sh_line_price_type;
    }

    public void setSh_line_price_type(String sh_line_price_type) {
        this.sh_line_price_type = sh_line_price_type;
    }

    public String getSh_line_price() {
        return sh_line_price == null ? "" : sh_line_price;
    }

    public void setSh_line_price(String sh_line_price) {
        this.sh_line_price = sh_line_price;
    }

    public String getSh_integral() {
        return sh_integral;
    }

    public void setSh_integral(String sh_integral) {
        this.sh_integral = sh_integral;
    }
}
