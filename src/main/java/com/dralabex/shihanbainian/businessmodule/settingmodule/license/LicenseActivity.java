/*
 * Shows a titled screen that reads a list of image strings from the "images" intent extra. It adds
 * one full-width ImageView per non-empty entry to the ll_con container, in list order, and loads
 * each entry through ViewTransformUtil.glideImageView with the defaults mipmap passed along.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.license;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;

import io.dcloud.H51C58F39.R;

import java.util.List;

public class LicenseActivity extends GZGBusinessActivity {


    List<String> images;

    @BindView(R.id.ll_con)
    LinearLayout ll_con;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setTitle("证照信息");
    }

    @Override
    protected void requireInitUIAndData(Bundle saveInstanceState) {

        // Expects a Serializable List of String stored under the "images" key by the caller.
        images = (List<String>) getIntent().getSerializableExtra("images");


        for (String img : images) {

            // Null and empty entries are skipped, so they add no blank views and start no loads.
            if (TextUtils.isEmpty(img))
                continue;

            ImageView imageView = new ImageView(mContext);
            // Adjusting view bounds together with a wrap-content height lets the view set its
            // height from the loaded image's aspect ratio at full width.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(lp);

            ll_con.addView(imageView);

            ViewTransformUtil.glideImageView(this, img, imageView, com.dralabex.shihanbainian.R.mipmap.defaults);
        }

    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_license;
    }
}
