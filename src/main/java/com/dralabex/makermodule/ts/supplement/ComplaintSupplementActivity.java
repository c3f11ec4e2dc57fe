/*
 * Lets the user add text and optional images or videos to an existing complaint and then submit
 * them. requireInitUIAndData binds the views, formats the tip banner, and wires the editor, the
 * media grid and the send button. State lives on the presenter: content mirrors the editor,
 * localImage and localVideo hold the per-type picks, and localMedia is rebuilt from them for the
 * grid. The button enables itself only when mPresenter.isValidationSubmit() allows it, and submit
 * reports back through onSubmitSuccess.
 */
package com.dralabex.makermodule.ts.supplement;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.GlideEngine;
import com.dralabex.baselibrary.utils.PictureSelectorUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.ts.send.adapter.ComplaintGridAdapter;
import com.dralabex.makermodule.ts.send.adapter.IComplaintListener;
import com.dralabex.makermodule.ts.send.view.ComplaintSendSectionTitleView;
import com.dralabex.makermodule.ts.supplement.presenter.ComplaintSupplementPresenter;
import com.dralabex.makermodule.ts.supplement.presenter.IComplaintSupplementView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充投诉信息
 */
@Route(path = "/maker/complaint/bc")
public class ComplaintSupplementActivity extends MakerBaseActivity<ComplaintSupplementPresenter> implements IComplaintSupplementView {
    private TextView mTipView;
    private LinearLayout mContentBg;
    private RecyclerView mImageRecycler;
    private TextView mSendBtn;
    private EditText mContentEdit;
    private TextView mNumberView;

    private ComplaintGridAdapter mGridAdapter;

    /**
     * Filled from the "issue_id" extra by the companion injector class and passed to
     * mPresenter.submit; it stays null if the extra is missing.
     */
    @Autowired(name = "issue_id")
    String issueId;

    /**
     * Filled from the "tips" extra, and decides whether the tip banner is shown.
     */
    @Autowired(name = "tips")
    String tips;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_complaint_supplement;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("补充投诉信息")
                .setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mTipView = findViewById(R.id.c_supple_tip);
        mContentBg = findViewById(R.id.c_supple_edit_bg);
        mImageRecycler = findViewById(R.id.c_supple_grid_view);
        mSendBtn = findViewById(R.id.c_supple_send);
        mContentEdit = findViewById(R.id.c_supple_edit);
        mNumberView = findViewById(R.id.c_supple_num);

        // Runs after all views are bound, because progressTips touches both mTipView and
        // mContentBg.
        progressTips();

        // 监听描述框
        observeEditView();

        // 选择图片视频
        initSelectedPic(savedInstanceState);

