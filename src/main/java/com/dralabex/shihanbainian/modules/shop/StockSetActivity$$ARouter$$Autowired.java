/*
 * Copies the launching intent's "productId" string extra into StockSetActivity.productId, its
 * @Autowired field. The target must be a StockSetActivity, or the cast fails.
 */
package com.dralabex.shihanbainian.modules.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StockSetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StockSetActivity substitute = (StockSetActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
