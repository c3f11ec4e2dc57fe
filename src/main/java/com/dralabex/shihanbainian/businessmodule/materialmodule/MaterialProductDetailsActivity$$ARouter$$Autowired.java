/*
 * When ARouter injection runs for MaterialProductDetailsActivity, copies the launching intent's
 * "product_id" string extra into its productId field, which stays null when the extra is absent.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialProductDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialProductDetailsActivity substitute = (MaterialProductDetailsActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("product_id");
  }
}
