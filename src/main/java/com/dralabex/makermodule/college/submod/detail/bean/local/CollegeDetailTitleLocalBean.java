/*
 * Holds a title string and an int detail type, both public.
 */
package com.dralabex.makermodule.college.submod.detail.bean.local;

/**
 * 详情标题
 */
public class CollegeDetailTitleLocalBean {

    public String title;

    public int detailType;

}
