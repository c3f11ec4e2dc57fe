/*
 * Describes one product for display and lets it move between Android components as a Parcelable.
 * Its values, mostly strings, are filled through setters or a mapper and read back through getters
 * with no conversion. writeToParcel flattens the object and the Parcel constructor rebuilds it.
 * Because a Parcel is read back in sequence without field names, the two must handle the same
 * fields in the same order. Tags are held as an array so they can be parcelled as Parcelables,
 * while getTags and setTags present them as a list.
 */
package com.dralabex.baselibrary.bean.goods;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralabex.commonbean.product.ShProductTag;

import java.util.Arrays;
import java.util.List;

public class ProductBean implements Parcelable {
    /**
     * Parcel and Intent extras rebuild the object through this field. Android looks it up as a
     * public static field named CREATOR, so the name must stay.
     */
    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the values in the order
            // writeToParcel wrote them.
            return new ProductBean(in);
        }

        @Override
        public ProductBean[] newArray(int size) {
            // Used when a Parcel holds an array of products; the platform fills the null slots one
            // by one.
            return new ProductBean[size];
        }
    };
    private String sh_id;
    private String sh_name;
    private String sh_subname;
    private String sh_brand_id;
    private String sh_stock;
    private String sh_sold_out;
    private String sh_in_stock;
    private String sh_is_new;
    private String sh_price;
    private String sh_vip_price;
    private String sh_promotion_price;
    private String sh_promotion_type;
    private String sh_promotion_start_at;
    private String sh_promotion_end_at;
    /**
     * The price fields are stored as received. Nothing in this class picks or computes which price
     * is shown.
     */
    private String sh_show_price;
    private String sh_line_price;
    private String sh_image;
    private String sh_description;
    private String sh_product_main_id;
    private String sh_product_id;
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel has sh_label null even when
     * the original had one.
     */
    private ShLabelBean sh_label;
    private String sh_partner_commission;
    private String sh_image_width;
    /**
     * Also not written by writeToParcel, so it is null after the object is rebuilt from a Parcel.
     */
    private IconInfoBean sh_icon_info;
    private String sh_type;
    private String sh_integral_price;
    private String sh_seller_id;
    private String sh_event_map_id;
    private String sh_is_promotion;
    private String sh_has_video;
    /**
     * Written with writeStringList and read with createStringArrayList. A rebuilt copy holds a new
     * ArrayList with the same strings, or null if the list was null.
     */
    private List<String> sh_child_ids;
    private String sh_sold;
    private String sh_display;
    private String sh_date;
    private String sh_country;
    private String sh_country_logo;
    private String sh_send_type;
    private String sh_promotion_name;
    private String sh_tag;
    private String sh_title;
    private String sh_activity_flag;
    private String sh_label_name;
    private String sh_new_user_promotion_price;
    private String sh_meet_reduce_name;
    private String sh_double_partner_commission;

    private String sh_share_url;
    private String sh_shop_icon;
    private String sh_daily_price;
    private String sh_market_price;
    /**
     * Kept as an array because writeParcelableArray takes an array; callers reach it only through
     * getTags and setTags.
     */
    private ShProductTag[] sh_tags;

    /**
     * Written as a nested Parcelable, so its class must implement Parcelable. Its accessors are
     * getPriceTagBean and setPriceTagBean, not names that follow the field.
     */
    private ShPriceTagBean sh_price_tag;

    /**
     * The only boolean field; it is parcelled as one byte.
     */
    private boolean sh_show_vip_price;

    /**
     * Written last and read last, and a null value is carried through as null.
     */
    private ShPriceObjBean sh_price_object;

    public ShPriceObjBean getSh_price_object() {
        return sh_price_object;
    }

    public void setSh_price_object(ShPriceObjBean sh_price_object) {
        this.sh_price_object = sh_price_object;
    }

    /**
     * Reads values strictly in the order writeToParcel wrote them. Adding, removing or moving a
     * read here without the matching change there shifts every later value into the wrong field.
     */
    protected ProductBean(Parcel in) {
        sh_id = in.readString();
        // Uses the thread's context class loader to find the nested class from the name stored in
        // the parcel. A price tag written as null comes back as null.
        sh_price_tag = in.readParcelable(Thread.currentThread().getContextClassLoader());
        // readParcelableArray returns a Parcelable[], which cannot be cast to ShProductTag[]
        // directly. Its elements are therefore copied into a correctly typed array of the same
        // length.
        Parcelable[] parcelables = in.readParcelableArray(ShProductTag.class.getClassLoader());
        // A null array written by writeParcelableArray reads back as null. In that case sh_tags
        // stays null and getTags cannot be used.
        if (parcelables != null) {
            sh_tags = Arrays.copyOf(parcelables, parcelables.length, ShProductTag[].class);
        }
        sh_name = in.readString();
        sh_subname = in.readString();
        sh_brand_id = in.readString();
        sh_stock = in.readString();
        sh_sold_out = in.readString();
        sh_in_stock = in.readString();
        sh_is_new = in.readString();
        sh_price = in.readString();
        sh_vip_price = in.readString();
        sh_promotion_price = in.readString();
        sh_promotion_type = in.readString();
        sh_promotion_start_at = in.readString();
        sh_promotion_end_at = in.readString();
        sh_show_price = in.readString();
        sh_line_price = in.readString();
        sh_image = in.readString();
        sh_description = in.readString();
        sh_product_main_id = in.readString();
        sh_product_id = in.readString();
        sh_partner_commission = in.readString();
        sh_image_width = in.readString();
        sh_type = in.readString();
        sh_integral_price = in.readString();
        sh_seller_id = in.readString();
        sh_event_map_id = in.readString();
        sh_is_promotion = in.readString();
        sh_has_video = in.readString();
        sh_child_ids = in.createStringArrayList();
        sh_sold = in.readString();
        sh_display = in.readString();
        sh_date = in.readString();
        sh_country = in.readString();
        sh_country_logo = in.readString();
        sh_send_type = in.readString();
        sh_promotion_name = in.readString();
        sh_tag = in.readString();
        sh_title = in.readString();
        sh_activity_flag = in.readString();
        sh_label_name = in.readString();
        sh_new_user_promotion_price = in.readString();
        sh_meet_reduce_name = in.readString();
        sh_double_partner_commission = in.readString();
        sh_share_url = in.readString();
        sh_shop_icon = in.readString();
        sh_daily_price = in.readString();
        sh_market_price = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        sh_show_vip_price = in.readByte() != 0;
        // Must stay the final read, because sh_price_object is the final write.
        sh_price_object = in.readParcelable(Thread.currentThread().getContextClassLoader());
    }

    /**
     * Wraps sh_tags without copying it. Setting an element through the list changes the array, and
     * adding or removing throws UnsupportedOperationException. If sh_tags is null, Arrays.asList
     * throws NullPointerException.
     */
    public List<ShProductTag> getTags() {
        return Arrays.asList(sh_tags);
    }

    /**
     * Copies the list into a new array, so later changes to the passed list do not reach this
     * bean, and a null list throws NullPointerException. For example, an empty list gives a
     * zero-length array, which getTags turns back into an empty list.
     */
    public void setTags(List<ShProductTag> tags) {
        sh_tags = tags.toArray(new ShProductTag[0]);
    }

    public boolean isSh_show_vip_price() {
        return sh_show_vip_price;
    }

    public void setSh_show_vip_price(boolean sh_show_vip_price) {
        this.sh_show_vip_price = sh_show_vip_price;
    }

    public String getSh_image_width() {
        return sh_image_width;
    }

    public void setSh_image_width(String sh_image_width) {
        this.sh_image_width = sh_image_width;
    }

    public IconInfoBean getSh_icon_info() {
        return sh_icon_info;
    }

    public void setSh_icon_info(IconInfoBean sh_icon_info) {
        this.sh_icon_info = sh_icon_info;
    }

    public String getSh_market_price() {
        return sh_market_price;
    }

    public void setSh_market_price(String sh_market_price) {
        this.sh_market_price = sh_market_price;
    }

    public String getSh_daily_price() {
        return sh_daily_price;
    }

    public void setSh_daily_price(String sh_daily_price) {
        this.sh_daily_price = sh_daily_price;
    }

    /**
     * Accessors for sh_price_tag under a name that differs from the field.
     */
    public ShPriceTagBean getPriceTagBean() {
        return sh_price_tag;
    }

    public void setPriceTagBean(ShPriceTagBean sh_price_tag) {
        this.sh_price_tag = sh_price_tag;
    }

    public String getSh_shop_icon() {
        return sh_shop_icon;
    }

    public void setSh_shop_icon(String sh_shop_icon) {
        this.sh_shop_icon = sh_shop_icon;
    }

    public String getSh_double_partner_commission() {
        return sh_double_partner_commission;
    }

    public void setSh_double_partner_commission(String sh_double_partner_commission) {
        this.sh_double_partner_commission = sh_double_partner_commission;
    }

    public String getSh_share_url() {
        return sh_share_url;
    }

    public void setSh_share_url(String sh_share_url) {
        this.sh_share_url = sh_share_url;
    }

    public String getSh_activity_flag() {
        return sh_activity_flag;
    }

    public void setSh_activity_flag(String sh_activity_flag) {
        this.sh_activity_flag = sh_activity_flag;
    }

    public String getSh_meet_reduce_name() {
        return sh_meet_reduce_name;
    }

    public void setSh_meet_reduce_name(String sh_meet_reduce_name) {
        this.sh_meet_reduce_name = sh_meet_reduce_name;
    }

    public String getSh_label_name() {
        return sh_label_name;
    }

    public void setSh_label_name(String sh_label_name) {
        this.sh_label_name = sh_label_name;
    }

    public String getSh_new_user_promotion_price() {
        return sh_new_user_promotion_price;
    }

    public void setSh_new_user_promotion_price(String sh_new_user_promotion_price) {
        this.sh_new_user_promotion_price = sh_new_user_promotion_price;
    }

    public String getSh_country() {
        return sh_country;
    }

    public void setSh_country(String sh_country) {
        this.sh_country = sh_country;
    }

    public String getSh_country_logo() {
        return sh_country_logo;
    }

    public void setSh_country_logo(String sh_country_logo) {
        this.sh_country_logo = sh_country_logo;
    }

    public String getSh_send_type() {
        return sh_send_type;
    }

    public void setSh_send_type(String sh_send_type) {
        this.sh_send_type = sh_send_type;
    }

    public String getSh_promotion_name() {
        return sh_promotion_name;
    }

    public void setSh_promotion_name(String sh_promotion_name) {
        this.sh_promotion_name = sh_promotion_name;
    }

    public String getSh_tag() {
        return sh_tag;
    }

    public void setSh_tag(String sh_tag) {
        this.sh_tag = sh_tag;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public String getSh_sold() {
        return sh_sold;
    }

    public void setSh_sold(String sh_sold) {
        this.sh_sold = sh_sold;
    }

    public String getSh_display() {
        return sh_display;
    }

    public void setSh_display(String sh_display) {
        this.sh_display = sh_display;
    }

    public String getSh_date() {
        return sh_date;
    }

    public void setSh_date(String sh_date) {
        this.sh_date = sh_date;
    }

    public String getSh_type() {
        return sh_type;
    }

    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
    }

    public String getSh_integral_price() {
        return sh_integral_price;
    }

    public void setSh_integral_price(String sh_integral_price) {
        this.sh_integral_price = sh_integral_price;
    }

    public String getSh_seller_id() {
        return sh_seller_id;
    }

    public void setSh_seller_id(String sh_seller_id) {
        this.sh_seller_id = sh_seller_id;
    }

    public String getSh_event_map_id() {
        return sh_event_map_id;
    }

    public void setSh_event_map_id(String sh_event_map_id) {
        this.sh_event_map_id = sh_event_map_id;
    }

    public String getSh_is_promotion() {
        return sh_is_promotion;
    }

    public void setSh_is_promotion(String sh_is_promotion) {
        this.sh_is_promotion = sh_is_promotion;
    }

    public String getSh_has_video() {
        return sh_has_video;
    }

    public void setSh_has_video(String sh_has_video) {
        this.sh_has_video = sh_has_video;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this bean.
     */
    public List<String> getSh_child_ids() {
        return sh_child_ids;
    }

    public void setSh_child_ids(List<String> sh_child_ids) {
        this.sh_child_ids = sh_child_ids;
    }

    public String getSh_partner_commission() {
        return sh_partner_commission;
    }

    public void setSh_partner_commission(String sh_partner_commission) {
        this.sh_partner_commission = sh_partner_commission;
    }

    public String getSh_is_new() {
        return sh_is_new;
    }

    public void setSh_is_new(String sh_is_new) {
        this.sh_is_new = sh_is_new;
    }

    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
    }

    public String getSh_name() {
        return sh_name;
    }

    public void setSh_name(String sh_name) {
        this.sh_name = sh_name;
    }

    public String getSh_subname() {
        return sh_subname;
    }

    public void setSh_subname(String sh_subname) {
        this.sh_subname = sh_subname;
    }

    public String getSh_brand_id() {
        return sh_brand_id;
    }

    public void setSh_brand_id(String sh_brand_id) {
        this.sh_brand_id = sh_brand_id;
    }

    public String getSh_stock() {
        return sh_stock;
    }

    public void setSh_stock(String sh_stock) {
        this.sh_stock = sh_stock;
    }

    public String getSh_sold_out() {
        return sh_sold_out;
    }

    public void setSh_sold_out(String sh_sold_out) {
        this.sh_sold_out = sh_sold_out;
    }

    public String getSh_in_stock() {
        return sh_in_stock;
    }

    public void setSh_in_stock(String sh_in_stock) {
        this.sh_in_stock = sh_in_stock;
    }

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_vip_price() {
        return sh_vip_price;
    }

    public void setSh_vip_price(String sh_vip_price) {
        this.sh_vip_price = sh_vip_price;
    }

    public String getSh_promotion_price() {
        return sh_promotion_price;
    }

    public void setSh_promotion_price(String sh_promotion_price) {
        this.sh_promotion_price = sh_promotion_price;
    }

    public String getSh_promotion_type() {
        return sh_promotion_type;
    }

    public void setSh_promotion_type(String sh_promotion_type) {
        this.sh_promotion_type = sh_promotion_type;
    }

    public String getSh_promotion_start_at() {
        return sh_promotion_start_at;
    }

    public void setSh_promotion_start_at(String sh_promotion_start_at) {
        this.sh_promotion_start_at = sh_promotion_start_at;
    }

    public String getSh_promotion_end_at() {
        return sh_promotion_end_at;
    }

    public void setSh_promotion_end_at(String sh_promotion_end_at) {
        this.sh_promotion_end_at = sh_promotion_end_at;
    }

    public String getSh_show_price() {
        return sh_show_price;
    }

    public void setSh_show_price(String sh_show_price) {
        this.sh_show_price = sh_show_price;
    }

    public String getSh_line_price() {
        return sh_line_price;
    }

    public void setSh_line_price(String sh_line_price) {
        this.sh_line_price = sh_line_price;
    }

    public String getSh_image() {
        return sh_image;
    }

    public void setSh_image(String sh_image) {
        this.sh_image = sh_image;
    }

    public String getSh_description() {
        return sh_description;
    }

    public void setSh_description(String sh_description) {
        this.sh_description = sh_description;
    }

    public ShLabelBean getSh_label() {
        return sh_label;
    }

    public void setSh_label(ShLabelBean sh_label) {
        this.sh_label = sh_label;
    }

    public String getSh_product_main_id() {
        return sh_product_main_id;
    }

    public void setSh_product_main_id(String sh_product_main_id) {
        this.sh_product_main_id = sh_product_main_id;
    }

    public String getSh_product_id() {
        return sh_product_id;
    }

    public void setSh_product_id(String sh_product_id) {
        this.sh_product_id = sh_product_id;
    }

    /**
     * This order defines the parcel layout that the constructor reads back: id, price tag and tags
     * first, then the string fields with the child id list in its slot, then the boolean byte, and
     * finally the price object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sh_id);
        // Flags of 0 means no special write options. A null value is written as a marker that
        // reads back as null.
        dest.writeParcelable(sh_price_tag, 0);
        // Each element's class name is written before the element, which is why the reader needs a
        // class loader for ShProductTag.
        dest.writeParcelableArray(sh_tags, 0);
        dest.writeString(sh_name);
        dest.writeString(sh_subname);
        dest.writeString(sh_brand_id);
        dest.writeString(sh_stock);
        dest.writeString(sh_sold_out);
        dest.writeString(sh_in_stock);
        dest.writeString(sh_is_new);
        dest.writeString(sh_price);
        dest.writeString(sh_vip_price);
        dest.writeString(sh_promotion_price);
        dest.writeString(sh_promotion_type);
        dest.writeString(sh_promotion_start_at);
        dest.writeString(sh_promotion_end_at);
        dest.writeString(sh_show_price);
        dest.writeString(sh_line_price);
        dest.writeString(sh_image);
        dest.writeString(sh_description);
        dest.writeString(sh_product_main_id);
        dest.writeString(sh_product_id);
        dest.writeString(sh_partner_commission);
        dest.writeString(sh_image_width);
        dest.writeString(sh_type);
        dest.writeString(sh_integral_price);
        dest.writeString(sh_seller_id);
        dest.writeString(sh_event_map_id);
        dest.writeString(sh_is_promotion);
        dest.writeString(sh_has_video);
        // Must stay between sh_has_video and sh_sold to line up with createStringArrayList in the
        // constructor.
        dest.writeStringList(sh_child_ids);
        dest.writeString(sh_sold);
        dest.writeString(sh_display);
        dest.writeString(sh_date);
        dest.writeString(sh_country);
        dest.writeString(sh_country_logo);
        dest.writeString(sh_send_type);
        dest.writeString(sh_promotion_name);
        dest.writeString(sh_tag);
        dest.writeString(sh_title);
        dest.writeString(sh_activity_flag);
        dest.writeString(sh_label_name);
        dest.writeString(sh_new_user_promotion_price);
        dest.writeString(sh_meet_reduce_name);
        dest.writeString(sh_double_partner_commission);
        dest.writeString(sh_share_url);
        dest.writeString(sh_shop_icon);
        dest.writeString(sh_daily_price);
        dest.writeString(sh_market_price);
        // true becomes 1 and false becomes 0.
        dest.writeByte((byte) (sh_show_vip_price ? 1 : 0));
        dest.writeParcelable(sh_price_object, 0);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A plain nested bean of icon, size and location strings. It does not implement Parcelable and
     * is not parcelled with the product.
     */
    public static class ShLabelBean {

        private String sh_icon;
        private String sh_icon_width;
        private String sh_icon_height;
        private String sh_location;

        public String getSh_icon() {
            return sh_icon;
        }

        public void setSh_icon(String sh_icon) {
            this.sh_icon = sh_icon;
        }

        public String getSh_icon_width() {
            return sh_icon_width;
        }

        public void setSh_icon_width(String sh_icon_width) {
            this.sh_icon_width = sh_icon_width;
        }

        public String getSh_icon_height() {
            return sh_icon_height;
        }

        public void setSh_icon_height(String sh_icon_height) {
            this.sh_icon_height = sh_icon_height;
        }

        public String getSh_location() {
            return sh_location;
        }

        public void setSh_location(String sh_location) {
            this.sh_location = sh_location;
        }
    }


}
