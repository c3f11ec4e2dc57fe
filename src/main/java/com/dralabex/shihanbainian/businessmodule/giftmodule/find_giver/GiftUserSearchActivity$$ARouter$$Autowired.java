/*
 * Copies the intent extras "keyword", "type" and "event_id" into GiftUserSearchActivity's fields.
 * If "type" is absent, the field keeps its current value. If a string extra is absent,
 * getStringExtra returns null and that null replaces the field's initial value.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftUserSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftUserSearchActivity substitute = (GiftUserSearchActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.eventId = substitute.getIntent().getStringExtra("event_id");
  }
}
