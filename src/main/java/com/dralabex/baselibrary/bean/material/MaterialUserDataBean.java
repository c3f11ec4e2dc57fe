/*
 * One page of MaterialUserItemBean entries plus two booleans, has_next_page and publish_role; both
 * read false unless set, and the list stays null.
 */
package com.dralabex.baselibrary.bean.material;

import java.util.List;

public class MaterialUserDataBean {
    private boolean has_next_page;
    /**
     * Same field and getter naming as publish_role in MaterialMainDataBean.
     */
    private boolean publish_role;
    private List<MaterialUserItemBean> list;

    public boolean isPublish_role() {
        return publish_role;
    }

    public void setPublish_role(boolean publish_role) {
        this.publish_role = publish_role;
    }

    public List<MaterialUserItemBean> getList() {
        return list;
    }

    public void setList(List<MaterialUserItemBean> list) {
        this.list = list;
    }

    public boolean isHas_next_page() {
        return has_next_page;
    }

    public void setHas_next_page(boolean has_next_page) {
        this.has_next_page = has_next_page;
    }
}
