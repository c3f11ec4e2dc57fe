/*
 * Renders each material entry as a share card with avatar, texts and forward count, then an image
 * grid or a poster chosen by its type value. Type "0" fills a GridLayout with one 90 dp image per
 * URL, and each image opens an ImageGalleryDialog at its own index. Type "1" shows the first image
 * as a poster with a QR image over it. The QR URL is held once on the adapter through
 * setSh_qr_code and shared by every row, so rows bound before it is set show no QR image. The
 * Activity passed in is used to build QrDialog.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.ImageGalleryDialog;
import com.dralabex.shihanbainian.modules.partner.QrDialog;
import com.dralabex.baselibrary.bean.vip.MaterialBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleBorderTransform;

import java.util.List;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialBean.DataBean.ShItemsBean, BaseViewHolder> {

    public MaterialListAdapter(Activity activity) {
        super(R.layout.item_material);
        this.activity = activity;
    }


    Activity activity;

    /**
     * QR image URL shared by all poster rows; when it is null or empty, iv_qr is not loaded, but a
     * poster tap still passes the value to QrDialog.
     */
    private String sh_qr_code;

    public void setSh_qr_code(String sh_qr_code) {
        this.sh_qr_code = sh_qr_code;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialBean.DataBean.ShItemsBean item) {

        if (!TextUtils.isEmpty(item.getSh_headimgurl()))
            App.picasso.load(item.getSh_headimgurl()).fit().transform(new CircleBorderTransform(0, R.color.transparent)).into((ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_time, item.getSh_advise_text());
        helper.setText(R.id.tv_title, item.getSh_name());
        helper.setText(R.id.tv_desc, item.getSh_content());
        helper.setText(R.id.tv_share_num, item.getSh_turn_num() + "人已转发");
        helper.addOnClickListener(R.id.tv_share);

        GridLayout gridLayout = helper.getView(R.id.gridLayout);
        RelativeLayout rl_poster = helper.getView(R.id.rl_poster);
        // Any type other than "0" hides the grid; type "1" adds the poster, and any other value
        // shows neither.
        if ("0".equals(item.getSh_type())) {
            gridLayout.setVisibility(View.VISIBLE);
            final List<String> list = item.getSh_images();
            // Clears the images left by this recycled row's previous binding, otherwise the grid
            // would keep growing with each rebind.
            gridLayout.removeAllViews();
            if (list != null)
                for (int i = 0; i < list.size(); i++) {
                    final String s = list.get(i);
                    ImageView childView = new ImageView(mContext);
                    // The tag stores the index as a string so the click listener can tell which
                    // image was tapped; Integer.valueOf parses it back.
                    childView.setTag("" + i);
                    childView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (!TextUtils.isEmpty(s)) {
                        App.picasso.load(s).error(R.mipmap.defaults).placeholder(R.mipmap.defaults).into(childView);
                    }

                    gridLayout.addView(childView);
                    // Each cell is 90 dp square with 5 dp margins on each side and an 8 dp top
                    // margin, so each column takes 100 dp of width.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(90), ScreenUtils.dp2px(90)));
                    params.leftMargin = ScreenUtils.dp2px(5);
                    params.rightMargin = ScreenUtils.dp2px(5);
                    params.topMargin = ScreenUtils.dp2px(8);

                    childView.setLayoutParams(params);
                    childView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ImageGalleryDialog dialog = new ImageGalleryDialog(mContext, list);
                            dialog.show();
                            // Opens on the tapped image, e.g. tapping the third image (tag "2")
                            // shows the whole list starting at page 2.
                            dialog.setCurrentPage(Integer.valueOf(v.getTag().toString()));
                        }
                    });

                }
        } else {
            gridLayout.setVisibility(View.GONE);
        }

        if ("1".equals(item.getSh_type())) {
            rl_poster.setVisibility(View.VISIBLE);
            // Only the first image is used as the poster; a null or empty list gives null, which
            // skips loading and is passed on to QrDialog as is.
            final String poster = item.getSh_images() == null || item.getSh_images().isEmpty() ? null : item.getSh_images().get(0);
            if (!TextUtils.isEmpty(poster)) {
                App.picasso.load(poster).fit().into((ImageView) helper.getView(R.id.iv_bg));
            }
            if (!TextUtils.isEmpty(sh_qr_code)) {
                App.picasso.load(sh_qr_code).fit().transform(new CircleBorderTransform(0, R.color.transparent)).into((ImageView) helper.getView(R.id.iv_qr));
            }
            // The listener keeps this binding's poster but reads sh_qr_code at tap time, so a
            // later setSh_qr_code also reaches taps on rows that are already bound.
            rl_poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new QrDialog(activity, sh_qr_code, poster).show();
                }
            });
        } else {
            rl_poster.setVisibility(View.GONE);
        }

    }
}
