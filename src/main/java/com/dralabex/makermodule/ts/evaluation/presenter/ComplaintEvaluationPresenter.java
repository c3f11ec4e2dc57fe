/*
 * Submits an evaluation of one complaint issue: the view fills the public content and satisfaction
 * fields, checks isValidationSubmit, then calls upload with the issue ID.
 */
package com.dralabex.makermodule.ts.evaluation.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;

public class ComplaintEvaluationPresenter extends GZGBasePresenter<IComplaintEvaluationView> {

    /**
     * Both are sent as they are by upload; only satisfaction is required by isValidationSubmit, so
     * content may still be null or empty.
     */
    public String content, satisfaction;

    public void upload(String issueID) {

        // The commit-loading indicator stays up until onSuccess hides it; the error overrides only
        // call the base handling.
        mView.baseShowCommitLoading("正在提交...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().complaintIssueEvaluate(issueID,content,satisfaction), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> objectCommonBaseResponse) {
                mView.baseHiddenCommitLoading();
                mView.onSubmitSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> objectCommonBaseResponse) {
                super.onServiceError(objectCommonBaseResponse);
            }

            @Override
            public void onNetWorkError(String message) {
                super.onNetWorkError(message);
            }
        }));

    }



    public boolean isValidationSubmit(){
        return (!TextUtils.isEmpty(satisfaction));
    }


}
