/*
 * Copies the values passed in a StoreSearchActivity's launching Intent into its fields: store_id,
 * tag and title as strings, and isSearch as a boolean.
 */
package com.dralabex.shihanbainian.modules.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreSearchActivity substitute = (StoreSearchActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("store_id");
    // The field's current value is the default, so a missing isSearch extra leaves it unchanged. A
    // missing string extra leaves its field null.
    substitute.isSearch = substitute.getIntent().getBooleanExtra("isSearch", substitute.isSearch);
    substitute.tag = substitute.getIntent().getStringExtra("tag");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
