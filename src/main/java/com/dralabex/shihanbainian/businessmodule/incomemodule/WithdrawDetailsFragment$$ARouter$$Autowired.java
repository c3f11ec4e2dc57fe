/*
 * Copies routed arguments into WithdrawDetailsFragment: inject reads four string keys from the
 * fragment's argument bundle and assigns each one to the matching field.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawDetailsFragment substitute = (WithdrawDetailsFragment)target;
    // getArguments() must be non-null here. A fragment built by newInstance carries only
    // page_type, so the other three keys come back null.
    substitute.pageType = substitute.getArguments().getString("page_type");
    substitute.frozenId = substitute.getArguments().getString("frozen_id");
    substitute.frozenStatus = substitute.getArguments().getString("frozen_status");
    substitute.withdrawId = substitute.getArguments().getString("withdraw_id");
  }
}
