/*
 * Models a response tree of plain mutable holders. The top level carries a code, a message, a
 * DataBean payload and an ArgsBean, and DataBean points to single objects and lists of the nested
 * classes below. No class here has a constructor, validation or derived value: every getter
 * returns its field as stored and every setter replaces it, so each value stays null until
 * something assigns it. Almost every leaf is a String, including those named for prices, stock,
 * counts, sizes and flags, so parsing and defaults are left to the code that reads them. Several
 * element types are shared across sections, such as ShTemporary for five lists, ShCategoryBean for
 * two and ShProduct for flash sales, footers and collections.
 */
package com.dralabex.baselibrary.bean.firstpager;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.bean.goods.IconInfoBean;
import com.dralabex.baselibrary.bean.goods.ShPriceObjBean;
import com.dralabex.baselibrary.bean.goods.ShPriceTagBean;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * The root object. code and msg are two independent Strings, and nothing here ties them to whether
 * data is present, so a reader decides for itself whether the payload is usable for a given code.
 * Its fields are neither volatile nor guarded by a lock. An instance filled on one thread and read
 * on another therefore needs a happens-before edge supplied by the caller, for example a hand-off
 * through a handler, executor or synchronized queue.
 */
public class RecommendPagerBean {
    private String code;
    private String msg;
    /**
     * The page payload. It and args can be null independently of each other and of code, because
     * no method here checks or defaults either of them.
     */
    private DataBean data;
    /**
     * Holds the three values read through ArgsBean. They sit beside data, not inside it, so a
     * caller that only keeps DataBean loses them.
     */
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference rather than a copy, so changes made through the returned
     * DataBean are seen by every other holder of this bean. No initializer gives the field a
     * value, so this returns null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Gathers every page section as its own field, and the sections are independent. Any mix of
     * them may be null or empty, and no method here fills in defaults or checks that related
     * fields agree, such as the single sh_search_keyword and the sh_search_term_keyword list. No
     * class in this file overrides equals or hashCode. As a result, List.contains, indexOf and
     * remove on these lists compare by object identity, and two entries with equal ids still count
     * as different.
     */
    public static class DataBean {
        /**
         * Kept as raw Strings with no trimming, ordering or de-duplication done by this class. The
         * list object passed to the setter is the same one the getter hands back.
         */
        private List<String> sh_search_term_keyword;
        /**
         * Stored as a String even if it holds a number. A caller that uses it as a count or
         * interval must parse it and handle null or non-numeric text itself, because this class
         * never converts it.
         */
        private String sh_search_keyword_cycle;
        private ShSecondsActivityBean sh_seconds_activity;
        private ShNewProductBean sh_new_product;
        /**
         * Both this field and sh_rem_collection use the outer ShRemCollection, not the similarly
         * shaped DataBean.ShRemCollectionBean. Their entries are therefore ShCollect objects
         * carrying ShProduct lists, and code written against ShCollectionsBean does not apply to
         * them.
         */
        private ShRemCollection sh_selected_collection;
        private ShRemCollection sh_rem_collection;
        private String sh_notice;
        private ShBrandBean sh_brand;
        private String sh_category_more_image;
        private String sh_category_more_text;
        /**
         * A single NewUser object rather than a list, so this section carries at most one entry. A
         * null here means the section is absent, not empty.
         */
        private NewUser sh_new_user;
        /**
         * A single ShTimeProductData, while sh_flash_sales below is a list of the same type. Code
         * that renders one block can therefore be reused for each element of that list without
         * conversion.
         */
        private ShTimeProductData sh_hot_product;
        private List<ShTimeProductData> sh_flash_sales;
        /**
         * Uses the same ShCategoryBean element type as sh_category. Both sections expose the same
         * getters, including the colour, xcx and sh_s_ fields.
         */
        private List<ShCategoryBean> sh_diamond_zone;
        /**
         * This list shares the ShTemporary element type with four other lists: sh_live_two_ad,
         * sh_porcelain, sh_new_porcelain and sh_temporary. Adding or renaming a field in
         * ShTemporary changes the shape of all five sections at once.
         */
        private List<ShTemporary> sh_live_one_ad;
        private List<ShTemporary> sh_live_two_ad;
        private List<ShTemporary> sh_porcelain;
        private List<ShTemporary> sh_new_porcelain;
        private String sh_search_keyword;
        /**
         * Unlike most ad sections, which are bare lists, sh_banner and sh_features are wrapper
         * objects. Each wrapper keeps its entries in its own sh_ad_list next to shared colour and
         * image-size Strings.
         */
        private BannerBean sh_banner;
        private FeatureBean sh_features;
        /**
         * The full, half-left and half-right ad lists hold three distinct classes with identical
         * fields. Because the types differ, an entry cannot be moved from one list to another
         * without copying each field.
         */
        private List<ShIndexFullAdsBean> sh_index_full_ads;
        private List<ShIndexHalfleftAdsBean> sh_index_halfleft_ads;
        private List<ShIndexHalfrightAdsBean> sh_index_halfright_ads;
        private List<ShCategoryBean> sh_category;
        /**
         * Reuses ShFeaturesBean, the element type of the sh_features wrapper's list. Any change to
         * ShFeaturesBean affects both sections.
         */
        private List<ShFeaturesBean> sh_index_bottom_cooperation;
        private List<ShRecommendAds> sh_recommend_ads;
        private List<ShTemporary> sh_temporary;
        private List<FooterProduct> sh_footer_product;
        private List<AdGroupDomain> sh_ad_group;
        private List<HotWord> sh_hot_words;

        public String getSh_notice() {
            return sh_notice;
        }

        public void setSh_notice(String sh_notice) {
            this.sh_notice = sh_notice;
        }

        /**
         * Like every accessor in this file, returns the stored list itself. Adding to, removing
         * from or clearing it changes this bean's content for every other reader.
         */
        public List<String> getSh_search_term_keyword() {
            return sh_search_term_keyword;
        }

        /**
         * Stores the caller's list as is, so later edits the caller makes to that list show up
         * here. Passing null clears the section, and no setter in this file rejects null.
         */
        public void setSh_search_term_keyword(List<String> sh_search_term_keyword) {
            this.sh_search_term_keyword = sh_search_term_keyword;
        }

        public String getSh_search_keyword_cycle() {
            return sh_search_keyword_cycle;
        }

        public void setSh_search_keyword_cycle(String sh_search_keyword_cycle) {
            this.sh_search_keyword_cycle = sh_search_keyword_cycle;
        }

        public List<HotWord> getSh_hot_words() {
            return sh_hot_words;
        }

        public void setSh_hot_words(List<HotWord> sh_hot_words) {
            this.sh_hot_words = sh_hot_words;
        }

        public List<AdGroupDomain> getSh_ad_group() {
            return sh_ad_group;
        }

