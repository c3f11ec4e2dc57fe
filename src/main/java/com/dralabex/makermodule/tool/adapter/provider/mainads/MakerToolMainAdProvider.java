/*
 * Binds the main-ad block: a title, a selling point that shows plainly or scrolls as a marquee
 * depending on its length, and a nested vertical list of banners. The nested adapter lives on the
 * item bean and is built on the first bind. Later binds reattach it to whatever RecyclerView the
 * holder offers and replace its data with the tab's current banner list. Banner taps travel from
 * that nested adapter to the shared listener's onClickMainAds.
 */
package com.dralabex.makermodule.tool.adapter.provider.mainads;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.tool.adapter.IMakerToolAdapterListener;
import com.dralabex.makermodule.tool.adapter.provider.mainads.adapter.MakerToolMainAdAdapter;
import com.dralabex.makermodule.tool.adapter.provider.subads.decoration.MakerToolGirdItemDecoration;
import com.dralabex.makermodule.tool.bean.local.MakerToolLocalMainAdBean;

public class MakerToolMainAdProvider extends MakerBaseProvider<IMakerToolAdapterListener,Object,MakerToolLocalMainAdBean> {

    public MakerToolMainAdProvider(IMakerToolAdapterListener iMakerAdapterListener, Object data, Typeface typeface) {
        super(iMakerAdapterListener, data, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_main_ads;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, MakerToolLocalMainAdBean currentItem) {



        renderTitleAndPoints(context,helper,currentItem);
        renderMainBanner(context,helper,currentItem);
    }

    /**
     * Fills the title from the tab's subTitle and routes subPoint by length. A point of 15
     * characters or fewer goes to the plain tips view. A 20-character point instead hides that
     * view, shows the marquee view's background and scrolls the text there.
     */
    private void renderTitleAndPoints(Context context, BaseViewHolder helper, MakerToolLocalMainAdBean currentItem) {
        TextView title = helper.getView(R.id.mt_m_title);
        TextView tips = helper.getView(R.id.mt_m_p1);
        LinearLayout tipsBg = helper.getView(R.id.mt_m_p2_bg);
        final MakerToolTextView tips_2 = helper.getView(R.id.mt_m_p2);


        title.setText(currentItem.getToolsTab().subTitle);
        String point = currentItem.getToolsTab().subPoint;

        // long points scroll as a marquee, short ones show as plain text
        if(point.length()>15){
            tips.setVisibility(View.GONE);
            tipsBg.setVisibility(View.VISIBLE);
            tips_2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tips_2.setSingleLine(true);
            // A TextView marquee only runs while the view is selected or focused, so selection and
            // focusability are set before the text.
            tips_2.setSelected(true);
            tips_2.setFocusable(true);
            tips_2.setFocusableInTouchMode(true);
            tips_2.setText(point);
        }else{
            tips.setVisibility(View.VISIBLE);
            tipsBg.setVisibility(View.GONE);
            tips.setText(point);
        }

    }

    private void renderMainBanner(Context context, BaseViewHolder helper, MakerToolLocalMainAdBean currentItem) {
        // The nested adapter is stored on the item bean, so it is created only on the item's
        // first bind. Later binds swap the banner data and attach it to the holder's recycler.
        if(currentItem.mainAdsAdapter == null){
            RecyclerView mads = helper.getView(R.id.mt_main_ad_recycler);

            // Vertical scrolling is switched off so the nested banners don't scroll inside the
            // outer list.
            LinearLayoutManager adManager = new LinearLayoutManager(context){

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            adManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Decoration is added only when none exists, so a reused RecyclerView doesn't stack
            // the 9dp spacing twice.
            if(mads.getItemDecorationCount()<=0){
                mads.addItemDecoration(new MakerToolGirdItemDecoration(ScreenUtils.dp2px(9f)));
            }
            mads.setLayoutManager(adManager);

            // The banners are copied into the bean's own list, which the new adapter is built on.
            currentItem.mainAdsList.addAll(currentItem.getToolsTab().mainAds.getList());

            // Banner width and height arrive as strings; Integer.parseInt throws
            // NumberFormatException if either is not a whole number.
            currentItem.mainAdsAdapter = new MakerToolMainAdAdapter(R.layout.item_tool_mads,currentItem.mainAdsList,Integer.parseInt(currentItem.getToolsTab().mainAds.getWidth()),Integer.parseInt(currentItem.getToolsTab().mainAds.getHeight()));
            mads.setAdapter(currentItem.mainAdsAdapter);

            currentItem.mainAdsAdapter.setMakerToolMainAdAdapterListener(new MakerToolMainAdAdapter.MakerToolMainAdAdapterListener() {
                @Override
                public void onClickBannerItem(BannerNewItemBean bean) {
                    iMakerAdapterListener.onClickMainAds(bean);
                }
            });

        }else{
            RecyclerView mads = helper.getView(R.id.mt_main_ad_recycler);
            // The holder may belong to a recycled view that shows another adapter or none, so the
            // stored adapter is attached again. A layout manager and the spacing are added only if
            // they are missing.
            if(mads.getAdapter() != currentItem.mainAdsAdapter){
                if(mads.getLayoutManager() == null){
                    LinearLayoutManager adManager = new LinearLayoutManager(context){

                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    adManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mads.setLayoutManager(adManager);
                }
                if(mads.getItemDecorationCount()<=0){
                    mads.addItemDecoration(new MakerToolGirdItemDecoration(ScreenUtils.dp2px(9f)));
                }
                mads.setAdapter(currentItem.mainAdsAdapter);
            }
            // Clearing before addData replaces the banners rather than appending them again on
            // every bind.
            currentItem.mainAdsAdapter.getData().clear();

            currentItem.mainAdsAdapter.addData(currentItem.getToolsTab().mainAds.getList());

        }



    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerToolLocalMainAdBean currentItem) {


    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.mt_m_root);
    }

    @Override
    public void onClick(View v) {

    }


}
