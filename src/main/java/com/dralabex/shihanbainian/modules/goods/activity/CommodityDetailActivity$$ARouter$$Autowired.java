/*
 * Copies launch arguments from a CommodityDetailActivity's intent into its fields, so the activity
 * reads product, gift, anchor, source-tracking, ad, keyword and live values as plain fields.
 * inject receives the activity as target, fetches the SerializationService from ARouter on every
 * call, then fills each field from one extra.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, so this injector serves only
    // CommodityDetailActivity.
    CommodityDetailActivity substitute = (CommodityDetailActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra overwrites the String
    // field with null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.gift_name = substitute.getIntent().getStringExtra("gift_name");
    substitute.gift_mobile = substitute.getIntent().getStringExtra("gift_mobile");
    substitute.anchor_id = substitute.getIntent().getStringExtra("anchor_id");
    substitute.button_name = substitute.getIntent().getStringExtra("button_name");
    // Boolean extras default to the field's current value, so a missing key keeps the activity's
    // own initial value.
    substitute.isAnalytics = substitute.getIntent().getBooleanExtra("isAnalytics", substitute.isAnalytics);
    substitute.isPlayBack = substitute.getIntent().getBooleanExtra("isPlayBack", substitute.isPlayBack);
    substitute.product_sourcepage = substitute.getIntent().getStringExtra("product_sourcepage");
    // Key and field names differ from here on: source_page_id fills sourcePageId, and the next
    // four source_* keys map the same way.
    substitute.sourcePageId = substitute.getIntent().getStringExtra("source_page_id");
    substitute.sourcePage = substitute.getIntent().getStringExtra("source_page");
    substitute.sourceModule = substitute.getIntent().getStringExtra("source_module");
    substitute.sourceElement = substitute.getIntent().getStringExtra("source_element");
    substitute.sourcePosition = substitute.getIntent().getStringExtra("source_position");
    substitute.ad_id = substitute.getIntent().getStringExtra("ad_id");
    substitute.ad_name = substitute.getIntent().getStringExtra("ad_name");
    substitute.key_word = substitute.getIntent().getStringExtra("key_word");
    substitute.key_word_type = substitute.getIntent().getStringExtra("key_word_type");
    substitute.isFromLive = substitute.getIntent().getBooleanExtra("isFromLive", substitute.isFromLive);
    substitute.liveId = substitute.getIntent().getStringExtra("liveId");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
  }
}
