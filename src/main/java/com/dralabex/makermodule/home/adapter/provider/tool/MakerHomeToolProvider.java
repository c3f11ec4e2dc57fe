/*
 * Renders the promotion tools block of the maker home list: renderItem writes the title and
 * subtitle, then fills three nested RecyclerViews from the bean's one-, two- and three-layer
 * lists, shown in one, two and three columns. The three render methods follow one pattern. A null
 * or empty list hides its RecyclerView. Otherwise the layout manager and spacing decoration are
 * installed on first use, a fresh MakerHomeToolSubAdapter is bound, and tapping a tile passes its
 * bean to the listener's onMakerHomeBannerJump. The constructor hands the listener, animations and
 * typeface to MakerBaseProvider.
 */
package com.dralabex.makermodule.home.adapter.provider.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.provider.tool.adpter.MakerHomeToolOneDecoration;
import com.dralabex.makermodule.home.adapter.provider.tool.adpter.MakerHomeToolSubAdapter;
import com.dralabex.makermodule.home.adapter.provider.tool.adpter.MakerHomeToolThreeDecoration;
import com.dralabex.makermodule.home.adapter.provider.tool.adpter.MakerHomeToolTwoDecoration;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.data.MakerHomePromotionToolsAreaBean;

import java.util.List;

public class MakerHomeToolProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHomePromotionToolsAreaBean> {

    public MakerHomeToolProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations animations, Typeface typeface) {
        super(iMakerAdapterListener, animations, typeface);
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerHomePromotionToolsAreaBean item) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_home_tool;
    }

    /**
     * Runs on each bind; the three nested adapters are rebuilt every time, so a recycled holder
     * shows the current bean's tiles, and each layer is shown or hidden independently of the other
     * two.
     */
    @Override
    protected void renderItem(Context mContext, BaseViewHolder helper, MakerHomePromotionToolsAreaBean item) {
        // 设置标题
        TextView tvTitle = helper.getView(R.id.mh_tool_title);
        TextView tvContent = helper.getView(R.id.mh_tool_sub_title);
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getSub_title());
        renderOneRecycler(mContext, helper, item.getOne_layer_list());
        renderTwoRecycler(mContext, helper, item.getTwo_layer_list());
        renderThreeRecycler(mContext, helper, item.getThree_layer_list());

    }

    /**
     * 创建单列的rv
     */
    private void renderOneRecycler(Context mContext, BaseViewHolder helper, final List<BannerNewItemBean> list) {
        RecyclerView rv = helper.getView(R.id.mh_tool_one_recycler);
        if (list != null && list.size() > 0) {
            // The layout manager doubles as a first-setup marker. A recycled holder already has
            // one, so the decoration is added only once; adding it on every bind would stack
            // offsets and widen the gaps each time the holder is reused.
            if (rv.getLayoutManager() == null) {
                // Both scroll directions are switched off so the nested list never scrolls by
                // itself inside the outer list.
                rv.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                rv.addItemDecoration(new MakerHomeToolOneDecoration(ScreenUtils.dp2px(9)));
            }
            rv.setVisibility(View.VISIBLE);
            // A new adapter is created on every bind; item type 1 selects the single-column tile
            // height in MakerHomeToolSubAdapter.
            final MakerHomeToolSubAdapter ta = new MakerHomeToolSubAdapter(R.layout.item_make_home_sub_tool, list, 1);
            ta.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the captured list, which is the same list given to the
                    // adapter, so the bean matches the tapped tile.
                    final BannerNewItemBean item = list.get(position);
                    // The listener is inherited from the base provider and may be null, in which
                    // case taps do nothing.
                    if (null != iMakerAdapterListener) {
                        iMakerAdapterListener.onMakerHomeBannerJump(item);
                    }
                }
            });
            rv.setAdapter(ta);
        } else {
            // GONE rather than INVISIBLE, so an empty layer takes no space in the block.
            rv.setVisibility(View.GONE);
        }

    }

    /**
     * 创建两列的rv
     */
    private void renderTwoRecycler(Context mContext, BaseViewHolder helper, final List<BannerNewItemBean> list) {
        RecyclerView rv = helper.getView(R.id.mh_tool_two_recycler);
        if (list != null && list.size() > 0) {
            // Two-column grid; MakerHomeToolTwoDecoration puts 9dp to the right of even positions
            // and 9dp below every tile, and the null check again keeps the decoration from being
            // added twice.
            if (rv.getLayoutManager() == null) {
                rv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                rv.addItemDecoration(new MakerHomeToolTwoDecoration(ScreenUtils.dp2px(9), ScreenUtils.dp2px(9)));
            }
            rv.setVisibility(View.VISIBLE);
            // Item type 2 picks the two-column height branch in the sub adapter; clicks are routed
            // exactly as in the one-column list.
            final MakerHomeToolSubAdapter ta = new MakerHomeToolSubAdapter(R.layout.item_make_home_sub_tool, list, 2);
            ta.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final BannerNewItemBean item = list.get(position);
                    if (null != iMakerAdapterListener) {
                        iMakerAdapterListener.onMakerHomeBannerJump(item);
                    }
                }
            });
            rv.setAdapter(ta);
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    /**
     * 创建三列的rv
     */
    private void renderThreeRecycler(Context mContext, BaseViewHolder helper, final List<BannerNewItemBean> list) {
        RecyclerView rv = helper.getView(R.id.mh_tool_three_recycler);
        if (list != null && list.size() > 0) {
            if (rv.getLayoutManager() == null) {
                // Three-column grid using MakerHomeToolThreeDecoration, with the same once-only
                // setup as the other two lists.
                rv.setLayoutManager(new GridLayoutManager(mContext, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                rv.addItemDecoration(new MakerHomeToolThreeDecoration(ScreenUtils.dp2px(9), ScreenUtils.dp2px(9)));
            }
            rv.setVisibility(View.VISIBLE);
            // Item type 3 makes the sub adapter derive each tile's height from the screen width
            // instead of a fixed value.
            final MakerHomeToolSubAdapter ta = new MakerHomeToolSubAdapter(R.layout.item_make_home_sub_tool, list, 3);
            ta.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final BannerNewItemBean item = list.get(position);
                    if (null != iMakerAdapterListener) {
                        iMakerAdapterListener.onMakerHomeBannerJump(item);
                    }
                }
            });
            rv.setAdapter(ta);
        } else {
            rv.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        // Gives the base provider the view with id mh_tool_root as this block's root.
        return helper.getView(R.id.mh_tool_root);
    }

    @Override
    public void onClick(View v) {

    }
}
