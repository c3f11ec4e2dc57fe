/*
 * Copies the "old_mobile_str" string extra of the launching Intent into
 * UpdateMobileActivity.old_mobile_str when inject is given that activity.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateMobileActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A target of any other class throws ClassCastException here.
        UpdateMobileActivity substitute = (UpdateMobileActivity)target;
        // An absent extra leaves the field null.
        substitute.old_mobile_str = substitute.getIntent().getStringExtra("old_mobile_str");
    }
}
