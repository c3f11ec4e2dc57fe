/*
 * Copies the four string extras of the target activity's launching Intent into its same-named
 * fields, and fetches ARouter's SerializationService on each call.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManageAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManageAddressActivity substitute = (ManageAddressActivity)target;
    // getStringExtra returns null for an absent key, so a missing extra overwrites declared
    // defaults such as "0".
    substitute.isPurchase = substitute.getIntent().getStringExtra("isPurchase");
    substitute.form = substitute.getIntent().getStringExtra("form");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.jumpPage = substitute.getIntent().getStringExtra("jumpPage");
  }
}
