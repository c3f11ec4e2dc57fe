/*
 * Copies the "issue_id" string extra of the launching Intent into ComplaintDetailActivity.issueId;
 * inject expects that activity as its target, and the field is null when the extra is absent.
 */
package com.dralabex.makermodule.ts.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintDetailActivity substitute = (ComplaintDetailActivity)target;
    substitute.issueId = substitute.getIntent().getStringExtra("issue_id");
  }
}
