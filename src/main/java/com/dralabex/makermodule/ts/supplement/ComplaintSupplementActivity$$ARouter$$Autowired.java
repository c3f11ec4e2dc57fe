/*
 * Copies the "issue_id" and "tips" string extras from the launching Intent into the matching
 * fields of ComplaintSupplementActivity.
 */
package com.dralabex.makermodule.ts.supplement;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintSupplementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; the two string extras are read directly and do not
    // pass through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintSupplementActivity substitute = (ComplaintSupplementActivity)target;
    // getStringExtra returns null when an extra is absent, so both fields can end up null.
    substitute.issueId = substitute.getIntent().getStringExtra("issue_id");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
