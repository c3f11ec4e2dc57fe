/*
 * Shows a vertical column of license images whose URLs arrive in the intent. One ImageView is
 * added to the container per non-empty URL and filled by Picasso, and the back button closes the
 * screen.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class LicenseActivity extends BaseActivity {
    @BindView(R.id.ll_con)
    LinearLayout ll_con;
    List<String> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_license);
        ButterKnife.bind(this);
        // The intent must carry a serializable list under "images"; without it the loop below has
        // nothing to iterate and throws.
        images = (List<String>) getIntent().getSerializableExtra("images");
        for (String url : images) {
            // Empty URLs are skipped, so they leave no blank image slot.
            if(TextUtils.isEmpty(url))continue;
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ll_con.addView(imageView);
            // Each image is resized to the full screen width and 600 dp high before it is shown.
            App.picasso.load(url).resize(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(600.0F)).into(imageView);
        }
    }


    @OnClick({R.id.rl_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
