/*
 * Copies the store_id, is_dealer and is_agent string extras from a StoreActivity's launching
 * intent into its matching fields when ARouter injection runs; StoreActivity.onCreate triggers
 * this and then replaces empty dealer and agent values with "0".
 */
package com.dralabex.shihanbainian.modules.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreActivity substitute = (StoreActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the field null.
    substitute.store_id = substitute.getIntent().getStringExtra("store_id");
    substitute.isDealer = substitute.getIntent().getStringExtra("is_dealer");
    substitute.isAgent = substitute.getIntent().getStringExtra("is_agent");
  }
}
