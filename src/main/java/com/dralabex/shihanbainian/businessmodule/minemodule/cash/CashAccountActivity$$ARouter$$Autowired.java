/*
 * Copies the "isMaker" boolean extra from the launching intent into a CashAccountActivity's field
 * during ARouter injection. The field keeps its current value when the intent has no such extra.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashAccountActivity substitute = (CashAccountActivity)target;
    substitute.isMaker = substitute.getIntent().getBooleanExtra("isMaker", substitute.isMaker);
  }
}
