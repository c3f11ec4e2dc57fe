/*
 * Holds the list of notice categories from the category response; NoticePresenter copies it into
 * its categoryList field on success.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

import java.util.List;

public class NoticeCategoryBean {
    private List<NoticeCategoryItemBean> category_list;

    public List<NoticeCategoryItemBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<NoticeCategoryItemBean> category_list) {
        this.category_list = category_list;
    }
}
