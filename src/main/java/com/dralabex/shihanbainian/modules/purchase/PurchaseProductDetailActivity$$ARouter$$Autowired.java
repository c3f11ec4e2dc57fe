/*
 * Copies the launching Intent's extras into the detail activity's fields: "product_id" and
 * "liveId" as strings, and "isFormDealer" as a boolean.
 */
package com.dralabex.shihanbainian.modules.purchase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PurchaseProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurchaseProductDetailActivity substitute = (PurchaseProductDetailActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("product_id");
    substitute.liveId = substitute.getIntent().getStringExtra("liveId");
    // The field itself is the default, so a missing extra leaves isFormDealer at its initializer,
    // false.
    substitute.isFormDealer = substitute.getIntent().getBooleanExtra("isFormDealer", substitute.isFormDealer);
  }
}
