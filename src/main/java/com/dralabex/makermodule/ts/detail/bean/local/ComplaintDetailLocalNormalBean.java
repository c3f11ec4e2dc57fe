/*
 * Data for the first detail row; mediaBeanList holds one LocalMedia per video, followed by one per
 * image.
 */
package com.dralabex.makermodule.ts.detail.bean.local;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ComplaintDetailLocalNormalBean {

    public String complaint_issue_type_desc;
    public String content;
    public String contact;
    public List<String> images;
    public List<String> videos;
    public List<LocalMedia> mediaBeanList;
}
