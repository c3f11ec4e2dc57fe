/*
 * Fills the report screen's route parameter from the launching intent when ARouter injects into a
 * MaterialReportActivity instance.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialReportActivity substitute = (MaterialReportActivity)target;
    // Copies the "material_id" string extra into the activity field; it stays null when the intent
    // has no such extra.
    substitute.material_id = substitute.getIntent().getStringExtra("material_id");
  }
}
