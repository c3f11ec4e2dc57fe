package com.dralabex.commonbean.product;

/**
 * Label block of a product (ProductMessage.label). No screen reads its contents.
 */
public class CommodityLabel {
}
