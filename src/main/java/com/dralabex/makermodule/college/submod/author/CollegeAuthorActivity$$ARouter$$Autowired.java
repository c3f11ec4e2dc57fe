/*
 * Injector that fills CollegeAuthorActivity's authorId from the launching intent's "authorId"
 * string extra when ARouter injection runs for that activity.
 */
package com.dralabex.makermodule.college.submod.author;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollegeAuthorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only a CollegeAuthorActivity. authorId stays null when the
    // extra is absent.
    CollegeAuthorActivity substitute = (CollegeAuthorActivity)target;
    substitute.authorId = substitute.getIntent().getStringExtra("authorId");
  }
}
