/*
 * Submits a supplement to a complaint issue as a chain of asynchronous stages, each started from
 * the previous stage's success callback. If a video is chosen, an upload signature is fetched and
 * the first video is published; then any images are posted as one multipart form; last, the text
 * content and the collected remote image and video URLs are sent together to the issue. Stages
 * with nothing to send are skipped, so submit may jump straight to the image or final stage. The
 * imagePaths and videoPaths fields are the state shared between stages, and the commit loading is
 * shown by whichever stage runs first.
 */
package com.dralabex.makermodule.ts.supplement.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.videoupload.TXUGCPublish;
import com.dralabex.baselibrary.videoupload.TXUGCPublishTypeDef;
import com.dralabex.makermodule.api.MakerHttpService;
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

public class ComplaintSupplementPresenter extends GZGBasePresenter<IComplaintSupplementView> {
    /**
     * Text of the supplement; isValidationSubmit only lets a submit through when this is
     * non-empty.
     */
    public String content;
    public List<LocalMedia> localMedia = new ArrayList<LocalMedia>();
    public List<LocalMedia> localImage = new ArrayList<LocalMedia>();
    public List<LocalMedia> localVideo = new ArrayList<LocalMedia>();
    public int maxSize = 6;
    public int mChooseMode;
    /**
     * Remote URLs gathered across the async stages and handed to upload at the end; submit clears
     * them so a repeated submit does not resend URLs from an earlier attempt.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();

    @Override
    protected void successHiddenLoading(String message) {

    }

    /**
     * Chooses the first stage: video when any video is chosen, otherwise images, otherwise the
     * final post with both lists empty.
     */
    public void submit(String issue_id) {
        imagePaths.clear();
        videoPaths.clear();
        if (localVideo.size() > 0) {
            uploadSignature(issue_id);
        } else if (localImage.size() > 0) {
            uploadImage(issue_id);
        } else {
            upload(issue_id, imagePaths, videoPaths);
        }
    }

    private void uploadSignature(String issue_id) {
        // The video path is always the first stage when it runs, so the loading is shown here and
        // the later stages skip showing it again.
        mView.baseShowCommitLoading("正在提交...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().uploadVideoSignature(), new GZGBaseCallBack<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Map<String, String>> o) {
                // The signature is read from the "signature" key of the response data map and
                // passed straight to the video publisher.
                uploadVideo(o.getData().get("signature"), issue_id);
            }

            @Override
            public void onServiceError(CommonBaseResponse<Map<String, String>> errorResponse) {
                ToastUtil.showToast("提交失败，请重新提交");
            }

            @Override
            public void onNetWorkError(String s) {
                super.onNetWorkError(s);
            }
        }));
    }

    /**
     * Publishes only the first entry of localVideo; the result reaches onPublishComplete, which
     * continues the chain or stops it.
     */
    private void uploadVideo(String signature, String issue_id) {
        TXUGCPublish publish = new TXUGCPublish(mView.context(), "independence_android");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
                // A retCode of 0 counts as success; only the returned video URL is added to
                // videoPaths before moving on to images, or to the final post when there are none.
                if (txPublishResult.retCode == 0) {
                    ResourceBean resourceBean = new ResourceBean(txPublishResult.videoURL, "" + localVideo.get(0).getWidth(), "" + localVideo.get(0).getHeight(), "" + localVideo.get(0).getDuration());
                    videoPaths.add(resourceBean.getResource_url());
                    if (localImage.size() > 0) {
                        uploadImage(issue_id);
                    } else {
                        upload(issue_id, imagePaths, videoPaths);
                    }
                } else {
                    // A failed publish ends the chain here, so the loading is hidden and the user
                    // is asked to submit again.
                    mView.baseHiddenCommitLoading();
                    ToastUtil.showToast("提交失败，请重新提交");
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        // Sends the compressed file when the media was compressed, otherwise the original file
        // path.
        if (localVideo.get(0).isCompressed()) {
            param.videoPath = localVideo.get(0).getCompressPath();
        } else {
            param.videoPath = localVideo.get(0).getRealPath();
        }
        publish.publishVideo(param);

    }

    private void uploadImage(String issue_id) {
        // An empty videoPaths means no video stage ran, so this stage is first and must show the
        // loading itself.
        if (videoPaths.size() == 0) {
            mView.baseShowCommitLoading("正在提交...");
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each image becomes a "file[]" part named by a generated ID plus the extension of the
        // real file name: "IMG_01.png" splits into two pieces, giving ".png", while "photo" has no
        // dot and falls back to ".jpg".
        for (LocalMedia item : localImage) {
            String name = ".jpg";
            String filename = new File(item.getRealPath()).getName();
            String[] names = filename.split("\\.");
            if (names.length > 1) {
                name = "." + names[names.length - 1];
            }
            RequestBody body = RequestBody.create(MediaType.parse(item.getMimeType()), new File(item.isCompressed() ? item.getCompressPath() : item.getRealPath()));
            builder.addFormDataPart("file[]", ComplaintImageNameUtils.createID() + name, body);
        }
        // Extra form field sent with the files to tag the upload's purpose.
        builder.addFormDataPart("module", "complaint_issue");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintUploadImage(builder.build().parts()), new GZGBaseCallBack<CommonBaseResponse<ComplaintUploadImageBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ComplaintUploadImageBean> o) {
                // The absolute paths returned by the server replace imagePaths; an empty or
                // missing file list is treated as a failure and ends the chain.
                imagePaths.clear();
                if (o.getData().getFile() != null && o.getData().getFile().size() > 0) {
                    for (ComplaintUploadImageBean.ComplaintUploadImageItem item : o.getData().getFile()) {
                        imagePaths.add(item.getAbsolute_path());
                    }
                    upload(issue_id, imagePaths, videoPaths);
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
            public void onNetWorkError(String s) {
                super.onNetWorkError(s);
            }
        }));
    }

    private void upload(String issue_id, List<String> imagePaths, List<String> videoPaths) {
        // Both lists empty means no upload stage ran first, so the loading has not been shown yet.
        if (videoPaths.size() == 0 && imagePaths.size() == 0) {
            mView.baseShowCommitLoading("正在提交...");
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintIssueSupply(issue_id, content, imagePaths, videoPaths),
                new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> o) {
                        // Only the final stage's success hides the loading and reports success to
                        // the view.
                        mView.baseHiddenCommitLoading();
                        mView.onSubmitSuccess();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<Object> errorResponse) {
                        super.onServiceError(errorResponse);
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        super.onNetWorkError(msg);
                    }
                }));
    }

    /**
     * Only the text is required; images and video are optional.
     */
    public boolean isValidationSubmit() {
        return !TextUtils.isEmpty(content);
    }
}
