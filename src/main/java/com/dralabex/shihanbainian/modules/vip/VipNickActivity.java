package com.dralabex.shihanbainian.modules.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.dralabex.baselibrary.bean.vip.VipDetailsBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.vip.contract.VipDetailsContract;
import com.dralabex.shihanbainian.modules.vip.contract.VipDetailsPresenter;

/**
 * Edits a member's note name. Extras: "id" of the member and "name", the current note name.
 * "完成" saves it; on success the screen closes with RESULT_OK and the new name in "name".
 */
public class VipNickActivity extends BaseActivity<VipDetailsPresenter> implements VipDetailsContract.View {

    private EditText nickEdit;
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_nick);
        id = getIntent().getStringExtra("id");
        nickEdit = findViewById(R.id.vip_nick_edit);
        nickEdit.setText(getIntent().getStringExtra("name"));
        nickEdit.setSelection(nickEdit.getText().length());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.vip_nick_completed).setOnClickListener(v ->
                mPresenter.editNick(id, nickEdit.getText().toString().trim()));
    }

    @Override
    public void showData(VipDetailsBean vipDetailsBean) {
    }

    @Override
    public void nickSuccess() {
        Intent data = new Intent();
        data.putExtra("name", nickEdit.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
