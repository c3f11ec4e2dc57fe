/*
 * Loads the detail of one course chapter from the HTTP service and turns the response into an
 * ordered list of adapter rows in dataList for the view to render. makeDetailType first picks a
 * rich, audio or video layout. Then one of three builders appends that layout's rows, linking the
 * player row to the neighbouring chapters. requestCollegeDetailData does the first load and
 * chooses an error page. requestChapterData switches chapter and relies on currentChapterId from
 * an earlier load. Like and share both need detailBean from a successful load, and like updates
 * its state and count in place.
 */
package com.dralabex.makermodule.college.submod.detail.presenter;

import android.content.Context;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.dralabex.makermodule.college.submod.detail.bean.CollegeDetailAdapterBean;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailBean;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailShareBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAVLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAuthorLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailChapterListLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailTitleLocalBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeDetailPresenter extends GZGBasePresenter<ICollegeDetailView>{
    //详情界面布局类型
    public int detailType = 0;//0-图形 1-语音 2-视频

    /**
     * Last successfully loaded response. Like and share read the chapter id from it, and like
     * edits its like flag and count directly.
     */
    public CollegeDetailBean detailBean;
    /**
     * Rows for the detail adapter, rebuilt from empty on every successful load. Whether it is
     * empty decides if an error replaces the page.
     */
    public List<CollegeDetailAdapterBean> dataList = new ArrayList<>();

    /**
     * Id of the chapter on screen, taken from chapter_info in progressData and set again after a
     * chapter switch. requestChapterData compares against it to skip reloading the same chapter.
     */
    private String currentChapterId;

    /**
     * Shows page loading, then on success replaces detailBean and dataList and asks the view to
     * refresh. Error code 100000 empties the list and shows a back view. Other service errors and
     * network errors switch to page state 2 only when no rows exist, so a failed reload keeps the
     * content already shown.
     */
    public void requestCollegeDetailData(String courseId,String chapterId){
        mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCollegeDetail(courseId,chapterId), new GZGBaseCallBack<CommonBaseResponse<CollegeDetailBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeDetailBean> s) {
                detailBean = s.getData();
                // Needed because the row builders only append, and without it old rows would stay
                // in front of the new ones.
                dataList.clear();
                progressData(s.getData());
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<CollegeDetailBean> s) {
                super.onServiceError(s);
                //解析过错误码，则为不能访问 显示返回界面
                if(s.code == 100000){
                    // Emptying and refreshing removes the content already shown before the back
                    // view appears with the server message.
                    dataList.clear();
                    ((ICollegeDetailView)mView).onRefreshData();
                    ((ICollegeDetailView)mView).onShowBackView((s.msg != null)?s.msg:"服务异常");
                }else{
                    //未解析到错误码，则为服务错误 显示错误界面 显示库里面的提示文字
                    if(dataList.size() <= 0){
                        ((ICollegeDetailView)mView).baseRefreshPageState(2,(s.msg != null)?s.msg:"服务异常");
                    }
                }
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                //列表没有数据显示列表 错误界面
                if (dataList.size() <= 0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
            }
        }));
    }

    //课程章节数据加载
    public void requestChapterData(String courseId,String chapterId){
        // Asking for the chapter already shown does nothing. currentChapterId must be non-null
        // here, so this works only after a load that set it. Only the success path is handled, and
        // it tells the view to release the old player before the list is rebuilt.
        if(!currentChapterId.equals(chapterId)){
            mView.baseShowCommitLoading("正在加载...");
            mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCollegeDetail(courseId,chapterId), new GZGBaseCallBack<CommonBaseResponse<CollegeDetailBean>>() {
                @Override
                public void onSuccess(CommonBaseResponse<CollegeDetailBean> s) {
                    //清除播放器
                    dataList.clear();
                    ((ICollegeDetailView)mView).onReleaseOldData();
                    // progressData overwrites this again from chapter_info when that is present.
                    currentChapterId = chapterId;
                    detailBean = s.getData();
                    progressData(s.getData());
                    ((ICollegeDetailView)mView).onRefreshData();
                }
            }));
        }
    }

    /**
     * The layout type must be set first because the switch dispatches on it. Each builder appends
     * rows in a fixed order, and each row's constructor argument is its adapter view type.
     */
    private void progressData(CollegeDetailBean data){
        //判断布局类型
        makeDetailType(data);

        if(data.getChapter_info() != null){
            currentChapterId = data.getChapter_info().getId();
        }

        switch (detailType){
            case 0:
                progressRichData(data);
                break;
            case 1:
                progressAudioData(data);
                break;
            case 2:
                progressVideoData(data);
                break;
        }
    }

    /**
     * Course type "1" always gives the rich layout 0, whatever the chapter is. Otherwise chapter
     * type "2" gives video 2 and any other chapter type gives audio 1. Example: any course_type
     * other than "1" with chapter type "2" yields 2.
     */
    private void makeDetailType(CollegeDetailBean data){
        //判断布局类型
        if(data.getCourse_info().getCourse_type().equals("1")){
            detailType = 0;
        }else{
            if(data.getChapter_info().getType().equals("2")){
                detailType = 2;
            }else{
                detailType = 1;
            }
        }
    }

    /**
     * Adds title (0), author (1) and description (2) rows. The chapter list is scanned only to
     * flag the current chapter, and this layout adds no chapter list row.
     */
    private void progressRichData(CollegeDetailBean data){
        //标题
        CollegeDetailAdapterBean titleBean = new CollegeDetailAdapterBean(0);
        titleBean.titleLocalBean = new CollegeDetailTitleLocalBean();
        titleBean.titleLocalBean.title = data.getChapter_info().getChapter_title();
        titleBean.titleLocalBean.detailType = 0;
        dataList.add(titleBean);
        //作者
        CollegeDetailAdapterBean authorBean = new CollegeDetailAdapterBean(1);
        authorBean.authorLocalBean = new CollegeDetailAuthorLocalBean();
        authorBean.authorLocalBean.authorInfo = data.getAuthor_info();
        authorBean.authorLocalBean.detailType = 0;
        dataList.add(authorBean);
        //描述
        CollegeDetailAdapterBean descBean = new CollegeDetailAdapterBean(2);
        descBean.cDesc = data.getChapter_info().getDesc();
        dataList.add(descBean);
        //章节
        if(data.getCourse_chapter_list() != null && data.getCourse_chapter_list().size() > 0){
            List<CourseChapterItemBean> chapterList = data.getCourse_chapter_list();
            for(int i = 0;i < chapterList.size();i++){
                CourseChapterItemBean bean = chapterList.get(i);
                // The scan stops at the first matching id, so only one item is flagged even if ids
                // repeat.
                if(bean.getChapter_id().equals(data.getChapter_info().getId())){
                    bean.isExtSelected = true;
                    break;
                }
            }
        }
    }

    /**
     * Adds rows in this order: player (3), author (1), chapter list (5), description (6). The
     * player row holds the current chapter, the whole chapter list and the ids of the chapters
     * before and after it.
     */
    private void progressAudioData(CollegeDetailBean data){
        //音频
        CollegeDetailAdapterBean avBean = new CollegeDetailAdapterBean(3);
        avBean.avLocalBean = new CollegeDetailAVLocalBean();
        avBean.avLocalBean.chapterInfo = data.getChapter_info();
        avBean.avLocalBean.courseChapterList = data.getCourse_chapter_list();
        // Stays 0 when the list is empty or the current chapter is not found, so the chapter list
        // row then points at the first item.
        int chapterClickIndex = 0;
        if(data.getCourse_chapter_list() != null && data.getCourse_chapter_list().size() > 0){
            List<CourseChapterItemBean> chapterList = data.getCourse_chapter_list();
            for(int i = 0;i < chapterList.size();i++){
                CourseChapterItemBean bean = chapterList.get(i);
                if(bean.getChapter_id().equals(data.getChapter_info().getId())){
                    bean.isExtSelected = true;
                    //设置前一个视频id
                    if(i > 0){
                        // The first chapter has no previous one, so preChapterId is left unset
                        // there.
                        avBean.avLocalBean.preChapterId = chapterList.get(i - 1).getChapter_id();
                    }
                    //设置后一个视频id
                    if(i < chapterList.size() - 1){
                        // Example: with three chapters and the current one at index 1, previous is
                        // index 0 and next is index 2. At index 2, next stays unset.
                        avBean.avLocalBean.nextChapterId = chapterList.get(i + 1).getChapter_id();
                    }
                    chapterClickIndex = i;
                    break;
                }
            }
        }
        dataList.add(avBean);

        //作者
        CollegeDetailAdapterBean authorBean = new CollegeDetailAdapterBean(1);
        authorBean.authorLocalBean = new CollegeDetailAuthorLocalBean();
        authorBean.authorLocalBean.authorInfo = data.getAuthor_info();
        authorBean.authorLocalBean.detailType = 1;
        dataList.add(authorBean);

        //章节
        CollegeDetailAdapterBean chapterListBean = new CollegeDetailAdapterBean(5);
        chapterListBean.chapterListLocalBean = new CollegeDetailChapterListLocalBean();
        chapterListBean.chapterListLocalBean.courseChapterList = data.getCourse_chapter_list();
        // Passes the selected index to the chapter list row.
        chapterListBean.chapterListLocalBean.lastPosition = chapterClickIndex;
        dataList.add(chapterListBean);
        //描述
        CollegeDetailAdapterBean descBean = new CollegeDetailAdapterBean(6);
        descBean.cDesc = data.getChapter_info().getDesc();
        dataList.add(descBean);

        //提示流量消耗
        if(NetworkingUtil.checkNetworkingState((Context) mView) != 1){
            // Shown whenever the networking state is anything but 1. The cast above needs the view
            // to be a Context.
            ToastUtil.showToast("当前网络环境为移动网络，请注意流量消耗情况~");
        }
    }

    /**
     * Uses the same selection and neighbour scan as the audio layout. The rows are player (4),
     * title (0, detailType 2), author (1), chapter list (5), description (6).
     */
    private void progressVideoData(CollegeDetailBean data){
        //视频
        CollegeDetailAdapterBean avBean = new CollegeDetailAdapterBean(4);
        avBean.avLocalBean = new CollegeDetailAVLocalBean();
        avBean.avLocalBean.chapterInfo = data.getChapter_info();
        avBean.avLocalBean.courseChapterList = data.getCourse_chapter_list();
        int chapterClickIndex = 0;
        if(data.getCourse_chapter_list() != null && data.getCourse_chapter_list().size() > 0){
            List<CourseChapterItemBean> chapterList = data.getCourse_chapter_list();
            for(int i = 0;i < chapterList.size();i++){
                CourseChapterItemBean bean = chapterList.get(i);
                if(bean.getChapter_id().equals(data.getChapter_info().getId())){
                    bean.isExtSelected = true;
                    //设置前一个视频id
                    if(i > 0){
                        avBean.avLocalBean.preChapterId = chapterList.get(i - 1).getChapter_id();
                    }
                    //设置后一个视频id
                    if(i < chapterList.size() - 1){
                        avBean.avLocalBean.nextChapterId = chapterList.get(i + 1).getChapter_id();
                    }
                    chapterClickIndex = i;
                    break;
                }
            }
        }

        // Added first, so the player is row 0 at the top of the list.
        dataList.add(avBean);
        //标题
        CollegeDetailAdapterBean titleBean = new CollegeDetailAdapterBean(0);
        titleBean.titleLocalBean = new CollegeDetailTitleLocalBean();
        titleBean.titleLocalBean.title = data.getChapter_info().getChapter_title();
        titleBean.titleLocalBean.detailType = 2;
        dataList.add(titleBean);
        //作者
        CollegeDetailAdapterBean authorBean = new CollegeDetailAdapterBean(1);
        authorBean.authorLocalBean = new CollegeDetailAuthorLocalBean();
        authorBean.authorLocalBean.authorInfo = data.getAuthor_info();
        authorBean.authorLocalBean.detailType = 2;
        dataList.add(authorBean);

        //章节
        CollegeDetailAdapterBean chapterListBean = new CollegeDetailAdapterBean(5);
        chapterListBean.chapterListLocalBean = new CollegeDetailChapterListLocalBean();
        chapterListBean.chapterListLocalBean.courseChapterList = data.getCourse_chapter_list();
        chapterListBean.chapterListLocalBean.lastPosition = chapterClickIndex;
        dataList.add(chapterListBean);
        //描述
        CollegeDetailAdapterBean descBean = new CollegeDetailAdapterBean(6);
        descBean.cDesc = data.getChapter_info().getDesc();
        dataList.add(descBean);
        //提示流量消耗
        if(NetworkingUtil.checkNetworkingState((Context) mView) != 1){
            ToastUtil.showToast("当前网络环境为移动网络，请注意流量消耗情况~");
        }
    }

    /**
     * Sends the same request to like and to unlike the current chapter, and flips the local state
     * only after the server reports success. Without a loaded detailBean it only shows a failure
     * toast.
     */
    public void requestCollegeLike(){
        if(detailBean != null){
            mView.baseShowCommitLoading("加载中...");
            mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().postChapterLick(detailBean.getChapter_info().getId()), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                @Override
                public void onSuccess(CommonBaseResponse<Object> s) {
                    // Flipped first so the branch below knows which way the count moves.
                    detailBean.setIs_like(!detailBean.isIs_like());
                    //维护stat_info信息
                    if(detailBean.getStat_info() != null){
                        //点赞 数量+1
                        if(detailBean.isIs_like()){
                            // The count is stored as text, so "12" becomes "13". parseInt throws
                            // NumberFormatException on text that is not numeric.
                            int newValue = Integer.parseInt(detailBean.getStat_info().getLike_num()) + 1;
                            detailBean.getStat_info().setLike_num(newValue + "");
                        }else{
                            //解除点赞 数量-1
                            int newValue = Integer.parseInt(detailBean.getStat_info().getLike_num());
                            // The count never goes below zero: on unlike "5" becomes "4" and "0"
                            // stays "0".
                            if(newValue > 0){
                                newValue -= 1;
                                detailBean.getStat_info().setLike_num(newValue + "");
                            }
                        }
                    }
                    ((ICollegeDetailView)mView).onLikeSuccess();
                }
            }));
        }else{
            ToastUtil.showToast("点赞失败");
        }
    }

    /**
     * Fetches share data for the current chapter id and passes it to the view. Without a loaded
     * detailBean it only shows a failure toast.
     */
    public void requestShareData(){
        if(detailBean != null){
            mView.baseShowCommitLoading("加载中...");
            mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getShareData(detailBean.getChapter_info().getId()), new GZGBaseCallBack<CommonBaseResponse<CollegeDetailShareBean>>() {
                @Override
                public void onSuccess(CommonBaseResponse<CollegeDetailShareBean> s) {
                    ((ICollegeDetailView)mView).onShareSuccess(s.getData());
                }
            }));
        }else{
            ToastUtil.showToast("分享失败");
        }
    }
}
