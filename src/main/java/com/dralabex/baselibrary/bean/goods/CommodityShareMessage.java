package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

/**
 * Description : 商品详情 share 字段；页面没有读取其中的字段。
 */
public class CommodityShareMessage implements Serializable {
}
