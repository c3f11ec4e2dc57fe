/*
 * Copies the "order_no" intent extra into a StorageOrderDetailActivity's orderNo when ARouter
 * injects that activity.
 */
package com.dralabex.shihanbainian.modules.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StorageOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StorageOrderDetailActivity substitute = (StorageOrderDetailActivity)target;
    // getStringExtra returns null when the extra is absent, so orderNo can be null.
    substitute.orderNo = substitute.getIntent().getStringExtra("order_no");
  }
}
