/*
 * Copies the phone, from and intentSource string extras of the launching Intent into the matching
 * CodeLoginActivity fields declared with ARouter's @Autowired.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CodeLoginActivity$$ARouter$$Autowired implements ISyringe{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a CodeLoginActivity, or the cast throws; an absent extra leaves its
        // field null.
        CodeLoginActivity substitute = (CodeLoginActivity)target;
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        substitute.from = substitute.getIntent().getStringExtra("from");
        substitute.intentSource = substitute.getIntent().getStringExtra("intentSource");
    }
}
