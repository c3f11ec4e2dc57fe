/*
 * Shop business types held as strings: "1" self-operated, "3" joint-operated.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveShopBizType {
    String SHOP_NORMAL = "1";//自营
    String SHOP_AGENT = "3";//联营
}
