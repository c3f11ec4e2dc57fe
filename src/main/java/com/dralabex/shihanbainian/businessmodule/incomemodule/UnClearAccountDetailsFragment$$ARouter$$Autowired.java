/*
 * Copies the "transId" string argument into the transId field of UnClearAccountDetailsFragment
 * when ARouter.inject is called on that fragment.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnClearAccountDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnClearAccountDetailsFragment substitute = (UnClearAccountDetailsFragment)target;
    // Reads the fragment's arguments bundle, where ARouter's withString puts the value when the
    // fragment is built by route.
    substitute.transId = substitute.getArguments().getString("transId");
  }
}
