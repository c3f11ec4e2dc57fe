package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

/**
 * Description : 商品详情 resources 列表里的一项；页面没有读取其中的字段。
 */
public class CommodityDetailResource implements Serializable {
}
