/*
 * Gives the module's screens one entry point for jumps. getInstance lazily creates a single shared
 * instance. On the first jump it fetches the host's modules service observer from BaseApplication,
 * casts it to ModuleServiceListener and caches it. Both jump methods then forward to that
 * listener, filling the remaining arguments with empty strings.
 */
package com.dralabex.respectermodule.service;

import android.content.Context;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.middlelib.service.ModuleServiceListener;

import java.util.List;

/**
 * 尊享会员模块对外跳转接口，由宿主应用的模块服务实现
 */
public class RespecterModuleService {
    private static RespecterModuleService instance = null;

    /**
     * The class lock makes concurrent first calls agree on one instance.
     */
    public static RespecterModuleService getInstance() {
        synchronized (RespecterModuleService.class) {
            if (instance == null) {
                instance = new RespecterModuleService();
            }
            return instance;
        }
    }

    /**
     * Null until the first jump; after that it holds the cached listener.
     */
    private ModuleServiceListener iModuleServiceListener;

    /**
     * The host application's module observer, fetched and cached on first use.
     */
    private ModuleServiceListener getModuleServiceListener() {
        if (iModuleServiceListener == null) {
            // The cast requires the host's observer to implement ModuleServiceListener.
            iModuleServiceListener = (ModuleServiceListener) BaseApplication.getInstance().getModulesServiceObserver();
        }
        return iModuleServiceListener;
    }

    /**
     * 按 target / target_id 跳转
     */
    public void goAnyWhere(Context context, String target, String targetId) {
        // The three trailing arguments are always empty strings.
        getModuleServiceListener().goAnyWhere(context, target, targetId, "", "", "");
    }

    /**
     * 新跳转逻辑，先按平台列表判断是否可跳转
     */
    public void goNewAnyWhere(Context context, List<String> targetPlatform, String targetMessage, String target, String targetId) {
        // Passes the platform list and message through unchanged; the last three arguments are
        // always empty.
        getModuleServiceListener().goNewAnyWhere(context, targetPlatform, targetMessage, target, targetId, "", "", "");
    }
}
