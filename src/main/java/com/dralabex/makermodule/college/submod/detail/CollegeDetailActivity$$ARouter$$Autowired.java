/*
 * Fills the title, courseId and chapterId fields of a CollegeDetailActivity from the launching
 * Intent's string extras under the same keys when ARouter injection runs. A missing extra leaves
 * its field null, and a target of any other type makes the cast throw ClassCastException.
 */
package com.dralabex.makermodule.college.submod.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollegeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollegeDetailActivity substitute = (CollegeDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.chapterId = substitute.getIntent().getStringExtra("chapterId");
  }
}
