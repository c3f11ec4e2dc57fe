/*
 * Shows a product share card in a dialog and saves a snapshot of it as an image. On create, if
 * share data is present, shareGoodsDetail fills in the price, struck-through line price, title,
 * the user's avatar and nickname, and a QR code for the share URL. It then loads the product image
 * through Glide. When the image arrives it is shown, and savePic captures the card, composites it
 * on white and hands it to UIUtils.getSaveImagePath. saveComplete and waitSave keep the dialog
 * open until that save or a load failure ends, so an earlier dismiss takes effect only afterwards.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UIUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DownloadDialog extends Dialog {
    /**
     * Used for resources, Glide loads and the save call for as long as the dialog lives.
     */
    private Context context;
    private String imgUrl;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_desc)
    TextView progressDesc;
    @BindView(R.id.share_product_img)
    ImageView shareProductImg;
    @BindView(R.id.share_product_pricegold)
    PriceIntegralLayout shareProductPricegold;
    @BindView(R.id.share_product_priceline)
    TextView shareProductPriceline;
    @BindView(R.id.share_product_common_layout)
    LinearLayout shareProductCommonLayout;
    @BindView(R.id.share_product_title)
    TextView shareProductTitle;
    @BindView(R.id.share_product_avatar)
    ImageView shareProductAvatar;
    @BindView(R.id.share_product_name)
    TextView shareProductName;
    @BindView(R.id.share_product_name_desc)
    TextView shareProductNameDesc;
    @BindView(R.id.share_product_qr)
    ImageView shareProductQr;
    /**
     * Share data; when null, onCreate skips rendering and allows an immediate dismiss.
     */
    private ShareProductDataBean shareProductBean;
    @BindView(R.id.share_product_ll)
    View shareProductLl;
    /**
     * Set when dismiss is called before the save ends, so the save or failure path closes the
     * dialog itself.
     */
    private boolean waitSave = false;
    /**
     * True once the snapshot attempt or a failed image load has ended, or from creation when there
     * is no share data.
     */
    private boolean saveComplete = false;
    public DownloadDialog(@NonNull Context context, ShareProductDataBean bean) {
        super(context, R.style.MyDialog2);
        this.context = context;
        this.imgUrl = imgUrl;
        shareProductBean = bean;
        waitSave = false;
        saveComplete = false;
    }

    /**
     * 商品分享
     */
    public void shareGoodsDetail() {
        // An empty product type counts as 1; any other value must parse as an int. Type 4 switches
        // the tagline under the nickname, and all other types use the recommendation text.
        int type = TextUtils.isEmpty(shareProductBean.getProduct_type())?1:Integer.parseInt(shareProductBean.getProduct_type());
        shareProductPricegold.setVisibility(View.VISIBLE);
        shareProductPricegold.setData(shareProductBean.getShare().getIntegral_price(), shareProductBean.getShare().getPrice());
        // 设置字体
        shareProductPricegold.floadSize(0.655f);
        // The line price gets a ¥ prefix and is struck through by OR-ing STRIKE_THRU_TEXT_FLAG
        // into the existing paint flags, so "99" shows as a crossed-out ¥99.
        shareProductPriceline.setText(String.format("¥%s", shareProductBean.getShare().getLine_price()));
        shareProductPriceline.setPaintFlags(shareProductPriceline.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (type!=4){
            shareProductNameDesc.setText("为您推荐好物");
        }else {
            shareProductNameDesc.setText("邀请你成为公主购会员");
        }
        // The avatar is loaded only for a non-empty URL, cropped to a circle with a zero-width
        // transparent border.
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getHeadImgUrl())){
            ViewTransformUtil.glideImageView(context, UserDataManager.getInstance().getHeadImgUrl(), shareProductAvatar, new CropCircleWithBorderTransformation(0, context.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon);
        }
        shareProductName.setText(UserDataManager.getInstance().getNickName());
        shareProductTitle.setText(shareProductBean.getShare().getTitle());
        // The launcher icon goes to Tools.createQRImage together with the share URL and a 64dp
        // square size.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        shareProductQr.setImageBitmap(Tools.createQRImage(shareProductBean.getShare().getUrl(), ScreenUtils.dp2px(64),  ScreenUtils.dp2px(64), logo));
        // submit() loads without a view target, so the bitmap reaches shareProductImg only through
        // the listener, which also starts the save.
        Glide.with(context)
                .asBitmap()
                .load(shareProductBean.getShare().getImage())
                .apply(new RequestOptions().transform(new MultiTransformation(new RoundedCornersTransformation(ScreenUtils.dp2px(14),0),new CenterCrop())))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed load still ends the wait: saveComplete is set and any pending
                        // dismiss is carried out, so the dialog is not held open for a save that
                        // will not run.
                        saveComplete = true;
                        if(waitSave) {
                            dismiss();
                        }
                        // Returning false lets Glide carry on with its normal handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // The image is placed in the card just before savePic draws it, so the
                        // snapshot includes it.
                        shareProductImg.setImageBitmap(resource);
                        savePic();
                        return false;
                    }
                })
                .submit();
    }

    private void savePic(){
        try {
            // The card snapshot is copied onto a white-backed bitmap, handed to the save call, and
            // the composite is then recycled.
            Bitmap bm = toCompositeBitmap(getBitmap());
            if (bm!= null){
                UIUtils.getSaveImagePath(context,bm);
                bm.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // saveComplete is set whether saving succeeded or threw, and a dismiss requested in
            // the meantime is carried out.
            saveComplete = true;
            if(waitSave) {
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Before a save has finished, dismiss() only marks that it is waiting. Once the image is
        // ready, savePic's finally calls dismiss() again, which now closes the dialog because
        // saveComplete is true.
        if(saveComplete) {
            super.dismiss();
        } else {
            waitSave = true;
        }
    }

    /**
     * 合成图片
     */
    private Bitmap toCompositeBitmap(Bitmap bm) {
        // The new bitmap matches the input size. It is filled white before drawing, so transparent
        // pixels come out white.
        Bitmap bitmap;
        // 新建bitmap
        bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        // 承载bitmap的画布
        Canvas canvas = new Canvas(bitmap);
        // 画背景颜色
        canvas.drawColor(context.getResources().getColor(R.color.white));
        // 画bitmaps
        canvas.drawBitmap(bm, 0, 0, null);
        // 保存
        canvas.save();
        return bitmap;
    }

    /**
     * 获取整个布局的截图
     */
    private Bitmap getBitmap() {
        // Draws the card view at its current laid-out size onto a white canvas. A zero width or
        // height makes createBitmap throw, and savePic's catch handles that.
        int height = shareProductLl.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(shareProductLl.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(context.getResources().getColor(R.color.white));
        shareProductLl.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);
        // Touches outside do not close the dialog, so closing goes through dismiss and its wait
        // logic.
        setCanceledOnTouchOutside(false);
        // Without share data there is nothing to save, so saveComplete is set at once and dismiss
        // closes normally.
        if (shareProductBean !=null){
            shareGoodsDetail();
        }else {
            saveComplete = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Centers the window and clears the default background so only the layout's own drawing
        // shows.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }
}
