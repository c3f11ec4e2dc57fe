/*
 * Screen for filing a complaint. The user picks an issue type from a tag list, writes a
 * description and a contact number, and may attach images or one video. Every input writes
 * straight into presenter fields, and after each change changeSendBtnState asks the presenter
 * whether the form is valid and enables or greys the send button. The presenter loads the issue
 * types and onRefreshData redraws the tags. A successful submit shows a toast, posts a refresh
 * event and closes the screen.
 */
package com.dralabex.makermodule.ts.send;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.GlideEngine;
import com.dralabex.baselibrary.utils.PictureSelectorUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.ts.send.adapter.ComplaintGridAdapter;
import com.dralabex.makermodule.ts.send.adapter.ComplaintTagAdapter;
import com.dralabex.makermodule.ts.send.adapter.IComplaintListener;
import com.dralabex.makermodule.ts.send.bean.ComplaintSendTypeBean;
import com.dralabex.makermodule.ts.send.presenter.ComplaintSendPresenter;
import com.dralabex.makermodule.ts.send.presenter.IComplaintSendView;
import com.dralabex.makermodule.ts.send.view.ComplaintSendSectionTitleView;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ComplaintSendActivity extends MakerBaseActivity<ComplaintSendPresenter> implements IComplaintSendView {

    private TagFlowLayout mFlowLayout;
    private ComplaintTagAdapter mTagAdapter;
    private EditText mContentEdit;
    private EditText mMobileEdit;
    private TextView mSendBtn;
    private TextView mNumberView;


    private ComplaintGridAdapter mGridAdapter;
    private RecyclerView mImageRecycler;
    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_complaint_send;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("发起投诉").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        // Section headers are filled first, each with a title, a required or optional mark, and
        // that mark's color.
        renderSections();

        mFlowLayout = findViewById(R.id.c_s_type_view);
        // The tag adapter is built on the presenter's typeList, which the presenter fills later
        // through requestTypeData.
        mTagAdapter = new ComplaintTagAdapter(mFlowLayout, mPresenter.typeList);
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The chosen type goes onto the presenter and is copied into the adapter's selType
                // before the redraw, so the adapter can mark that tag. The button state is then
                // rechecked because the type is part of the validation.
                ComplaintSendTypeBean bean = mPresenter.typeList.get(position);
                mPresenter.issueType = bean.getComplaint_issue_type();
                mTagAdapter.selType = mPresenter.issueType;
                mTagAdapter.notifyDataChanged();
                changeSendBtnState();
                return false;
            }
        });


        initSelectedPic(savedInstanceState);
        observeEditView();

        mSendBtn = findViewById(R.id.c_s_send);
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.submit(true,"");
            }
        });


        // This runs after setOnClickListener, which in Android marks the view clickable, so the
        // state set here decides whether the empty form's button responds.
        changeSendBtnState();


        // Types are requested last, once the tag adapter that onRefreshData redraws already
        // exists.
        mPresenter.requestTypeData();

    }


    private void renderSections(){
        ComplaintSendSectionTitleView itemView;
        itemView = findViewById(R.id.c_s_title1);
        itemView.showData("投诉问题类型", "（必选）", "#E62E2E");

        itemView = findViewById(R.id.c_s_title2);
        itemView.showData("投诉描述", "（必填）", "#E62E2E");

        itemView = findViewById(R.id.c_s_title3);
        itemView.showData("联系方式", "（必填）", "#E62E2E");

        itemView = findViewById(R.id.c_s_title4);
        itemView.showData("上传图片和视频", "（选填）", "#171C25");
    }

    private void initSelectedPic(Bundle savedInstanceState) {
        mImageRecycler = findViewById(R.id.c_s_grid_view);
        // Four cells per row in a vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mImageRecycler.setLayoutManager(layoutManager);
        //设置item间距
        mImageRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each cell gets 6dp on every side, so neighbouring cells sit 12dp apart and the
                // outer cells sit 6dp in from the grid edge.
                outRect.right = ScreenUtils.dp2px(6);
                outRect.left = ScreenUtils.dp2px(6);
                outRect.bottom = ScreenUtils.dp2px(6);
                outRect.top = ScreenUtils.dp2px(6);

            }
        });



        // The adapter gets maxSize - 1 as its limit and is handed the presenter's localMedia list.
        mGridAdapter = new ComplaintGridAdapter(this, mPresenter.maxSize - 1, 1);
        mGridAdapter.setList(mPresenter.localMedia);

        mGridAdapter.setOnItemClickListener(new IComplaintListener() {

            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mGridAdapter.getData();
                // Guards against an empty list. The clicked item's MIME type then chooses between
                // the external video player and the image previewer.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频 调用外部播放器
                            PictureSelector.create(ComplaintSendActivity.this)
                                    .setPictureStyle(PictureSelectorUtil.weChatStyle(ComplaintSendActivity.this))
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;

                        default:
                            // A fresh style from weChatStyle is changed only for this image
                            // preview. The whole current list and the clicked position are passed,
                            // so the preview starts at that item.
                            PictureParameterStyle picStyle = PictureSelectorUtil.weChatStyle(ComplaintSendActivity.this);
                            picStyle.pictureExternalPreviewGonePreviewDelete = false;

                            // 预览图片
                            PictureSelector.create(ComplaintSendActivity.this)
                                    .setPictureStyle(picStyle)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(false)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                    }

                }
            }

            @Override
            public void onAddPicClick() {
                int mode = PictureMimeType.ofImage();
                // Images and videos are given the same limit here; openPictureSelector later caps
                // videos at 1.
                int chooseLim = mPresenter.maxSize - 1;
                openPictureSelector(mode, chooseLim);
            }

            @Override
            public void onAddVideoClick() {
                int mode = PictureMimeType.ofVideo();
                int chooseLim = mPresenter.maxSize - 1;
                openPictureSelector(mode, chooseLim);
            }

            @Override
            public void onDelCallback(int position, LocalMedia media) {

                // The item is removed from the per-type list that matches its choose model.
                // Without this, the next onResult, which rebuilds localMedia from both lists,
                // would bring the deleted item back.
                if(media.getChooseModel() == PictureMimeType.ofVideo()){
                    mPresenter.localVideo.remove(media);
                }else{
                    mPresenter.localImage.remove(media);
                }
            }
        });
        mImageRecycler.setAdapter(mGridAdapter);
    }


    private void observeEditView(){

        mNumberView = findViewById(R.id.c_s_num);
        mContentEdit = findViewById(R.id.c_s_edit);
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length over a fixed 200, for example "37/200"
                // after 37 characters. It only displays the count and does not limit input.
                mNumberView.setText(String.format("%d/200", charSequence.length()));

                // Text is copied to the presenter on every change and validity is rechecked, so
                // the button state follows each keystroke.
                mPresenter.content = mContentEdit.getText().toString();
                changeSendBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


        mMobileEdit = findViewById(R.id.c_s_mobile);
        mMobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mPresenter.mobile = mMobileEdit.getText().toString();
                changeSendBtnState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    /**
     * The presenter's isValidationSubmit alone decides the state. An invalid form leaves the
     * button unclickable and greyed, so taps do nothing until every required input passes.
     */
    private void changeSendBtnState(){
        if(mPresenter.isValidationSubmit()){
            mSendBtn.setClickable(true);
            mSendBtn.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
            mSendBtn.setTextColor(Color.WHITE);
        }else{
            mSendBtn.setClickable(false);
            mSendBtn.setBackgroundResource(R.drawable.shape_round_f0f2f5);
            mSendBtn.setTextColor(Color.parseColor("#999FAA"));
        }
    }





    /**
     * Splits the grid's current items into images and videos, skipping any entry whose size is 0
     * or less, and opens the selector with the current mode's list preselected. Video mode allows
     * 1 pick and image mode allows maxSelectNum, for example 9 when maxSize is 10. The result
     * replaces only that mode's list. localMedia is then rebuilt with videos first, then images,
     * and the grid is redrawn.
     */
    private void openPictureSelector(final int chooseMode, int maxSelectNum) {

        final List<LocalMedia> localImages = new ArrayList<>();
        final List<LocalMedia> localVideos = new ArrayList<>();

        List<LocalMedia> allLocalMedia = mGridAdapter.getData();
        for (LocalMedia media : allLocalMedia) {
            if (media.getSize() > 0) {
                int modelType = media.getChooseModel();
                if(modelType == PictureMimeType.ofVideo()){
                    localVideos.add(media);
                }else{
                    localImages.add(media);
                }
            }
        }

        // The mode is stored on the presenter before the selector opens.
        mPresenter.mChooseMode = chooseMode;
        PictureSelectorUtil.openAllSelector(this,
                chooseMode,
                R.style.picture_WeChat_style,
                true,
                PictureSelectorUtil.weChatStyle(this),
                chooseMode == PictureMimeType.ofVideo() ? 1 : maxSelectNum,
                true,
                chooseMode == PictureMimeType.ofVideo() ? localVideos : localImages,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        if (mGridAdapter != null) {
                            if(chooseMode == PictureMimeType.ofVideo()){
                                mPresenter.localVideo = result;
                            }else{
                                mPresenter.localImage = result;
                            }
                            // Clearing before refilling prevents duplicates, because both per-type
                            // lists are appended in full each time.
                            mPresenter.localMedia.clear();
                            mPresenter.localMedia.addAll(mPresenter.localVideo);
                            mPresenter.localMedia.addAll(mPresenter.localImage);

                            mGridAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    @Override
    public void onError() {

    }

    @Override
    public void onRefreshData() {
        // Redraws the tags from typeList once the presenter reports new data.
        mTagAdapter.notifyDataChanged();
    }


    @Override
    public void onSubmitSuccess() {
        ToastUtil.showToast("提交成功");
        // The refresh event is posted before finish closes this screen.
        EventBusManager.post(EventBusManager.createComplaintRefreshEvent());
        finish();
    }


    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries loading the issue types after the base class has handled the tap on the error
        // view.
        mPresenter.requestTypeData();
    }
}
