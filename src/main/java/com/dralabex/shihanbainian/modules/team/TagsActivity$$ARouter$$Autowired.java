/*
 * Fills TagsActivity.id from the launching Intent's "id" string extra when ARouter injection runs
 * on that activity, so the activity has the id before it calls its presenter.
 */
package com.dralabex.shihanbainian.modules.team;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagsActivity substitute = (TagsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
