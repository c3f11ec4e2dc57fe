/*
 * Copies launch extras into the shipping screen before it loads data: the "order_id" extra becomes
 * orderId and the "type" extra becomes type.
 */
package com.dralabex.shihanbainian.modules.purchase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PurchaseShippingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurchaseShippingActivity substitute = (PurchaseShippingActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("order_id");
    // The fallback is the field's current value, so a launch without "type" leaves it at 0 unless
    // it was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
