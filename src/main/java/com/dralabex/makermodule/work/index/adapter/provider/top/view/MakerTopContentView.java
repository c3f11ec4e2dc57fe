/*
 * Shows two non-scrolling three-column grids, one for asset figures and one for team figures, with
 * an eye toggle that flips the team visibility flag in MakerStorage. showData must run before
 * either refresh method. Its first call builds both adapters and wires item clicks and a global
 * layout hook to the listener. Later calls only replace the adapters' contents. Taps on items with
 * a non-empty target, and every layout pass of the team grid, are forwarded to
 * MakerTopContentViewListener, which the layout hook calls without a null check.
 */
package com.dralabex.makermodule.work.index.adapter.provider.top.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.storage.MakerStorage;
import com.dralabex.makermodule.work.index.adapter.provider.top.decoration.MakerGirdItemDecoration;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalTopBean;

public class MakerTopContentView extends FrameLayout {
    /**
     * Both adapters stay null until the first showData call, which creates them together.
     */
    private MakerAssetOrTeamAdapter mAssetAdapter;
    private MakerAssetOrTeamAdapter mTeamAdapter;
    private TextView mEyeView;//眼睛 团队数据显示/隐藏
    private Typeface mTypeface;

    public void setMakerTopContentViewListener(MakerTopContentViewListener iMakerTopContentViewListener) {
        this.iMakerTopContentViewListener = iMakerTopContentViewListener;
    }

    /**
     * Read at tap time, so taps are silently dropped while it is null.
     */
    private MakerTopContentViewListener iMakerTopContentViewListener;

    public void setTypeface(Typeface mTypeface) {
        this.mTypeface = mTypeface;
    }

