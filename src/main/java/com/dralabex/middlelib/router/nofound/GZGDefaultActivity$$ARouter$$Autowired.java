/*
 * Copies the launching Intent's "refPath" string extra into a GZGDefaultActivity's refPath field
 * when inject is called with that activity. It also looks up the SerializationService through
 * ARouter.
 */
package com.dralabex.middlelib.router.nofound;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GZGDefaultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GZGDefaultActivity substitute = (GZGDefaultActivity)target;
    // getStringExtra returns null when the extra is absent, so refPath stays null in that case.
    substitute.refPath = substitute.getIntent().getStringExtra("refPath");
  }
}
