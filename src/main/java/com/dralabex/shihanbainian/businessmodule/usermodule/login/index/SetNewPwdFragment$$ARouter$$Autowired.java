/*
 * Copies the phone, code and intentSource arguments of a SetNewPwdFragment into its phoneNum,
 * verifyCode and intentSource fields when ARouter injects it, so inject can run only once the
 * fragment has an arguments Bundle to read from.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetNewPwdFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetNewPwdFragment substitute = (SetNewPwdFragment)target;
    substitute.phoneNum = substitute.getArguments().getString("phone");
    substitute.verifyCode = substitute.getArguments().getString("code");
    substitute.intentSource = substitute.getArguments().getString("intentSource");
  }
}
