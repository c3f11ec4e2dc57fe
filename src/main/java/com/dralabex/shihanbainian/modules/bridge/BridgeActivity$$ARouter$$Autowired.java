/*
 * Copies the routeUrl, routeTitle and isHiddenNav intent extras into a BridgeActivity's fields
 * when ARouter injects it. isHiddenNav keeps its current field value when its extra is absent, and
 * the two strings become null when theirs are missing.
 */
package com.dralabex.shihanbainian.modules.bridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BridgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BridgeActivity substitute = (BridgeActivity)target;
    substitute.routeUrl = substitute.getIntent().getStringExtra("routeUrl");
    substitute.routeTitle = substitute.getIntent().getStringExtra("routeTitle");
    substitute.isHiddenNav = substitute.getIntent().getBooleanExtra("isHiddenNav", substitute.isHiddenNav);
  }
}
