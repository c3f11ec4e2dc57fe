/*
 * Page-level model for a material feed. It combines a profile header (avatar, name, introduction,
 * fan, follow and favorite counts, follow and self flags), a params object, the type, sort and
 * category option lists, banners, the material list with its has_next_page flag, a recommend list,
 * user tags, and a today section with share image and URL. Flags here are primitive booleans,
 * unlike the string flags in MaterialItemBean, so they read false whenever never set. Counts stay
 * strings, and every list or string field stays null until set.
 */
package com.dralabex.baselibrary.bean.material;

import com.dralabex.baselibrary.bean.ValueTitleBean;

import java.util.List;

public class MaterialMainDataBean {
    private String avatar;
    /**
     * Counts are strings here too; they need parsing before arithmetic.
     */
    private String fav_num;
    private String follow_num;
    private String fans_num;
    private String introduce;
    /**
     * Primitive booleans default to false, so an absent value reads the same as an explicit false.
     */
    private boolean is_followed;
    private boolean is_self;
    /**
     * Paging flag read through isHas_next_page(); it reads false both when never set and when set
     * false.
     */
    private boolean has_next_page;
    private boolean publish_role;

    private String user_name;

    /**
     * MaterialMainParams turns its own null fields into empty strings, but this reference itself
     * may still be null.
     */
    private MaterialMainParams params;
    private List<MaterialBannerBean> banner_list;
    /**
     * Type and sort options share ValueTitleBean as their element type.
     */
    private List<ValueTitleBean> type_list;
    private List<ValueTitleBean> sort_list;
    /**
     * Same category type as MaterialEditBaseBean's list.
     */
    private List<MaterialCategoryBean> category_list;
    /**
     * Items are MaterialItemBean, so each item's like count reads "0" when empty while other
     * counters may be null.
     */
    private List<MaterialItemBean> material_list;
    private List<MaterialAttentionItemBean> recommend_list;
    private List<UserTagItemBean> user_tag;

    /**
     * Today section: its list plus a share image and a share URL, each independently null when
     * absent.
     */
    private List<MaterialTodayItemBean> today_material_list;
    private String today_material_share_img;
    private String today_material_share_url;

    public List<MaterialTodayItemBean> getToday_material_list() {
        return today_material_list;
    }

    public void setToday_material_list(List<MaterialTodayItemBean> today_material_list) {
        this.today_material_list = today_material_list;
    }

    public String getToday_material_share_img() {
        return today_material_share_img;
    }

    public void setToday_material_share_img(String today_material_share_img) {
        this.today_material_share_img = today_material_share_img;
    }

    public String getToday_material_share_url() {
        return today_material_share_url;
    }

    public void setToday_material_share_url(String today_material_share_url) {
        this.today_material_share_url = today_material_share_url;
    }

    public List<UserTagItemBean> getUser_tag() {
        return user_tag;
    }

    public void setUser_tag(List<UserTagItemBean> user_tag) {
        this.user_tag = user_tag;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The getter name prefixes "is" to a field that already starts with it, giving isIs_self;
     * rename both together.
     */
    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFav_num() {
        return fav_num;
    }

    public void setFav_num(String fav_num) {
        this.fav_num = fav_num;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public boolean isHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(boolean has_next_page) {
        this.has_next_page = has_next_page;
    }

    /**
     * Like the other flags, this reads false when never set.
     */
    public boolean isPublish_role() {
        return publish_role;
    }

    public void setPublish_role(boolean publish_role) {
        this.publish_role = publish_role;
    }

    public MaterialMainParams getParams() {
        return params;
    }

    public void setParams(MaterialMainParams params) {
        this.params = params;
    }

    public List<MaterialBannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<MaterialBannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<ValueTitleBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<ValueTitleBean> type_list) {
        this.type_list = type_list;
    }

    public List<ValueTitleBean> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<ValueTitleBean> sort_list) {
        this.sort_list = sort_list;
    }

    public List<MaterialCategoryBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<MaterialCategoryBean> category_list) {
        this.category_list = category_list;
    }

    public List<MaterialItemBean> getMaterial_list() {
        return material_list;
    }

    public void setMaterial_list(List<MaterialItemBean> material_list) {
        this.material_list = material_list;
    }

    public List<MaterialAttentionItemBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<MaterialAttentionItemBean> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
