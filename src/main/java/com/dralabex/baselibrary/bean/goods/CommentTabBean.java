/*
 * Wraps a CommentTabData payload in a CommonBaseBean subclass; getData yields null until setData
 * stores a value.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;

public class CommentTabBean extends CommonBaseBean {
    CommentTabData data;

    public CommentTabData getData() {
        return data;
    }

    public void setData(CommentTabData data) {
        this.data = data;
    }
}
