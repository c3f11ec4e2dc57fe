/*
 * View contract for the complaint supplement screen, adding a callback for a successful submit.
 */
package com.dralabex.makermodule.ts.supplement.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface IComplaintSupplementView extends IGZGBaseView {
    void onSubmitSuccess();
}
