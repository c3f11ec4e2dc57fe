/*
 * Copies the launching Intent's extras into VipTeamActivity's injected fields when ARouter injects
 * that activity: five string keys and the int key tab_index.
 */
package com.dralabex.shihanbainian.modules.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipTeamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipTeamActivity substitute = (VipTeamActivity)target;
    // getStringExtra yields null for an absent key, so each of these string fields stays null
    // unless the caller supplied it.
    substitute.team_type = substitute.getIntent().getStringExtra("team_type");
    substitute.is_remarks = substitute.getIntent().getStringExtra("is_remarks");
    substitute.tag_id = substitute.getIntent().getStringExtra("tag_id");
    substitute.tab = substitute.getIntent().getStringExtra("tab");
    substitute.navTitle = substitute.getIntent().getStringExtra("title");
    // The field's current value is the default, so a missing tab_index leaves tabIndex at its
    // initial 0.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab_index", substitute.tabIndex);
  }
}
