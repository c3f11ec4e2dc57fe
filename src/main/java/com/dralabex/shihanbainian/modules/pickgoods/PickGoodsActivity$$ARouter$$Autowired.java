/*
 * Fills PickGoodsActivity.position from the launching intent's "position" int extra when ARouter
 * injects the activity. If the extra is absent, the field's current value is kept as the default.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PickGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PickGoodsActivity substitute = (PickGoodsActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
