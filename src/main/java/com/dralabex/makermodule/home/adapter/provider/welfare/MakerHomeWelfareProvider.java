/*
 * Renders the welfare-area row of the maker home list. It sets the row root to the height carried
 * by the local bean, fills in the title and subtitle, and shows the area's ad list in a two-column
 * grid that never scrolls itself. The grid's layout manager and spacing decoration are installed
 * only the first time a given RecyclerView is bound. A new MakerHomeWelfareAdapter is built on
 * every bind. Tapping a cell hands the matching BannerNewItemBean to the shared adapter listener.
 */
package com.dralabex.makermodule.home.adapter.provider.welfare;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.provider.welfare.adapter.MakerHomeWelfareAdapter;
import com.dralabex.makermodule.home.adapter.provider.welfare.adapter.MakerHomeWelfareDecoration;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.local.MakerHomeWelfareLocalBean;

/**
 * 福利专区
 */
public class MakerHomeWelfareProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHomeWelfareLocalBean> {

    public MakerHomeWelfareProvider(IMakerHomeAdapterListener adapterListener, MakerHomeAnimations animations, Typeface typeface) {
        super(adapterListener, animations, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_home_welfare;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerHomeWelfareLocalBean product) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, MakerHomeWelfareLocalBean item) {
        RelativeLayout rootView = helper.getView(R.id.mh_wel_root);
        TextView titleTv = helper.getView(R.id.mh_wel_title);
        TextView subTitleTv = helper.getView(R.id.mh_wel_sub_title);

        // The row height comes ready-made from the bean, so this row does not measure its content
        // to size itself.
        rootView.getLayoutParams().height = item.getItemAllHeight();
        titleTv.setText(item.getWelfare_area().getTitle());
        subTitleTv.setText(item.getWelfare_area().getSub_title());
        RecyclerView recyclerView = helper.getView(R.id.mh_wel_recycler);
        // A recycled holder keeps its RecyclerView, so this check stops a second layout manager
        // from being set. It also stops decorations from stacking: each addItemDecoration call
        // adds another set of offsets, so the gaps would grow on every rebind.
        if (recyclerView.getLayoutManager() == null) {
            // Both scroll directions are turned off, so cells that fall past the row height set
            // above cannot be scrolled into view inside this grid.
            GridLayoutManager manager = new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };

            recyclerView.setLayoutManager(manager);


            // The gaps are 9dp horizontally and 10dp below each cell; MakerHomeWelfareDecoration
            // decides how even and odd positions share the horizontal gap.
            recyclerView.addItemDecoration(new MakerHomeWelfareDecoration(ScreenUtils.dp2px(9), ScreenUtils.dp2px(10)));
        }
        // A new adapter on every bind means the cells always use the current bean's ads and its
        // image height.
        MakerHomeWelfareAdapter adapter = new MakerHomeWelfareAdapter(R.layout.item_make_home_sub_welfare, item.getWelfare_area().getAds().getList(), item.getImageHeight());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up again in the bean's list at click time, which relies
                // on the adapter showing that same list in the same order. When no listener is
                // set, the click is ignored.
                BannerNewItemBean bean = item.getWelfare_area().getAds().getList().get(position);
                if (iMakerAdapterListener != null) iMakerAdapterListener.onMakerHomeBannerJump(bean);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
