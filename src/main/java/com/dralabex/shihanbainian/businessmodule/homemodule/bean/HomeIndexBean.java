/*
 * Model for the home index response that HomeNetApi.getHomeData returns. The nested Data class
 * holds every home section: banners, entry grids, promotions, search words, flash-sale tabs and
 * products, footer tabs and CMS blocks. Most members are plain accessors. The one piece of logic
 * is in getFlash_sale_tabs, which records which flash-sale tab is first flagged as selected in
 * firstSelSaleIndex. Callers therefore get a meaningful getFirstSelSaleIndex only after the tabs
 * have been read through that getter.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.search.SearchBoxBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.sign.HomeSignBean;

import java.util.List;

public class HomeIndexBean extends CommonBaseBean {

    /**
     * The payload itself; the fields inherited from CommonBaseBean wrap it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A boolean flag, while show_dealer next to it is a string, so the two are checked in
         * different ways.
         */
        private boolean dealer_tab_switch;//总开关是否打开
        private String notice_num;
        private String show_dealer;//是否展示分销商这一屏tab
        private BannerNewBean banner;//banner
        private List<BannerNewItemBean> capsules;//快捷入口
        private BannerNewBean diamonds;//首页钻石
        /**
         * Four lists of the same item type, one per porcelain row, each kept in its own field and
         * accessor pair.
         */
        private List<BannerNewItemBean> first_porcelains;
        private List<BannerNewItemBean> second_porcelains;
        private List<BannerNewItemBean> third_porcelains;
        private List<BannerNewItemBean> fourth_porcelains;
        /**
         * Unlike the porcelain rows, these are whole BannerNewBean groups rather than single
         * items.
         */
        private List<BannerNewBean> promotions;//营销活动
        private BannerNewBean float_window;//悬浮窗
        private BannerNewBean feature;
        private HomeSignBean sign_guide;//签到有礼
        private List<HotSearchWordBean> hot_search_words;//热搜
        private SearchBoxBean search_box;//默认搜索词
        private List<FlashSaleTabBean> flash_sale_tabs;//闪购
        /**
         * Products for the flash-sale tab; the tab list is in flash_sale_tabs above.
         */
        private List<ProductMessage> flash_sale_products;//闪购商品
        private HomeRespecterBean respect_info;//首页敬意
        private HomeFooterTabData footer_product_tabs_obj;//首页商品tabs
        /**
         * template_cms and special_cms share one type but arrive as two separate blocks.
         */
        private HomeCmsIndexBean template_cms;//自定义cms组件
        private HomeCmsIndexBean special_cms;//auto-cms专区

        public boolean isDealer_tab_switch() {
            return dealer_tab_switch;
        }

        public void setDealer_tab_switch(boolean dealer_tab_switch) {
            this.dealer_tab_switch = dealer_tab_switch;
        }

        public String getShow_dealer() {
            return show_dealer;
        }

        public void setShow_dealer(String show_dealer) {
            this.show_dealer = show_dealer;
        }

        /**
         * Starts as an empty string rather than null, unless the parsed data sets it.
         */
        private String footer_tab_switch = "";

        public String getFooter_tab_switch() {
            return footer_tab_switch;
        }

        public void setFooter_tab_switch(String footer_tab_switch) {
            this.footer_tab_switch = footer_tab_switch;
        }

        /**
         * -1 means either not computed yet or no tab flagged as selected. Apart from its setter,
         * only getFlash_sale_tabs assigns it.
         */
        private int firstSelSaleIndex = -1;//首次被选中的闪购tab的index

        public int getFirstSelSaleIndex() {
            return firstSelSaleIndex;
        }

        /**
         * Scans for the first tab whose isIs_selected is true, and only while the index is still
         * -1 and the list is non-empty. For tabs flagged [false, true, true], the index becomes 1
         * and the loop stops there. Once set, later calls skip the scan. If no tab is flagged, the
         * index stays -1 and every call scans again. A null or empty list returns as is and leaves
         * the index unchanged.
         */
        public List<FlashSaleTabBean> getFlash_sale_tabs() {
            if (firstSelSaleIndex == -1 && flash_sale_tabs != null && flash_sale_tabs.size() > 0) {
                for (int i = 0; i < flash_sale_tabs.size(); i++) {
                    if (flash_sale_tabs.get(i).isIs_selected()) {
                        firstSelSaleIndex = i;
                        break;
                    }
                }
            }
            return flash_sale_tabs;
        }

        public HomeRespecterBean getRespect_info() {
            return respect_info;
        }

        public void setRespect_info(HomeRespecterBean respect_info) {
            this.respect_info = respect_info;
        }

        public HomeFooterTabData getFooter_product_tabs_obj() {
            return footer_product_tabs_obj;
        }

        public void setFooter_product_tabs_obj(HomeFooterTabData footer_product_tabs_obj) {
            this.footer_product_tabs_obj = footer_product_tabs_obj;
        }

        public HomeCmsIndexBean getTemplate_cms() {
            return template_cms;
        }

        public void setTemplate_cms(HomeCmsIndexBean template_cms) {
            this.template_cms = template_cms;
        }

        public HomeCmsIndexBean getSpecial_cms() {
            return special_cms;
        }

        public void setSpecial_cms(HomeCmsIndexBean special_cms) {
            this.special_cms = special_cms;
        }

        /**
         * Replacing the list leaves firstSelSaleIndex as it was, so a value found from an earlier
         * list is kept.
         */
        public void setFlash_sale_tabs(List<FlashSaleTabBean> flash_sale_tabs) {
            this.flash_sale_tabs = flash_sale_tabs;
        }

        public List<ProductMessage> getFlash_sale_products() {
            return flash_sale_products;
        }

        public void setFlash_sale_products(List<ProductMessage> flash_sale_products) {
            this.flash_sale_products = flash_sale_products;
        }

        /**
         * Setting -1 makes the next getFlash_sale_tabs call scan the current list again.
         */
        public void setFirstSelSaleIndex(int firstSelSaleIndex) {
            this.firstSelSaleIndex = firstSelSaleIndex;
        }

        public List<BannerNewItemBean> getFourth_porcelains() {
            return fourth_porcelains;
        }

        public void setFourth_porcelains(List<BannerNewItemBean> fourth_porcelains) {
            this.fourth_porcelains = fourth_porcelains;
        }

        public List<BannerNewItemBean> getThird_porcelains() {
            return third_porcelains;
        }

        public void setThird_porcelains(List<BannerNewItemBean> third_porcelains) {
            this.third_porcelains = third_porcelains;
        }

        public List<BannerNewItemBean> getSecond_porcelains() {
            return second_porcelains;
        }

        public void setSecond_porcelains(List<BannerNewItemBean> second_porcelains) {
            this.second_porcelains = second_porcelains;
        }

        public List<BannerNewItemBean> getFirst_porcelains() {
            return first_porcelains;
        }

        public void setFirst_porcelains(List<BannerNewItemBean> first_porcelains) {
            this.first_porcelains = first_porcelains;
        }

        public List<BannerNewBean> getPromotions() {
            return promotions;
        }

        public void setPromotions(List<BannerNewBean> promotions) {
            this.promotions = promotions;
        }

        public List<BannerNewItemBean> getCapsules() {
            return capsules;
        }

        public void setCapsules(List<BannerNewItemBean> capsules) {
            this.capsules = capsules;
        }

        public BannerNewBean getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(BannerNewBean diamonds) {
            this.diamonds = diamonds;
        }

        public BannerNewBean getFloat_window() {
            return float_window;
        }

        public void setFloat_window(BannerNewBean float_window) {
            this.float_window = float_window;
        }

        public BannerNewBean getFeature() {
            return feature;
        }

        public void setFeature(BannerNewBean feature) {
            this.feature = feature;
        }

        public HomeSignBean getSign_guide() {
            return sign_guide;
        }

        public void setSign_guide(HomeSignBean sign_guide) {
            this.sign_guide = sign_guide;
        }

        public BannerNewBean getBanner() {
            return banner;
        }

        public void setBanner(BannerNewBean banner) {
            this.banner = banner;
        }

        public List<HotSearchWordBean> getHot_search_words() {
            return hot_search_words;
        }

        public void setHot_search_words(List<HotSearchWordBean> hot_search_words) {
            this.hot_search_words = hot_search_words;
        }

        /**
         * Kept as a string, as the server sends it, so any numeric use needs parsing by the
         * caller.
         */
        public String getNotice_num() {
            return notice_num;
        }

        public void setNotice_num(String notice_num) {
            this.notice_num = notice_num;
        }

        /**
         * Holds the default search word, while hot_search_words holds the list of suggestions.
         */
        public SearchBoxBean getSearch_box() {
            return search_box;
        }

        public void setSearch_box(SearchBoxBean search_box) {
            this.search_box = search_box;
        }
    }
}
