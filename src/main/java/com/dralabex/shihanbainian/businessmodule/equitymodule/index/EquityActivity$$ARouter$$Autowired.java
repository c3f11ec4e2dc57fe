/*
 * Copies the launching intent's "id" string extra into EquityActivity.id when ARouter injects the
 * target; the target must be an EquityActivity or the cast throws, and a missing extra leaves id
 * null.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EquityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EquityActivity substitute = (EquityActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
