/*
 * Fills GatherGoodsFragment's activityId from the "activityId" entry of its arguments Bundle when
 * ARouter injects it. The fragment starts this from initOnlyOnce, so the Bundle has to be set
 * before the fragment's first setup.
 */
package com.dralabex.shihanbainian.modules.cart;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GatherGoodsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GatherGoodsFragment substitute = (GatherGoodsFragment)target;
    substitute.activityId = substitute.getArguments().getString("activityId");
  }
}
