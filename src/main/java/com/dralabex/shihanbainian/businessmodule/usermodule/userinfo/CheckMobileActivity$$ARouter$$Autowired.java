/*
 * Fills CheckMobileActivity's old_mobile_str from the launching Intent's string extra with the
 * same key, for ARouter's autowiring. inject casts its argument to that activity, so any other
 * target type throws ClassCastException.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckMobileActivity substitute = (CheckMobileActivity)target;
    substitute.old_mobile_str = substitute.getIntent().getStringExtra("old_mobile_str");
  }
}