        public void setSh_ad_group(List<AdGroupDomain> sh_ad_group) {
            this.sh_ad_group = sh_ad_group;
        }

        public List<ShTemporary> getSh_new_porcelain() {
            return sh_new_porcelain;
        }

        public void setSh_new_porcelain(List<ShTemporary> sh_new_porcelain) {
            this.sh_new_porcelain = sh_new_porcelain;
        }

        public List<FooterProduct> getSh_footer_product() {
            return sh_footer_product;
        }

        public void setSh_footer_product(List<FooterProduct> sh_footer_product) {
            this.sh_footer_product = sh_footer_product;
        }

        public NewUser getSh_new_user() {
            return sh_new_user;
        }

        public void setSh_new_user(NewUser sh_new_user) {
            this.sh_new_user = sh_new_user;
        }

        public ShTimeProductData getSh_hot_product() {
            return sh_hot_product;
        }

        public void setSh_hot_product(ShTimeProductData sh_hot_product) {
            this.sh_hot_product = sh_hot_product;
        }

        /**
         * Returns the flash-sale blocks in whatever order the list was given. No sorting by start
         * time or status happens in this class.
         */
        public List<ShTimeProductData> getSh_flash_sales() {
            return sh_flash_sales;
        }

        public void setSh_flash_sales(List<ShTimeProductData> sh_flash_sales) {
            this.sh_flash_sales = sh_flash_sales;
        }

        public List<ShTemporary> getSh_live_one_ad() {
            return sh_live_one_ad;
        }

        public void setSh_live_one_ad(List<ShTemporary> sh_live_one_ad) {
            this.sh_live_one_ad = sh_live_one_ad;
        }

        public List<ShTemporary> getSh_live_two_ad() {
            return sh_live_two_ad;
        }

        public void setSh_live_two_ad(List<ShTemporary> sh_live_two_ad) {
            this.sh_live_two_ad = sh_live_two_ad;
        }

        public List<ShTemporary> getSh_porcelain() {
            return sh_porcelain;
        }

        public void setSh_porcelain(List<ShTemporary> sh_porcelain) {
            this.sh_porcelain = sh_porcelain;
        }

        public List<ShTemporary> getSh_temporary() {
            return sh_temporary;
        }

        public void setSh_temporary(List<ShTemporary> sh_temporary) {
            this.sh_temporary = sh_temporary;
        }

        public ShRemCollection getSh_selected_collection() {
            return sh_selected_collection;
        }

        public void setSh_selected_collection(ShRemCollection sh_selected_collection) {
            this.sh_selected_collection = sh_selected_collection;
        }

        public List<ShCategoryBean> getSh_diamond_zone() {
            return sh_diamond_zone;
        }

        public void setSh_diamond_zone(List<ShCategoryBean> sh_diamond_zone) {
            this.sh_diamond_zone = sh_diamond_zone;
        }

        public List<ShRecommendAds> getSh_recommend_ads() {
            return sh_recommend_ads;
        }

        public void setSh_recommend_ads(List<ShRecommendAds> sh_recommend_ads) {
            this.sh_recommend_ads = sh_recommend_ads;
        }

        /**
         * Holds six Strings: a target and target id, a name and image, and a share description and
         * image. ShIndexFullAdsBean and both half-ad classes have the same field set, but they are
         * separate types with no common supertype.
         */
        public static class ShRecommendAds {
            private String sh_target_id;
            private String sh_name;
            private String sh_target;
            private String sh_image;
            private String sh_share_desc;
            private String sh_share_image;

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            /**
             * sh_target and sh_target_id are separate Strings with no link enforced here. A reader
             * that branches on sh_target must handle a null or empty id on its own.
             */
            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }

        public String getSh_search_keyword() {
            return sh_search_keyword;
        }

        public void setSh_search_keyword(String sh_search_keyword) {
            this.sh_search_keyword = sh_search_keyword;
        }

        public String getSh_category_more_image() {
            return sh_category_more_image;
        }

        public void setSh_category_more_image(String sh_category_more_image) {
            this.sh_category_more_image = sh_category_more_image;
        }

        public String getSh_category_more_text() {
            return sh_category_more_text;
        }

        public void setSh_category_more_text(String sh_category_more_text) {
            this.sh_category_more_text = sh_category_more_text;
        }

        public ShBrandBean getSh_brand() {
            return sh_brand;
        }

        public void setSh_brand(ShBrandBean sh_brand) {
            this.sh_brand = sh_brand;
        }

        public ShRemCollection getSh_rem_collection() {
            return sh_rem_collection;
        }

        public void setSh_rem_collection(ShRemCollection sh_rem_collection) {
            this.sh_rem_collection = sh_rem_collection;
        }

        public ShNewProductBean getSh_new_product() {
            return sh_new_product;
        }

        public void setSh_new_product(ShNewProductBean sh_new_product) {
            this.sh_new_product = sh_new_product;
        }

        public ShSecondsActivityBean getSh_seconds_activity() {
            return sh_seconds_activity;
        }

        public void setSh_seconds_activity(ShSecondsActivityBean sh_seconds_activity) {
            this.sh_seconds_activity = sh_seconds_activity;
        }

        public BannerBean getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(BannerBean sh_banner) {
            this.sh_banner = sh_banner;
        }

        public FeatureBean getSh_features() {
            return sh_features;
        }

        public void setSh_features(FeatureBean sh_features) {
            this.sh_features = sh_features;
        }

        public List<ShIndexFullAdsBean> getSh_index_full_ads() {
            return sh_index_full_ads;
        }

        public void setSh_index_full_ads(List<ShIndexFullAdsBean> sh_index_full_ads) {
            this.sh_index_full_ads = sh_index_full_ads;
        }

        public List<ShIndexHalfleftAdsBean> getSh_index_halfleft_ads() {
            return sh_index_halfleft_ads;
        }

        public void setSh_index_halfleft_ads(List<ShIndexHalfleftAdsBean> sh_index_halfleft_ads) {
            this.sh_index_halfleft_ads = sh_index_halfleft_ads;
        }

        public List<ShIndexHalfrightAdsBean> getSh_index_halfright_ads() {
            return sh_index_halfright_ads;
        }

        public void setSh_index_halfright_ads(List<ShIndexHalfrightAdsBean> sh_index_halfright_ads) {
            this.sh_index_halfright_ads = sh_index_halfright_ads;
        }

        public List<ShCategoryBean> getSh_category() {
            return sh_category;
        }

        public void setSh_category(List<ShCategoryBean> sh_category) {
            this.sh_category = sh_category;
        }

        public List<ShFeaturesBean> getSh_index_bottom_cooperation() {
            return sh_index_bottom_cooperation;
        }

        public void setSh_index_bottom_cooperation(List<ShFeaturesBean> sh_index_bottom_cooperation) {
            this.sh_index_bottom_cooperation = sh_index_bottom_cooperation;
        }

