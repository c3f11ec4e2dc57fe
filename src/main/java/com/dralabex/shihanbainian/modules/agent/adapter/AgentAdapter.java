/*
 * Renders brand entries as tiles. Each tile shows the brand name and a logo loaded through the
 * shared Picasso instance. Its root width is set to half the screen width minus 1dp, so two tiles
 * fit side by side.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.AgentInfoBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class AgentAdapter extends BaseQuickAdapter<AgentInfoBean.ShBrandsBean, BaseViewHolder> {

    public AgentAdapter() {
        super(R.layout.item_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentInfoBean.ShBrandsBean item) {
        helper.setText(R.id.name_tv, item.getSh_name());
        ImageView iv = helper.getView(R.id.iv);
        // The logo is resized to 80dp square, converted to pixels.
        App.picasso
                .load(item.getSh_logo())
                .resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80))
                .into(iv);

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.root_ll).getLayoutParams();
        // Example: a 1080px-wide screen at density 3 gives 1dp = 3px, so the width is (1080 - 3) /
        // 2 = 538 after integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth() - CommonUtil.dpToPx(mContext, 1)) / 2;
        helper.getView(R.id.root_ll).setLayoutParams(layoutParams);
    }
}
