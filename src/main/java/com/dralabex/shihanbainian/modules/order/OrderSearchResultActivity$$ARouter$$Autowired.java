/*
 * ARouter injector that copies the "keyword" string extra of the activity's intent into its
 * keyword field. The field is left null when the intent has no such extra, so it must run after
 * the activity has its intent.
 */
package com.dralabex.shihanbainian.modules.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      OrderSearchResultActivity substitute = (OrderSearchResultActivity)target;
      substitute.keyword = substitute.getIntent().getStringExtra("keyword");
  }
}
