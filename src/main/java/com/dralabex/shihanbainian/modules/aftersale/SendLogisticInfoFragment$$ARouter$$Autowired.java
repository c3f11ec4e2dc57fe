/*
 * Fills SendLogisticInfoFragment's orderId and bizType from its argument Bundle under the keys
 * "order_id" and "biz_type". The fragment triggers it through ARouter's inject in initOnlyOnce.
 * With the empty Bundle from newInstance, getString returns null for both keys.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendLogisticInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendLogisticInfoFragment substitute = (SendLogisticInfoFragment)target;
    substitute.orderId = substitute.getArguments().getString("order_id");
    substitute.bizType = substitute.getArguments().getString("biz_type");
  }
}
