/*
 * Copies the launch Intent's "issue_id" and "issue_status" string extras into the fields of a
 * ComplaintEvaluationActivity during ARouter injection. The target must be that activity, and a
 * missing extra leaves its field null.
 */
package com.dralabex.makermodule.ts.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintEvaluationActivity substitute = (ComplaintEvaluationActivity)target;
    substitute.issueId = substitute.getIntent().getStringExtra("issue_id");
    substitute.issueStatus = substitute.getIntent().getStringExtra("issue_status");
  }
}
