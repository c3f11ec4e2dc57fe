/*
 * Holds a category-and-brand payload as plain mutable objects: the outer bean carries one
 * DataBean, and that DataBean carries four String fields and a list of ShBrandsBean entries. No
 * method computes anything. Each getter returns the field as stored and each setter replaces it,
 * so data only goes in through setters and comes out through getters. Every field starts as null,
 * except the boolean selection flag, which starts false.
 */
package com.dralabex.shihanbainian.modules.category.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.io.Serializable;
import java.util.List;

public class CategoryBrandBean extends CommonBaseBean {
    /**
     * Null until setData is called; getData then returns the same reference that was passed in,
     * not a copy.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared Serializable and holds only String and list fields; its list element type
     * ShBrandsBean is Serializable too, so an instance can go through Java serialization when the
     * list object it holds is itself serializable.
     */
    public static class DataBean implements Serializable {
        private String sh_banner_image;
        private String sh_category_name;
        private String sh_brand_more_product;
        private String sh_categorys;
        private List<ShBrandsBean> sh_brands;

        public String getSh_banner_image() {
            return sh_banner_image;
        }

        public void setSh_banner_image(String sh_banner_image) {
            this.sh_banner_image = sh_banner_image;
        }

        public String getSh_category_name() {
            return sh_category_name;
        }

        public void setSh_category_name(String sh_category_name) {
            this.sh_category_name = sh_category_name;
        }

        public String getSh_brand_more_product() {
            return sh_brand_more_product;
        }

        public void setSh_brand_more_product(String sh_brand_more_product) {
            this.sh_brand_more_product = sh_brand_more_product;
        }

        public String getSh_categorys() {
            return sh_categorys;
        }

        public void setSh_categorys(String sh_categorys) {
            this.sh_categorys = sh_categorys;
        }

        public List<ShBrandsBean> getSh_brands() {
            return sh_brands;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getSh_brands; passing null leaves the field null.
         */
        public void setSh_brands(List<ShBrandsBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        public static class ShBrandsBean implements Serializable {
            private String sh_id;
            private String sh_name;
            private String sh_category_logo;
            private String sh_category_banner;
            private String sh_create_time;
            /**
             * Unlike the other fields here this one is not a String; it defaults to false, and
             * because its accessors are named isSelect and setSelect its JavaBeans property name
             * is select rather than isSelect.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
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

            public String getSh_category_logo() {
                return sh_category_logo;
            }

            public void setSh_category_logo(String sh_category_logo) {
                this.sh_category_logo = sh_category_logo;
            }

            public String getSh_category_banner() {
                return sh_category_banner;
            }

            public void setSh_category_banner(String sh_category_banner) {
                this.sh_category_banner = sh_category_banner;
            }

            public String getSh_create_time() {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time) {
                this.sh_create_time = sh_create_time;
            }
        }
    }
}
