/*
 * Feeds a ViewPager with one zoomable PhotoView per image URL, sized from the width and height
 * strings at the same index. instantiateItem picks one of two layouts depending on whether the
 * scaled image reaches the screen height minus 92dp. It reports taps, and the tall case, to the
 * ImageViewListener. That listener should be set before pages are created, because the page code
 * calls it directly.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView.PhotoView;

import java.math.BigDecimal;
import java.util.List;

public class PicturePagerAdapter extends PagerAdapter{
  /**
   * All three lists are read by the same position, so the two size lists must be at least as long
   * as list. The size lists hold numbers as strings, and the size of list alone sets the page
   * count.
   */
  private List<String> list,imageWidthList,imageHeightList;
  private Context mContext;
  private ImageViewListener imageHeightListener;
  public interface ImageViewListener{
    void onImageHeightChange(int height);
    void onTabImageView();
  }
  //构造方法，参数是我们的页面数据。
  public PicturePagerAdapter(List<String> imageWidthList,List<String> imageHeightList,List<String> list,Context mContext) {
    this.imageWidthList=imageWidthList;
    this.imageHeightList=imageHeightList;
    this.list = list;
    this.mContext=mContext;
  }
  @Override
  //获取当前窗体界面数
  public int getCount() {
    return list == null ? 0 :list.size();
  }
  @Override
  //判断是否由对象生成界面
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // instantiateItem returns the page view itself as the key object, so an identity check is
    // enough here, and destroyItem can cast the key back to View.
    return view == object;
  }

  //销毁position位置的界面
  @Override
  public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  /**
   * 将指定位置的控件放到viewGroup中去
   */
  @Override
  public @NonNull Object instantiateItem(ViewGroup viewGroup, int position) {
    View view = View.inflate(mContext,R.layout.view_material_picture,null);
    //让ImageView铺满屏幕展示出来
    //加载图片使用Glide
    PhotoView imageView = view.findViewById(R.id.ivPicture);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
    double widths= ScreenUtils.getScreenWidth();
    // The display height is the screen width times height/width, with the ratio rounded to two
    // places. For example, a 1080x1920 image on a 1080px-wide screen gives 1.78*1080 = 1922.4. A
    // width of zero or less makes div return 0, which sends the page to the centered branch.
    // Non-numeric strings throw NumberFormatException.
    double heights= div(Double.parseDouble(imageHeightList.get(position)),Double.parseDouble(imageWidthList.get(position)),2)*widths;
        // Tall images keep the inflated layout and are shown at full screen width and their
        // computed height, pinned left, and the listener receives the 92dp offset.
        if(heights>=(ScreenUtils.getScreenHeight()-ScreenUtils.dp2px(92f))){
          imageView.setOnPhotoTapListener((view1, x, y) -> imageHeightListener.onTabImageView());
          layoutParams.gravity= Gravity.LEFT;
          imageHeightListener.onImageHeightChange(ScreenUtils.dp2px(92f));
          layoutParams.width=(int) widths;
          layoutParams.height=(int) heights;
          imageView.setLayoutParams(layoutParams);
          // A null entry is replaced by an empty string before it is handed to GlideUtil.
          GlideUtil.displayImage(mContext, list.get(position) == null ? "" : list.get(position), imageView, R.mipmap.defaults_1);
          viewGroup.addView(view);
          return view;
        }else{
          // Shorter images get a new PhotoView at full width with wrapped height, centered, and
          // Glide fits the bitmap inside it.
          PhotoView photoView=new PhotoView(mContext);
          photoView.setOnPhotoTapListener((view1, x, y) -> imageHeightListener.onTabImageView());
          ViewGroup.LayoutParams layoutParam2 = new FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.MATCH_PARENT,
                  FrameLayout.LayoutParams.WRAP_CONTENT);
          ((FrameLayout.LayoutParams) layoutParam2).gravity=Gravity.CENTER;
          photoView.setLayoutParams(layoutParam2);
          photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
          Glide.with(mContext).load(list.get(position)).apply(new RequestOptions().fitCenter()).into(photoView);
          viewGroup.addView(photoView);
          return photoView;
        }
  }


  public void setImageHeightListener(ImageViewListener imageHeightListener) {
    this.imageHeightListener = imageHeightListener;
  }

  /**
   * 提供精确的除法运算处理
   */
  private double div(double v1, double v2, int scale) {
    if (scale < 0) {
      throw new IllegalArgumentException("The scale must be a positive integer or zero");
    } else if (v2 <= 0) {
      return 0D;
    } else {
      BigDecimal b1 = new BigDecimal(Double.toString(v1));
      BigDecimal b2 = new BigDecimal(Double.toString(v2));
      return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
  }
}
