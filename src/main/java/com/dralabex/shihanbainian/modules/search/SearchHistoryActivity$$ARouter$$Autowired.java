/*
 * Fills SearchHistoryActivity's hint_word field from the "hint_word" string extra of the intent
 * that launched it when ARouter injects that activity. The target passed in must be a
 * SearchHistoryActivity, or the cast fails.
 */
package com.dralabex.shihanbainian.modules.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchHistoryActivity substitute = (SearchHistoryActivity)target;
    // getStringExtra yields null when the extra is absent, so hint_word is then null.
    substitute.hint_word = substitute.getIntent().getStringExtra("hint_word");
  }
}
