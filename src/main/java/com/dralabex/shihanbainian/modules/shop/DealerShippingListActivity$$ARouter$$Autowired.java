/*
 * Fills DealerShippingListActivity.productId and deliveryId from the "product_id" and
 * "delivery_id" string extras of the starting Intent when ARouter injects it; a missing extra
 * leaves that field null.
 */
package com.dralabex.shihanbainian.modules.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealerShippingListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealerShippingListActivity substitute = (DealerShippingListActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("product_id");
    substitute.deliveryId = substitute.getIntent().getStringExtra("delivery_id");
  }
}
