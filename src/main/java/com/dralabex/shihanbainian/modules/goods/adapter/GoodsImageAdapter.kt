/*
 * Feeds the goods detail carousel. When video is non-empty, page 0 is a video page built around an
 * AliyunVodPlayerView with a cover image and a play button, and every later page shows mImages
 * shifted by one; otherwise each page is an image. The player and its two overlay views are kept
 * in fields that instantiateItem, the player callbacks and destroy all share. Building any other
 * page pauses a playing video and brings back its overlays. The owner must call destroy to release
 * the player.
 */
package com.dralabex.shihanbainian.modules.goods.adapter

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.support.v4.view.PagerAdapter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alivc.player.VcPlayerLog
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView
import com.dralabex.shihanbainian.App
import com.dralabex.shihanbainian.R

import java.lang.ref.WeakReference

/**
 * 商品详情图片轮播，有视频时第一页为视频
 *
 * */
class GoodsImageAdapter(private val product_id: String, private val product_name: String, private val mImages: List<String>, private val activity: Activity, private val video: String?, private val onClickViewListener: OnClickViewListener) : PagerAdapter() {

    /**
     * Player of the most recently built video page; it is destroyed and replaced each time page 0
     * is instantiated again.
     */
    var mAliyunVodPlayerView: AliyunVodPlayerView? = null
    /**
     * Cover image over the video, hidden while it plays and shown again on pause or completion.
     */
    var iv_img: ImageView? = null
    /**
     * Play button; its tag becomes true after the first start and picks start or rePlay on later
     * taps.
     */
    var iv_bofang: ImageView? = null

    /**
     * Receives the index into mImages, not the pager position.
     */
    interface OnClickViewListener{
        fun getPosition(position: Int)
    }

    /**
     * Example: three images with a video give four pages, and without a video they give three.
     */
    override fun getCount(): Int {

        return if (TextUtils.isEmpty(video)) {
            mImages.size
        } else {
            mImages.size + 1
        }
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {

        // instantiateItem returns the page view itself as the key object, so identity is enough.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {


        // p turns the pager position into an index into mImages; it is adjusted below when a video
        // page comes first.
        var p = position

        // 视屏
        if (position == 0 && !TextUtils.isEmpty(video)) {

            // The old player is released before a new one is made, so only one player is held at a
            // time.
            mAliyunVodPlayerView?.onDestroy()
            var item_view = View.inflate(activity, R.layout.goods_video_pager, null)
            mAliyunVodPlayerView = item_view!!.findViewById<View>(R.id.video_view) as AliyunVodPlayerView
            iv_img = item_view!!.findViewById<View>(R.id.iv_image) as ImageView
            iv_bofang = item_view!!.findViewById<View>(R.id.iv_bofang) as ImageView
            // The first image doubles as the video cover, so it also appears again on page 1.
            if (!TextUtils.isEmpty(mImages[position])) {
                App.picasso.load(mImages.get(position)).into(iv_img)
            }
            //屏幕常亮
            mAliyunVodPlayerView!!.setKeepScreenOn(true)
            //缓存设置
            val sdDir = Environment.getExternalStorageDirectory()// 获取跟目录
            // The playing cache lives in a folder under the external storage root.
            val cachePath = sdDir.absolutePath + "/test_save_cache"
            mAliyunVodPlayerView!!.setPlayingCache(true, cachePath, 60 * 60, (5 * 60).toLong())
            mAliyunVodPlayerView!!.setTheme(AliyunVodPlayerView.Theme.Orange)
            var source: AliyunLocalSource? = null
            val aliyunLocalSourceBuilder = AliyunLocalSource.AliyunLocalSourceBuilder()
            // 设置播放源
            aliyunLocalSourceBuilder.setSource(video)
            source = aliyunLocalSourceBuilder.build()

            mAliyunVodPlayerView!!.setLocalSource(source)


            // 调试信息
            mAliyunVodPlayerView!!.enableNativeLog()
            // 关闭标题栏（上侧）
            mAliyunVodPlayerView!!.setTitleBarCanShow(false)
            // 锁屏
            mAliyunVodPlayerView!!.lockScreen(true)

            mAliyunVodPlayerView?.setOnAutoPlayListener(object : IAliyunVodPlayer.OnAutoPlayListener {
                override fun onAutoPlayStarted() {


                }
            })

            // Once the source is prepared, the play button is shown.
            mAliyunVodPlayerView!!.setOnPreparedListener(object : IAliyunVodPlayer.OnPreparedListener {
                override fun onPrepared() {

                    iv_bofang?.setVisibility(View.VISIBLE)

                }

            })

            // On completion both overlays return, so the next tap goes through rePlay.
            mAliyunVodPlayerView!!.setOnCompletionListener(object : IAliyunVodPlayer.OnCompletionListener {
                override fun onCompletion() {
                    iv_bofang?.setVisibility(View.VISIBLE)
                    iv_img?.setVisibility(View.VISIBLE)
                }

            })

            iv_bofang?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The tag is null until the first tap, so the first tap calls start and marks
                    // the tag, and every later tap calls rePlay.
                    if (iv_bofang?.tag == true) {
                        mAliyunVodPlayerView!!.rePlay()
                    } else {
                        mAliyunVodPlayerView!!.start()
                        iv_bofang?.tag = true
                    }
                    // Both overlays are hidden while the video plays.
                    iv_bofang?.visibility = View.GONE
                    iv_img?.setVisibility(View.GONE)
                }
            })


