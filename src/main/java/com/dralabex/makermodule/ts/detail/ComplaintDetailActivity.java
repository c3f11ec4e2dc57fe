/*
 * Shows one complaint's detail as a vertical list plus a bottom action bar, and turns bar actions
 * into presenter requests, confirmation dialogs or navigation. The list adapter reads the
 * presenter's dataList directly, so it only redraws when the view callbacks onRefreshData,
 * onInsertData and onRemoveData notify it. The presenter's detailBean holds the loaded detail that
 * the bar and dialogs read, and issueId is passed to every request. Screens opened for supplement
 * or evaluation come back through onActivityResult, which reloads the detail.
 */
package com.dralabex.makermodule.ts.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.GlideEngine;
import com.dralabex.baselibrary.utils.PictureSelectorUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.ts.detail.adapter.ComplaintDetailAdapter;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.presenter.ComplaintDetailPresenter;
import com.dralabex.makermodule.ts.detail.presenter.IComplaintDetailView;
import com.dralabex.makermodule.ts.detail.view.bottom.ComplaintDetailBottomView;
import com.dralabex.makermodule.ts.detail.view.bottom.IComplaintDetailBottomListener;
import com.dralabex.makermodule.ts.detail.view.dialog.ComplaintAppearDialog;
import com.dralabex.makermodule.ts.detail.view.dialog.ComplaintCloseDialog;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

