/*
 * Fills DealerShippingDetailActivity.id from the "id" string extra of the Intent that started it,
 * each time ARouter injects that activity; when the extra is absent, getStringExtra returns null
 * and id becomes null.
 */
package com.dralabex.shihanbainian.modules.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealerShippingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealerShippingDetailActivity substitute = (DealerShippingDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
