/*
 * Shows the detail page for either a withdrawal or a freeze/unfreeze record. initOnlyOnce fills
 * the routed fields through ARouter and sets the title and state icon from pageType and
 * frozenStatus. It then asks the presenter for data, which comes back through showUnfreezeData,
 * showWithdrawData or showDataFailed. Both show methods check pageType again and switch between
 * the viewUnfreeze and viewWithdraw sections and the two state views. The viewBottom container is
 * shared: the unfreeze path clears and refills it, while the withdraw path appends a progress
 * block and then info rows to it.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.WithdrawDetailsContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.WithdrawDetailsPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnfreezeDetailsBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawDetailsBean;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import pl.droidsonroids.gif.GifImageView;

@Route(path = "/income/WithdrawDetailsFragment")
public class WithdrawDetailsFragment extends BaseFragment<WithdrawDetailsPresenter> implements WithdrawDetailsContract.View {

    /**
     * Static join point describing onResume. It is built once in ajc$preClinit and handed to the
     * page-view aspect on every resume.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_gif_state)
    GifImageView ivGifState;
    @BindView(R.id.view_unfreeze)
    View viewUnfreeze;
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_withdraw)
    View viewWithdraw;
    @BindView(R.id.tv_withdraw_title)
    TextView tvWithdrawTitle;
    @BindView(R.id.tv_withdraw_account)
    TextView tvWithdrawAccount;
    @BindView(R.id.tv_withdraw_desc)
    TextView tvWithdrawDesc;
    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    @Autowired(name = "page_type")
    String pageType;
    @Autowired(name = "frozen_id")
    String frozenId;
    @Autowired(name = "frozen_status")
    String frozenStatus;
    @Autowired(name = "withdraw_id")
    String withdrawId;

    public static String PAGE_TYPE = "page_type";
    /**
     * Values compared against pageType. Any other value, null included, takes the withdraw request
     * path in initOnlyOnce but is drawn by neither show method.
     */
    public static String WITHDRAW_DETAILS = "withdraw_details";
    public static String UNFREEZE_DETAILS = "unfreeze_details";
    /**
     * Fetched lazily on the first copy and reused after that.
     */
    private ClipboardManager clipboardManager;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for the page-view tracking of onResume
    private static void ajc$preClinit() {
        // Registers the onResume method signature with the aspect factory, so ajc$tjp_0 is set
        // before any instance exists.
        Factory factory = new Factory("WithdrawDetailsFragment.java", WithdrawDetailsFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.incomemodule.WithdrawDetailsFragment", "", "", "", "void"), 108);
    }

    public WithdrawDetailsFragment() {
    }

    /**
     * Puts only page_type into the arguments. frozenId, frozenStatus and withdrawId stay null
     * after injection unless the caller also supplies those keys.
     */
    public static WithdrawDetailsFragment newInstance(String pageType) {
        WithdrawDetailsFragment fragment = new WithdrawDetailsFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_TYPE, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_withdraw_details, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Injection must run before the pageType check below, because the routed fields are unset
        // until then.
        ARouter.getInstance().inject(this);
        if (UNFREEZE_DETAILS.equals(pageType)) {
            // frozenStatus "3" selects the freeze title and icon. Every other value, null
            // included, selects the unfreeze ones.
            if ("3".equals(frozenStatus)) {
                tvTitle.setText("冻结");
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.icon_freeze);
            } else {
                tvTitle.setText("解冻");
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.icon_unfreeze);
            }
            // The result arrives asynchronously through showUnfreezeData, or through
            // showDataFailed on error.
            mPresenter.getUnfreezeDetails(frozenId);
        } else {
            tvTitle.setText("提现详情");
            mPresenter.getWithdrawDetails(withdrawId);
        }
    }

    @Override
    public void onResume() {
        // The page-view aspect is notified before the superclass's onResume runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();
    }

    @OnClick(R.id.back)
    void onClick(View v) {
        if (v.getId() == R.id.back) {
            // requireNonNull throws NullPointerException if the fragment is no longer attached to
            // an activity.
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showUnfreezeData(UnfreezeDetailsBean unfreezeDetailsBean) {
        // Does nothing when pageType is not the unfreeze type or the bean is null, so the views
        // stay as initOnlyOnce left them.
        if (UNFREEZE_DETAILS.equals(pageType) && unfreezeDetailsBean != null) {
            viewUnfreeze.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            ivGifState.setVisibility(View.GONE);
            viewWithdraw.setVisibility(View.GONE);
            tvName.setText(unfreezeDetailsBean.frozenTitle);
            if (unfreezeDetailsBean.contentList != null && unfreezeDetailsBean.contentList.size() > 0) {
                // Clearing first keeps repeated calls from stacking duplicate rows.
                viewBottom.removeAllViews();
                for (int i = 0; i < unfreezeDetailsBean.contentList.size(); i++) {
                    View infoView = View.inflate(mContext, R.layout.item_withdraw_info, null);
                    TextView tvLeftTxt = infoView.findViewById(R.id.tv_left_txt);
                    TextView tvRightTxt = infoView.findViewById(R.id.tv_right_txt);
                    TextView tvCopy = infoView.findViewById(R.id.tv_copy);
                    tvLeftTxt.setText(unfreezeDetailsBean.contentList.get(i).title);
                    tvRightTxt.setText(unfreezeDetailsBean.contentList.get(i).value);
                    // The copy label is shown for every copyable row. A click handler is attached
                    // only when the value is also non-empty.
                    tvCopy.setVisibility(unfreezeDetailsBean.contentList.get(i).copyable ? View.VISIBLE : View.GONE);
                    if (unfreezeDetailsBean.contentList.get(i).copyable && !TextUtils.isEmpty(unfreezeDetailsBean.contentList.get(i).value)) {
                        // The lambda needs an effectively final copy of the index. It reads the
                        // value from the list at click time, not at bind time.
                        final int finalI = i;
                        tvCopy.setOnClickListener(v -> WithdrawDetailsFragment.this.copyTxt(unfreezeDetailsBean.contentList.get(finalI).value));
                    }
                    viewBottom.addView(infoView);
                }
                viewBottom.setVisibility(View.VISIBLE);
            } else {
                viewBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts content on the clipboard as plain text with no label, then confirms with a toast. The
     * activity must be attached on the first call, when the manager is fetched.
     */
    private void copyTxt(String content) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager)Objects.requireNonNull(getActivity()).getSystemService(Activity.CLIPBOARD_SERVICE);
        }
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText(null, content);
        //添加ClipData对象到剪切板中
        clipboardManager.setPrimaryClip(clipData);
        showToast("已复制到粘贴板");
    }

    @Override
    public void showWithdrawData(WithdrawDetailsBean withdrawDetailsBean) {
        // Ignored unless pageType is exactly the withdraw type and the bean is present.
        if (WITHDRAW_DETAILS.equals(pageType) && withdrawDetailsBean != null) {
            viewWithdraw.setVisibility(View.VISIBLE);
            viewUnfreeze.setVisibility(View.GONE);
            // Status "3" shows the GIF instead of the static icon. "1" gets the success icon, and
            // any other value, null included, gets the fail icon.
            if ("3".equals(withdrawDetailsBean.status)) {
                ivGifState.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
            } else {
                ivGifState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                if ("1".equals(withdrawDetailsBean.status)) {
                    ivState.setImageResource(R.mipmap.icon_withdraw_success);
                } else {
                    ivState.setImageResource(R.mipmap.icon_withdraw_fail);
                }
            }
            tvWithdrawTitle.setText(withdrawDetailsBean.title);
            tvWithdrawAccount.setText(withdrawDetailsBean.amount);
            Utils.setDin(tvWithdrawAccount,getActivity());
            tvWithdrawDesc.setText(withdrawDetailsBean.withdrawStatus);
            // Order matters: the progress block goes into viewBottom first, then initBottomInfo
            // appends rows under it and checks the child count. Neither method clears the
            // container before adding to it.
            initProgressInfo(withdrawDetailsBean);
            initBottomInfo(withdrawDetailsBean);
        }
    }

    /**
     * Builds one progress card. Its view_progress_info layout gets one step row per entry in
     * progress.detail, and each row is styled by its status and drawn as a vertical timeline
     * segment.
     */
    private void initProgressInfo(WithdrawDetailsBean withdrawDetailsBean) {
        if (withdrawDetailsBean.progress != null && withdrawDetailsBean.progress.detail != null && withdrawDetailsBean.progress.detail.size() > 0) {
            View infoView = View.inflate(mContext, R.layout.item_withdraw_progress_info, null);
            LinearLayout lineLayout = infoView.findViewById(R.id.view_progress_info);
            TextView tvLeftTxt = infoView.findViewById(R.id.tv_left_txt);
            tvLeftTxt.setText(withdrawDetailsBean.progress.title);
            for (int i = 0; i < withdrawDetailsBean.progress.detail.size(); i++) {
                View lineView = View.inflate(mContext, R.layout.item_withdrow_progress, null);
                ImageView ivProgress = lineView.findViewById(R.id.iv_progress);
                TextView tvProgressName = lineView.findViewById(R.id.tv_progress_name);
                TextView tvProgressTime = lineView.findViewById(R.id.iv_progress_time);
                TextView tvProgressDes = lineView.findViewById(R.id.tv_progress_des);
                View viewLineTop = lineView.findViewById(R.id.view_progress_line_top);
                View viewLineHead = lineView.findViewById(R.id.view_progress_line_head);
                // This local shadows the viewBottom field only inside the loop body, where it is
                // the step's lower connector line. The lines after the loop refer to the container
                // field.
                View viewBottom = lineView.findViewById(R.id.view_progress_line_bottom);
                // Status strings "2" through "6" each pick an icon, text colours and connector
                // drawables. Any other status leaves the row as the layout inflated it.
                if ("2".equals(withdrawDetailsBean.progress.detail.get(i).status)) {
                    ivProgress.setImageResource(R.drawable.shape_circle_07c160);
                    tvProgressName.setTextColor(Color.parseColor("#C2C5CC"));
                    tvProgressTime.setTextColor(Color.parseColor("#C2C5CC"));
                    viewLineTop.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewLineHead.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewBottom.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                } else if ("3".equals(withdrawDetailsBean.progress.detail.get(i).status)) {
                    ivProgress.setImageResource(R.mipmap.icon_apply_withdraw_fail);
                    tvProgressName.setTextColor(Color.parseColor("#323233"));
                    tvProgressTime.setTextColor(Color.parseColor("#969799"));
                    viewLineTop.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewLineHead.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewBottom.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_dcdee0);
                } else if ("4".equals(withdrawDetailsBean.progress.detail.get(i).status)) {
                    ivProgress.setImageResource(R.mipmap.icon_apply_withdraw_doing);
                    tvProgressName.setTextColor(Color.parseColor("#323233"));
                    tvProgressTime.setTextColor(Color.parseColor("#969799"));
                    viewLineTop.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewLineHead.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewBottom.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_dcdee0);
                } else if ("5".equals(withdrawDetailsBean.progress.detail.get(i).status)) { // 灰色
                    ivProgress.setImageResource(R.drawable.shape_circle_dcdee0);
                    tvProgressName.setTextColor(Color.parseColor("#C2C5CC"));
                    tvProgressTime.setTextColor(Color.parseColor("#C2C5CC"));
                    viewLineTop.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_dcdee0);
                    viewLineHead.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_dcdee0);
                    viewBottom.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_dcdee0);
                } else if ("6".equals(withdrawDetailsBean.progress.detail.get(i).status)) { // 绿色
                    ivProgress.setImageResource(R.mipmap.icon_apply_withdraw_success);
                    tvProgressName.setTextColor(Color.parseColor("#323233"));
                    tvProgressTime.setTextColor(Color.parseColor("#969799"));
                    viewLineTop.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewLineHead.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                    viewBottom.setBackgroundResource(R.drawable.bg_vertical_dotted_line_of_07c160);
                }
                // Timeline ends: with three steps, row 0 hides its top and head lines, row 1 shows
                // all three lines, and row 2 hides its bottom line. A single step is row 0, so its
                // bottom line stays visible.
                if (i == 0) {
                    viewLineHead.setVisibility(View.INVISIBLE);
                    viewLineTop.setVisibility(View.INVISIBLE);
                    viewBottom.setVisibility(View.VISIBLE);
                } else {
                    if ((withdrawDetailsBean.progress.detail.size() - 1) == i) {
                        viewBottom.setVisibility(View.INVISIBLE);
                    } else {
                        viewBottom.setVisibility(View.VISIBLE);
                    }
                    viewLineTop.setVisibility(View.VISIBLE);
                    viewLineHead.setVisibility(View.VISIBLE);
                }
                // Each text view is set to GONE when its value is null or empty, so blank fields
                // take no space.
                if (!TextUtils.isEmpty(withdrawDetailsBean.progress.detail.get(i).title)) {
                    tvProgressName.setVisibility(View.VISIBLE);
                    tvProgressName.setText(withdrawDetailsBean.progress.detail.get(i).title);
                } else {
                    tvProgressName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(withdrawDetailsBean.progress.detail.get(i).date)) {
                    tvProgressTime.setVisibility(View.VISIBLE);
                    tvProgressTime.setText(withdrawDetailsBean.progress.detail.get(i).date);
                } else {
                    tvProgressTime.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(withdrawDetailsBean.progress.detail.get(i).desc)){
                    tvProgressDes.setVisibility(View.VISIBLE);
                    tvProgressDes.setText(withdrawDetailsBean.progress.detail.get(i).desc);
                }else{
                    tvProgressDes.setVisibility(View.GONE);
                }
                lineLayout.addView(lineView);
            }
            // The card is added to the container only after all its steps are built.
            viewBottom.addView(infoView);
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            // With no steps the container is hidden. initBottomInfo can show it again if it adds
            // rows.
            viewBottom.setVisibility(View.GONE);
        }
    }

    private void initBottomInfo(WithdrawDetailsBean withdrawDetailsBean) {
        // Unlike the unfreeze rows, these rows never touch tv_copy, so it keeps its layout default
        // and has no click handler.
        if (withdrawDetailsBean.contentList != null && withdrawDetailsBean.contentList.size() > 0) {
            for (int i = 0; i < withdrawDetailsBean.contentList.size(); i++) {
                View infoView = View.inflate(mContext, R.layout.item_withdraw_info, null);
                TextView tvLeftTxt = infoView.findViewById(R.id.tv_left_txt);
                TextView tvRightTxt = infoView.findViewById(R.id.tv_right_txt);
                tvLeftTxt.setText(withdrawDetailsBean.contentList.get(i).title);
                tvRightTxt.setText(withdrawDetailsBean.contentList.get(i).value);
                viewBottom.addView(infoView);
            }
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            // With no info rows, the container stays visible only if the progress block already
            // put a child in it.
            viewBottom.setVisibility(viewBottom.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showDataFailed(String failedCode) {
        // The failure string is shown in a toast exactly as received.
        ToastUtil.showToast(failedCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
