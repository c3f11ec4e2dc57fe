/*
 * Reads the from_type and position extras from the intent that launched a PurchaseOrdersActivity
 * and writes them into that activity's fields when ARouter injection runs.
 */
package com.dralabex.shihanbainian.modules.purchase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PurchaseOrdersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PurchaseOrdersActivity substitute = (PurchaseOrdersActivity)target;
    substitute.fromType = substitute.getIntent().getStringExtra("from_type");
    // A missing position extra keeps the field's current value, which is declared as 0. A missing
    // from_type leaves fromType null.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
