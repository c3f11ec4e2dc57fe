/*
 * Plain holder of a liked category's id and name, both kept as text with no checks.
 */
package com.dralabex.shihanbainian.modules.team.bean;

/**
 * A category the member likes: its id and name.
 */
public class CategoryChildBean {

    private String category_id;
    private String name;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
