/*
 * Binds each MaterialItemBean into one row of a material feed: a timeline header, the author row
 * with follow and action buttons, tagged expandable text, an image grid, a single image or a
 * video, and a horizontal strip of related products. convert runs five render steps for every
 * bound row. Each step sets visibility and layout params both ways, because recycled holders keep
 * whatever the previous item left behind. Taps on media or products open other screens through
 * ARouter paths. Button taps are only registered as child clicks for the adapter's listener to
 * handle. The highlighted timeline row is kept in selectIndex, which setTimeIndex updates and
 * renderTimeline reads.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.material.MaterialContentTagItemBean;
import com.dralabex.baselibrary.bean.material.MaterialItemBean;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.bean.material.UserTagItemBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.view.MaterialCustomJzvd;
import com.dralabex.shihanbainian.businessmodule.materialmodule.utils.UrlImageSpan;
import com.dralabex.shihanbainian.utils.TransformationFixedImage;
import com.dralabex.shihanbainian.widget.MyExpandableTextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainMaterialAdapter extends BaseQuickAdapter<MaterialItemBean, BaseViewHolder> {

    /**
     * Row style switch: 0 hides the timeline line and header layout; any other value shows them
     * and narrows the image grid by 21 extra dp.
     */
    private int type = 0;
    /**
     * Adapter position of the highlighted timeline row, or -1 when none is highlighted; written
     * only by setTimeIndex.
     */
    private int selectIndex = -1;
    private boolean isHiddenAttention = false;//是否隐藏关注按钮

    /**
     * One animation instance shared by every row: it scales 1 to 1.3 around the view's centre and
     * plays on the collect icon when it is pressed.
     */
    private ScaleAnimation scaleAnim = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Every row inflates item_material_main, and the shared press animation is given a 200 ms
     * duration once here.
     */
    public MainMaterialAdapter() {
        super(R.layout.item_material_main);
        scaleAnim.setDuration(200);
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHiddenAttention() {
        return isHiddenAttention;
    }

    public void setIsHiddenAttention(boolean isHiddenAttention) {
        this.isHiddenAttention = isHiddenAttention;
    }

    /**
     * The render order matters little for layout, but each step must run on every bind so no state
     * from a recycled row survives.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialItemBean item) {
        renderTimeline(helper, item);
        renderUserNormalData(helper, item);
        renderContentData(helper, item);
        renderImagesOrVideoData(helper, item);
        renderPublishData(helper, item);
    }

    /**
     * 设置时间轴交互
     */
    public void setTimeIndex(int index) {
        // The old position is refreshed so its highlight is cleared, and the new one so
        // renderTimeline draws it; the stored value is index + 1, compared later against
        // getAdapterPosition.
        int oldIndex = selectIndex;
        selectIndex = index + 1;
        // Skips the redundant refresh when nothing was highlighted before or the same row is
        // selected again.
        if (oldIndex != -1 && oldIndex != selectIndex) {
            notifyItemChanged(oldIndex);
        }
        notifyItemChanged(selectIndex);
    }

    /**
     * 渲染时间轴
     */
    private void renderTimeline(BaseViewHolder helper, MaterialItemBean item) {
        LottieAnimationView ivTimeline = helper.getView(R.id.item_material_head_night);
        ImageView ivTimelineDetail = helper.getView(R.id.item_material_head_night_iv);
        // Only the row whose adapter position equals selectIndex shows the indicator; every other
        // row hides both views, which also clears a recycled highlight.
        if (selectIndex == -1 || selectIndex != helper.getAdapterPosition()) {
            ivTimeline.setVisibility(View.INVISIBLE);
            ivTimelineDetail.setVisibility(View.INVISIBLE);
        } else {
            // The hour is the text before the first colon of show_time, so it must be numeric:
            // "07:30" gives 7 (daytime art), "19:05" gives 19 (night art), and an empty time gives
            // 0 (night).
            int showTimeHour = TextUtils.isEmpty(item.getShow_time()) ? 0 : Integer.parseInt(item.getShow_time().split(":")[0]);
            ivTimeline.setAnimation(showTimeHour >= 6 && showTimeHour <= 18 ? "material_daytime.json" : "material_nighttime.json");
            // The Lottie animation is loaded but left invisible; the static day or night image is
            // the one actually shown.
            ivTimeline.setVisibility(View.INVISIBLE);
            ivTimelineDetail.setImageResource(showTimeHour >= 6 && showTimeHour <= 18 ? R.mipmap.material_today_daytime : R.mipmap.material_today_nighttime);
            ivTimelineDetail.setVisibility(View.VISIBLE);
        }

        // setGone shows a view when its flag is true, so the description appears only when
        // marked_word is non-empty, and the line and header layout only when type is non-zero.
        helper.setText(R.id.item_material_head_time, item.getShow_time())
                .setText(R.id.item_material_head_desc, TextUtils.isEmpty(item.getMarked_word()) ? "" : item.getMarked_word())
                .setGone(R.id.item_material_head_desc, !TextUtils.isEmpty(item.getMarked_word()))
                .setGone(R.id.item_material_line, type != 0)
                .setGone(R.id.item_material_head_layout, type != 0);
        // With a non-zero type, the connector lines are visible only on the first data row, i.e.
        // adapter position minus header count equals 0; other rows get them INVISIBLE, which keeps
        // their space.
        if (type != 0) {
            helper.setVisible(R.id.item_material_head_line_next, helper.getAdapterPosition() - getHeaderLayoutCount() == 0)
                    .setVisible(R.id.item_material_head_line_first, helper.getAdapterPosition() - getHeaderLayoutCount() == 0);
        }
    }

    /**
     * 渲染用户基本数据
     */
    private void renderUserNormalData(BaseViewHolder helper, MaterialItemBean item) {
        GlideUtil.displayCircleImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.item_material_avatar), R.mipmap.user_head_default_icon0);

        ImageView ivUserTag = helper.getView(R.id.item_material_icon);
        // The badge uses only the first user tag; a null or empty tag list, or a first tag with no
        // image, hides it.
        if (item.getUser_tag() == null || item.getUser_tag().size() <= 0 || TextUtils.isEmpty(item.getUser_tag().get(0).getImage())) {
            ivUserTag.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).asBitmap().load(item.getUser_tag().get(0).getImage()).into(new TransformationFixedImage(ivUserTag));
            ivUserTag.setVisibility(View.VISIBLE);
        }
        // Follow button rules: shown only for other users when not hidden; user_type "2" reads
        // "进店看看" in red; otherwise a followed user gets grey "已关注" and an unfollowed one red "关注".
        helper.setText(R.id.item_material_nickname, item.getUser_name())
                .setGone(R.id.item_material_attention, !"1".equals(item.getIs_self()) && !isHiddenAttention)
                .setText(R.id.item_material_attention, "2".equals(item.getUser_type()) ? "进店看看" : "1".equals(item.getIs_followed()) ? "已关注" : "关注")
                .setBackgroundRes(R.id.item_material_attention, !"2".equals(item.getUser_type()) && "1".equals(item.getIs_followed()) ? R.drawable.shape_round_line_c2c5cc : R.drawable.shape_round_line_f23051)
                .setTextColor(R.id.item_material_attention, Color.parseColor(!"2".equals(item.getUser_type()) && "1".equals(item.getIs_followed()) ? "#999FAA" : "#F23051"))
                .setGone(R.id.item_material_status, isHiddenAttention && "1".equals(item.getIs_self()))
                .setText(R.id.item_material_status, item.getMaterial_status_desc())
                .setGone(R.id.item_material_function_layout, "3".equals(item.getMaterial_status()) || "5".equals(item.getMaterial_status()))
                .setGone(R.id.item_material_function_margin, !"3".equals(item.getMaterial_status()) && !"5".equals(item.getMaterial_status()))
                .setImageResource(R.id.item_material_collect_icon, "1".equals(item.getIs_favorite()) ? R.mipmap.material_collect_select : R.mipmap.material_collect)
                .setTextColor(R.id.item_material_collect_text, Color.parseColor("1".equals(item.getIs_favorite()) ? "#FF0C34" : "#525866"))
                .setGone(R.id.item_material_help, "1".equals(item.getIs_self()) && "6".equals(item.getMaterial_status()))
                .setGone(R.id.item_material_more, !TextUtils.isEmpty(item.getMaterial_count()) && Integer.parseInt(item.getMaterial_count()) > 1)
                .addOnClickListener(R.id.item_material_picture_single)
                .addOnClickListener(R.id.item_material_picture_recycler)
                .addOnClickListener(R.id.item_material_status)
                .addOnClickListener(R.id.item_material_help)
                .addOnClickListener(R.id.item_material_menu)
                .addOnClickListener(R.id.item_material_attention)
                .addOnClickListener(R.id.item_material_more)
                .addOnClickListener(R.id.item_material_share_layout)
                .addOnClickListener(R.id.item_material_collect_layout)
                .addOnClickListener(R.id.item_material_download_layout)
                .addOnClickListener(R.id.item_material_like_layout)
                .addOnClickListener(R.id.item_material_avatar);
        View ivCollect = helper.getView(R.id.item_material_collect_icon);
        // Returning false leaves the touch unconsumed, so the collect layout's click listener
        // still fires after the icon animation starts on ACTION_DOWN.
        helper.getView(R.id.item_material_collect_layout).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ivCollect.startAnimation(scaleAnim);
            }
            return false;
        });
    }

    /**
     * 渲染素材内容
     */
    private void renderContentData(BaseViewHolder helper, MaterialItemBean item) {
        MyExpandableTextView expandTv = helper.getView(R.id.item_material_content);
        if (TextUtils.isEmpty(item.getContent())) {
            expandTv.setVisibility(View.GONE);
        } else {
            // When tags exist, their titles are drawn as inline images ahead of the content; see
            // getTagContent.
            if (item.getTag() != null && item.getTag().size() > 0) {
                // The expanded or collapsed state comes from the item, so a row that scrolls away
                // and back keeps the state the user chose.
                expandTv.setTextToggle(getTagContent(expandTv, item.getTag(), item.getContent()), item.isShow());
            } else {
                expandTv.setTextToggle(item.getContent(), item.isShow());
            }
            // Writes the toggle result back into the bean; without this, recycling would reset
            // every expanded text.
            expandTv.setToggleListener(isExpand -> item.setShow(isExpand));

            expandTv.setExpandableTextViewClick(v -> {
            });
            // A long press copies the content followed by the configured download link and the
            // user's invite code, then shows a confirmation toast.
            expandTv.setExpandableTextViewLongClick(arg0 -> {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                StringBuffer sb = new StringBuffer();
                sb.append(item.getContent()).append("\n下载链接：").append(SystemConfigStorage.getInstance().getDownLoadUrl());
                sb.append("\n【邀请码】").append(UserDataManager.getInstance().getInviteCode());
                cmb.setText(sb.toString());
                ToastUtil.showToast("复制成功");
                return false;
            });
            expandTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 渲染图片或视频
     */
    private void renderImagesOrVideoData(BaseViewHolder helper, MaterialItemBean item) {
        ImageView ivSingle = helper.getView(R.id.item_material_picture_single);
        RecyclerView rvMulti = helper.getView(R.id.item_material_picture_recycler);
        MaterialCustomJzvd jvVideo = helper.getView(R.id.item_material_video);
        CardView cvImages = helper.getView(R.id.item_material_picture_layout);
        // Resets the card to wrap_content with 9 dp margins on every bind, because the video
        // branch sets a fixed size and the multi-image branch sets other margins.
        cvImages.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cvImages.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((ViewGroup.MarginLayoutParams)cvImages.getLayoutParams()).setMargins(ScreenUtils.dp2px(9),ScreenUtils.dp2px(9),ScreenUtils.dp2px(9),0);
        // material_type "0" is images and "1" is video; any other value hides the whole media
        // card.
        if ("0".equals(item.getMaterial_type())) {//图片
            cvImages.setVisibility(View.VISIBLE);
            jvVideo.setVisibility(View.GONE);
            if (item.getResource() == null || item.getResource().size() <= 0) {
                cvImages.setVisibility(View.GONE);
            } else {
                // Two or more resources use the 3-column grid; exactly one uses the sized single
                // image.
                if (item.getResource().size() > 1) {
                    ((ViewGroup.MarginLayoutParams)cvImages.getLayoutParams()).setMargins(ScreenUtils.dp2px(6),ScreenUtils.dp2px(6),ScreenUtils.dp2px(9),0);
                    rvMulti.setVisibility(View.VISIBLE);
                    ivSingle.setVisibility(View.GONE);
                    // Scrolling is disabled in both directions so the grid lays out fully inside
                    // the feed and never competes with the outer list's scrolling.
                    rvMulti.setLayoutManager(new GridLayoutManager(mContext, 3) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }

                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    rvMulti.setItemAnimator(null);
                    // A recycled grid keeps its decorations, so the 3 dp left and top spacing is
                    // added only once instead of growing on each bind.
                    if (rvMulti.getItemDecorationCount() < 1) {
                        rvMulti.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                outRect.set(ScreenUtils.dp2px(3), ScreenUtils.dp2px(3), 0, 0);
                            }
                        });
                    }
                    // Cell side in px: with a 1080 px screen at density 3 and type 0, (1080 - 150)
                    // / 3 = 310; a non-zero type subtracts 71 dp instead.
                    int itemSide = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(type == 0 ? 50 : 50 + 16 + 5)) / 3;
                    MaterialImageAdapter imageAdapter = new MaterialImageAdapter(itemSide);
                    rvMulti.setAdapter(imageAdapter);
                    imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The null check matters because a four-image set gets a placeholder
                            // at index 2; tapping the empty cell does nothing.
                            if (item.getResource().get(position) == null) {
                                return;
                            }
                            ArrayList<String> urlList = new ArrayList<>();
                            ArrayList<String> heightList = new ArrayList<>();
                            ArrayList<String> weightList = new ArrayList<>();
                            // Placeholders are skipped, so the lists hold only real images. Widths
                            // go into heightList, which is sent as imageWidthList, and heights go
                            // into weightList, sent as imageHeightList.
                            for (ResourceBean resource : item.getResource()) {
                                if (resource != null) {
                                    urlList.add(resource.getResource_url());
                                    heightList.add(resource.getWidth());
                                    weightList.add(resource.getHeight());
                                }
                            }

                            // Works out the tapped cell's centre on screen as the viewer's start
                            // point: column = position % 3 and row = position / 3, each cell
                            // offset by 3 dp spacing; for position 4 at 9 px spacing and a 310 px
                            // side, x = left + 18 + 310 + 155.
                            int[] imgLocation = new int[2];
                            cvImages.getLocationOnScreen(imgLocation);
                            int positionX = imgLocation[0] + (position % 3 + 1) * ScreenUtils.dp2px(3) + position % 3 * itemSide + itemSide / 2;
                            int positionY = imgLocation[1] + (position / 3 + 1) * ScreenUtils.dp2px(3) + position / 3 * itemSide + itemSide / 2;

                            ARouter.getInstance().build("/material/PictureMaterialActivity")
                                    .withInt("point_x", positionX)
                                    .withInt("point_y", positionY)
                                    .withStringArrayList("imageWidthList", heightList)
                                    .withStringArrayList("imageHeightList", weightList)
                                    .withStringArrayList("urlList", urlList)
                                    .withInt("position", item.getResource().size() == 5 && item.getResource().get(2) == null && position > 1 ? position - 1 : position)//有5张时由于占位
                                    .withString("material_id", item.getMaterial_id())
                                    .withInt("data_position", helper.getAdapterPosition())
                                    .withString("product_id", item.getRelation() == null || item.getRelation().size() <= 0 ? "" : item.getRelation().get(0).getProduct_id())
                                    .navigation();
                            // Disabling the transition lets the viewer's own zoom from point_x and
                            // point_y be the only animation.
                            if (mContext instanceof AppCompatActivity) {
                                ((AppCompatActivity) mContext).overridePendingTransition(0, 0);
                            }
                        }
                    });
                    // Cells are URL strings, with an empty string marking the placeholder.
                    List<String> resList = new ArrayList<>();
                    // Inserting a null at index 2 turns four images into a 2x2 look (cells 0, 1,
                    // 3, 4). It changes the bean's own list, so a later bind sees size 5 and does
                    // not insert again.
                    if (item.getResource().size() == 4) {//4张时占位处理
                        item.getResource().add(2, null);
                    }
                    for (ResourceBean resource : item.getResource()) {
                        resList.add(resource == null ? "" : resource.getResource_url());
                    }
                    imageAdapter.setNewData(resList);
                } else {
                    // Both dimensions must parse as integers. The longer side is fixed at 240 dp
                    // and the other scaled: a 1000x2000 (w x h) image at density 3 gets height 720
                    // px and width 720 * 1000 / 2000 = 360 px.
                    int height = Integer.parseInt(item.getResource().get(0).getHeight());
                    int width = Integer.parseInt(item.getResource().get(0).getWidth());
                    boolean isHeigh = height > width;
                    if (isHeigh) {
                        ivSingle.getLayoutParams().height = ScreenUtils.dp2px(240);
                        ivSingle.getLayoutParams().width = ivSingle.getLayoutParams().height * width / height;
                    } else {
                        ivSingle.getLayoutParams().width = ScreenUtils.dp2px(240);
                        ivSingle.getLayoutParams().height = ivSingle.getLayoutParams().width * height / width;
                    }
                    ViewTransformUtil.glideImageView(mContext, item.getResource().get(0).getResource_url(), ivSingle, R.mipmap.defaults_1);
                    rvMulti.setVisibility(View.GONE);
                    ivSingle.setVisibility(View.VISIBLE);
                    ivSingle.setOnClickListener(v -> {
                        int[] imgLocation = new int[2];
                        ivSingle.getLocationOnScreen(imgLocation);

                        // The viewer opens from the single image's centre, taken from its
                        // on-screen position plus half its laid-out size.
                        int positionX = imgLocation[0] + ivSingle.getLayoutParams().width / 2;
                        int positionY = imgLocation[1] + ivSingle.getLayoutParams().height / 2;

                        ArrayList<String> urlList = new ArrayList<>();
                        ArrayList<String> heightList = new ArrayList<>();
                        ArrayList<String> weightList = new ArrayList<>();
                        urlList.add(item.getResource().get(0).getResource_url());
                        heightList.add(item.getResource().get(0).getWidth());
                        weightList.add(item.getResource().get(0).getHeight());
                        ARouter.getInstance().build("/material/PictureMaterialActivity")
                                .withInt("point_x", positionX)
                                .withInt("point_y", positionY)
                                .withStringArrayList("imageWidthList", heightList)
                                .withStringArrayList("imageHeightList", weightList)
                                .withStringArrayList("urlList", urlList)
                                .withInt("position", 0)
                                .withString("material_id", item.getMaterial_id())
                                .withInt("data_position", helper.getAdapterPosition())
                                .withString("product_id", item.getRelation() == null || item.getRelation().size() <= 0 ? "" : item.getRelation().get(0).getProduct_id())
                                .navigation();
                        if (mContext instanceof AppCompatActivity) {
                            ((AppCompatActivity) mContext).overridePendingTransition(0, 0);
                        }
                    });
                }
            }
        } else if ("1".equals(item.getMaterial_type())) {//视频
            // A tap opens the video page as a fragment created through ARouter and hosted by
            // FragmentHostActivity; the first resource holds the video URL and its size.
            jvVideo.setOnClickVideoViewListener(() -> {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/material/VideoMaterialFragment")
                        .withString("videoList", item.getResource().get(0).getResource_url())
                        .withString("material_id", item.getMaterial_id())
                        .withInt("data_position", helper.getAdapterPosition())
                        .withString("videoHeight", item.getResource().get(0).getHeight())
                        .withString("videoWidth", item.getResource().get(0).getWidth())
                        .navigation();
                FragmentHostActivity.openFragment(Objects.requireNonNull(mContext), fragment);
            });

            // The card uses the same 240 dp longest-side rule as the single image, so a portrait
            // video's card is 240 dp tall and proportionally narrow.
            int height = Integer.parseInt(item.getResource().get(0).getHeight());
            int width = Integer.parseInt(item.getResource().get(0).getWidth());
            boolean isHeigh = height > width;
            if (isHeigh) {
                cvImages.getLayoutParams().height = ScreenUtils.dp2px(240);
                cvImages.getLayoutParams().width = cvImages.getLayoutParams().height * width / height;
            } else {
                cvImages.getLayoutParams().width = ScreenUtils.dp2px(240);
                cvImages.getLayoutParams().height = cvImages.getLayoutParams().width * height / width;
            }
            
            // The bottom controls and fullscreen button are hidden, since playback controls belong
            // to the page opened on tap.
            jvVideo.bottomContainer.setVisibility(View.GONE);
            jvVideo.fullscreenButton.setVisibility(View.GONE);
            jvVideo.setUp(item.getResource().get(0).getResource_url(), "", 0);

            // This display type is set through a static Jzvd call, so it applies beyond this one
            // player.
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
            jvVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail comes from Glide loading the video URL itself, centre-cropped to fill
            // the card.
            Glide.with(mContext)
                    .load(item.getResource().get(0).getResource_url())
                    .apply(new RequestOptions().centerCrop())
                    .into(jvVideo.thumbImageView);
            jvVideo.setVisibility(View.VISIBLE);
            rvMulti.setVisibility(View.GONE);
            ivSingle.setVisibility(View.GONE);
            cvImages.setVisibility(View.VISIBLE);
        } else {
            cvImages.setVisibility(View.GONE);
        }
    }

    private void renderPublishData(BaseViewHolder helper, MaterialItemBean item) {
        RecyclerView rvPublish = helper.getView(R.id.item_material_products);
        // Related products appear as a horizontal strip; a null or empty relation list hides it.
        if (item.getRelation() != null && item.getRelation().size() > 0) {
            rvPublish.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The right-side 4 dp gap is added once to the recycled list, and every item gets it
            // except the last.
            if (rvPublish.getItemDecorationCount() < 1) {
                rvPublish.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.right = parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1 ? ScreenUtils.dp2px(4) : 0;
                    }
                });
            }
            // Each product card is two thirds of the screen width minus 42 dp: on 1080 px at
            // density 3, (1080 - 126) * 2 / 3 = 636 px.
            MainMaterialProductAdapter productAdapter = new MainMaterialProductAdapter((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32 + 10)) * 2 / 3);
            rvPublish.setAdapter(productAdapter);
            // A tap opens product detail with the product id, its strip position as a string, and
            // "素材" as the source page.
            productAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/goods/CommodityDetailActivity")
                            .withString("id", item.getRelation().get(position).getProduct_id())
                            .withString("source_position", position + "")
                            .withString("source_page", "素材")
                            .navigation();
                }
            });
            productAdapter.setNewData(item.getRelation());
            rvPublish.setVisibility(View.VISIBLE);
        } else {
            rvPublish.setVisibility(View.GONE);
        }
    }


    /**
     * 内容添加标签
     */
    private SpannableString getTagContent(MyExpandableTextView expandTv, List<MaterialContentTagItemBean> contentTagList, String tvContent) {
        // Builds the text as all tag titles followed by the content: titles "AB" and "C" with
        // content "hi" give "ABChi".
        StringBuffer tagTitle = new StringBuffer();
        for (MaterialContentTagItemBean tag : contentTagList) {
            tagTitle.append(tag.getTitle());
        }
        tagTitle.append(tvContent);
        SpannableString spannableString = new SpannableString(tagTitle.toString());
        int start = 0;
        int end = 0;
        // Each title's character range is covered by an image span loaded from the tag image, so
        // titles "AB" and "C" get ranges [0,2) and [2,3) and the title text itself is not visible.
        for (MaterialContentTagItemBean tag : contentTagList) {
            end = start + tag.getTitle().length();
            UrlImageSpan imageSpan = new UrlImageSpan(expandTv, tag.getImage(), 0, ScreenUtils.dp2px(2), ScreenUtils.dp2px(15));
            spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            start += tag.getTitle().length();
        }
        return spannableString;
    }

    /**
     * Counts below 10000 are returned as plain digits. Larger ones are divided by 10000, truncated
     * to one decimal, and given "万", plus "+" when not an exact multiple: 12345 gives "1.2万+",
     * 20000 gives "2.0万".
     */
    private String likeNumParse(long number) {
        String likeNumStr;
        String suffix = "万";
        likeNumStr = String.valueOf(number);
        if (number >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            String str = decimalFormat.format((float) number / 10000) + suffix;
            String end = number % 10000 != 0 ? "+" : "";
            likeNumStr = str + end;
        }
        return likeNumStr;
    }
}
