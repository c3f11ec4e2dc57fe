/*
 * Copies the extras of the Intent that started a MaterialDetailActivity into its matching fields
 * when ARouter injects it. inject casts the target and reads each key by name. Each string field
 * becomes null when its key is absent, and the two boolean fields keep their current value as the
 * default. The activity calls inject in onCreate before its first detail request, so id is set by
 * the time that request reads it.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialDetailActivity substitute = (MaterialDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.anchor_id = substitute.getIntent().getStringExtra("anchor_id");
    substitute.button_name = substitute.getIntent().getStringExtra("button_name");
    substitute.isAnalytics = substitute.getIntent().getBooleanExtra("isAnalytics", substitute.isAnalytics);
    substitute.product_sourcepage = substitute.getIntent().getStringExtra("product_sourcepage");
    // Extra keys need not match field names: source_page_id fills sourcePageId, and the other
    // camel-case source fields follow the same pattern of underscored keys.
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
  }
}
