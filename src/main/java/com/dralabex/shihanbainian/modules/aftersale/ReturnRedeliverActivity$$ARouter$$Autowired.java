/*
 * Fills a ReturnRedeliverActivity's product_id, update and order_id fields from the string extras
 * of the Intent that launched it, when ARouter injection is requested for that activity.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnRedeliverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnRedeliverActivity substitute = (ReturnRedeliverActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra leaves the matching field
    // null.
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    substitute.update = substitute.getIntent().getStringExtra("update");
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
