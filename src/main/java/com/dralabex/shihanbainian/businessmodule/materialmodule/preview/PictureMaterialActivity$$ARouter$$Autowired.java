/*
 * Fills the activity's routed fields from the extras of the intent that started it, each read
 * under the key named in its @Autowired annotation. String and list fields become null when their
 * extra is absent. The four int fields fall back to their current value, so any default set before
 * inject runs survives.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureMaterialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureMaterialActivity substitute = (PictureMaterialActivity)target;
    // The three lists are read as Serializable and cast unchecked, so their element types are not
    // checked here.
    substitute.urlList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("urlList");
    substitute.imageWidthList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imageWidthList");
    substitute.imageHeightList = (java.util.ArrayList<java.lang.String>)substitute.getIntent().getSerializableExtra("imageHeightList");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.product_id = substitute.getIntent().getStringExtra("product_id");
    substitute.material_id = substitute.getIntent().getStringExtra("material_id");
    substitute.data_position = substitute.getIntent().getIntExtra("data_position", substitute.data_position);
    substitute.pointX = substitute.getIntent().getIntExtra("point_x", substitute.pointX);
    substitute.pointY = substitute.getIntent().getIntExtra("point_y", substitute.pointY);
  }
}
