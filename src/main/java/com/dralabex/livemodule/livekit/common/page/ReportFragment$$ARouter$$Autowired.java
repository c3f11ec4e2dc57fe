/*
 * Fills ReportFragment's room_id from its arguments bundle under the key "room_id"; the fragment
 * must carry a non-null arguments bundle, as the route built with withString provides.
 */
package com.dralabex.livemodule.livekit.common.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportFragment substitute = (ReportFragment)target;
    substitute.room_id = substitute.getArguments().getString("room_id");
  }
}
