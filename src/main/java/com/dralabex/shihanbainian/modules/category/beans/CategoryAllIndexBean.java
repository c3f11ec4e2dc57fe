/*
 * Plain data tree for the category page: a list of first-level categories, each holding its own
 * lists of child categories and brands. All values are Strings, ids included. Every list is null
 * until set, so walk the tree with a null check at each level.
 */
package com.dralabex.shihanbainian.modules.category.beans;

import java.util.List;

/**
 * The category page's data (inside CommonBaseResponse): first-level categories, each with its
 * child categories and brands.
 */
public class CategoryAllIndexBean {
    /**
     * Null until set; callers should treat null like an empty list.
     */
    private List<ShCategorysBean> sh_categorys;

    public List<ShCategorysBean> getSh_categorys() {
        return sh_categorys;
    }

    public void setSh_categorys(List<ShCategorysBean> sh_categorys) {
        this.sh_categorys = sh_categorys;
    }

    public static class ShCategorysBean {
        /**
         * Ids are Strings, so compare them with equals, not ==.
         */
        private String sh_id;
        private String sh_name;
        private String sh_image;
        /**
         * Second level under this category; each child has its own id, name and small image.
         */
        private List<ShChildsBean> sh_childs;
        /**
         * Brands attached to this first-level category, kept separately from sh_childs and not
         * nested under any child.
         */
        private List<ShBrandsBean> sh_brands;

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

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public List<ShChildsBean> getSh_childs() {
            return sh_childs;
        }

        public void setSh_childs(List<ShChildsBean> sh_childs) {
            this.sh_childs = sh_childs;
        }

        public List<ShBrandsBean> getSh_brands() {
            return sh_brands;
        }

        public void setSh_brands(List<ShBrandsBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        /**
         * A child category, shaped like its parent but with sh_small_image in place of sh_image
         * and no lists below it.
         */
        public static class ShChildsBean {
            private String sh_id;
            private String sh_name;
            private String sh_small_image;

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
        }

        /**
         * One brand entry, carrying two separate image fields, sh_logo and sh_category_logo, side
         * by side.
         */
        public static class ShBrandsBean {
            private String sh_id;
            private String sh_name;
            private String sh_logo;
            private String sh_category_logo;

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

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_category_logo() {
                return sh_category_logo;
            }

            public void setSh_category_logo(String sh_category_logo) {
                this.sh_category_logo = sh_category_logo;
            }
        }
    }
}
