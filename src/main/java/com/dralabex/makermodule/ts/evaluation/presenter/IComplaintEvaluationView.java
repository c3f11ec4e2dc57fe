/*
 * Lets the evaluation presenter report that a submission went through.
 */
package com.dralabex.makermodule.ts.evaluation.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IComplaintEvaluationView extends IGZGBaseView {
    void onSubmitSuccess();
}
