/*
 * Lets the user choose which kind of material to create, product material or publicity copy, and
 * opens the shared material editor with that choice as the "material_type" extra (0 or 1). The
 * editor is started for a result with request code 1. When it returns RESULT_OK, this screen
 * passes the same result back and closes, so its own caller learns the edit succeeded. The base
 * navigation bar is hidden, the window runs full screen, and every exit plays the same show/hide
 * animation pair.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/material/edit_type")
public class MaterialEditTypeActivity extends GZGBusinessActivity {
  @Override
  protected int requireGetLayoutId() {
    return R.layout.activity_material_edit_type;
  }

  @Override
  protected void requireInitUIAndData(Bundle savedInstanceState) {
  }

  @Override
  protected void requireSetCustomNavigationBar(GZGNavigationBar mNavigationBar) {
    overridePendingTransition(R.anim.anim_show, R.anim.anim_hidden);
    mNavigationBar.setVisibility(View.GONE);
    ImmersionBar.with(this).fullScreen(true).init();
  }

  @OnClick({R.id.material_type_products, R.id.material_type_publicity, R.id.material_type_close})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.material_type_products://商品素材
        // Request code 1 must match the check in onActivityResult, or the editor's result is never
        // passed on.
        ARouter.getInstance().build("/material/MaterialEditActivity").withInt("material_type", 0).navigation(this, 1);
        break;
      case R.id.material_type_publicity://宣传文案
        ARouter.getInstance().build("/material/MaterialEditActivity").withInt("material_type", 1).navigation(this, 1);
        break;
      case R.id.material_type_close://关闭
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes, or an editor closed without RESULT_OK, leave this screen open so the
    // user can pick again.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public void finish() {
    // Overridden so every exit path, whether the close button or a passed-on result, gets the same
    // transition.
    super.finish();
    overridePendingTransition(R.anim.anim_show, R.anim.anim_hidden);
  }
}
