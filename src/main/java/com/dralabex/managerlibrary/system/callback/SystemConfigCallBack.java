/*
 * Config callback whose bean overload forwards to the no-argument onSuccess unless overridden.
 */
package com.dralabex.managerlibrary.system.callback;

import com.dralabex.commonbean.config.SystemConfigBean;

public abstract class SystemConfigCallBack {
    public abstract void onFailed(String msg);

    public abstract void onSuccess();

    public void onSuccess(SystemConfigBean config) {
        onSuccess();
    }
}
