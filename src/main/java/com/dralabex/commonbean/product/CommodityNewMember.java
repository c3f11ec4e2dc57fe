package com.dralabex.commonbean.product;

/**
 * New-member price block of a product (ProductMessage.fresh_user). No screen reads its contents.
 */
public class CommodityNewMember {
}
