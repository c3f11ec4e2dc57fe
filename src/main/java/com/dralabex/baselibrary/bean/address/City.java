/*
 * Serializable region item that exposes its name through getCityName and its id through both getId
 * and getCityId, which read the same field.
 */
package com.dralabex.baselibrary.bean.address;

import com.dralabex.baselibrary.widget.address.CityInterface;

import java.io.Serializable;

/**
 * Description : 地址选择器里的一个地区：id、名称、级别（"3" 省，"4" 市，"5" 区）
 */
public class City implements CityInterface, Serializable {

    private String id;
    private String name;
    /**
     * Grade is stored as text; nothing here checks it against any allowed set, so any string is
     * kept.
     */
    private String grade;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 与 getId 相同，供选择器回调使用
     */
    public String getCityId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public String getCityName() {
        return name;
    }
}
