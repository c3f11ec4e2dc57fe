/*
 * Fills the list activity's routed fields from its launching Intent by reading the string extras
 * page_name, user_id and user_type. It also looks up the router's serialization service on each
 * inject call. A missing extra leaves its field null.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialUserListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialUserListActivity substitute = (MaterialUserListActivity)target;
    substitute.pageName = substitute.getIntent().getStringExtra("page_name");
    substitute.user_id = substitute.getIntent().getStringExtra("user_id");
    substitute.user_type = substitute.getIntent().getStringExtra("user_type");
  }
}
