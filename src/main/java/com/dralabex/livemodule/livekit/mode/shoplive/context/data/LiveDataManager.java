/*
 * Copies a joined room's LiveDetailBean into a LiveDataContext, turning numeric strings into ints,
 * a "1" flag into a boolean, and missing lists and texts into empty values or fixed defaults. When
 * the bean carries pull parameters, each stream URL is rebuilt by appending the RSA-decrypted
 * parameter. Lottery lists, error texts and the H5 item go to the context's lottery manager, and
 * the first duration lottery's countdown is restored from the local database. The context is held
 * weakly and looked up again on every access.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context.data;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.managerlibrary.database.DataBaseManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Description：数据处理类
 */
public class LiveDataManager {

    //拉流参数解密用的RSA公钥
    private static final String DECODE_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB";

    /**
     * Weak, so this manager, which the context itself creates and keeps, does not keep the context
     * alive.
     */
    private WeakReference<LiveDataContext> mDataContext;

    /**
     * Returns null once the context has been collected.
     */
    public LiveDataContext getDataContext() {
        if (mDataContext != null) {
            return mDataContext.get();
        } else {
            LiveKitLog.onWDebugLog("LiveDataManager中mDataContext为空");
        }
        return null;
    }

    public LiveDataManager(LiveDataContext data) {
        mDataContext = new WeakReference<>(data);
    }

    //保存LiveDetailBean
    public void saveLiveDetailBean(@NonNull LiveDetailBean liveDetailBean) {
        // Only this check guards refreshData, which calls getDataContext again for every field;
        // the calling context holds itself while the copy runs.
        if (getDataContext() != null) {
            refreshData(liveDetailBean);
        }
    }

