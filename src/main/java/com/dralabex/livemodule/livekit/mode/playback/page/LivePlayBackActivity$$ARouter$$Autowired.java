/*
 * Fills the playback activity's liveId field from the launching Intent's "liveId" string extra
 * whenever ARouter injection runs on a target, which must be a LivePlayBackActivity.
 */
package com.dralabex.livemodule.livekit.mode.playback.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePlayBackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePlayBackActivity substitute = (LivePlayBackActivity)target;
    // This reads the activity's current Intent, so after setIntent a repeated inject picks up the
    // new id; an absent extra leaves liveId null.
    substitute.liveId = substitute.getIntent().getStringExtra("liveId");
  }
}
