/*
 * Draws the fold row of the detail list: a spacer background whose height depends on whether the
 * complaint has supplementary info and media, plus a toggle button shown only when supplementary
 * info exists. The button's label and arrow follow the item's isExtended flag. A tap only reports
 * onComplaintExtended to the listener, so the flag and the shown label change only when the row is
 * bound again with updated data.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.corner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.ts.detail.adapter.IComplaintDetailAdapterListener;
import com.dralabex.makermodule.ts.detail.animation.ComplaintDetailAnimation;
import com.dralabex.makermodule.ts.detail.bean.local.ComplaintDetailLocalCornersBean;

/**
 * 折叠板块的adapter provider
 */

public class ComplaintDetailCornerProvider extends MakerBaseProvider<IComplaintDetailAdapterListener, ComplaintDetailAnimation, ComplaintDetailLocalCornersBean> {

    public ComplaintDetailCornerProvider(IComplaintDetailAdapterListener listener, ComplaintDetailAnimation animation, Typeface customTypeface) {
        super(listener, animation, customTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_complaint_detail_corner;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, ComplaintDetailLocalCornersBean item) {
        LinearLayout mBgLayout = helper.getView(R.id.c_detail_corner_bg);
        TextView mMoreBtn = helper.getView(R.id.c_detail_more_btn);
        // Sizing is set on every bind, before the label, because recycled views keep their earlier
        // layout params and padding.
        makeFrame(mBgLayout, mMoreBtn, item);

        if (item.isExtended) {
            mMoreBtn.setText("点击收起更多投诉详情  ");
            mMoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.c_detail_up, 0);
        } else {
            mMoreBtn.setText("点击查看更多投诉详情  ");
            mMoreBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.c_detail_down, 0);
        }

        // The handler is replaced on each bind and does nothing when the base class holds no
        // listener.
        mMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onComplaintExtended();
                }
            }
        });
    }

    private void makeFrame(LinearLayout mBgLayout, TextView mMoreBtn, ComplaintDetailLocalCornersBean item) {
        // Four cases: supply with media gives 42 dp and a 3 dp bottom padding on the button;
        // supply without media gives 48 dp and no padding; without supply the button is gone and
        // the background is 9 dp with media or 15 dp without.
        if (item.isHasSupply) {
            mMoreBtn.setVisibility(View.VISIBLE);

            if (item.isHasImageOrVideo) {
                mBgLayout.getLayoutParams().height = ScreenUtils.dp2px(42.0F);
                mMoreBtn.setPadding(0, 0, 0, ScreenUtils.dp2px(3.0F));
            } else {
                mBgLayout.getLayoutParams().height = ScreenUtils.dp2px(48.0F);
                mMoreBtn.setPadding(0, 0, 0, 0);
            }

        } else {
            mMoreBtn.setVisibility(View.GONE);
            if (item.isHasImageOrVideo) {
                mBgLayout.getLayoutParams().height = ScreenUtils.dp2px(9.0F);
            } else {
                mBgLayout.getLayoutParams().height = ScreenUtils.dp2px(15.0F);
            }
        }

    }

    /**
     * The remaining base-class hooks are left empty, and getProviderRootView returns null.
     */
    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, ComplaintDetailLocalCornersBean item) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return null;
    }
}
