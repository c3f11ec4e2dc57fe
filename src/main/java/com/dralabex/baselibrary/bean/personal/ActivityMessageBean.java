/*
 * Holds a paged list: the outer bean, derived from CommonBaseBean, wraps one DataBean, which
 * carries a row total and a list of ShItemsBean entries. Every value, counts and flags included,
 * is stored as a String and passed through getters and setters unchanged. Parsing, defaults and
 * null checks are therefore left to the caller. Objects nest one way, from the outer bean down to
 * its items, and no member reads another.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class ActivityMessageBean extends CommonBaseBean {

      /**
       * Null until set; callers reach the items through getData().getSh_items(), so both links
       * need a null check.
       */
      private DataBean data;

      public DataBean getData() {
            return data;
      }

      public void setData(DataBean data) {
            this.data = data;
      }

      public static class DataBean {
            
            /**
             * The total is text, not a number, so it must be parsed before any comparison or
             * arithmetic, and it is null when never set. It is held apart from sh_items, and
             * nothing here keeps it equal to that list's size.
             */
            private String sh_total_rows;
            private List<ShItemsBean> sh_items;

            public String getSh_total_rows() {
                  return sh_total_rows;
            }

            public void setSh_total_rows(String sh_total_rows) {
                  this.sh_total_rows = sh_total_rows;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes to it show up
             * in this bean.
             */
            public List<ShItemsBean> getSh_items() {
                  return sh_items;
            }

            public void setSh_items(List<ShItemsBean> sh_items) {
                  this.sh_items = sh_items;
            }

            /**
             * One entry of the list; its eleven fields are plain text with no checks.
             */
            public static class ShItemsBean {

                  /**
                   * The three sh_share_* fields sit beside sh_share_url and are set independently;
                   * nothing here fills one from another, for example sh_share_image from sh_image.
                   */
                  private String sh_share_url;
                  private String sh_id;
                  private String sh_date;
                  private String sh_name;
                  private String sh_subname;
                  private String sh_image;
                  private String sh_share_title;
                  private String sh_share_desc;
                  private String sh_share_image;
                  /**
                   * Kept as a String rather than a boolean, so callers must compare its text to
                   * decide the case; null and empty are not mapped to any value here.
                   */
                  private String sh_is_end;
                  private String sh_url;

                  public String getSh_share_url() {
                        return sh_share_url;
                  }

                  public void setSh_share_url(String sh_share_url) {
                        this.sh_share_url = sh_share_url;
                  }

                  public String getSh_id() {
                        return sh_id;
                  }

                  public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                  }

                  public String getSh_date() {
                        return sh_date;
                  }

                  public void setSh_date(String sh_date) {
                        this.sh_date = sh_date;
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

                  public String getSh_share_image() {
                        return sh_share_image;
                  }

                  public void setSh_share_image(String sh_share_image) {
                        this.sh_share_image = sh_share_image;
                  }

                  public String getSh_is_end() {
                        return sh_is_end;
                  }

                  public void setSh_is_end(String sh_is_end) {
                        this.sh_is_end = sh_is_end;
                  }

                  public String getSh_url() {
                        return sh_url;
                  }

                  public void setSh_url(String sh_url) {
                        this.sh_url = sh_url;
                  }
            }
      }
}