        /**
         * Mirrors the outer ShRemCollection field for field except for its element type. Its
         * sh_collections holds ShCollectionsBean entries rather than ShCollect, and none of
         * DataBean's fields are declared with this type.
         */
        public static class ShRemCollectionBean {
            private String sh_title;
            private String sh_more_text;
            /**
             * A row count kept as text. It is not derived from sh_collections, so the two can
             * disagree, and any arithmetic needs a parse with handling for null.
             */
            private String sh_total_rows;
            private String sh_honored_icon_url;
            private List<ShCollectionsBean> sh_collections;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_more_text() {
                return sh_more_text;
            }

            public void setSh_more_text(String sh_more_text) {
                this.sh_more_text = sh_more_text;
            }

            public String getSh_total_rows() {
                return sh_total_rows;
            }

            public void setSh_total_rows(String sh_total_rows) {
                this.sh_total_rows = sh_total_rows;
            }

            public String getSh_honored_icon_url() {
                return sh_honored_icon_url;
            }

            public void setSh_honored_icon_url(String sh_honored_icon_url) {
                this.sh_honored_icon_url = sh_honored_icon_url;
            }

            public List<ShCollectionsBean> getSh_collections() {
                return sh_collections;
            }

            public void setSh_collections(List<ShCollectionsBean> sh_collections) {
                this.sh_collections = sh_collections;
            }

            /**
             * Carries share title, description, image and url that the outer ShCollect lacks. Its
             * product list uses ShCmsProductsBean instead of ShProduct, so the two collection
             * shapes need separate rendering code.
             */
            public static class ShCollectionsBean {
                private String sh_id;
                private String sh_name;
                private String sh_subname;
                private String sh_image;
                private String sh_share_image;
                private String sh_url;
                private String sh_share_url;
                private String sh_target_type;
                private String sh_target_val;
                /**
                 * A flag held as a String. This class never interprets it, so the value that
                 * counts as true is decided entirely by whoever reads it.
                 */
                private String sh_is_time_honored;
                private List<ShCmsProductsBean> sh_cms_products;
                private String sh_share_title;
                private String sh_share_desc;

                public String getSh_share_title() {
                    return sh_share_title;
                }

                public void setSh_share_title(String sh_share_title) {
                    this.sh_share_title = sh_share_title;
                }

                public String getSh_share_desc() {
                    return sh_share_desc;
                }

                public void setSh_share_desc(String sh_share_desc) {
                    this.sh_share_desc = sh_share_desc;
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

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_share_image() {
                    return sh_share_image;
                }

                public void setSh_share_image(String sh_share_image) {
                    this.sh_share_image = sh_share_image;
                }

                public String getSh_url() {
                    return sh_url;
                }

                public void setSh_url(String sh_url) {
                    this.sh_url = sh_url;
                }

                public String getSh_share_url() {
                    return sh_share_url;
                }

                public void setSh_share_url(String sh_share_url) {
                    this.sh_share_url = sh_share_url;
                }

                public String getSh_target_type() {
                    return sh_target_type;
                }

                public void setSh_target_type(String sh_target_type) {
                    this.sh_target_type = sh_target_type;
                }

                public String getSh_target_val() {
                    return sh_target_val;
                }

                public void setSh_target_val(String sh_target_val) {
                    this.sh_target_val = sh_target_val;
                }

                public String getSh_is_time_honored() {
                    return sh_is_time_honored;
                }

                public void setSh_is_time_honored(String sh_is_time_honored) {
                    this.sh_is_time_honored = sh_is_time_honored;
                }

                public List<ShCmsProductsBean> getSh_cms_products() {
                    return sh_cms_products;
                }

                public void setSh_cms_products(List<ShCmsProductsBean> sh_cms_products) {
                    this.sh_cms_products = sh_cms_products;
                }

                /**
                 * Holds one product entry whose prices, stock and commission are all Strings.
                 * Unlike ShProduct it does not implement Serializable and has no flash-sale,
                 * price-object or remind fields.
                 */
                public static class ShCmsProductsBean {
                    private String sh_id;
                    private String sh_name;
                    private String sh_show_price;
                    private String sh_line_price;
                    private String sh_image;
                    private String sh_stock;
                    /**
                     * Typed with the empty ShLabelBean nested just below. This label carries no
                     * data, only whether an object was set or left null.
                     */
                    private ShLabelBean sh_label;
                    private String sh_is_new;
                    private String sh_partner_commission;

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

                    public String getSh_stock() {
                        return sh_stock;
                    }

                    public void setSh_stock(String sh_stock) {
                        this.sh_stock = sh_stock;
                    }

                    public ShLabelBean getSh_label() {
                        return sh_label;
                    }

                    public void setSh_label(ShLabelBean sh_label) {
                        this.sh_label = sh_label;
                    }

                    public String getSh_is_new() {
                        return sh_is_new;
                    }

                    public void setSh_is_new(String sh_is_new) {
                        this.sh_is_new = sh_is_new;
                    }

                    public String getSh_partner_commission() {
                        return sh_partner_commission;
                    }

                    public void setSh_partner_commission(String sh_partner_commission) {
                        this.sh_partner_commission = sh_partner_commission;
                    }

                    /**
                     * Declares no fields, so an instance holds nothing. Code reading sh_label can
                     * only distinguish a set object from null. This type is distinct from the
                     * ShLabelBean that ShProduct uses from GroupBuyDetailBean.
                     */
                    public static class ShLabelBean {
                    }
                }
            }
        }

        /**
         * Holds a title, a more-text label and the brand list. The list is the only field whose
         * getter is annotated.
         */
        public static class ShBrandBean {

            private String sh_title;
            private String sh_more_text;
            private List<ShBrandsBean> sh_brands;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_more_text() {
                return sh_more_text;
            }

            public void setSh_more_text(String sh_more_text) {
                this.sh_more_text = sh_more_text;
            }

            @NonNull
            public List<ShBrandsBean> getSh_brands() {
                return sh_brands;
            }

            public void setSh_brands(List<ShBrandsBean> sh_brands) {
                this.sh_brands = sh_brands;
            }

            /**
             * Every brand field is a String. sh_create_time has no format fixed here, so turning
             * it into a date and handling null or malformed text is left to callers.
             */
            public static class ShBrandsBean {
                private String sh_id;
                private String sh_name;
                private String sh_subname;
                private String sh_logo;
                private String sh_image;
                private String sh_create_time;
                private String sh_province_name;
                private String sh_city_name;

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

                public String getSh_logo() {
                    return sh_logo;
                }

