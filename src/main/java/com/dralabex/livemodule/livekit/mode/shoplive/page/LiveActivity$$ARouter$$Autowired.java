/*
 * Copies the launch intent's extras into a LiveActivity's liveId, isShowList and userType fields
 * whenever ARouter injection is run on that activity.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Unchecked cast: a target that is not a LiveActivity throws ClassCastException here.
    LiveActivity substitute = (LiveActivity)target;
    substitute.liveId = substitute.getIntent().getStringExtra("liveId");
    // A missing boolean or int extra keeps the field's current value. A missing liveId extra sets
    // liveId to null instead.
    substitute.isShowList = substitute.getIntent().getBooleanExtra("isShowList", substitute.isShowList);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
  }
}
