/*
 * Holds one product's listing data as received, mostly strings, with nested beans for price type,
 * price labels and icon layout, and serves as the element type of the product list in
 * CommonPopUpBean. getShare_times is the only accessor that derives a value, turning the stored
 * share count into display text; every other accessor reads or writes its field unchanged. Several
 * fields have two accessor pairs under different names that all reach the same field, so a value
 * set through one pair is seen through the other.
 */
package com.dralabex.commonbean.product;

import java.util.List;

public class ProductMessage {
    private String product_id;
    private String shop_icon;
    private String title;
    private String sub_title;
    private String daily_price;
    /**
     * Prices here are plain strings with no numeric check; price_object carries its own price and
     * line_price, and nothing in this class keeps the two sets in agreement.
     */
    private String price;
    private String earn_money;//获得金钱（利润）
    private String vip_price;
    /**
     * Kept apart from vip_price: getVip_price returns the string whatever this flag holds, so
     * callers check the flag themselves.
     */
    private boolean show_vip_price;
    /**
     * getLine_price returns null when this is unset, unlike PriceObjBean.getLine_price, which
     * turns null into an empty string.
     */
    private String line_price;
    private String commission;
    private String double_commission;
    private String market_price;
    private String image;
    private String stock;//当前商品库存
    private String product_type;
    private String remind_state;//预约提醒状态
    private List<ProductTag> tags;
    /**
     * Read only through getShare_times, which formats it, so no getter hands back the unformatted
     * count.
     */
    private String share_times;
    private String biz_type;
    private String integral_price;
    /**
     * Reached by both getIcon_info/setIcon_info and getIconInfo/setIconInfo.
     */
    private IconInfoOtherBean icon_info;
    //后台返回商品图片宽度
    private String image_width;
    private PriceObjBean price_object;
    /**
     * Reached by both getPrice_tag/setPrice_tag and getPriceTagBean/setPriceTagBean.
     */
    private PriceTagBean price_tag;
    private CommodityLabel label;
    //后台返回的主图
    private String main_image;
    /**
     * Like every boolean field here, this stays false unless a setter or the data sets it.
     */
    private boolean is_new;
    private boolean has_video;
    //判断是不是大师
    private boolean isMaster;
    /**
     * Read and written by both isEdit/setEdit and getIs_Edit/setIs_Edit.
     */
    private boolean isEdit;
    private String product_no;//商品编号
    private String flash_sale_status;
    private String flash_sale_text;//秒杀文案
    /**
     * Returned by both isIs_flash_sale and getIs_flash_sale.
     */
    private boolean is_flash_sale;//是否是秒杀商品
    private boolean is_explain;//是不是讲解商品
    private CommodityOversea oversea;
    private CommodityNewMember fresh_user;
    private String callback_token;
    private String name;
    private String show_name_desc;
    private String sub_desc;
    private String product_name;
    private String progress;
    private String product_icon;

    /**
     * Same field as setIconInfo; either setter replaces the object that both getIcon_info and
     * getIconInfo return.
     */
    public void setIcon_info(IconInfoOtherBean icon_info) {
        this.icon_info = icon_info;
    }

    /**
     * Same field as setPriceTagBean; either setter replaces what both getPrice_tag and
     * getPriceTagBean return.
     */
    public void setPrice_tag(PriceTagBean price_tag) {
        this.price_tag = price_tag;
    }

    /**
     * Same result as getIs_flash_sale.
     */
    public boolean isIs_flash_sale() {
        return is_flash_sale;
    }

