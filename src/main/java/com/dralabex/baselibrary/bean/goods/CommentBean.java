/*
 * Wraps a CommentData payload in a CommonBaseBean subclass; getData returns null until setData
 * assigns it.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;

public class CommentBean extends CommonBaseBean {
    CommentData data;

    public CommentData getData() {
        return data;
    }

    public void setData(CommentData data) {
        this.data = data;
    }
}
