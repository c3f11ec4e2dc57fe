/*
 * Pairs an author info object with an int detail type; both are public and unchecked.
 */
package com.dralabex.makermodule.college.submod.detail.bean.local;

import com.dralabex.makermodule.college.submod.author.bean.CollegeAuthorInfoBean;

public class CollegeDetailAuthorLocalBean {
    public CollegeAuthorInfoBean authorInfo;
    public int detailType;
}
