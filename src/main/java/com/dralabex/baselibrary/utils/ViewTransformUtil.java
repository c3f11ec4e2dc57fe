/*
 * Sizes views and bitmaps against the screen using the static width and height percentages in
 * ScreenUtil, and wraps Glide loads with placeholders, transforms and size overrides. A
 * screenWidth of 0 is taken as the sign that ScreenUtil.getInfo has not run, so each entry point
 * that reads those percentages checks it first and callers need no set-up order. For resources,
 * decodeResource reads the image at its own density, getTransformBitmap turns its size into a
 * target size through layoutWidth and layoutHeigt, then either resamples from the file or scales
 * the decoded copy. layoutImageView sizes an ImageView the same way and installs that bitmap.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/*
 * 按屏幕比例调整View尺寸，并按比例加载图片
 * 1、inJustDecodeBounds = true;预读信息，计算出压缩比例
 * 2、inJustDecodeBounds = false;读取图片
 */
public class ViewTransformUtil {

	// =========================针对多污染 布局================================
	/**
	 * 设置imageView显示的图片
	 *
	 * @param mContext
	 * @param path
	 * @param imageView
	 * @param transformation
	 * @param errRrawable
	 */
	public static void glideImageView(Context mContext, String path,
									  ImageView imageView,
									  Transformation<Bitmap> transformation,
									  int errRrawable) {

		/*原图进行处理*/
		Glide.with(mContext)
				.load(path)
				.apply(new RequestOptions()
						.transform(transformation)
				)
				.thumbnail(
						Glide.with(mContext)
								.load(errRrawable)
								.apply(new RequestOptions()
										.transform(transformation)
								)
				)
				.into(imageView);
	}

	/**
	 * The same drawable serves as placeholder while loading and as the image shown if the load
	 * fails.
	 */
	public static void glideImageView(Context mContext, String path,
									  ImageView imageView,
									  int errRrawable) {

		Glide.with(mContext)
				.load(path)
				.apply(new RequestOptions()
						.error(errRrawable)
						.placeholder(errRrawable)
				)
				.into(imageView);
	}

	/**
	 * MultiTransformation applies the array's transforms in sequence; the local drawable, run
	 * through the same chain, is shown as a thumbnail until the remote image arrives.
	 */
	public static void glideImageView(Context mContext, String path,
									  ImageView imageView,
									  Transformation<Bitmap>[] transformations,
									  int errRrawable) {

		Glide.with(mContext)
			.load(path)
			.apply(new RequestOptions()
					.transform(new MultiTransformation(transformations))
			)
			.thumbnail(
				Glide.with(mContext)
					.load(errRrawable)
					.apply(new RequestOptions()
						.transform(new MultiTransformation(transformations))
					)
			)
			.into(imageView);
	}

	/**
	 * override makes Glide decode to this pixel size rather than the ImageView's measured size.
	 */
	public static void glideImageView(Context mContext, String path,
									  ImageView imageView,
									  int errRrawable,
									  int requestWidth, int requestHeight) {

		Glide.with(mContext)
				.load(path)
				.apply(new RequestOptions()
						.error(errRrawable)
						.placeholder(errRrawable)
						.override(requestWidth, requestHeight)
				)
				.into(imageView);
	}

	public static void glideImageView(Context mContext, String path,
									  ImageView imageView,
									  Transformation<Bitmap> transformation,
									  int errRrawable,
									  int requestWidth, int requestHeight) {

		/*原图进行处理*/
		Glide.with(mContext)
				.load(path)
				.apply(new RequestOptions()
						.transform(transformation)
						.override(requestWidth, requestHeight)
				)
				.thumbnail(
						Glide.with(mContext)
								.load(errRrawable)
								.apply(new RequestOptions()
										.transform(transformation)
										.override(requestWidth, requestHeight)
								)
				)
				.into(imageView);
	}

	public static Bitmap layoutImageView(ImageView view,
									  ViewGroup.LayoutParams layoutParams,
									  int res,
									  boolean
									  isbeyond,
									  int requestWidth, int requestHeight) {
		Bitmap bitmap = null;
		// Equal width and height are treated as a square and both sides follow the width
		// percentage, so the view stays square on screens of any aspect ratio.
		if (requestWidth == requestHeight) {
			/*如果是正方形，长宽均为宽度的百分比*/
			if (ScreenUtil.screenWidth == 0) {
				ScreenUtil.getInfo(view.getContext());
			}
			layoutParams.height = layoutParams.width = (int) Math
					.ceil(requestWidth * ScreenUtil.screenWidthPercentage);
			view.setLayoutParams(layoutParams);
		} else {
			// Unequal sizes go to the ViewGroup overload, which also passes WRAP_CONTENT and
			// FILL_PARENT through unscaled.
			layoutParams(view, layoutParams, requestWidth, requestHeight);
		}

		if ((requestWidth != (ViewGroup.LayoutParams.FILL_PARENT)) &&
				(requestWidth != ScreenUtil.originalImageWidth)) {
			requestWidth = view.getLayoutParams().width;
		}else {
			requestWidth = ScreenUtil.screenWidth;
		}
		if ((ViewGroup.LayoutParams.FILL_PARENT != requestHeight) &&
				(ScreenUtil.originalImageHeight != requestHeight)) {
			requestHeight = view.getLayoutParams().height;
		}else {
			requestHeight = ScreenUtil.screenHeight;
		}


		// The bitmap is sized from the resource's own pixel size, not from the view's layout
		// values.
		bitmap = getTransformBitmap(view.getContext(), res, isbeyond);

		// The returned bitmap is the one now shown by the view, so the caller shares it with the
		// ImageView.
		view.setImageBitmap(bitmap);
		return bitmap;
	}
	// =========================针对多污染 布局================================