        // setOnClickListener makes the view clickable again, so the button state has to be set
        // after this listener is attached.
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交申请
                mPresenter.submit(issueId);
            }
        });

        // Applies the initial enabled or disabled look, and overrides the clickable flag that the
        // listener above just switched on.
        changeSendBtnState();
    }

    /**
     * For a null or empty tip, hides the banner and gives the editor background a 12dp top margin
     * by changing its existing layout params in place.
     */
    private void progressTips(){
        if(TextUtils.isEmpty(tips)){
            mTipView.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContentBg.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(12);
        }else{
            mTipView.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(tips);
            // Only the text from the start of the closing notice to the end of tips turns red. For
            // example, if the notice starts at index 5 of a 22-character tip, characters 5 to 21
            // are red. If the notice is absent, the whole tip stays plain.
            int start = tips.indexOf("（7天未补充信息，投诉将会被关闭）");
            if (start >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE62E2E")),
                        start,
                        tips.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mTipView.setText(spannableString);
        }
    }

    /**
     * 监听补充描述框
     */
    private void observeEditView(){
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200, for example "37/200"; this line only displays
                // the count.
                mNumberView.setText(String.format("%d/200", s.length()));

                // 申请原因
                mPresenter.content = mContentEdit.getText().toString();

                // 是否可以发送
                changeSendBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSelectedPic(Bundle savedInstanceState){
        ComplaintSendSectionTitleView sectionTitleView = findViewById(R.id.c_supple_title1);
        sectionTitleView.showData("上传图片和视频", "（选填）", "#171C25");

        // 初始化 图片视频
        GridLayoutManager manager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mImageRecycler.setLayoutManager(manager);

        // Adds 6dp on every side of each item, so neighbouring items end up 12dp apart.
        mImageRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dp2px(6);
                outRect.left = ScreenUtils.dp2px(6);
                outRect.bottom = ScreenUtils.dp2px(6);
                outRect.top = ScreenUtils.dp2px(6);
            }
        });

        mGridAdapter = new ComplaintGridAdapter(this, mPresenter.maxSize-1, 1);
        mGridAdapter.setList(mPresenter.localMedia);
        mGridAdapter.setOnItemClickListener(new IComplaintListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> list = mGridAdapter.getData();
                // Guards against taps when the adapter has no data.
                if (list.size() > 0) {
                    LocalMedia media = list.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                    // Any mime type code other than 2 opens the external preview at the tapped
                    // position over the whole list; code 2 goes to the video player branch.
                    if (mimeType != 2) {
                        PictureParameterStyle style = PictureSelectorUtil.weChatStyle(ComplaintSupplementActivity.this);
                        // Stops the preview from offering a delete action, so removals go only
                        // through onDelCallback.
                        style.pictureExternalPreviewGonePreviewDelete = false;

                        PictureSelector.create(ComplaintSupplementActivity.this)
                                .setPictureStyle(style) //自定义相册UI风格
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(false) // 是否可预览下载功能
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部预览图片效果需要
                                .openExternalPreview(position, list);

                    } else {
                        PictureSelector.create(ComplaintSupplementActivity.this)
                                .setPictureStyle(PictureSelectorUtil.weChatStyle(ComplaintSupplementActivity.this))
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    }
                }
            }

            @Override
            public void onAddPicClick() {
                // 选择图片
                openPictureSelector(PictureMimeType.ofImage(), mPresenter.maxSize - 1);
            }

            @Override
            public void onAddVideoClick() {
                // 选择视频
                openPictureSelector(PictureMimeType.ofVideo(), mPresenter.maxSize - 1);
            }

            @Override
            public void onDelCallback(int position, LocalMedia localMedia) {
                // Only the per-type list is changed here. The next onResult rebuilds localMedia
                // from localVideo and localImage, so the deleted item does not come back.
                if (localMedia.getChooseModel() == PictureMimeType.ofVideo()) {
                    mPresenter.localVideo.remove(localMedia);
                }else{
                    mPresenter.localImage.remove(localMedia);
                }
            }
        });
        mImageRecycler.setAdapter(mGridAdapter);

    }

    /**
     * 设置申请按钮状态
     */
    private void changeSendBtnState(){
        // When the presenter's check passes, the button is clickable with a red background and
        // white text; otherwise it is unclickable and grey.
        boolean isSend = mPresenter.isValidationSubmit();
        if(isSend){
            mSendBtn.setClickable(true);
            mSendBtn.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
            mSendBtn.setTextColor(Color.WHITE);
        }else{
            mSendBtn.setClickable(false);
            mSendBtn.setBackgroundResource(R.drawable.shape_round_f0f2f5);
            mSendBtn.setTextColor(0xFF999FAA);
        }
    }

    /**
     * 打开视频和图片选择器
     */
    private void openPictureSelector(int chooseMode, int maxSelectNum) {
        // Splits the current grid items into images and videos and skips entries whose size is not
        // above zero. Only the list matching the chosen mode is passed as the preselection.
        List<LocalMedia> images = new ArrayList<>();
        List<LocalMedia> videos = new ArrayList<>();
        for (LocalMedia media : mGridAdapter.getData()) {
            if (media.getSize() > 0) {
                if (media.getChooseModel() == PictureMimeType.ofVideo()) {
                    videos.add(media);
                } else {
                    images.add(media);
                }
            }
        }
        // Records on the presenter which kind of media is being picked.
        mPresenter.mChooseMode = chooseMode;
        boolean isVideo = chooseMode == PictureMimeType.ofVideo() ? true : false;
        // Videos are capped at one. For example, if maxSize were 10, up to 9 images could be
        // picked but only 1 video.
        maxSelectNum = isVideo ? 1 : maxSelectNum;
        PictureSelectorUtil.openAllSelector(this, chooseMode, R.style.picture_WeChat_style, true,
                PictureSelectorUtil.weChatStyle(this),
                maxSelectNum, true, isVideo ? videos : images, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (mGridAdapter != null) {

                            // The result replaces the whole list of the chosen type, and the other
                            // type's list is kept as it is.
                            if (chooseMode == PictureMimeType.ofVideo()) {
                                mPresenter.localVideo = result;
                            } else {
                                mPresenter.localImage = result;
                            }

                            // Rebuilds the combined grid list with videos first and then images,
                            // then refreshes the adapter.
                            mPresenter.localMedia.clear();
                            mPresenter.localMedia.addAll(mPresenter.localVideo);
                            mPresenter.localMedia.addAll(mPresenter.localImage);
                            mGridAdapter.notifyDataSetChanged();

                        }
                    }

                    // Cancelling leaves the current selections unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.showToast("提交成功");
        setResult(100);
        finish();
    }
}
