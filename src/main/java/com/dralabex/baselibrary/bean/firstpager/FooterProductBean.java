package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;

/**
 * Description : 首页底部商品接口（footer_product）的返回；调用方没有读取其中的字段。
 */
public class FooterProductBean implements Serializable {
}
