/*
 * Copies the income-details fragment's bookId and bizType out of its argument bundle, using the
 * keys "book_id" and "bizType"; ARouter runs it when the fragment calls inject. getArguments must
 * be non-null here, or the first read throws.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InComeDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InComeDetailsFragment substitute = (InComeDetailsFragment)target;
    substitute.bookId = substitute.getArguments().getString("book_id");
    substitute.bizType = substitute.getArguments().getString("bizType");
  }
}
