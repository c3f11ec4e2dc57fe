/*
 * Renders the course detail screen as a multi-type RecyclerView list: each bean's item type picks
 * both the layout registered in the constructor and the provider that binds it. The seven
 * providers are built once per adapter, and all of them share the same click listener and
 * animation helper. Each provider is handed only the part of the bean it needs. The host's resume,
 * pause and release calls go to every provider in one fixed order, while the full-screen exit goes
 * to the video provider alone.
 */
package com.dralabex.makermodule.college.submod.detail.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.audio.CollegeDetailAudioProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist.CollegeCourseListProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.desc.CollegeDescProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.rich.CollegeRichProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.title.CollegeDetailTitleProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.userinfo.CollegeUserInfoProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.video.CollegeDetailVideoProvider;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.CollegeDetailAdapterBean;

import java.util.List;

public class CollegeDetailAdapter extends BaseMultiItemQuickAdapter<CollegeDetailAdapterBean, BaseViewHolder> {

    /**
     * One provider per item type, living as long as the adapter, so a provider that keeps per-item
     * state, such as the audio player, keeps it across rebinds.
     */
    private CollegeDetailTitleProvider mTitleProvider;
    private CollegeUserInfoProvider mUserInfoProvider;
    private CollegeRichProvider mRichProvider;
    private CollegeDescProvider mDescProvider;
    private CollegeCourseListProvider mCourseListProvider;
    private CollegeDetailAudioProvider mAudioProvider;
    private CollegeDetailVideoProvider mVideoProvider;

    /**
     * The listener and animations are shared by all providers, and the third constructor argument
     * is passed as null to each; for the audio provider that argument is its typeface.
     */
    public CollegeDetailAdapter(List<CollegeDetailAdapterBean> data, ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations iMakerAnimations) {
        super(data);

        mTitleProvider = new CollegeDetailTitleProvider(iMakerAdapterListener, iMakerAnimations, null);
        mUserInfoProvider = new CollegeUserInfoProvider(iMakerAdapterListener, iMakerAnimations, null);
        mRichProvider = new CollegeRichProvider(iMakerAdapterListener, iMakerAnimations, null);
        mDescProvider = new CollegeDescProvider(iMakerAdapterListener, iMakerAnimations, null);
        mCourseListProvider = new CollegeCourseListProvider(iMakerAdapterListener, iMakerAnimations, null);
        mAudioProvider = new CollegeDetailAudioProvider(iMakerAdapterListener, iMakerAnimations, null);
        mVideoProvider = new CollegeDetailVideoProvider(iMakerAdapterListener, iMakerAnimations, null);

        // item types: 0 title, 1 user info, 2 rich text, 3 audio, 4 video, 5 course list, 6 description
        addItemType(0, mTitleProvider.getLayoutId());
        // Each type number must match the value the beans return from getItemType and the case in
        // convert; types 3 and 4 get separate layouts even though both bind the same avLocalBean.
        addItemType(1, mUserInfoProvider.getLayoutId());
        addItemType(2, mRichProvider.getLayoutId());
        addItemType(3, mAudioProvider.getLayoutId());
        addItemType(4, mVideoProvider.getLayoutId());
        addItemType(5, mCourseListProvider.getLayoutId());
        addItemType(6, mDescProvider.getLayoutId());

    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeDetailAdapterBean item) {
        // Dispatches on the same item type that chose the layout; e.g. a bean of type 3 gets the
        // audio layout and its avLocalBean goes to the audio provider. Types 2 and 6 both read
        // cDesc but bind it through different providers, and any type outside 0 to 6 gets no
        // binding here. mContext is the library adapter's own context field.
        switch (item.getItemType()) {
            case 0:
                mTitleProvider.render(mContext, helper, item.titleLocalBean);
                break;
            case 1:
                mUserInfoProvider.render(mContext, helper, item.authorLocalBean);
                break;
            case 2:
                mRichProvider.render(mContext, helper, item.cDesc);
                break;
            case 3:
                mAudioProvider.render(mContext, helper, item.avLocalBean);
                break;
            case 4:
                mVideoProvider.render(mContext, helper, item.avLocalBean);
                break;
            case 5:
                mCourseListProvider.render(mContext, helper, item.chapterListLocalBean);
                break;
            case 6:
                mDescProvider.render(mContext, helper, item.cDesc);
                break;
        }
    }


    /**
     * 告知播放器当前已经退出全屏
     */
    public void onChangeSmallScreen() {
        // Only the video provider is notified; no other provider receives the screen-mode change.
        if (mVideoProvider != null) {
            mVideoProvider.onChangeSmallScreen();
        }
    }

    /**
     * Forwards the host's resume to every provider in a fixed order; the audio provider resumes
     * its player only if playback was confirmed.
     */
    public void onResume() {
        if (mTitleProvider != null) {
            mTitleProvider.onResume();
        }
        if (mUserInfoProvider != null) {
            mUserInfoProvider.onResume();
        }
        if (mRichProvider != null) {
            mRichProvider.onResume();
        }
        if (mDescProvider != null) {
            mDescProvider.onResume();
        }

        if (mCourseListProvider != null) {
            mCourseListProvider.onResume();
        }

        if (mAudioProvider != null) {
            mAudioProvider.onResume();
        }

        if (mVideoProvider != null) {
            mVideoProvider.onResume();
        }
    }

    /**
     * Forwards the host's pause in the same order; the audio provider pauses its player only while
     * playback is confirmed, so a pause made through the player itself is left as it is.
     */
    public void onPause() {
        if (mTitleProvider != null) {
            mTitleProvider.onPause();
        }
        if (mUserInfoProvider != null) {
            mUserInfoProvider.onPause();
        }
        if (mRichProvider != null) {
            mRichProvider.onPause();
        }
        if (mDescProvider != null) {
            mDescProvider.onPause();
        }

        if (mCourseListProvider != null) {
            mCourseListProvider.onPause();
        }

        if (mAudioProvider != null) {
            mAudioProvider.onPause();
        }

        if (mVideoProvider != null) {
            mVideoProvider.onPause();
        }
    }

    /**
     * Calls onDestroy on every provider; the audio provider then releases its player, detaches it
     * and drops it, so the next bind of an audio item builds and starts a new one.
     */
    public void onRelease() {
        if (mTitleProvider != null) {
            mTitleProvider.onDestroy();
        }
        if (mUserInfoProvider != null) {
            mUserInfoProvider.onDestroy();
        }
        if (mRichProvider != null) {
            mRichProvider.onDestroy();
        }
        if (mDescProvider != null) {
            mDescProvider.onDestroy();
        }

        if (mCourseListProvider != null) {
            mCourseListProvider.onDestroy();
        }

        if (mAudioProvider != null) {
            mAudioProvider.onDestroy();
        }

        if (mVideoProvider != null) {
            mVideoProvider.onDestroy();
        }
    }

}
