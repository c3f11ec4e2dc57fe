/*
 * Loads one complaint's detail, turns it into an ordered list of typed rows, and tells the view
 * how that list changed. A successful load stores the response in detailBean and rebuilds dataList
 * from scratch. changeExtended then inserts or removes the supply row at index 1 without a full
 * rebuild. The expanded flag survives reloads. Closing or re-submitting a complaint posts a
 * refresh event and reloads the detail on success.
 */
package com.dralabex.makermodule.ts.detail.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.ts.detail.bean.ComplaintDetailAdapterBean;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailBean;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailSupplyBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalCornersBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalNormalBean;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalSuppleBean;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailPresenter extends GZGBasePresenter<IComplaintDetailView> {


    /**
     * Rows for the view, rebuilt by progressData; after a load, index 0 is always the normal row,
     * which is why the supply row lives at index 1.
     */
    public List<ComplaintDetailAdapterBean> dataList = new ArrayList<>();
    /**
     * The latest loaded detail; it is null until the first success, and whether it is null decides
     * if errors show a full-page state.
     */
    public ComplaintDetailBean detailBean;



    /**
     * Whether the supply row is shown; it is kept across reloads and copied into the corner row on
     * each rebuild.
     */
    private boolean isExtended = false;

    public ComplaintDetailPresenter() {

    }

    public void requestDetailData(String issue_id) {
        // The page loader appears only on the first load, so later refreshes keep the current
        // content on screen.
        if (detailBean == null) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintDetail(issue_id), new GZGBaseCallBack<CommonBaseResponse<ComplaintDetailBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ComplaintDetailBean> o) {

                detailBean = o.getData();

                progressData();

                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<ComplaintDetailBean> o) {
                super.onServiceError(o);
                // Only a first load with no content falls back to the page error state, using the
                // server message or a fixed text when that message is null; onError runs either
                // way.
                if (detailBean == null) {
                    mView.baseRefreshPageState(2, o.msg==null?"服务异常":o.msg);
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String netWorkError) {
                super.onNetWorkError(netWorkError);
                // Same rule as for the service error: existing content stays visible after a later
                // failure.
                if(detailBean==null){
                    mView.baseRefreshPageState(2,"网络异常，请重试");
                }
                mView.onError();
            }
        }));
    }

    /**
     * Clears and refills dataList. With isExtended set and a non-empty supply list the result is
     * [NORMAL, MORE, CORNER, PROGRESS], otherwise [NORMAL, CORNER, PROGRESS]; PROGRESS is dropped
     * when the progress list is empty.
     */
    private void progressData() {
        dataList.clear();

        progressNormalData();

        // At this point add(1, ...) is a plain append, because only the normal row exists yet.
        if (isExtended) {
            progressSuppleData();
        }

        progressCornerData();

        progressQuestionProgress();
    }

    /**
     * 反馈信息和详情信息
     */
    private void progressNormalData() {
        ComplaintDetailAdapterBean normalBean = new ComplaintDetailAdapterBean(ComplaintDetailAdapterBean.ITEM_NORMAL);
        normalBean.detailLocalNormalBean = new ComplaintDetailLocalNormalBean();
        normalBean.detailLocalNormalBean.complaint_issue_type_desc = detailBean.getComplaint_issue_type_desc();
        normalBean.detailLocalNormalBean.content = detailBean.getContent();
        normalBean.detailLocalNormalBean.contact = detailBean.getContact();
        normalBean.detailLocalNormalBean.images = detailBean.getImages();
        normalBean.detailLocalNormalBean.videos = detailBean.getVideos();
        normalBean.detailLocalNormalBean.mediaBeanList = new ArrayList<>();
        // Videos are added before images, so a complaint with 2 videos and 3 images gets videos at
        // media positions 0 to 1 and images at 2 to 4.
        if (normalBean.detailLocalNormalBean.videos != null && normalBean.detailLocalNormalBean.videos.size() > 0) {
            for (String video : normalBean.detailLocalNormalBean.videos) {
                LocalMedia media = new LocalMedia();
                media.setMimeType("video/mp4");
                media.setChooseModel(PictureMimeType.ofVideo());
                media.setPath(video);
                normalBean.detailLocalNormalBean.mediaBeanList.add(media);
            }
        }
        if (normalBean.detailLocalNormalBean.images != null && normalBean.detailLocalNormalBean.images.size() > 0) {
            for (String image : normalBean.detailLocalNormalBean.images) {
                LocalMedia media = new LocalMedia();
                media.setPath(image);
                media.setChooseModel(PictureMimeType.ofImage());
                normalBean.detailLocalNormalBean.mediaBeanList.add(media);
            }
        }
        dataList.add(normalBean);
    }

    /**
     * 追评信息
     */
    private void progressSuppleData() {
        // Adds nothing when the supply list is null or empty, so callers must check index 1 before
        // notifying the view.
        if (detailBean.getSupply_list() != null && detailBean.getSupply_list().size() > 0) {
            ComplaintDetailAdapterBean suppleBean = new ComplaintDetailAdapterBean(ComplaintDetailAdapterBean.ITEM_MORE);
            suppleBean.suppleLocalBean = new ComplaintDetailLocalSuppleBean();
            // This flag comes from the top-level complaint's images and videos, not from the
            // supply entries.
            if ((detailBean.getVideos() != null && detailBean.getVideos().size() > 0) || (detailBean.getImages() != null && detailBean.getImages().size() > 0)) {
                suppleBean.suppleLocalBean.isHasImageOrVideo = true;
            } else {
                suppleBean.suppleLocalBean.isHasImageOrVideo = false;
            }
            suppleBean.suppleLocalBean.supplyBeanList = new ArrayList<>();
            for (ComplaintDetailSupplyBean supplyBean : detailBean.getSupply_list()) {
                // Each entry's media list is cleared first because this method runs again on every
                // expand and reuses the same entry objects.
                supplyBean.mediaBeanList.clear();
                if (supplyBean.getVideos() != null && supplyBean.getVideos().size() > 0) {
                    for (String video : supplyBean.getVideos()) {
                        LocalMedia media = new LocalMedia();
                        media.setMimeType("video/mp4");
                        media.setChooseModel(PictureMimeType.ofVideo());
                        media.setPath(video);
                        supplyBean.mediaBeanList.add(media);
                    }
                }
                if (supplyBean.getImages() != null && supplyBean.getImages().size() > 0) {
                    for (String image : supplyBean.getImages()) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(image);
                        media.setChooseModel(PictureMimeType.ofImage());
                        supplyBean.mediaBeanList.add(media);
                    }
                }
                suppleBean.suppleLocalBean.supplyBeanList.add(supplyBean);
            }

            // Index 1 places the row right after the normal row even when the corner and progress
            // rows already exist; for example [NORMAL, CORNER] becomes [NORMAL, MORE, CORNER].
            dataList.add(1, suppleBean);
        }
    }

    /**
     * 折叠信息
     */
    private void progressCornerData() {
        // The corner row is always added, even with no supply entries and no media, since it only
        // carries flags.
        ComplaintDetailAdapterBean cornerBean = new ComplaintDetailAdapterBean(ComplaintDetailAdapterBean.ITEM_BOTTOM_CORNER);
        cornerBean.cornersLocalBean = new ComplaintDetailLocalCornersBean();
        if (detailBean.getSupply_list() != null && detailBean.getSupply_list().size() > 0) {
            cornerBean.cornersLocalBean.isHasSupply = true;
        } else {
            cornerBean.cornersLocalBean.isHasSupply = false;
        }
        if ((detailBean.getVideos() != null && detailBean.getVideos().size() > 0) || (detailBean.getImages() != null && detailBean.getImages().size() > 0)) {
            cornerBean.cornersLocalBean.isHasImageOrVideo = true;
        } else {
            cornerBean.cornersLocalBean.isHasImageOrVideo = false;
        }
        cornerBean.cornersLocalBean.isExtended = isExtended;
        dataList.add(cornerBean);
    }

    /**
     * 问题进程
     */
    private void progressQuestionProgress() {
        if (detailBean.getProgress_list() != null && detailBean.getProgress_list().size() > 0) {
            ComplaintDetailAdapterBean progressBean = new ComplaintDetailAdapterBean(ComplaintDetailAdapterBean.ITEM_PROGRESS);
            // The list is shared rather than copied, so this row sees the same entries as
            // detailBean.
            progressBean.progressBeanList = detailBean.getProgress_list();
            dataList.add(progressBean);
        }
    }

    /**
     * Toggles the supply row without a full rebuild and reports a single insert or removal at
     * index 1. It expects an earlier successful load, because expanding reads detailBean.
     */
    public void changeExtended() {
        isExtended = !isExtended;

        // A rebuild creates exactly one corner row, so stopping at the first match updates it.
        for (ComplaintDetailAdapterBean data : dataList) {
            if (data.getItemType() == ComplaintDetailAdapterBean.ITEM_BOTTOM_CORNER) {
                data.cornersLocalBean.isExtended = isExtended;
                break;
            }
        }

        if (isExtended) {
            progressSuppleData();
            // An empty supply list inserts no row, so the view is only notified when index 1
            // really holds MORE.
            if (dataList.size() > 1 && dataList.get(1).getItemType() == ComplaintDetailAdapterBean.ITEM_MORE) {
                mView.onInsertData(1);
            }
        } else {
            // Collapsing removes index 1 only when it is the supply row, which leaves the normal
            // and corner rows intact.
            if (dataList.size() > 1 && dataList.get(1).getItemType() == ComplaintDetailAdapterBean.ITEM_MORE) {
                dataList.remove(1);
                mView.onRemoveData(1);
            }
        }
    }

    /**
     * Closes the issue with a fixed false flag. On success it notifies other screens through the
     * event bus and reloads this detail, and the reload skips the page loader because detailBean
     * is already set.
     */
    public void requestDetailCloseComplaint(String issue_id) {

        mView.baseShowCommitLoading("正在提交...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintIssueClose(issue_id,false), new GZGBaseCallBack<CommonBaseResponse<ComplaintDetailBean>>() {

            @Override
            public void onSuccess(CommonBaseResponse<ComplaintDetailBean> detailBeanCommonBaseResponse) {
                ToastUtil.showToast("提交成功");
                EventBusManager.post(EventBusManager.createComplaintRefreshEvent());
                requestDetailData(issue_id);
            }

            @Override
            public void onServiceError(CommonBaseResponse<ComplaintDetailBean> commonBaseResponse) {
                // Errors are left to the base callback, and no reload happens.
                super.onServiceError(commonBaseResponse);

            }

            @Override
            public void onNetWorkError(String netWorkError) {
                super.onNetWorkError(netWorkError);

            }
        }));
    }
    /**
     * Re-submits the complaint with a leading false flag and null for the two arguments between
     * content and contact. Success follows the same toast, event and reload path as closing.
     */
    public void requestDetailAppearComplaint(String issue_id,String complaint_issue_type,String content,String contact) {

        mView.baseShowCommitLoading("正在提交...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintIssueSubmit(false,issue_id,complaint_issue_type,content,null,null,contact), new GZGBaseCallBack<CommonBaseResponse<ComplaintDetailBean>>() {

            @Override
            public void onSuccess(CommonBaseResponse<ComplaintDetailBean> response) {
                ToastUtil.showToast("提交成功");
                EventBusManager.post(EventBusManager.createComplaintRefreshEvent());
                requestDetailData(issue_id);
            }

            @Override
            public void onServiceError(CommonBaseResponse<ComplaintDetailBean> commonBaseResponse) {
                super.onServiceError(commonBaseResponse);

            }

            @Override
            public void onNetWorkError(String netWorkError) {
                super.onNetWorkError(netWorkError);

            }
        }));
    }

}
