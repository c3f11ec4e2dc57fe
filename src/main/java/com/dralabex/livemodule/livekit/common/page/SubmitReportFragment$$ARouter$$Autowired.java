/*
 * Copies room_id, category_id and category_name from SubmitReportFragment's arguments bundle into
 * its fields of the same names; these are the three strings ReportFragment passes with withString,
 * and the bundle must be non-null.
 */
package com.dralabex.livemodule.livekit.common.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubmitReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitReportFragment substitute = (SubmitReportFragment)target;
    substitute.room_id = substitute.getArguments().getString("room_id");
    substitute.category_id = substitute.getArguments().getString("category_id");
    substitute.category_name = substitute.getArguments().getString("category_name");
  }
}
