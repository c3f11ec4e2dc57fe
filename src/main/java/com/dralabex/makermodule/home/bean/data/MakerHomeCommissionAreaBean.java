/*
 * Data holders for the commission section and its nested parts: bubbles, a today-recommend block
 * with products and an ad, an event ad, a product share ranking, and a dealer share ranking whose
 * rows are MHCShareItemBean. Every accessor returns or stores its field unchanged, except
 * MHCShareItemBean.getShare_times, which turns the raw count string into a short display label.
 * MakerHomeAdapterBean refers to the today-recommend and dealer-ranking nested types directly.
 */
package com.dralabex.makermodule.home.bean.data;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class MakerHomeCommissionAreaBean {

    /**
     * title : 惊喜补贴
     * bubbles : 气泡复制
     * today_recommend : 今日高佣
     * event_ads : 广告位
     * product_share_ranking : 商品分享热销榜
     * dealer_share_ranking : 分享达人排行榜
     */

    private String title;
    /**
     * The bubble list may be null or empty, and this class imposes no order on it.
     */
    private List<MHCBubblesBean> bubbles;
    private MHCTodayRecommendBean today_recommend;
    private BannerNewBean event_ads;
    private MHCShareRankingBean product_share_ranking;
    private MHCDealerShareRankingBean dealer_share_ranking;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MHCBubblesBean> getBubbles() {
        return bubbles;
    }

    public void setBubbles(List<MHCBubblesBean> bubbles) {
        this.bubbles = bubbles;
    }

    public MHCTodayRecommendBean getToday_recommend() {
        return today_recommend;
    }

    public void setToday_recommend(MHCTodayRecommendBean today_recommend) {
        this.today_recommend = today_recommend;
    }

    public BannerNewBean getEvent_ads() {
        return event_ads;
    }

    public void setEvent_ads(BannerNewBean event_ads) {
        this.event_ads = event_ads;
    }

    public MHCShareRankingBean getProduct_share_ranking() {
        return product_share_ranking;
    }

    public void setProduct_share_ranking(MHCShareRankingBean product_share_ranking) {
        this.product_share_ranking = product_share_ranking;
    }

    public MHCDealerShareRankingBean getDealer_share_ranking() {
        return dealer_share_ranking;
    }

    public void setDealer_share_ranking(MHCDealerShareRankingBean dealer_share_ranking) {
        this.dealer_share_ranking = dealer_share_ranking;
    }

    public static class MHCBubblesBean {

        private String head_image_url;
        private String txt;

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }


    /**
     * Groups one title, a product list and one ad for the today block. Any of the three may be
     * null.
     */
    public static class MHCTodayRecommendBean {
        private String title;
        private List<ProductMessage> products;
        private BannerNewBean ad;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BannerNewBean getAd() {
            return ad;
        }

        public void setAd(BannerNewBean ad) {
            this.ad = ad;
        }

        public List<ProductMessage> getProducts() {
            return products;
        }

        public void setProducts(List<ProductMessage> products) {
            this.products = products;
        }
    }


    /**
     * has_more is only a flag carried in the data; this class does not fetch further items.
     */
    public static class MHCShareRankingBean {
        /**
         * title 商品分享热销榜
         * <p>
         * has_more : false
         * list :
         * 商品id product_id
         * 商品名称 title
         * 商品主图 product_image_url
         * 原价 original_price
         * 折扣价 current_price
         * 折扣 discount_rate
         * 购买数量 may_award_diamond
         */

        private String title;
        private List<ProductMessage> list;
        private boolean has_more;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ProductMessage> getList() {
            return list;
        }

        public void setList(List<ProductMessage> list) {
            this.list = list;
        }

        public boolean isHas_more() {
            return has_more;
        }

        public void setHas_more(boolean has_more) {
            this.has_more = has_more;
        }
    }


    public static class MHCDealerShareRankingBean {
        /**
         * title : 分享达人排行榜
         * share_times : 7,
         * 头像 head_image_url
         * 昵称 nick_name
         */

        private String title;
        /**
         * A public field with no accessor that starts as false; nothing in this class ever changes
         * it.
         */
        public boolean isLast = false;
        private List<MHCShareItemBean> list;
        private String jump_url;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MHCShareItemBean> getList() {
            return list;
        }

        public void setList(List<MHCShareItemBean> list) {
            this.list = list;
        }
    }


    /**
     * One ranking row. share_times is stored as the raw string and is only formatted when read.
     */
    public static class MHCShareItemBean {
        private String head_image_url;
        private String nick_name;
        private String share_times;

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getShare_times() {
            // Long.parseLong throws NumberFormatException on null, empty or non-numeric text.
            // Negative values skip the first two branches and reach the last one, so a count of -5
            // shows as 100w+.
            long time = Long.parseLong(share_times);
            // A count from 0 to 9999 returns the original string, so leading zeros survive: "0042"
            // stays "0042".
            if (time >= 0 && time <= 9999) return share_times;
            else if (time > 9999 && time <= 999999) {
                // 以万为单位，保留一位小数（截断）
                float f = (int) (time * 1.0 / 10000 * 10 * 1.0f);
                return String.valueOf(f / 10.0f) + "w";
            } else {
                // Any count of 1000000 or more collapses to this fixed label, so one million shows
                // as 100w+ rather than 100.0w.
                return "100w+";
            }
        }

        public void setShare_times(String share_times) {
            this.share_times = share_times;
        }
    }
}
