/*
 * Fills MainActivity's code and position fields from the launching intent's string extras of the
 * same names. onCreate triggers it through ARouter.inject after ButterKnife binding, and it looks
 * up ARouter's SerializationService first.
 */
package com.dralabex.shihanbainian;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MainActivity substitute = (MainActivity) target;
        substitute.code = substitute.getIntent().getStringExtra("code");
        substitute.position = substitute.getIntent().getStringExtra("position");
    }
}
