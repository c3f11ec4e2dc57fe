/*
 * When ARouter injects a SaleOrderDetailActivity, copies the launching Intent's "order_no" string
 * extra into its order_no field; the field is left null if the extra is missing.
 */
package com.dralabex.shihanbainian.modules.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SaleOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SaleOrderDetailActivity, or this cast throws.
    SaleOrderDetailActivity substitute = (SaleOrderDetailActivity)target;
    substitute.order_no = substitute.getIntent().getStringExtra("order_no");
  }
}
