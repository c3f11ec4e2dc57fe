/*
 * Holds a product team view as a tree of plain mutable objects. The outer bean wraps a single
 * DataBean, which carries the team's own strings, one nested share-data object and a list of
 * customer entries. Every leaf value is a String whose getter and setter store and return the
 * reference as given, with no checks or conversion. Callers therefore parse numbers or times
 * themselves and must handle null for anything never set.
 */
package com.dralabex.shihanbainian.modules.goods.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ProductTeamViewBean extends BaseBean
{

    /**
     * Null until setData is called, so callers reading the team view must check for null before
     * reaching into it.
     */
    private DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance; its own nested types
     * are static too and are reached as ProductTeamViewBean.DataBean.ShCustomerBean and so on.
     */
    public static class DataBean
    {

        /**
         * Kept as raw text that nothing here parses, so any date or time handling and its format
         * rules belong to the caller.
         */
        private String sh_end_at;
        private String sh_headimgurl;
        private String sh_id;
        private String sh_nick_name;
        /**
         * A count held as a String, so comparing or adding needs Integer.parseInt or similar,
         * which throws NumberFormatException on an empty or non-numeric value such as "" or "3
         * people".
         */
        private String sh_poor_join_num;
        /**
         * Separate from the sh_qrcode inside ShShareDataBean; setting one leaves the other
         * unchanged.
         */
        private String sh_qrcode;
        private ShShareDataBean sh_share_data;
        /**
         * Null rather than empty until set; the getter hands back the same list object, so changes
         * made through it show up here.
         */
        private List<ShCustomerBean> sh_customer;

        public String getSh_end_at()
        {
            return sh_end_at;
        }

        public void setSh_end_at(String sh_end_at)
        {
            this.sh_end_at = sh_end_at;
        }

        public String getSh_headimgurl()
        {
            return sh_headimgurl;
        }

        public void setSh_headimgurl(String sh_headimgurl)
        {
            this.sh_headimgurl = sh_headimgurl;
        }

        public String getSh_id()
        {
            return sh_id;
        }

        public void setSh_id(String sh_id)
        {
            this.sh_id = sh_id;
        }

        public String getSh_nick_name()
        {
            return sh_nick_name;
        }

        public void setSh_nick_name(String sh_nick_name)
        {
            this.sh_nick_name = sh_nick_name;
        }

        public String getSh_poor_join_num()
        {
            return sh_poor_join_num;
        }

        public void setSh_poor_join_num(String sh_poor_join_num)
        {
            this.sh_poor_join_num = sh_poor_join_num;
        }

        public String getSh_qrcode()
        {
            return sh_qrcode;
        }

        public void setSh_qrcode(String sh_qrcode)
        {
            this.sh_qrcode = sh_qrcode;
        }

        public ShShareDataBean getSh_share_data()
        {
            return sh_share_data;
        }

        public void setSh_share_data(ShShareDataBean sh_share_data)
        {
            this.sh_share_data = sh_share_data;
        }

        public List<ShCustomerBean> getSh_customer()
        {
            return sh_customer;
        }

        public void setSh_customer(List<ShCustomerBean> sh_customer)
        {
            this.sh_customer = sh_customer;
        }

        /**
         * Groups the text values of one share entry; each field is independent and any may be
         * null.
         */
        public static class ShShareDataBean
        {

            private String sh_desc;
            private String sh_image;
            private String sh_program_image;
            private String sh_program_title;
            private String sh_program_url;
            private String sh_title;
            private String sh_url;
            /**
             * Declared apart from the other fields but stored and read the same way, and not tied
             * to DataBean's sh_qrcode.
             */
            private String sh_qrcode;

            public String getSh_qrcode()
            {
                return sh_qrcode;
            }

            public void setSh_qrcode(String sh_qrcode)
            {
                this.sh_qrcode = sh_qrcode;
            }

            public String getSh_desc()
            {
                return sh_desc;
            }

            public void setSh_desc(String sh_desc)
            {
                this.sh_desc = sh_desc;
            }

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_program_image()
            {
                return sh_program_image;
            }

            public void setSh_program_image(String sh_program_image)
            {
                this.sh_program_image = sh_program_image;
            }

            public String getSh_program_title()
            {
                return sh_program_title;
            }

            public void setSh_program_title(String sh_program_title)
            {
                this.sh_program_title = sh_program_title;
            }

            public String getSh_program_url()
            {
                return sh_program_url;
            }

            public void setSh_program_url(String sh_program_url)
            {
                this.sh_program_url = sh_program_url;
            }

            public String getSh_title()
            {
                return sh_title;
            }

            public void setSh_title(String sh_title)
            {
                this.sh_title = sh_title;
            }

            public String getSh_url()
            {
                return sh_url;
            }

            public void setSh_url(String sh_url)
            {
                this.sh_url = sh_url;
            }
        }

        /**
         * One element of sh_customer, holding only an avatar link string and a nickname string.
         */
        public static class ShCustomerBean
        {

            private String sh_headimgurl;
            private String sh_nick_name;

            public String getSh_headimgurl()
            {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl)
            {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_nick_name()
            {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name)
            {
                this.sh_nick_name = sh_nick_name;
            }
        }

        /**
         * Follows the same pattern as the other beans, with five String fields and plain
         * accessors; prices stay as text, so arithmetic on sh_line_price or sh_show_price needs
         * parsing first.
         */
        public static class ShProductBean
        {
            private String sh_image;
            private String sh_line_price;
            private String sh_name;
            /**
             * Text as well, so parse it before any numeric use; an empty or null value will fail
             * that parse.
             */
            private String sh_number;
            private String sh_show_price;

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_line_price()
            {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price)
            {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_name()
            {
                return sh_name;
            }

            public void setSh_name(String sh_name)
            {
                this.sh_name = sh_name;
            }

            public String getSh_number()
            {
                return sh_number;
            }

            public void setSh_number(String sh_number)
            {
                this.sh_number = sh_number;
            }

            public String getSh_show_price()
            {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price)
            {
                this.sh_show_price = sh_show_price;
            }
        }
    }
}
