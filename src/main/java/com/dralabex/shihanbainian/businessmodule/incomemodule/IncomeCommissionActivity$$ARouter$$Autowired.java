/*
 * Copies string extras from the activity's launching intent into its five filter fields when
 * ARouter injects the IncomeCommissionActivity target; each field is read under the same key as
 * its @Autowired name.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeCommissionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeCommissionActivity substitute = (IncomeCommissionActivity)target;
    // getStringExtra returns null for an absent key, so any filter not passed in stays null for
    // the first request.
    substitute.time_type = substitute.getIntent().getStringExtra("time_type");
    substitute.money_type = substitute.getIntent().getStringExtra("money_type");
    substitute.profit_status = substitute.getIntent().getStringExtra("profit_status");
    substitute.product_type = substitute.getIntent().getStringExtra("product_type");
    substitute.profit_type = substitute.getIntent().getStringExtra("profit_type");
  }
}
