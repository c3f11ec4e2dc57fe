/*
 * Copies the int intent extras "auto_type" and "position" into DealerSaleOrdersActivity's fields.
 * Each field's current value serves as the default when its extra is absent. The activity runs
 * this through ARouter.getInstance().inject(this).
 */
package com.dralabex.shihanbainian.modules.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealerSaleOrdersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealerSaleOrdersActivity substitute = (DealerSaleOrdersActivity)target;
    substitute.autoType = substitute.getIntent().getIntExtra("auto_type", substitute.autoType);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
