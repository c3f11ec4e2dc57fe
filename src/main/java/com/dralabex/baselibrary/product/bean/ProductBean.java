package com.dralabex.baselibrary.product.bean;

import com.dralabex.commonbean.product.ProductMessage;

import java.io.Serializable;

/**
 * Description : 商品列表（ProductsAdapter）里的一个商品。
 * <p>
 * The list item carries the same JSON as the common product message (title, image, price_object,
 * tags, oversea, icon_info, commission, stock ...), so it reuses that bean's fields.
 */
public class ProductBean extends ProductMessage implements Serializable {
}