    public MakerTopContentView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_work_top_content, this);
        initUI();
    }

    public MakerTopContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_work_top_content, this);
        initUI();
    }

    private RecyclerView mAssetRecycler;
    private RecyclerView mTeamRecycler;

    private void initUI() {
        mAssetRecycler = findViewById(R.id.asset_recycler);

        // Vertical scrolling is turned off so the grid lays out all its rows and leaves scrolling
        // to the enclosing layout.
        GridLayoutManager assetLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        assetLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        assetLayoutManager.setInitialPrefetchItemCount(4);
        // A gap of 6 dp, converted to pixels, goes left of and below each cell; first-column cells
        // get no left gap.
        mAssetRecycler.addItemDecoration(new MakerGirdItemDecoration(ScreenUtils.dp2px(6)));
        mAssetRecycler.setItemViewCacheSize(10);
        mAssetRecycler.setLayoutManager(assetLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so item updates do
        // not trigger a relayout of the grid itself.
        mAssetRecycler.setHasFixedSize(true);

        mTeamRecycler = findViewById(R.id.team_recycler);
        GridLayoutManager teamLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        teamLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        teamLayoutManager.setInitialPrefetchItemCount(4);
        mTeamRecycler.addItemDecoration(new MakerGirdItemDecoration(ScreenUtils.dp2px(6)));
        mTeamRecycler.setLayoutManager(teamLayoutManager);
        mTeamRecycler.setItemViewCacheSize(10);
        mTeamRecycler.setHasFixedSize(true);

        mEyeView = findViewById(R.id.maker_team_eye_view);
        // Syncs the icon and label with the stored flag before the first tap.
        setEyeState();
        mEyeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the persisted flag, then redraws the eye and rebinds the team cells,
                // which reread the flag. The null check covers taps that come before showData has
                // built the team adapter.
                if (MakerStorage.getInstance().isShowTeam()) {
                    MakerStorage.getInstance().setShowTeam(false);
                } else {
                    MakerStorage.getInstance().setShowTeam(true);
                }
                setEyeState();
                if (mTeamAdapter != null) {
                    refreshTeamListData();
                }
            }
        });
    }

    /**
     * 设置 显示 或 隐藏 设置
     */
    private void setEyeState() {
        // Bounds must be set by hand because setCompoundDrawables uses the drawable's own bounds.
        // Here they take the drawable's minimum size, and the icon and label follow the stored
        // flag.
        if (MakerStorage.getInstance().isShowTeam()) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.maker_eye_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//setBounds为drawables[0]设置边界，setBounds(左，上，右，下）
            mEyeView.setCompoundDrawables(drawable, null, null, null);
            mEyeView.setText("显示");
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.maker_eye);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//setBounds为drawables[0]设置边界，setBounds(左，上，右，下）
            mEyeView.setCompoundDrawables(drawable, null, null, null);
            mEyeView.setText("隐藏");
        }
    }

    public interface MakerTopContentViewListener {
        /**
         * Receives the tapped item's target, tab, title and popup data; only items with a
         * non-empty target reach it.
         */
        void onClickItemByTarget(String target, String tab, String title, boolean is_show_pop, MakerWorkData.MakerWorkPopBean pop);

        /**
         * The listener object itself is passed along with the team grid, which is what
         * removeOnGlobalLayoutListener needs to stop further calls.
         */
        void OnGlobalLayoutTeam(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, RecyclerView mTeamRecycler);
    }

    /**
     * 展示数据
     */

    public void showData(MakerWorkLocalTopBean topBean) {
        // The adapters are only ever created as a pair, so checking both decides between refilling
        // them and building them for the first time.
        if (mAssetAdapter != null && mTeamAdapter != null) {
            // Clearing the backing list and then calling addData replaces the contents in place.
            // Click listeners and the layout hook stay registered once instead of piling up on
            // each call.
            mAssetAdapter.getData().clear();
            mAssetAdapter.addData(topBean.getAssetList());
            mTeamAdapter.getData().clear();
            mTeamAdapter.addData(topBean.getTeamList());
        } else {
            mAssetAdapter = new MakerAssetOrTeamAdapter(R.layout.item_work_asset_or_team, topBean.getAssetList(), 0);
            mAssetRecycler.setAdapter(mAssetAdapter);
            mAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (iMakerTopContentViewListener != null) {
                        // The position is looked up in the asset list of the topBean captured when
                        // the adapters were first built.
                        MakerWorkData.MakerSmallItemBean bean = topBean.getAssetList().get(position);
                        if (bean.getTarget() != null && bean.getTarget().length() > 0) {
                            iMakerTopContentViewListener.onClickItemByTarget(bean.getTarget(), bean.getTab(), bean.getTitle(),
                                    bean.isShow_pop(), bean.getPop());
                        }
                    }
                }
            });
            mTeamAdapter = new MakerAssetOrTeamAdapter(R.layout.item_work_asset_or_team, topBean.getTeamList(), 1);
            mTeamRecycler.setAdapter(mTeamAdapter);
            mTeamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (iMakerTopContentViewListener != null) {
                        MakerWorkData.MakerSmallItemBean bean = topBean.getTeamList().get(position);
                        if (bean.getTarget() != null && bean.getTarget().length() > 0) {
                            iMakerTopContentViewListener.onClickItemByTarget(bean.getTarget(), bean.getTab(), bean.getTitle(), bean.isShow_pop(), bean.getPop());
                        }
                    }
                }
            });
            // Registered only on the first build. It fires on every later layout of the team grid
            // until it is removed from the observer.
            mTeamRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iMakerTopContentViewListener.OnGlobalLayoutTeam(this, mTeamRecycler);
                }
            });
        }
    }

    /**
     * 刷新资产的数据
     */
    public void refreshAssetListData() {
        // Throws if called before showData has created the adapter. It rebinds every asset cell,
        // which rereads the asset visibility flag.
        mAssetAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新团队的数据
     */
    public void refreshTeamListData() {
        // Same precondition as the asset refresh; the eye click guards it with a null check.
        mTeamAdapter.notifyDataSetChanged();
    }
}
