/*
 * Fills the edit screen's routed fields from its launch Intent. The "material_id" string goes to
 * materialId, and the "material_type" int goes to materialEditType, which keeps its current value
 * when the extra is absent.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialEditActivity substitute = (MaterialEditActivity)target;
    substitute.materialId = substitute.getIntent().getStringExtra("material_id");
    // getIntExtra falls back to the field's own value, so a launch without "material_type" leaves
    // materialEditType unchanged (0 unless already set).
    substitute.materialEditType = substitute.getIntent().getIntExtra("material_type", substitute.materialEditType);
  }
}
