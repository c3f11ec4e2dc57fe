/*
 * Backs the complaint submit screen: it loads the category list and sends a complaint with an
 * optional video and images. submit clears the collected remote paths, then runs a chain in which
 * each step starts the next from its success callback: video signature, video upload, image
 * upload, then the final submit, skipping steps that have no media. The steps share imagePaths and
 * videoPaths. The commit loading is shown by whichever step runs first. The form fields are set by
 * the view, and submit does not call isValidationSubmit.
 */
package com.dralabex.makermodule.ts.send.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.videoupload.TXUGCPublish;
import com.dralabex.baselibrary.videoupload.TXUGCPublishTypeDef;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.ts.send.bean.ComplaintSendTypeBean;
import com.dralabex.makermodule.ts.send.bean.ComplaintUploadImageBean;
import com.dralabex.makermodule.ts.utils.ComplaintImageNameUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintSendPresenter extends GZGBasePresenter<IComplaintSendView> {

    /**
     * Tags the type-data request so that successHiddenLoading can tell it apart from the submit
     * requests.
     */
    private static final String typeDataIdentifier = "typeDataIdentifier";

    /**
     * Category list bound to the tag view; whether it is empty decides if the loading and error
     * states cover the whole page.
     */
    public List<ComplaintSendTypeBean> typeList = new ArrayList<>();
    public List<LocalMedia> localMedia = new ArrayList<>();
    public List<LocalMedia> localImage = new ArrayList<>();
    /**
     * Only the first entry here is uploaded.
     */
    public List<LocalMedia> localVideo = new ArrayList<>();

    public int mChooseMode;
    public int maxSize = 6;

    public String issueType;
    public String content;
    public String mobile;

    /**
     * Remote image paths from the image upload; cleared at every submit and again when the upload
     * answers.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds the uploaded video URL; when it is non-empty, later steps know the loading is already
     * shown.
     */
    private List<String> videoPaths = new ArrayList<>();

    public void requestTypeData() {
        // Full-page loading appears only on the first load; refreshes keep the existing tags on
        // screen.
        if (typeList.size() <= 0) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getComplaintTypeData("10001"), typeDataIdentifier, new GZGBaseCallBack<CommonBaseResponse<List<ComplaintSendTypeBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<ComplaintSendTypeBean>> response) {

                // Replaces the contents of typeList.
                typeList.clear();
                typeList.addAll(response.getData());
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<List<ComplaintSendTypeBean>> errorResponse) {
                super.onServiceError(errorResponse);
                // The page error state is used only when nothing was loaded before; otherwise only
                // onError is called.
                if (typeList.size() <= 0) {
                    mView.baseRefreshPageState(2, errorResponse.msg != null ? errorResponse.msg : "服务异常");
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                if (typeList.size() <= 0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.onError();
            }
        }));
    }

    public void submit(boolean isChange, String issueId) {
        imagePaths.clear();
        videoPaths.clear();
        if (localVideo.size() > 0) {
            // The limit is strictly below 30 * 1024 * 1024 = 31,457,280 bytes; a larger video
            // stops the submit with a toast and no request is made.
            if (localVideo.get(0).getSize() < 30 * 1024 * 1024) {
                uploadSignature(isChange, issueId);
            } else {
                ToastUtil.showToast("视频最大不超过30M");
            }
        } else if (localImage.size() > 0) {
            uploadImage(isChange, issueId);
        } else {
            upload(isChange, issueId, imagePaths, videoPaths);
        }
    }

    private void uploadSignature(boolean isChange, String issueId) {
        mView.baseShowCommitLoading("正在提交...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().uploadVideoSignature(), new GZGBaseCallBack<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Map<String, String>> response) {
                // The signature from the response map is passed straight to the video upload.
                uploadVideo(response.getData().get("signature"), isChange, issueId);
            }

            @Override
            public void onServiceError(CommonBaseResponse<Map<String, String>> errorResponse) {
                // Reports the failure by toast only; the base error handling is not run here.
                ToastUtil.showToast("提交失败，请重新提交");

            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
            }
        }));
    }

    private void uploadVideo(String signature, boolean isChange, String issueId) {
        // A new publisher is created for each upload; progress is ignored and only the completion
        // result is used.
        TXUGCPublish mVideoPublish = new TXUGCPublish(mView.context(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // A result code of 0 means success; only the resource URL from the built
                // ResourceBean is added to videoPaths.
                if (result.retCode == 0) {
                    ResourceBean resourceBean = new ResourceBean(result.videoURL, localVideo.get(0).getWidth() + "", localVideo.get(0).getHeight() + "", localVideo.get(0).getDuration() + "");
                    videoPaths.add(resourceBean.getResource_url());
                    // Continues the chain with the images if there are any; otherwise it submits
                    // with the video alone.
                    if (localImage.size() > 0) {
                        uploadImage(isChange, issueId);
                    } else {
                        upload(isChange, issueId, imagePaths, videoPaths);
                    }

                } else {
                    mView.baseHiddenCommitLoading();
                    ToastUtil.showToast("提交失败，请重新提交");
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        // Uploads the compressed file when one exists.
        if (localVideo.get(0).isCompressed()) {
            param.videoPath = localVideo.get(0).getCompressPath();
        } else {
            param.videoPath = localVideo.get(0).getRealPath();
        }
        mVideoPublish.publishVideo(param);
    }

    private void uploadImage(boolean isChange, String issueId) {
        // Shows the loading only if no video step ran before, because that step already showed it.
        if (videoPaths.size() == 0) {
            mView.baseShowCommitLoading("正在提交...");
        }
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (LocalMedia media : localImage) {
            String localFilePath = media.getRealPath();
            File file = new File(localFilePath);
            // The suffix comes from the real file name: "IMG_1.png" gives ".png", "a.b.jpeg" gives
            // ".jpeg", and a name with no dot keeps ".jpg".
            String suffix = ".jpg";
            String[] split = file.getName().split("\\.");
            if (split.length > 1) {
                suffix = "." + split[split.length - 1];
            }
            // The body reads the compressed file when there is one, while the name suffix still
            // comes from the real path.
            RequestBody fileBody = RequestBody.create(MediaType.parse(media.getMimeType()), new File(media.isCompressed() ? media.getCompressPath() : media.getRealPath()));
            // Every image becomes a part named file[] with a generated name.
            multipartBodyBuilder.addFormDataPart("file[]", ComplaintImageNameUtils.createID() + suffix, fileBody);
        }
        multipartBodyBuilder.addFormDataPart("module", "complaint_issue");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintUploadImage(multipartBodyBuilder.build().parts()), new GZGBaseCallBack<CommonBaseResponse<ComplaintUploadImageBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ComplaintUploadImageBean> response) {

                // Cleared again so that only this response's paths are sent.
                imagePaths.clear();
                // An empty file list is treated as a failure and ends the chain.
                if (response.getData().getFile() != null && response.getData().getFile().size() > 0) {
                    for (ComplaintUploadImageBean.ComplaintUploadImageItem item : response.getData().getFile()
                    ) {
                        imagePaths.add(item.getAbsolute_path());
                    }
                    upload(isChange, issueId, imagePaths, videoPaths);
                } else {
                    mView.baseHiddenCommitLoading();
                    ToastUtil.showToast("提交失败，请重新提交");
                }
            }

            @Override
            public void onServiceError(CommonBaseResponse<ComplaintUploadImageBean> errorResponse) {
                super.onServiceError(errorResponse);
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
            }
        }));
    }

    private void upload(boolean isChange, String issueId, List<String> imagePaths, List<String> videoPaths) {
        // Shows the loading only when no earlier step did, which means a complaint with no media.
        if (videoPaths.size() == 0 && imagePaths.size() == 0) {
            mView.baseShowCommitLoading("正在提交...");
        }
        // isChange and issueId are sent with the form fields and both path lists.
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintIssueSubmit(isChange, issueId, content, mobile, imagePaths, videoPaths, issueType), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> response) {
                mView.baseHiddenCommitLoading();
                mView.onSubmitSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> errorResponse) {
                super.onServiceError(errorResponse);
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
            }
        }));
    }

    @Override
    protected void successHiddenLoading(String identify) {
        if (identify.equals(typeDataIdentifier)) {
            super.successHiddenLoading(identify);
        }
    }

    /**
     * True only when issue type, content and mobile are all non-empty.
     */
    public boolean isValidationSubmit() {
        if (TextUtils.isEmpty(issueType)) {
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return true;
    }

}