            container.addView(item_view)
            return item_view


        } else {

            // 视屏暂停
            if (mAliyunVodPlayerView?.isPlaying == true) {
                // The overlays are restored after pausing; because the tag is already true, the
                // next tap on the button calls rePlay.
                mAliyunVodPlayerView?.pause()
                iv_bofang?.setVisibility(View.VISIBLE)
                iv_img?.setVisibility(View.VISIBLE)
            }
        }


        // 位置变换
        if (!TextUtils.isEmpty(video)) {
            // Example: with a video, position 2 gives p = 1, the second image.
            p = position - 1
        }

        val iv = ImageView(activity)
        iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP

        iv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Each page captures its own p, so the callback reports the index of the image
                // that was tapped.
                onClickViewListener.getPosition(p)
            }
        })

        // An empty URL leaves the page as a blank ImageView.
        if (!TextUtils.isEmpty(mImages[p])) {
            App.picasso.load(mImages.get(p)).into(iv)
        }
        container.addView(iv)
        return iv
    }


    /**
     * Releases the current player. The owner has to call it, because destroyItem only detaches the
     * view; an earlier player is released when page 0 is made again.
     */
    fun destroy() {
        mAliyunVodPlayerView?.onDestroy()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {


        // This only detaches the view; the player on page 0 stays alive until destroy is called or
        // page 0 is built again.
        container.removeView(`object` as View)
    }

    /**
     * 首帧开始
     */
    private fun onFirstFrameStart() {
        // Each of the four timing entries is parsed as a double only when present; parseDouble
        // throws NumberFormatException on text that is not a number.
        val debugInfo = mAliyunVodPlayerView!!.allDebugInfo


        if (debugInfo["create_player"] != null) {
            val strPlayTimes = debugInfo["create_player"]
            java.lang.Double.parseDouble(strPlayTimes)

        }
        if (debugInfo["open-url"] != null) {
            val strLoadTime = debugInfo["open-url"]
            java.lang.Double.parseDouble(strLoadTime)

        }
        if (debugInfo["find-stream"] != null) {
            val strHandleTime = debugInfo["find-stream"]
            java.lang.Double.parseDouble(strHandleTime)

        }
        if (debugInfo["open-stream"] != null) {
            val strFirstPlayTime = debugInfo["open-stream"]
            java.lang.Double.parseDouble(strFirstPlayTime)

        }
    }

    /**
     * 是否是特殊机型
     *
     * @return 是否是特殊的手机
     */
    private fun isStrangePhone(): Boolean {
        var strangePhone = false
        // && binds tighter than ||, so the Meitu manufacturer check applies only to device "V4";
        // the other names match on Build.DEVICE alone, ignoring case.
        if (Build.DEVICE.equals("mx5", ignoreCase = true)
                || Build.DEVICE.equals("Redmi Note2", ignoreCase = true)
                || Build.DEVICE.equals("Z00A_1", ignoreCase = true)
                || Build.DEVICE.equals("hwH60-L02", ignoreCase = true)
                || Build.DEVICE.equals("hermes", ignoreCase = true)
                || Build.DEVICE.equals("V4", ignoreCase = true) && Build.MANUFACTURER.equals("Meitu", ignoreCase = true)) {
            strangePhone = true
        }
        // The device name and the result are logged on every call.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone)
        return strangePhone
    }

    /**
     * 切换成功
     */
    private fun onChangeQualitySuccess(finalQuality: String) {
    }

    /**
     * 切换失败
     */
    internal fun onChangeQualityFail(code: Int, msg: String) {
    }

    /**
     * 完成
     */
    private fun onCompletion() {

    }

    /**
     * 准备成功
     */
    private fun onPrepared() {
    }

    /**
     * The activity is held through a WeakReference so the listener does not keep it reachable; the
     * value read from it is not used.
     */
    private class MyFrameInfoListener(skinActivity: Activity) : IAliyunVodPlayer.OnFirstFrameStartListener {

        private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(skinActivity)
        }

        override fun onFirstFrameStart() {
            val activity = activityWeakReference.get()
            onFirstFrameStart()
        }
    }


    private class MyPrepareListener(skinActivity: Activity) : IAliyunVodPlayer.OnPreparedListener {

        private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(skinActivity)
        }

        override fun onPrepared() {
            val activity = activityWeakReference.get()
            onPrepared()
        }
    }

    /**
     * Both the success and the failure callback are forwarded by name with their arguments
     * unchanged.
     */
    private class MyChangeQualityListener(skinActivity: Activity) : IAliyunVodPlayer.OnChangeQualityListener {
        private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(skinActivity)
        }

        override fun onChangeQualitySuccess(finalQuality: String) {
            val activity = activityWeakReference.get()
            onChangeQualitySuccess(finalQuality)
        }

        override fun onChangeQualityFail(code: Int, msg: String) {
            val activity = activityWeakReference.get()
            onChangeQualityFail(code, msg)
        }
    }

    private class MyStoppedListener(skinActivity: Activity) : IAliyunVodPlayer.OnStoppedListener {
        private val activityWeakReference: WeakReference<Activity>

        init {
            activityWeakReference = WeakReference(skinActivity)
        }

        override fun onStopped() {
            val activity = activityWeakReference.get()
            onStopped()
        }
    }


}
