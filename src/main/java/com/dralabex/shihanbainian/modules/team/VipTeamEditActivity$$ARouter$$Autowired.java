/*
 * Copies the five string extras id, avatar, phone, show_name and flag_icon from the launching
 * Intent into the same-named fields of a VipTeamEditActivity when ARouter injects it.
 */
package com.dralabex.shihanbainian.modules.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipTeamEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VipTeamEditActivity or the cast throws; an extra absent from the Intent
    // leaves its field null.
    VipTeamEditActivity substitute = (VipTeamEditActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.avatar = substitute.getIntent().getStringExtra("avatar");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.show_name = substitute.getIntent().getStringExtra("show_name");
    substitute.flag_icon = substitute.getIntent().getStringExtra("flag_icon");
  }
}
