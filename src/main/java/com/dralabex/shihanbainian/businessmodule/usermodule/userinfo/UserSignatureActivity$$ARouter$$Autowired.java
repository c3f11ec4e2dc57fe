/*
 * Copies the string extra under key "content" from the activity's launching intent into
 * UserSignatureActivity.content, after casting the given target to that type.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSignatureActivity substitute = (UserSignatureActivity)target;
    // If the intent has no such extra, content is left null.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
