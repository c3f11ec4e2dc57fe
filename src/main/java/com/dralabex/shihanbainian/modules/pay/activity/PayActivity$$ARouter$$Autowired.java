/*
 * Fills PayActivity's @Autowired fields from the extras of its launching Intent when ARouter
 * inject is called with the activity as target.
 */
package com.dralabex.shihanbainian.modules.pay.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a PayActivity.
    PayActivity substitute = (PayActivity)target;
    // pay_amount keeps its current value as the default when the extra is absent. Each string
    // field becomes null if its extra is missing.
    substitute.pay_amount = substitute.getIntent().getIntExtra("pay_amount", substitute.pay_amount);
    substitute.pay_order_no = substitute.getIntent().getStringExtra("pay_order_no");
    substitute.channel = substitute.getIntent().getStringExtra("channel");
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.redirect_url = substitute.getIntent().getStringExtra("redirect_url");
    substitute.payback_url = substitute.getIntent().getStringExtra("payback_url");
    substitute.time_expire = substitute.getIntent().getStringExtra("time_expire");
  }
}
