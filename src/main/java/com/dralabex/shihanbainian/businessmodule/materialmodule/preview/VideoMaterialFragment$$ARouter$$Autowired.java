/*
 * Copies the fragment's launch arguments into its annotated fields. inject looks up the
 * serialization service from the router, casts the target to VideoMaterialFragment, then reads
 * each value from the fragment's argument Bundle by key, so the arguments must be set before it
 * runs.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoMaterialFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoMaterialFragment substitute = (VideoMaterialFragment)target;
    substitute.videoList = substitute.getArguments().getString("videoList");
    substitute.material_id = substitute.getArguments().getString("material_id");
    // getInt yields 0 when the key is absent, so data_position then stays 0.
    substitute.data_position = substitute.getArguments().getInt("data_position");
    substitute.videoHeight = substitute.getArguments().getString("videoHeight");
    substitute.videoWidth = substitute.getArguments().getString("videoWidth");
  }
}