@Route(path = "/maker/complaint/detail")
public class ComplaintDetailActivity extends MakerBaseActivity<ComplaintDetailPresenter> implements IComplaintDetailView,
        IComplaintDetailAdapterListener, IComplaintDetailBottomListener {

    /**
     * Filled by the generated ARouter injector from the issue_id extra; null when the screen was
     * opened without it.
     */
    @Autowired(name = "issue_id")
    String issueId;

    private RecyclerView mRecyclerView;
    private ComplaintDetailAdapter mAdapter;

    private ComplaintDetailBottomView mBottomView;

    private ComplaintDetailAnimation mAnimations;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("\u6295\u8bc9\u8be6\u60c5").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mAnimations = new ComplaintDetailAnimation();

        mBottomView = findViewById(R.id.com_d_bottom);
        mBottomView.setIComplaintDetailBottomListener(this);

        mRecyclerView = findViewById(R.id.com_d_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares mPresenter.dataList and the animation helper, so the presenter must
        // exist before this runs, and a new list later assigned to the presenter would not reach
        // the adapter.
        mAdapter = new ComplaintDetailAdapter(mPresenter.dataList, this, mAnimations);
        mRecyclerView.setAdapter(mAdapter);

        // First load; the bottom bar gets its state only later, in onRefreshData.
        mPresenter.requestDetailData(issueId);
    }


    @Override
    public void onComplaintDetailAdapterClickMedia(LocalMedia localMedia, int position, List<LocalMedia> images) {
        // The tapped item is read from images at position rather than from localMedia, and the
        // same position opens the preview.
        LocalMedia mirroredMedia = images.get(position);
        // 2 is the video media type; videos are played, everything else is previewed
        if (PictureMimeType.getMimeType(mirroredMedia.getMimeType()) != 2) {
            PictureParameterStyle pictureParameterStyle = PictureSelectorUtil.weChatStyle(this);
            // 外部预览界面是否显示删除按钮
            pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
            pictureParameterStyle.isPlayVideoInHttp = true;
            PictureSelector.create(this)
                    .setPictureStyle(pictureParameterStyle)// 动态自定义相册主题
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)// 预览图片长按保存
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, images);
        } else {
            // Videos play from the Android Q copy path when one is set, otherwise from the
            // original path.
            PictureSelector.create(this).setPictureStyle(PictureSelectorUtil.weChatStyle(this)).externalPictureVideo(TextUtils.isEmpty(mirroredMedia.getAndroidQToPath()) ? mirroredMedia.getPath() : mirroredMedia.getAndroidQToPath());
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplaintExtended() {
        mPresenter.changeExtended();
    }

    @Override
    public void onBottomCloseComplaint() {
        ComplaintCloseDialog.Builder builder =  new ComplaintCloseDialog.Builder(this);
        builder.setComplaintCloseDialogButtonClickListener(new ComplaintCloseDialog.ComplaintCloseDialogButtonClickListener() {
            @Override
            public void onCommitClick(ComplaintCloseDialog dialog) {
                // Closing is requested only after the user confirms in the dialog; cancel leaves
                // everything as it is.
                mPresenter.requestDetailCloseComplaint(issueId);
            }

            @Override
            public void onCancelClick(ComplaintCloseDialog dialog) {

            }
        });
        builder.create().show();
    }

    @Override
    public void onBottomSendSupplementData(String statue) {
        // The status text is passed on as the tips extra; REFRESH_CODE makes this detail reload
        // when that screen returns.
        ARouter.getInstance().build("/maker/complaint/bc").withString("issue_id", issueId).withString("tips", statue).navigation(ComplaintDetailActivity.this,REFRESH_CODE);
    }

    @Override
    public void onBottomAppear() {
        ComplaintAppearDialog.Builder builder =  new ComplaintAppearDialog.Builder(this);
        builder.setComplaintAppearDialogListener(new ComplaintAppearDialog.ComplaintAppearDialogListener() {
            @Override
            public void onCommitClick(ComplaintAppearDialog dialog, String appearText) {
                // The appeal reuses the contact and issue type of the loaded detail, so nothing is
                // sent while the detail has not loaded.
                if (mPresenter.detailBean != null) {
                    mPresenter.requestDetailAppearComplaint(issueId, appearText, mPresenter.detailBean.getContact(), mPresenter.detailBean.getComplaint_issue_type());
                }
            }

            @Override
            public void onCancelClick(ComplaintAppearDialog dialog) {

            }
        });
        builder.create().show();
    }

    @Override
    public void onBottomEvaluation() {
        ARouter.getInstance().build("/maker/complaint/evaluation").withString("issue_id", issueId).withString("issue_status", mPresenter.detailBean.getIssue_status()).navigation(ComplaintDetailActivity.this,REFRESH_CODE);
    }

    @Override
    public void onBottomRefreshData() {
        // Reloads this screen when an id is known, and in every case broadcasts a complaint
        // refresh event on the event bus for other listeners.
        if (!TextUtils.isEmpty(issueId)) {
            mPresenter.requestDetailData(issueId);
        }
        EventBusManager.post(EventBusManager.createComplaintRefreshEvent());
    }

    @Override
    public void onRefreshData() {
        // issue_status arrives as a string and is parsed into the int state the bottom bar is
        // refreshed with.
        mBottomView.refreshState(Integer.parseInt(mPresenter.detailBean.getIssue_status()) ,mPresenter.detailBean);
        // The whole list is redrawn, since a reload can change any row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInsertData(int position) {
        // Marks the row at position changed and announces one new row inserted at that same
        // position.
        mAdapter.notifyItemChanged(position);
        mAdapter.notifyItemInserted(position);
    }

    @Override
    public void onRemoveData(int position) {
        // The row after the removed one is marked changed before the removal itself is announced.
        mAdapter.notifyItemChanged(position + 1);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        if (!TextUtils.isEmpty(issueId)) {
            mPresenter.requestDetailData(issueId);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a screen started with REFRESH_CODE reloads the detail, whatever its
        // resultCode, including a cancel.
        if (requestCode == REFRESH_CODE && !TextUtils.isEmpty(issueId)) {
            mPresenter.requestDetailData(issueId);
        }
    }

    /**
     * Request code shared by the supplement and evaluation screens.
     */
    private static final int REFRESH_CODE = 100;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomView != null) {
            // Stops the bottom bar's timer along with the screen; the null check covers a destroy
            // that happens before requireInitUIAndData found the view.
            mBottomView.stopTimer();
        }
    }
}