    /**
     * Same result as getIs_explain.
     */
    public boolean isIs_explain() {
        return is_explain;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setMaster(boolean master) {
        isMaster = master;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public PriceObjBean getPrice_object() {
        return price_object;
    }

    public void setPrice_object(PriceObjBean price_object) {
        this.price_object = price_object;
    }

    public String getCallback_token() {
        return callback_token;
    }

    public void setCallback_token(String callback_token) {
        this.callback_token = callback_token;
    }

    public String getEarn_money() {
        return earn_money;
    }

    public void setEarn_money(String earn_money) {
        this.earn_money = earn_money;
    }

    // 10000 and above is shown in "w" units with one decimal, above 999999 as "100w+"
    public String getShare_times() {
        // Starts as "0", which is what comes back when share_times is null or not a whole number,
        // since Long.parseLong throws NumberFormatException for both.
        String shareNum = "0";

        try {
            long requestedAmount = Long.parseLong(share_times);
            // Counts from 0 to 9999 skip formatting and take the else branch below.
            if (requestedAmount < 0 || requestedAmount > 9999) {
                // Within the outer branch this catches counts above 999999, so 1500000 gives
                // "100w+".
                if (requestedAmount <= 9999 || requestedAmount > 999999) {
                    shareNum = "100w+";
                } else {
                    // Scales to units of ten thousand and truncates to one decimal rather than
                    // rounding: 12399 becomes 12.399 after the times-ten step, is cast to 12,
                    // divided to 1.2f and shown as "1.2w"; 999999 gives "99.9w".
                    float wNum = (1.0f * (int) (10 * (1.0 * requestedAmount / 10000))) / 10;
                    shareNum = String.valueOf(wNum) + "w";
                }
            } else {
                // Returns the original text rather than the parsed number, so "007" comes back as
                // "007", not "7".
                shareNum = share_times;
            }

            return shareNum;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return shareNum;
        }
    }

    public void setShare_times(String share_times) {
        this.share_times = share_times;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getShow_name_desc() {
        return show_name_desc;
    }

    public void setShow_name_desc(String show_name_desc) {
        this.show_name_desc = show_name_desc;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public boolean isShow_vip_price() {
        return show_vip_price;
    }

    public void setShow_vip_price(boolean show_vip_price) {
        this.show_vip_price = show_vip_price;
    }

    public String getRemind_state() {
        return remind_state;
    }

    public void setRemind_state(String remind_state) {
        this.remind_state = remind_state;
    }

    public IconInfoOtherBean getIcon_info() {
        return icon_info;
    }

    public PriceTagBean getPrice_tag() {
        return price_tag;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getImage_width() {
        return image_width;
    }

    public void setImage_width(String image_width) {
        this.image_width = image_width;
    }

    /**
     * Same field as isMaster(); setMaster and setIs_Master are interchangeable.
     */
    public boolean getIs_Master() {
        return isMaster;
    }

    public void setIs_Master(boolean isMaster) {
        this.isMaster = isMaster;
    }

    /**
     * Same field as isEdit(); setEdit and setIs_Edit are interchangeable.
     */
    public boolean getIs_Edit() {
        return isEdit;
    }

    public void setIs_Edit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getFlash_sale_status() {
        return flash_sale_status;
    }

    public void setFlash_sale_status(String flash_sale_status) {
        this.flash_sale_status = flash_sale_status;
    }

    public String getFlash_sale_text() {
        return flash_sale_text;
    }

    public void setFlash_sale_text(String flash_sale_text) {
        this.flash_sale_text = flash_sale_text;
    }

    public boolean getIs_flash_sale() {
        return is_flash_sale;
    }

    public void setIs_flash_sale(boolean is_flash_sale) {
        this.is_flash_sale = is_flash_sale;
    }

    public boolean getIs_explain() {
        return is_explain;
    }

    public void setIs_explain(boolean is_explain) {
        this.is_explain = is_explain;
    }

    public String getDaily_price() {
        return daily_price;
    }

    public void setDaily_price(String daily_price) {
        this.daily_price = daily_price;
    }


    public String getMarket_price() {
        return market_price;
    }


    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }


    /**
     * Same object as getPrice_tag.
     */
    public PriceTagBean getPriceTagBean() {
        return price_tag;
    }

    public void setPriceTagBean(PriceTagBean priceTagBean) {
        this.price_tag = priceTagBean;
    }



    public String getShop_icon() {
        return shop_icon;
    }

    public void setShop_icon(String shop_icon) {
        this.shop_icon = shop_icon;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    public CommodityOversea getOversea() {
        return oversea;
    }

    public void setOversea(CommodityOversea oversea) {
        this.oversea = oversea;
    }

    public String getDouble_commission() {
        return double_commission;
    }

    public void setDouble_commission(String double_commission) {
        this.double_commission = double_commission;
    }

    public CommodityNewMember getFresh_user() {
        return fresh_user;
    }

    public void setFresh_user(CommodityNewMember fresh_user) {
        this.fresh_user = fresh_user;
    }

    public CommodityLabel getLabel() {
        return label;
    }

    public void setLabel(CommodityLabel label) {
        this.label = label;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public List<ProductTag> getTags() {
        return tags;
    }

    public void setTags(List<ProductTag> tags) {
        this.tags = tags;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    /**
     * Same object as getIcon_info.
     */
    public IconInfoOtherBean getIconInfo() {
        return icon_info;
    }

    public void setIconInfo(IconInfoOtherBean iconInfo) {
        this.icon_info = iconInfo;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

}
