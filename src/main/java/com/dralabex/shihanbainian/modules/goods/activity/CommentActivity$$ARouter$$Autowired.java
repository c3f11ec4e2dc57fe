/*
 * Fills CommentActivity's id from the launching intent's "id" string extra when ARouter injects
 * the activity; id stays null when the extra is absent.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentActivity substitute = (CommentActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
