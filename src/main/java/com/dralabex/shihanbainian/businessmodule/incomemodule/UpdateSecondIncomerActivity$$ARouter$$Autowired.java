/*
 * When ARouter injects UpdateSecondIncomerActivity, copies the intent extra named old_mobile_str
 * into the field of the same name. A missing extra leaves the field null, and a target of any
 * other type makes the cast throw.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateSecondIncomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateSecondIncomerActivity substitute = (UpdateSecondIncomerActivity)target;
    substitute.old_mobile_str = substitute.getIntent().getStringExtra("old_mobile_str");
  }
}
