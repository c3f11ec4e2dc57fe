/*
 * Copies the "id" and "take_num" string extras from the result activity's launching intent into
 * its matching fields, so later list requests can use them.
 */
package com.dralabex.shihanbainian.modules.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipTeamTakeoverResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipTeamTakeoverResultActivity substitute = (VipTeamTakeoverResultActivity)target;
    // getStringExtra returns null for an absent extra, so either field may end up null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.take_num = substitute.getIntent().getStringExtra("take_num");
  }
}
