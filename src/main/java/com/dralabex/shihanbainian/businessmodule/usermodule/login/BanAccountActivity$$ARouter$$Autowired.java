/*
 * Fills BanAccountActivity's content field from the "content" string extra of the intent that
 * started it when ARouter injects into that activity.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BanAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BanAccountActivity substitute = (BanAccountActivity)target;
    // Receives null when the intent carries no "content" extra.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