	// =========================针对多污染 宽度================================
	public static int layoutWidth(Context mContext, int width) {
		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(mContext);
		}
		// Example: with a percentage of 0.5, a width of 101 gives ceil(50.5) = 51.
		int finalWidth = (int) Math.ceil(width * ScreenUtil.screenWidthPercentage);
		// Results of 0 or below, such as from a zero or negative input, are raised to 1 so callers
		// never get an empty dimension.
		return (finalWidth > 0) ? finalWidth : 1;
	}
	// =========================针对多污染 宽度================================

	// =========================针对多污染 高度================================
	public static int layoutHeigt(Context mContext, int height) {
		// Screen readiness is checked through screenWidth even here, where only the height
		// percentage is used.
		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(mContext);
		}
		int finalWidth = (int) Math.ceil(height * ScreenUtil.screenHeightPercentage);
		return (finalWidth > 0) ? finalWidth : 1;
	}
	// =========================针对多污染 高度================================

	// =========================针对多污染 大小================================
	public static void layoutParams(View view,
									ViewGroup.LayoutParams layoutParams,
									int width, int height) {

		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(view.getContext());
		}
		// When the two sides match, both take the width percentage, keeping a square square.
		if (width == height) {
			layoutParams.height = layoutParams.width = (int) Math
					.ceil(width * ScreenUtil.screenWidthPercentage);
		} else {
			// WRAP_CONTENT and FILL_PARENT are negative sentinels; scaling them would produce a
			// meaningless negative size, so they are kept as is.
			if ((width == (ViewGroup.LayoutParams.WRAP_CONTENT)) ||
					(width == (ViewGroup.LayoutParams.FILL_PARENT))) {
				layoutParams.width = width;
			} else {
				layoutParams.width = (int) Math
						.ceil(width * ScreenUtil.screenWidthPercentage);
			}
			if ((ViewGroup.LayoutParams.WRAP_CONTENT == height) ||
					(ViewGroup.LayoutParams.FILL_PARENT == height)) {
				layoutParams.height = height;
			} else {
				layoutParams
						.height = (int) Math
						.ceil(height * ScreenUtil.screenHeightPercentage);
			}
		}
		// Setting the params back is what makes the view request a new layout with the changed
		// sizes.
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Same rules as the ViewGroup version; Java picks this overload when the argument's declared
	 * type is AbsListView.LayoutParams.
	 */
	public static void layoutParams(View view,
									AbsListView.LayoutParams layoutParams,
									int width, int height) {

		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(view.getContext());
		}
		if (width == height) {
			layoutParams.height = layoutParams.width = (int) Math
					.ceil(width * ScreenUtil.screenWidthPercentage);
		} else {
			if ((width == (ViewGroup.LayoutParams.WRAP_CONTENT)) ||
					(width == (ViewGroup.LayoutParams.FILL_PARENT))) {
				layoutParams.width = width;
			} else {
				layoutParams
						.width = (int) Math
						.ceil(width * ScreenUtil.screenWidthPercentage);
			}
			if ((ViewGroup.LayoutParams.WRAP_CONTENT == height) ||
					(ViewGroup.LayoutParams.FILL_PARENT == height)) {
				layoutParams.height = height;
			} else {
				layoutParams
						.height = (int) Math
						.ceil(height * ScreenUtil.screenHeightPercentage);
			}
		}
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Same rules again, chosen at compile time for a Gallery.LayoutParams argument.
	 */
	public static void layoutParams(View view,
									Gallery.LayoutParams layoutParams,
									int width, int height) {

		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(view.getContext());
		}
		if (width == height) {
			layoutParams.height = layoutParams.width = (int) Math
					.ceil(width * ScreenUtil.screenWidthPercentage);
		} else {
			if ((width == (ViewGroup.LayoutParams.WRAP_CONTENT)) ||
					(width == (ViewGroup.LayoutParams.FILL_PARENT))) {
				layoutParams.width = width;
			} else {
				layoutParams.width = (int) Math
						.ceil(width * ScreenUtil.screenWidthPercentage);
			}
			if ((ViewGroup.LayoutParams.WRAP_CONTENT == height) ||
					(ViewGroup.LayoutParams.FILL_PARENT == height)) {
				layoutParams.height = height;
			} else {
				layoutParams.height = (int) Math
						.ceil(height * ScreenUtil.screenHeightPercentage);
			}
		}
		view.setLayoutParams(layoutParams);
	}
	// =========================针对多污染 大小================================

	// =========================针对多污染 背景=================================
	public static Bitmap getTransformBitmap(Context mContext, int res, boolean isbeyond) {
		if (ScreenUtil.screenWidth == 0) {
			ScreenUtil.getInfo(mContext);
		}
		// Decoded at the resource's stored density, so its width and height are the file's pixels
		// rather than a display-scaled size.
		Bitmap result = decodeResource(mContext.getResources(), res);

		/*原图进行处理*/
		int newWidth = -1, newHeight = -1;
		// Square images keep one side length so they stay square after scaling.
		if (result.getWidth() == result.getHeight()) {
			/*如果是正方形，长宽均为宽度的百分比*/
			newWidth = (int) Math.ceil(result.getWidth() * ScreenUtil.screenWidthPercentage);
			newHeight = newWidth;
		} else {
			// Going through layoutWidth and layoutHeigt guarantees each side is at least 1, which
			// createScaledBitmap requires.
			newWidth = layoutWidth(mContext, result.getWidth());
			newHeight = layoutHeigt(mContext, result.getHeight());
		}
		Bitmap scaled;
		// With isbeyond set, the image is decoded again from the resource at a reduced sample size
		// and cropped, instead of scaling the full copy already in memory.
		if (isbeyond) {
            /*通过读取压缩图片的方式*/
			scaled = decodeSampledBitmapFromResource(mContext.getResources(), res,
					newWidth, newHeight);
		} else {
            /*按计算出的尺寸缩放原图*/
			scaled = Bitmap.createScaledBitmap(result, newWidth, newHeight, true);
		}

		/*尺寸有变化时，原图不再需要*/
		if ((newWidth != result.getWidth()) || (newHeight != result.getHeight())) {
			// Recycled only when the size changed, since scaling to the same size can hand back
			// the source bitmap itself.
			result.recycle();
		}

		return scaled;
	}

	public static Drawable getTransformDrawable(Context mContext, int res, boolean isbeyond) {
		Bitmap tmpBitmap = getTransformBitmap(mContext, res, isbeyond);

		// Passing the Resources lets the drawable take the display density instead of the default
		// one.
		return new BitmapDrawable(mContext.getResources(), tmpBitmap);
	}

	// =========================针对多污染 背景=================================


	// =========================背景缩放=======================================
    /*
     * Bitmap原理
         inJustDecodeBounds = true;预读信息，计算出压缩比例
         inJustDecodeBounds = false;读取图片
     * 进行完比率压缩后，再裁剪至指定大小
     * */

	private static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
															int reqWidth, int reqHeight) {

		// 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only decoding fills outWidth and outHeight without allocating pixels; the call
		// returns no bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

        // 调用上面定义的方法计算inSampleSize值
        // 最大缩放比倍数
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
		// The second decode reads at most every inSampleSize-th pixel per side, cutting memory
		// before the exact resize.
		Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
		// 裁剪至指定大小
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, reqWidth, reqHeight);

		return bitmap;
	}

	/*计算合适的缩放范围*/
	private static int calculateInSampleSize(BitmapFactory.Options options,
											 int reqWidth, int reqHeight) {
		// 原生的bitmap
		int height = options.outHeight;
		int width = options.outWidth;

		// 设置缩放范围
		int inSampleSize = 1;

		// No reduction is applied unless the image is larger than the request on at least one
		// side.
		if (height > reqHeight || width > reqWidth) {
			// 如果宽大于高，计算压缩范围（高为压缩目标）
			if (width > height) {
				// Example: a 1200x800 image requested at 300x200 is wider than tall, so the height
				// ratio gives round(800/200) = 4.
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		// BitmapFactory treats values of 1 or less as 1 and rounds others down to a power of two,
		// so a result of 0 or 3 is safe.
		return inSampleSize;
	}

	private static Bitmap decodeResource(Resources resources, int id) {
		TypedValue stored = new TypedValue();
		// The stream is opened only so that the TypedValue receives the density of the folder the
		// resource came from; it is closed at once.
		InputStream stream = resources.openRawResource(id, stored);
		try {
			stream.close();
		} catch (IOException ignored) {
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		// With the target equal to the source density, BitmapFactory does not rescale the image to
		// the display density.
		options.inTargetDensity = stored.density;

		return BitmapFactory.decodeResource(resources, id, options);
	}
	// =========================背景缩放=======================================

}
