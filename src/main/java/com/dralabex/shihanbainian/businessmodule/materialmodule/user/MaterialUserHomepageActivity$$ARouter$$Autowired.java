/*
 * Copies the "user_id" and "user_type" string extras from the launch intent into the matching
 * fields of a MaterialUserHomepageActivity. The target passed to inject must be that activity, or
 * the cast throws, and its intent must already be set.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialUserHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialUserHomepageActivity substitute = (MaterialUserHomepageActivity)target;
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.user_type = substitute.getIntent().getStringExtra("user_type");
  }
}
