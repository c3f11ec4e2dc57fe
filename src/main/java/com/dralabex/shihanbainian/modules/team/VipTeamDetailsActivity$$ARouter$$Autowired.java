/*
 * Copies the "id" string extra from the target VipTeamDetailsActivity's own Intent into its id
 * field; the target must be that activity, otherwise the cast throws ClassCastException.
 */
package com.dralabex.shihanbainian.modules.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipTeamDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipTeamDetailsActivity substitute = (VipTeamDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
