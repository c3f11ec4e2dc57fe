package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

/**
 * Description : 素材首页 banner_list 里的一项；页面没有读取其中的字段。
 */
public class MaterialBannerBean implements Serializable {
}