    /**
     * 加入直播间获取的Bean保存到Context
     */
    private void refreshData(LiveDetailBean bean) {
        // bean.data must be non-null and live_status a numeric string, or parseInt throws; the
        // same holds for each parseInt below, and a throw leaves the context only partly updated.
        getDataContext().live_status = Integer.parseInt(bean.data.live_status);
        getDataContext().userType = bean.data.is_anchor;
        LiveAnchorInfo liveAnchorInfo = bean.data.anchor;
        if (liveAnchorInfo != null) {
            // This anchor is the object getAnchor on the context returns, so it gets the user id
            // here.
            liveAnchorInfo.setUserID(bean.data.customer_id);
        }
        getDataContext().customer_id = bean.data.customer_id;
        if (bean.data.stat_arr != null) {
            getDataContext().like_num = Integer.parseInt(bean.data.stat_arr.like_num);
            getDataContext().online_num = Integer.parseInt(bean.data.stat_arr.online_num);
            getDataContext().user_num = Integer.parseInt(bean.data.stat_arr.user_num);
        }
        getDataContext().im_status = 1;

        if (bean.data.refresh_stat_second != null) {
            getDataContext().refresh_stat_second = Integer.parseInt(bean.data.refresh_stat_second);
        } else {
            getDataContext().refresh_stat_second = 0;
        }

        getDataContext().title = bean.data.title;

        getDataContext().cover_image = bean.data.cover_image;

        if (liveAnchorInfo != null && liveAnchorInfo.getFans_num() != null) {
            getDataContext().fans_num = Integer.parseInt(liveAnchorInfo.getFans_num());
        } else {
            getDataContext().fans_num = 0;
        }

        getDataContext().im_room_id = bean.data.im_room_id;

        // Any value other than exactly "1", null included, gives false.
        if (bean.data.is_content_check != null && bean.data.is_content_check.equals("1")) {
            getDataContext().is_content_check = true;
        } else {
            getDataContext().is_content_check = false;
        }


        // Example: a base of "stream" and a decrypted parameter of "?k=1" give "stream?k=1". A
        // null base gives an empty string, and the current URL defaults to the HD one.
        if (bean.data.pull_params != null) {
            if (bean.data.pull_fluent_url != null) {
                getDataContext().pull_fluent_url = bean.data.pull_fluent_url + EncryptUtil.decryptionRSA(bean.data.pull_params.fluent, DECODE_KEY);
            } else {
                getDataContext().pull_fluent_url = "";
            }

            if (bean.data.pull_sd_url != null) {
                getDataContext().pull_sd_url = bean.data.pull_sd_url + EncryptUtil.decryptionRSA(bean.data.pull_params.sd, DECODE_KEY);
            } else {
                getDataContext().pull_sd_url = "";
            }

            if (bean.data.pull_hd_url != null) {
                getDataContext().pull_hd_url = bean.data.pull_hd_url + EncryptUtil.decryptionRSA(bean.data.pull_params.hd, DECODE_KEY);
            } else {
                getDataContext().pull_hd_url = "";
            }
            getDataContext().currentPullUrl = getDataContext().pull_hd_url;
        } else {
            // Without pull parameters the bean's URLs are copied unchanged and may stay null,
            // unlike the empty strings above.
            getDataContext().currentPullUrl = bean.data.pull_hd_url;
            getDataContext().pull_fluent_url = bean.data.pull_fluent_url;
            getDataContext().pull_sd_url = bean.data.pull_sd_url;
            getDataContext().pull_hd_url = bean.data.pull_hd_url;
        }

        getDataContext().push_url = bean.data.push_url;

        // The lookup reads liveId, which this method never sets, so it must be assigned before
        // saving. The stored seconds replace the first duration lottery's countdown only when they
        // are zero or more and the lottery is cumulative; a stored 120 gives second "120".
        getDataContext().lotteryManager().duration_arr = bean.data.duration_arr;
        if (getDataContext().lotteryManager().duration_arr != null && getDataContext().lotteryManager().duration_arr.size() > 0) {
            LiveNewLotteryBean lotteryBean = getDataContext().lotteryManager().duration_arr.get(0);
            Integer seconds = DataBaseManager.liveToCheckUserLotterySecond(getDataContext().liveId, lotteryBean.event_id);
            if (seconds >= 0 && lotteryBean.isCumulative) {
                lotteryBean.second = String.valueOf(seconds);
            }
        }

        // Missing lists become empty lists so readers can iterate without null checks; the bean's
        // timed_arr feeds the manager's timing_arr.
        if (bean.data.manual_arr != null) {
            getDataContext().lotteryManager().manual_arr = bean.data.manual_arr;
        } else {
            getDataContext().lotteryManager().manual_arr = new ArrayList<>();
        }

        if (bean.data.timed_arr != null) {
            getDataContext().lotteryManager().timing_arr = bean.data.timed_arr;
        } else {
            getDataContext().lotteryManager().timing_arr = new ArrayList<>();
        }

        getDataContext().show_banner = bean.data.show_banner;


        getDataContext().explain_product = bean.data.explain_product;


        getDataContext().is_in_blacklist = bean.data.is_in_blacklist;

        getDataContext().black_message = bean.data.black_message;

        getDataContext().is_global_shut_up = bean.data.is_global_shut_up;

        getDataContext().is_customer_shut_up = bean.data.is_customer_shut_up;
        getDataContext().backgroundImg = bean.data.backgroundImg;

        // Both title and subtitle fall back to the fixed text "失败" when the bean has no pop error.
        if (bean.data.pop_error != null) {
            getDataContext().lotteryManager().errorTitle = bean.data.pop_error.title;
            getDataContext().lotteryManager().errorSubTitle = bean.data.pop_error.sub_title;
        } else {
            getDataContext().lotteryManager().errorTitle = "失败";
            getDataContext().lotteryManager().errorSubTitle = "失败";

        }

        getDataContext().isReserve = bean.data.isReserve;
        getDataContext().start_at = bean.data.start_at;
        getDataContext().end_at = bean.data.end_at;
        getDataContext().count_down_second = bean.data.count_down_second;

        if (TextUtils.isEmpty(bean.data.prepare_background_image)) {
            getDataContext().prepareBackgroundImage = "";
        } else {
            getDataContext().prepareBackgroundImage = bean.data.prepare_background_image;
        }
        if (bean.data.prepare_background_video_list != null) {
            getDataContext().prepareBackgroundVideoList = bean.data.prepare_background_video_list;
        } else {
            getDataContext().prepareBackgroundVideoList=new ArrayList<>();
        }
        if (bean.data.prepare_barrage_list != null) {
            getDataContext().prepare_barrage_list = bean.data.prepare_barrage_list;
        } else {
            getDataContext().prepare_barrage_list = new ArrayList<>();
        }

        getDataContext().is_open_prepare_barrage = bean.data.is_open_prepare_barrage;

        getDataContext().join_room_pop_error = bean.data.join_room_pop_error;

        getDataContext().has_join_qualification = bean.data.has_join_qualification;

        getDataContext().show_team_data_icon = bean.data.show_team_data_icon;

        // Empty or null becomes an empty string, as with the prepare background image.
        if (TextUtils.isEmpty(bean.data.ticket_invite_h5_url)) {
            getDataContext().ticket_invite_h5_url = "";
        } else {
            getDataContext().ticket_invite_h5_url = bean.data.ticket_invite_h5_url;
        }

        // The context and its lottery manager receive the same H5 item object, so a change made
        // through one is seen by the other.
        getDataContext().activityH5Item = bean.data.activity_h5_item;//H5活动
        getDataContext().lotteryManager().activityH5Item = bean.data.activity_h5_item;//H5活动
        getDataContext().show_agent_product = bean.data.show_agent_product;//是否展示代卖商品

    }
}
