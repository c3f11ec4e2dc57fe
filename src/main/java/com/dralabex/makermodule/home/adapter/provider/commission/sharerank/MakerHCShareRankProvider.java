/*
 * Renders the share-ranking card for item type 9. It picks a background by whether the card is the
 * last one, sets an optional title, fills up to three rank slots from the ranking list, and makes
 * the whole card open the ranking's jump URL through the listener. Each bind first hides all three
 * slots and then shows only as many as the list holds, so a reused view never shows entries from
 * an earlier bind.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.sharerank;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.dralabex.makermodule.home.widget.MakerHomeRankItemView;

public class MakerHCShareRankProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHomeCommissionAreaBean.MHCDealerShareRankingBean> {

    public MakerHCShareRankProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations makerAdapterAnimation, Typeface iconFont) {
        super(iMakerAdapterListener, makerAdapterAnimation, iconFont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_sharerank;
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.mc_rank_root);
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, final MakerHomeCommissionAreaBean.MHCDealerShareRankingBean data) {
        // The provider's root view is cast to LinearLayout, so the layout's root with this id must
        // be a LinearLayout.
        LinearLayout rankRoot = (LinearLayout) getProviderRootView(context, holder);
        // The last card gets a background for the bottom of the section, and any other card gets
        // the in-between one. isLast is set by whoever builds the bean.
        if (data.isLast) {
            rankRoot.setBackgroundResource(R.drawable.maker_home_bottom_last_bg);
        } else {
            rankRoot.setBackgroundResource(R.drawable.maker_home_bottom_no_last_bg);
        }
        TextView title = holder.getView(R.id.mc_rank_title);
        // A null or empty title leaves the text already in the view as it is, either the layout's
        // default or a value from an earlier bind.
        if (data.getTitle() != null && data.getTitle().length() > 0) {
            title.setText(data.getTitle());
        }

        MakerHomeRankItemView mc_rank_item1 = holder.getView(R.id.mc_rank_1);
        MakerHomeRankItemView mc_rank_item2 = holder.getView(R.id.mc_rank_2);
        MakerHomeRankItemView mc_rank_item3 = holder.getView(R.id.mc_rank_3);
        // INVISIBLE rather than GONE keeps the three slots' space, so the card's layout stays the
        // same whatever the count.
        mc_rank_item1.setVisibility(View.INVISIBLE);
        mc_rank_item2.setVisibility(View.INVISIBLE);
        mc_rank_item3.setVisibility(View.INVISIBLE);

        // getList must not be null. Any size of three or more shows only the first three entries.
        // For example, five entries fill slots 1 to 3 with list items 0 to 2 as ranks 1, 2 and 3.
        // Zero entries leaves all three slots hidden.
        switch (data.getList().size()) {
            case 0:
                break;
            case 1:
                mc_rank_item1.setVisibility(View.VISIBLE);
                mc_rank_item1.showInfo(data.getList().get(0), 1);
                break;
            case 2:
                mc_rank_item1.setVisibility(View.VISIBLE);
                mc_rank_item1.showInfo(data.getList().get(0), 1);
                mc_rank_item2.setVisibility(View.VISIBLE);
                mc_rank_item2.showInfo(data.getList().get(1), 2);
                break;
            default:
                mc_rank_item1.setVisibility(View.VISIBLE);
                mc_rank_item1.showInfo(data.getList().get(0), 1);
                mc_rank_item2.setVisibility(View.VISIBLE);
                mc_rank_item2.showInfo(data.getList().get(1), 2);
                mc_rank_item3.setVisibility(View.VISIBLE);
                mc_rank_item3.showInfo(data.getList().get(2), 3);
                break;
        }

        // The whole card is the tap target, not each slot. A tap sends the ranking's jump_url,
        // which is read at click time from the bean captured in this bind.
        rankRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onMakerHomeToH5(data.getJump_url());;
                }
            }
        });
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerHomeCommissionAreaBean.MHCDealerShareRankingBean data) {

    }

    @Override
    public void onClick(View v) {

    }
}