                public void setSh_logo(String sh_logo) {
                    this.sh_logo = sh_logo;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_create_time() {
                    return sh_create_time;
                }

                public void setSh_create_time(String sh_create_time) {
                    this.sh_create_time = sh_create_time;
                }

                public String getSh_province_name() {
                    return sh_province_name;
                }

                public void setSh_province_name(String sh_province_name) {
                    this.sh_province_name = sh_province_name;
                }

                public String getSh_city_name() {
                    return sh_city_name;
                }

                public void setSh_city_name(String sh_city_name) {
                    this.sh_city_name = sh_city_name;
                }
            }
        }

        public static class ShNewProductBean {
            private String sh_more_text;
            private String sh_title;
            private List<ShProductsBeanX> sh_products;

            public String getSh_more_text() {
                return sh_more_text;
            }

            public void setSh_more_text(String sh_more_text) {
                this.sh_more_text = sh_more_text;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public List<ShProductsBeanX> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBeanX> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * Carries two pairs of price-like fields, sh_original_price with sh_promotion_price
             * and sh_show_price with sh_line_price. This class does not say which pair to display
             * or keep them consistent, so a reader picks one and must cope with the others being
             * null.
             */
            public static class ShProductsBeanX {
                private String sh_id;
                private String sh_name;
                private String sh_subname;
                private String sh_image;
                private String sh_original_price;
                private String sh_promotion_price;
                private String sh_partner_commission;
                private String sh_show_price;
                private String sh_description;
                private String sh_line_price;

                public String getSh_description() {
                    return sh_description;
                }

                public void setSh_description(String sh_description) {
                    this.sh_description = sh_description;
                }

                public String getSh_partner_commission() {
                    return sh_partner_commission;
                }

                public void setSh_partner_commission(String sh_partner_commission) {
                    this.sh_partner_commission = sh_partner_commission;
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

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_original_price() {
                    return sh_original_price;
                }

                public void setSh_original_price(String sh_original_price) {
                    this.sh_original_price = sh_original_price;
                }

                public String getSh_promotion_price() {
                    return sh_promotion_price;
                }

                public void setSh_promotion_price(String sh_promotion_price) {
                    this.sh_promotion_price = sh_promotion_price;
                }
            }
        }

        /**
         * Its share image field is named sh_share_img, with getter getSh_share_img, where most
         * other classes here use sh_share_image. Shared code that reads share data across types
         * cannot rely on one accessor name.
         */
        public static class ShSecondsActivityBean {
            private String sh_title;
            private String sh_url;
            private String sh_subname;
            private List<ShProductsBean> sh_products;
            private String sh_share_img;
            private String sh_share_desc;
            private String sh_share_title;

            public String getSh_share_title() {
                return sh_share_title;
            }

            public void setSh_share_title(String sh_share_title) {
                this.sh_share_title = sh_share_title;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_share_img() {
                return sh_share_img;
            }

            public void setSh_share_img(String sh_share_img) {
                this.sh_share_img = sh_share_img;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * Wraps one ShProductBean with a time window, an event map id and a url. sh_start_time
             * and sh_end_time are plain Strings that nothing here parses or orders, so countdown
             * or state logic must check that the start comes before the end.
             */
            public static class ShProductsBean {
                /**
                 * A single nested product, not a list. Each ShProductsBean therefore pairs exactly
                 * one product, or null, with its own time window.
                 */
                private ShProductBean sh_product;
                private String sh_start_time;
                private String sh_end_time;
                private String sh_event_map_id;
                private String sh_url;

                public String getSh_event_map_id() {
                    return sh_event_map_id;
                }

                public void setSh_event_map_id(String sh_event_map_id) {
                    this.sh_event_map_id = sh_event_map_id;
                }

                public String getSh_url() {
                    return sh_url;
                }

                public void setSh_url(String sh_url) {
                    this.sh_url = sh_url;
                }

                public String getSh_start_time() {
                    return sh_start_time;
                }

                public void setSh_start_time(String sh_start_time) {
                    this.sh_start_time = sh_start_time;
                }

                public String getSh_end_time() {
                    return sh_end_time;
                }

                public void setSh_end_time(String sh_end_time) {
                    this.sh_end_time = sh_end_time;
                }

                public ShProductBean getSh_product() {
                    return sh_product;
                }

                public void setSh_product(ShProductBean sh_product) {
                    this.sh_product = sh_product;
                }

                /**
                 * This nested ShProductBean is a separate type from goods.ProductBean. It keeps only
                 * the show price, line price and image.
                 */
                public static class ShProductBean {
                    private String sh_show_price;
                    private String sh_line_price;
                    private String sh_image;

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
                }
            }
        }

        /**
         * Has the same fields as ShFeaturesBean plus sh_bg_color, giving eleven Strings against
         * ten. The sh_s_ ad and group ids and names sit next to the display fields and are never
         * derived from them.
         */
        public static class ShBannerBean {
            private String sh_s_ad_id;
            private String sh_s_ad_name;
            private String sh_s_group_id;
            private String sh_s_group_name;
            private String sh_name;
            private String sh_share_desc;
            private String sh_target_id;
            private String sh_bg_color;
            private String sh_target;
            private String sh_image;
            private String sh_share_image;

            public String getSh_s_ad_id() {
                return sh_s_ad_id;
            }

            public void setSh_s_ad_id(String sh_s_ad_id) {
                this.sh_s_ad_id = sh_s_ad_id;
            }

            public String getSh_s_ad_name() {
                return sh_s_ad_name;
            }

            public void setSh_s_ad_name(String sh_s_ad_name) {
                this.sh_s_ad_name = sh_s_ad_name;
            }

            public String getSh_s_group_name() {
                return sh_s_group_name;
            }

            public void setSh_s_group_name(String sh_s_group_name) {
                this.sh_s_group_name = sh_s_group_name;
            }

            public String getSh_s_group_id() {
                return sh_s_group_id;
            }

            public void setSh_s_group_id(String sh_s_group_id) {
                this.sh_s_group_id = sh_s_group_id;
            }

            /**
             * A colour value kept as text. Turning it into a colour int is left to callers, who
             * must handle null or an unparsable string, for example by falling back to the
             * wrapper's own sh_bg_color.
             */
            public String getSh_bg_color() {
                return sh_bg_color;
            }

            public void setSh_bg_color(String sh_bg_color) {
                this.sh_bg_color = sh_bg_color;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }
        }

        /**
         * Holds ten Strings: the six display and share fields plus the four sh_s_ ad and group ids
         * and names. It serves as the element type both for the sh_features wrapper and for the
         * bottom cooperation list.
         */
        public static class ShFeaturesBean {
            private String sh_target_id;
            private String sh_name;
            private String sh_target;
            private String sh_image;
            private String sh_share_image;
            private String sh_share_desc;
            private String sh_s_ad_id;
            private String sh_s_ad_name;
            private String sh_s_group_name;
            private String sh_s_group_id;

            public String getSh_s_ad_id() {
                return sh_s_ad_id;
            }

            public void setSh_s_ad_id(String sh_s_ad_id) {
                this.sh_s_ad_id = sh_s_ad_id;
            }

            public String getSh_s_ad_name() {
                return sh_s_ad_name;
            }

            public void setSh_s_ad_name(String sh_s_ad_name) {
                this.sh_s_ad_name = sh_s_ad_name;
            }

            public String getSh_s_group_name() {
                return sh_s_group_name;
            }

            public void setSh_s_group_name(String sh_s_group_name) {
                this.sh_s_group_name = sh_s_group_name;
            }

            public String getSh_s_group_id() {
                return sh_s_group_id;
            }

            public void setSh_s_group_id(String sh_s_group_id) {
                this.sh_s_group_id = sh_s_group_id;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }

        /**
         * One of three identically shaped ad classes. Its accessors return the stored Strings
         * unchanged, so a missing image or target reaches the reader as null.
         */
        public static class ShIndexFullAdsBean {
            private String sh_target_id;
            private String sh_name;
            private String sh_target;
            private String sh_image;
            private String sh_share_image;
            private String sh_share_desc;

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }
        }

        /**
         * Same six fields as ShIndexFullAdsBean, kept as a separate type. A List of this class
         * cannot be assigned to a List of the full-ad class.
         */
        public static class ShIndexHalfleftAdsBean {
            private String sh_target_id;
            private String sh_name;
            private String sh_target;
            private String sh_image;
            private String sh_share_image;
            private String sh_share_desc;

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }
        }

        /**
         * Same six fields as the half-left class, but a separate type, so code shared between left
         * and right entries must take the fields one by one rather than the object.
         */
        public static class ShIndexHalfrightAdsBean {
            private String sh_target_id;
            private String sh_name;
            private String sh_target;
            private String sh_image;
            private String sh_share_image;
            private String sh_share_desc;

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }
        }

        /**
         * Its four sh_s_ fields are declared further down, below their own getters. Java resolves
         * fields regardless of where they sit in a class body, so the split has no effect on
         * behaviour. sh_categorys is a single String, not a list, and any splitting of its content
         * is done by callers.
         */
        public static class ShCategoryBean {
            private String sh_id;
            private String sh_name;
            private String sh_image;
            private String sh_target_id;
            private String sh_target;
            private String sh_font_color;
            private String sh_bg_color;
            private String sh_categorys;
            /**
             * The xcx disabled flag and its message are two independent Strings. This class does
             * not link them, so a caller that shows the message only when the flag is set chooses
             * that test itself.
             */
            private String sh_xcx_disabled;
            private String sh_xcx_message;
            private String sh_share_desc;
            private String sh_share_image;
            /**
             * Kept next to sh_image as a second image field. The class does not fall back from one
             * to the other when either is null.
             */
            private String sh_small_image;

            public String getSh_s_ad_id() {
                return sh_s_ad_id;
            }

            public void setSh_s_ad_id(String sh_s_ad_id) {
                this.sh_s_ad_id = sh_s_ad_id;
            }

            public String getSh_s_ad_name() {
                return sh_s_ad_name;
            }

            public void setSh_s_ad_name(String sh_s_ad_name) {
                this.sh_s_ad_name = sh_s_ad_name;
            }

            public String getSh_s_group_name() {
                return sh_s_group_name;
            }

            public void setSh_s_group_name(String sh_s_group_name) {
                this.sh_s_group_name = sh_s_group_name;
            }

            public String getSh_s_group_id() {
                return sh_s_group_id;
            }

            public void setSh_s_group_id(String sh_s_group_id) {
                this.sh_s_group_id = sh_s_group_id;
            }

            /**
             * Declared after the getters that read them, which is legal in Java. The four fields
             * behave like every other private field of this class.
             */
            private String sh_s_ad_id;
            private String sh_s_ad_name;
            private String sh_s_group_name;
            private String sh_s_group_id;

            public String getSh_font_color() {
                return sh_font_color;
            }

            public void setSh_font_color(String sh_font_color) {
                this.sh_font_color = sh_font_color;
            }

            public String getSh_bg_color() {
                return sh_bg_color;
            }

            public void setSh_bg_color(String sh_bg_color) {
                this.sh_bg_color = sh_bg_color;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_xcx_disabled() {
                return sh_xcx_disabled;
            }

            public void setSh_xcx_disabled(String sh_xcx_disabled) {
                this.sh_xcx_disabled = sh_xcx_disabled;
            }

            public String getSh_xcx_message() {
                return sh_xcx_message;
            }

            public void setSh_xcx_message(String sh_xcx_message) {
                this.sh_xcx_message = sh_xcx_message;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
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

            public String getSh_small_image() {
                return sh_small_image;
            }

            public void setSh_small_image(String sh_small_image) {
                this.sh_small_image = sh_small_image;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_categorys() {
                return sh_categorys;
            }

            public void setSh_categorys(String sh_categorys) {
                this.sh_categorys = sh_categorys;
            }
        }
    }

    /**
     * Its fields have package access, so any class in com.dralabex.baselibrary.bean.firstpager can
     * read or replace them directly, bypassing the accessors. The image width and height are
     * Strings. A caller computing an aspect ratio must parse both and guard against null or a zero
     * height: for example, width 750 and height 300 give 750 / 300 = 2.5.
     */
    public static class BannerBean {

        String sh_bg_color;
        String sh_img_width;
        String sh_img_height;
        /**
         * Typed with the qualified name DataBean.ShBannerBean because BannerBean is declared
         * outside DataBean. The entries are the eleven-field banner items, each with its own
         * sh_bg_color alongside the wrapper's.
         */
        List<DataBean.ShBannerBean> sh_ad_list;

        public String getSh_bg_color() {
            return sh_bg_color;
        }

        public void setSh_bg_color(String sh_bg_color) {
            this.sh_bg_color = sh_bg_color;
        }

        public String getSh_img_width() {
            return sh_img_width;
        }

        public void setSh_img_width(String sh_img_width) {
            this.sh_img_width = sh_img_width;
        }

        public String getSh_img_height() {
            return sh_img_height;
        }

        public void setSh_img_height(String sh_img_height) {
            this.sh_img_height = sh_img_height;
        }

        public List<DataBean.ShBannerBean> getSh_ad_list() {
            return sh_ad_list;
        }

        public void setSh_ad_list(List<DataBean.ShBannerBean> sh_ad_list) {
            this.sh_ad_list = sh_ad_list;
        }
    }

    /**
     * Same shape as BannerBean except that its list holds ShFeaturesBean. The two wrappers share
     * no supertype, so code handling both must be written for each class or take their pieces
     * separately.
     */
    public static class FeatureBean {

        String sh_bg_color;
        String sh_img_width;
        String sh_img_height;
        List<DataBean.ShFeaturesBean> sh_ad_list;

        public String getSh_bg_color() {
            return sh_bg_color;
        }

        public void setSh_bg_color(String sh_bg_color) {
            this.sh_bg_color = sh_bg_color;
        }

        public String getSh_img_width() {
            return sh_img_width;
        }

        public void setSh_img_width(String sh_img_width) {
            this.sh_img_width = sh_img_width;
        }

        public String getSh_img_height() {
            return sh_img_height;
        }

        public void setSh_img_height(String sh_img_height) {
            this.sh_img_height = sh_img_height;
        }

        public List<DataBean.ShFeaturesBean> getSh_ad_list() {
            return sh_ad_list;
        }

        public void setSh_ad_list(List<DataBean.ShFeaturesBean> sh_ad_list) {
            this.sh_ad_list = sh_ad_list;
        }
    }

    /**
     * Three values, each kept as a String. The is_partner and is_vip flags are not converted to
     * booleans, so comparison against whatever text means true is done by callers. cart_num must
     * be parsed before use as a number.
     */
    public static class ArgsBean {

        private String is_partner;
        private String cart_num;
        private String is_vip;

        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

        /**
         * Returns the count as text. For example, a badge that shows "0" as hidden has to parse
         * the value first and decide what to do with null or non-numeric input.
         */
        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

    }

    /**
     * A colour plus a list of AdGroup entries. Each entry also has its own sh_bg_color, and
     * nothing here says which colour wins.
     */
    public static class AdGroupDomain {

        private String sh_bg_color;
        private List<AdGroup> sh_ad_list;

        public String getSh_bg_color() {
            return sh_bg_color;
        }

        public void setSh_bg_color(String sh_bg_color) {
            this.sh_bg_color = sh_bg_color;
        }

        public List<AdGroup> getSh_ad_list() {
            return sh_ad_list;
        }

        public void setSh_ad_list(List<AdGroup> sh_ad_list) {
            this.sh_ad_list = sh_ad_list;
        }

    }

    /**
     * Its three fields have package access, like those of BannerBean and FeatureBean. Same-package
     * classes can read or write them directly instead of going through the accessors.
     */
    public static class HotWord {
        String sh_keyword;
        String sh_target;
        String sh_target_id;

        public String getSh_keyword() {
            return sh_keyword;
        }

        public void setSh_keyword(String sh_keyword) {
            this.sh_keyword = sh_keyword;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }
    }

    /**
     * Mixes private fields, the four sh_s_ ids and names, with package-access fields for the rest.
     * Only the private ones are guaranteed to be reached solely through the accessors.
     */
    public static class AdGroup {
        private String sh_s_ad_id;
        private String sh_s_ad_name;
        private String sh_s_group_id;
        private String sh_s_group_name;
        /**
         * These nine fields carry no private modifier. Besides the setters, any class in the same
         * package can assign them, so a value read here may not have come through a setter.
         */
        String sh_name;
        String sh_xcx_disabled;
        String sh_xcx_message;
        String sh_share_desc;
        String sh_target_id;
        String sh_bg_color;
        String sh_target;
        String sh_image;
        String sh_share_image;

        public String getSh_s_ad_id() {
            return sh_s_ad_id;
        }

        public void setSh_s_ad_id(String sh_s_ad_id) {
            this.sh_s_ad_id = sh_s_ad_id;
        }

        public String getSh_s_ad_name() {
            return sh_s_ad_name;
        }

        public void setSh_s_ad_name(String sh_s_ad_name) {
            this.sh_s_ad_name = sh_s_ad_name;
        }

        public String getSh_s_group_name() {
            return sh_s_group_name;
        }

        public void setSh_s_group_name(String sh_s_group_name) {
            this.sh_s_group_name = sh_s_group_name;
        }

        public String getSh_s_group_id() {
            return sh_s_group_id;
        }

        public void setSh_s_group_id(String sh_s_group_id) {
            this.sh_s_group_id = sh_s_group_id;
        }


        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }


        public String getSh_xcx_disabled() {
            return sh_xcx_disabled;
        }

        public void setSh_xcx_disabled(String sh_xcx_disabled) {
            this.sh_xcx_disabled = sh_xcx_disabled;
        }

        public String getSh_xcx_message() {
            return sh_xcx_message;
        }

        public void setSh_xcx_message(String sh_xcx_message) {
            this.sh_xcx_message = sh_xcx_message;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_share_image() {
            return sh_share_image;
        }

        public void setSh_share_image(String sh_share_image) {
            this.sh_share_image = sh_share_image;
        }

        public String getSh_bg_color() {
            return sh_bg_color;
        }

        public void setSh_bg_color(String sh_bg_color) {
            this.sh_bg_color = sh_bg_color;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }

        public String getSh_share_desc() {
            return sh_share_desc;
        }

        public void setSh_share_desc(String sh_share_desc) {
            this.sh_share_desc = sh_share_desc;
        }
    }

    /**
     * Its sh_banner is a plain String, while DataBean's field of the same name is a BannerBean
     * object. The same key therefore has different types depending on which class holds it.
     */
    public static class FooterProduct {
        private String sh_id;
        private String sh_name;
        private String sh_banner;
        /**
         * A title String kept apart from sh_name. Neither is derived from the other, and both may
         * be null.
         */
        private String sh_title;
        /**
         * Footer products are ShProduct, the type the footer grid (FooterPruductAdapter) shows.
         */
        private List<ShProduct> sh_products;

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

        public String getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(String sh_banner) {
            this.sh_banner = sh_banner;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }

        public List<ShProduct> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProduct> sh_products) {
            this.sh_products = sh_products;
        }

    }

    /**
     * Holds eight Strings: the six display and share fields of ShRecommendAds plus the xcx
     * disabled flag and message. It is used only as the single sh_new_user object in DataBean.
     */
    public static class NewUser {
        private String sh_name;
        private String sh_share_desc;
        private String sh_target_id;
        private String sh_xcx_disabled;
        private String sh_xcx_message;
        private String sh_share_image;
        private String sh_target;
        private String sh_image;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_xcx_disabled() {
            return sh_xcx_disabled;
        }

        public void setSh_xcx_disabled(String sh_xcx_disabled) {
            this.sh_xcx_disabled = sh_xcx_disabled;
        }

        public String getSh_xcx_message() {
            return sh_xcx_message;
        }

        public void setSh_xcx_message(String sh_xcx_message) {
            this.sh_xcx_message = sh_xcx_message;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_share_image() {
            return sh_share_image;
        }

        public void setSh_share_image(String sh_share_image) {
            this.sh_share_image = sh_share_image;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }

        public String getSh_share_desc() {
            return sh_share_desc;
        }

        public void setSh_share_desc(String sh_share_desc) {
            this.sh_share_desc = sh_share_desc;
        }
    }

    /**
     * Describes one time-limited product block. The flash-sale name, start time and end time
     * fields are declared below their accessors, which has no effect in Java. The status, status
     * title, default click and lifetime fields are all Strings that this class never interprets.
     */
    public static class ShTimeProductData {

        private String sh_title;
        /**
         * A status kept as text, with sh_status_title stored beside it. The class does not map one
         * onto the other, so a reader must keep the two in step.
         */
        private String sh_status;
        /**
         * sh_product_list has package access rather than private. Other classes in
         * com.dralabex.baselibrary.bean.firstpager can read or replace it directly, bypassing the
         * setter.
         */
        List<ShProduct> sh_product_list;
        private String sh_status_title;
        private String sh_default_click;
        /**
         * A lifetime value held as a String. Nothing here parses it or relates it to the start and
         * end times, so any countdown must do that itself.
         */
        private String sh_lifetime;
        private String sh_event_map_id;


        public String getSh_s_flashsale_name() {
            return sh_s_flashsale_name;
        }

        public void setSh_s_flashsale_name(String sh_s_flashsale_name) {
            this.sh_s_flashsale_name = sh_s_flashsale_name;
        }

        public String getSh_s_flashsale_starttime() {
            return sh_s_flashsale_starttime;
        }

        public void setSh_s_flashsale_starttime(String sh_s_flashsale_starttime) {
            this.sh_s_flashsale_starttime = sh_s_flashsale_starttime;
        }

        public String getSh_s_flashsale_endtime() {
            return sh_s_flashsale_endtime;
        }

        public void setSh_s_flashsale_endtime(String sh_s_flashsale_endtime) {
            this.sh_s_flashsale_endtime = sh_s_flashsale_endtime;
        }

        /**
         * Declared after their accessors. The same three flash-sale names also exist on ShProduct,
         * and nothing copies values between the block and its products.
         */
        private String sh_s_flashsale_name;
        private String sh_s_flashsale_starttime;
        private String sh_s_flashsale_endtime;

        public String getSh_event_map_id() {
            return sh_event_map_id;
        }

        public void setSh_event_map_id(String sh_event_map_id) {
            this.sh_event_map_id = sh_event_map_id;
        }

        public String getSh_lifetime() {
            return sh_lifetime;
        }

        public void setSh_lifetime(String sh_lifetime) {
            this.sh_lifetime = sh_lifetime;
        }

        public String getSh_default_click() {
            return sh_default_click;
        }

        public void setSh_default_click(String sh_default_click) {
            this.sh_default_click = sh_default_click;
        }


        public String getSh_status_title() {
            return sh_status_title;
        }

        public void setSh_status_title(String sh_status_title) {
            this.sh_status_title = sh_status_title;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        /**
         * Returns the list reference as stored. Because the field has package access, a
         * same-package class may have replaced it without calling setSh_product_list.
         */
        public List<ShProduct> getSh_product_list() {
            return sh_product_list;
        }

        public void setSh_product_list(List<ShProduct> sh_product_list) {
            this.sh_product_list = sh_product_list;
        }
    }

    /**
     * The only class in this file that implements Serializable, so a ShProduct can be written on
     * its own while its containers cannot. Serialization succeeds only if each non-null object
     * field's class is itself Serializable; otherwise writing throws NotSerializableException.
     * With no serialVersionUID declared, the default one is computed from the class's shape, so
     * adding or removing members makes previously written instances fail to read back.
     */
    public static class ShProduct implements Serializable {
        private String sh_s_flashsale_name;
        private String sh_id;
        private String sh_name;
        private String sh_image;
        private String sh_line_price;
        /**
         * Several price fields coexist: line, daily, show, market and integral prices as Strings,
         * plus sh_price_object and sh_price_tag. This class does not pick one, so each screen
         * decides which to display and must handle the others being null.
         */
        private String sh_daily_price;
        private String sh_show_price;
        private String sh_stock;
        /**
         * The commission fields are kept as text. sh_new_commission and sh_partner_commission are
         * independent, and nothing here chooses between them.
         */
        private String sh_new_commission;
        /**
         * Reached through getPriceTagBean and setPriceTagBean rather than accessors named after
         * the field. Tooling that derives property names from accessors sees priceTagBean, while
         * tooling that reads fields sees sh_price_tag.
         */
        private ShPriceTagBean sh_price_tag;
        private String sh_s_flashsale_starttime;
        private String sh_s_flashsale_endtime;
        /**
         * Image width as a String. Any layout math must parse it, guarding against null or zero
         * before dividing.
         */
        private String sh_image_width;
        private String sh_market_price;
        private IconInfoBean sh_icon_info;
        private String sh_partner_commission;
        private String sh_display;
        /**
         * Uses the label type nested in GroupBuyDetailBean, not the empty ShLabelBean declared in
         * this file. Changes to that class alter what ShProduct carries and whether it can be
         * serialized.
         */
        private GroupBuyDetailBean.DataBean.ShRemProductBean.ShLabelBean sh_label;
        private String sh_remind_state;
        private String sh_sold;
        private String sh_is_new;
        private ShPriceObjBean sh_price_object;
        private String sh_integral_price;

        public ShPriceObjBean getSh_price_object() {
            return sh_price_object;
        }

        public void setSh_price_object(ShPriceObjBean sh_price_object) {
            this.sh_price_object = sh_price_object;
        }

        public String getSh_integral_price() {
            return sh_integral_price;
        }

        public void setSh_integral_price(String sh_integral_price) {
            this.sh_integral_price = sh_integral_price;
        }


        public IconInfoBean getSh_icon_info() {
            return sh_icon_info;
        }

        public void setSh_icon_info(IconInfoBean sh_icon_info) {
            this.sh_icon_info = sh_icon_info;
        }

        public String getSh_daily_price() {
            return sh_daily_price;
        }

        public void setSh_daily_price(String sh_daily_price) {
            this.sh_daily_price = sh_daily_price;
        }

        public String getSh_image_width() {
            return sh_image_width;
        }

        public void setSh_image_width(String sh_image_width) {
            this.sh_image_width = sh_image_width;
        }

        public String getSh_market_price() {
            return sh_market_price;
        }

        public void setSh_market_price(String sh_market_price) {
            this.sh_market_price = sh_market_price;
        }

        public String getSh_new_commission() {
            return sh_new_commission;
        }

        public void setSh_new_commission(String sh_new_commission) {
            this.sh_new_commission = sh_new_commission;
        }


        /**
         * Returns sh_price_tag despite the method name. Together with setPriceTagBean, it is the
         * only way to reach the field from outside this class.
         */
        public ShPriceTagBean getPriceTagBean() {
            return sh_price_tag;
        }

        public void setPriceTagBean(ShPriceTagBean sh_price_tag) {
            this.sh_price_tag = sh_price_tag;
        }

        public String getSh_s_flashsale_name() {
            return sh_s_flashsale_name;
        }

        public void setSh_s_flashsale_name(String sh_s_flashsale_name) {
            this.sh_s_flashsale_name = sh_s_flashsale_name;
        }

        public String getSh_s_flashsale_starttime() {
            return sh_s_flashsale_starttime;
        }

        public void setSh_s_flashsale_starttime(String sh_s_flashsale_starttime) {
            this.sh_s_flashsale_starttime = sh_s_flashsale_starttime;
        }

        public String getSh_s_flashsale_endtime() {
            return sh_s_flashsale_endtime;
        }

        public void setSh_s_flashsale_endtime(String sh_s_flashsale_endtime) {
            this.sh_s_flashsale_endtime = sh_s_flashsale_endtime;
        }

        public GroupBuyDetailBean.DataBean.ShRemProductBean.ShLabelBean getSh_label() {
            return sh_label;
        }

        public void setSh_label(GroupBuyDetailBean.DataBean.ShRemProductBean.ShLabelBean sh_label) {
            this.sh_label = sh_label;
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

        public String getSh_stock() {
            return sh_stock;
        }

        public void setSh_stock(String sh_stock) {
            this.sh_stock = sh_stock;
        }

        public String getSh_is_new() {
            return sh_is_new;
        }

        public void setSh_is_new(String sh_is_new) {
            this.sh_is_new = sh_is_new;
        }

        public String getSh_partner_commission() {
            return sh_partner_commission;
        }

        public void setSh_partner_commission(String sh_partner_commission) {
            this.sh_partner_commission = sh_partner_commission;
        }

        public String getSh_remind_state() {
            return sh_remind_state;
        }

        /**
         * Stores the parameter unchanged, like every other setter here. The remind state has no
         * default, so a product with no value assigned reads as null.
         */
        public void setSh_remind_state(String s) {
            this.sh_remind_state = s;
        }
    }

    /**
     * Used for five DataBean lists. sh_width and sh_height are Strings, so sizing an image from
     * them requires parsing both; for example, width 690 and height 230 give a 3:1 ratio.
     */
    public static class ShTemporary {
        private String sh_target_id;
        private String sh_bg_color;
        private String sh_name;
        private String sh_image;
        private String sh_share_image;
        private String sh_share_desc;
        private String sh_target;
        private String sh_width;
        private String sh_height;

        /**
         * The four sh_s_ fields are declared below these accessors. As in ShCategoryBean, the
         * position has no effect in Java.
         */
        public String getSh_s_ad_id() {
            return sh_s_ad_id;
        }

        public void setSh_s_ad_id(String sh_s_ad_id) {
            this.sh_s_ad_id = sh_s_ad_id;
        }

        public String getSh_s_ad_name() {
            return sh_s_ad_name;
        }

        public void setSh_s_ad_name(String sh_s_ad_name) {
            this.sh_s_ad_name = sh_s_ad_name;
        }

        public String getSh_s_group_id() {
            return sh_s_group_id;
        }

        public void setSh_s_group_id(String sh_s_group_id) {
            this.sh_s_group_id = sh_s_group_id;
        }

        public String getSh_s_group_name() {
            return sh_s_group_name;
        }

        public void setSh_s_group_name(String sh_s_group_name) {
            this.sh_s_group_name = sh_s_group_name;
        }

        private String sh_s_ad_id;
        private String sh_s_ad_name;
        private String sh_s_group_id;
        private String sh_s_group_name;

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }

        public String getSh_width() {
            return sh_width;
        }

        public void setSh_width(String sh_width) {
            this.sh_width = sh_width;
        }

        public String getSh_height() {
            return sh_height;
        }

        public void setSh_height(String sh_height) {
            this.sh_height = sh_height;
        }

        public String getSh_bg_color() {
            return sh_bg_color;
        }

        public void setSh_bg_color(String sh_bg_color) {
            this.sh_bg_color = sh_bg_color;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_share_image() {
            return sh_share_image;
        }

        public void setSh_share_image(String sh_share_image) {
            this.sh_share_image = sh_share_image;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_share_desc() {
            return sh_share_desc;
        }

        public void setSh_share_desc(String sh_share_desc) {
            this.sh_share_desc = sh_share_desc;
        }
    }

    /**
     * The element type of ShRemCollection. It carries ShProduct lists, unlike ShCollectionsBean,
     * and has no share fields. sh_s_gather_type is a String that this class never interprets, so
     * any branching on it happens in callers.
     */
    public static class ShCollect {
        private String sh_id;
        private String sh_name;
        private String sh_subname;
        private String sh_image;
        private String sh_target;
        private String sh_target_id;
        private String sh_is_time_honored;
        private String sh_s_gather_type;
        /**
         * A list of the Serializable ShProduct. ShCollect itself is not Serializable, so a whole
         * collection cannot be written with Java serialization, though its products can be written
         * one at a time.
         */
        private List<ShProduct> sh_cms_products;

        public String getSh_s_gather_type() {
            return sh_s_gather_type;
        }

        public void setSh_s_gather_type(String sh_s_gather_type) {
            this.sh_s_gather_type = sh_s_gather_type;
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

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }

        public String getSh_is_time_honored() {
            return sh_is_time_honored;
        }

        public void setSh_is_time_honored(String sh_is_time_honored) {
            this.sh_is_time_honored = sh_is_time_honored;
        }

        public List<ShProduct> getSh_cms_products() {
            return sh_cms_products;
        }

        public void setSh_cms_products(List<ShProduct> sh_cms_products) {
            this.sh_cms_products = sh_cms_products;
        }
    }

    /**
     * The type of both sh_selected_collection and sh_rem_collection in DataBean. The title,
     * more-text label, row count and icon url are Strings stored beside the collection list.
     */
    public static class ShRemCollection {
        private String sh_title;
        private String sh_more_text;
        /**
         * Stored as text and not tied to the size of sh_collections. A total of "20" alongside a
         * list of 4 entries can be represented, and nothing here keeps the two equal, so paging
         * logic must read this field explicitly.
         */
        private String sh_total_rows;
        private String sh_honored_icon_url;
        private List<ShCollect> sh_collections;

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }

        public String getSh_more_text() {
            return sh_more_text;
        }

        public void setSh_more_text(String sh_more_text) {
            this.sh_more_text = sh_more_text;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public String getSh_honored_icon_url() {
            return sh_honored_icon_url;
        }

        public void setSh_honored_icon_url(String sh_honored_icon_url) {
            this.sh_honored_icon_url = sh_honored_icon_url;
        }

        /**
         * Returns the stored list of ShCollect entries. It is null until set, and a change to it
         * through the returned reference is seen by every holder of this object.
         */
        public List<ShCollect> getSh_collections() {
            return sh_collections;
        }

        public void setSh_collections(List<ShCollect> sh_collections) {
            this.sh_collections = sh_collections;
        }
    }
}
