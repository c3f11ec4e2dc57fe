/*
 * Presenter for the main team screen. It fetches the team list or the about-to-degrade list, the
 * team counts, the tag list and the one-key degrade result through RetrofitUtil2. respecter_level
 * and tab are shared filters: callers set them before requesting, and every list and count request
 * sends their current values. isFirstLoad records whether a list page has ever loaded, and it
 * decides between a full-page loader and error state or keeping the content already shown.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamCountBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class VipTeamPresenter extends VipTeamContract.Presenter {

    /**
     * Becomes true after the first successful list load and is never reset here, so later loads
     * skip the page loader and never switch to page state 2.
     */
    private boolean isFirstLoad = false;
    /**
     * Defaults to "0" until a caller sets it.
     */
    private String respecter_level = "0";
    /**
     * Public and set directly by callers; it is empty by default.
     */
    public String tab = "";

    public String getRespecter_level() {
        return respecter_level;
    }

    public void setRespecter_level(String respecter_level) {
        this.respecter_level = respecter_level;
    }

    /**
     * @param type    0 我的团队 1 即将降级
     */
    @Override
    public void getTeamData(String keyword, int page, int type, String keywordType, String status) {
        // The page loader appears only until a list has loaded once.
        if (!isFirstLoad) {
            mView.baseShowPageLoading(false);
        }
        // Type 0 queries teamList with the keyword and a fixed "1". Any other type queries
        // teamDegradeList with a fixed "20" and no keyword, so the keyword argument is ignored
        // there. Page numbers go out as text, e.g. 3 becomes "3".
        mRxManager.add(toSubscribe(type == 0 ? RetrofitUtil2.getInstance().teamList(keyword,String.valueOf(page), "1", keywordType, status,respecter_level,tab)
                : RetrofitUtil2.getInstance().teamDegradeList("20", String.valueOf(page), keywordType, status,respecter_level, tab), new Consumer<CommonBaseResponse<VipTeamBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamBean> base) throws Exception {
                // The loader is hidden and page state 0 set before the code is checked, so a
                // server error still clears the loader.
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(0);
                if (base.getCode() == 0) {
                    isFirstLoad = true;
                    mView.showTeamData(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    mView.loadFail();
                    // Page state 2 is set only while nothing has loaded yet; after a success, a
                    // failing refresh leaves the shown list in place.
                    if (!isFirstLoad) {
                        mView.baseRefreshPageState(2);
                    }
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
                mView.loadFail();
                if (!isFirstLoad) {
                    mView.baseRefreshPageState(2);
                }
            }
        }));
    }

    @Override
    public void getTeamCount(String beginDate, String endDate) {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamCount(beginDate,endDate,respecter_level,tab), new Consumer<CommonBaseResponse<VipTeamCountBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamCountBean> commonBaseResponse) throws Exception {
                if (commonBaseResponse.getCode() == 0) {
                    // Counts are best effort: a non-zero code or an error causes no toast and no
                    // view call.
                    mView.showTeamCount(commonBaseResponse.getData());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void oneKeyDegradeTeam() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().oneKeyDegradeTeam(), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse base) throws Exception {
                if (base.getCode() == 0) {
                    // flag is true only here, with code 0 and an empty message.
                    mView.oneKeyDegradeResult(true,base.getCode(),"");
                } else {
                    mView.oneKeyDegradeResult(false,base.getCode(),base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Unlike the other handlers, the view callback runs before the base handling, with
                // code -1 marking a network error.
                mView.oneKeyDegradeResult(false,-1,"网络异常，请重试");
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void getTeamTags() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamTags(), new Consumer<CommonBaseResponse<List<VipTeamTagsBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<VipTeamTagsBean>> base) throws Exception {
                if (base.getCode() == 0) {
                    // A failed tag load is silent, and showTeamTags is simply not called.
                    mView.showTeamTags(base.getData());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        }));
    }
}
