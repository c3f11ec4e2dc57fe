/*
 * Shows an upgrade-strategy section: a title, a subtitle and a non-scrolling vertical list of
 * items. initData fills all three from one RespecterUpStrategyBean, replacing the list each time.
 * Tapping an item sends logged-out users to login. Logged-in users go to the item's jump_url as an
 * "h5" target, but only when the item allows jumping; otherwise the tap does nothing.
 */
package com.dralabex.respectermodule.index.view.upgrade_strategy;

import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterUpStrategyBean;
import com.dralabex.respectermodule.index.bean.RespecterUpStrategyItemBean;
import com.dralabex.respectermodule.index.view.upgrade_strategy.adapter.RespecterStrategyAdapter;
import com.dralabex.respectermodule.service.RespecterModuleService;

public class RespecterUpgradeStrategyView extends ConstraintLayout {
    private TextView respecterStrategyTitle;
    private TextView respecterStrategySubtitle;
    private RecyclerView respecterRecycler;
    private RespecterStrategyAdapter strategyAdapter;
    private Context context;

    public RespecterUpgradeStrategyView(Context context) {
        this(context, null);
    }

    public RespecterUpgradeStrategyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.respecter_upgrade_strategy, this);
        initUi();
    }

    private void initUi() {
        respecterStrategyTitle = findViewById(R.id.respecter_strategy_title);
        respecterStrategySubtitle = findViewById(R.id.respecter_strategy_subtitle);
        respecterRecycler = findViewById(R.id.respecter_strategy_recycler);

        // Vertical scrolling is turned off, so the list never scrolls on its own.
        respecterRecycler.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Every item, including the last, gets an 18dp gap below it and no other offset.
        respecterRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(18);
            }
        });
        strategyAdapter = new RespecterStrategyAdapter();
        strategyAdapter.bindToRecyclerView(respecterRecycler);
        // The item is read from the adapter's current data at the tapped position. A later
        // initData call changes which bean a given position refers to.
        strategyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                RespecterUpStrategyItemBean itemBean = strategyAdapter.getData().get(position);
                if (itemBean.isCan_jump()) {
                    RespecterModuleService.getInstance().goAnyWhere(context,"h5",itemBean.getJump_url());
                }
            }
        });
    }

    /**
     * The bean and its list are used as given. A null bean fails at the first setText.
     */
    public void initData(RespecterUpStrategyBean itemBean) {
        respecterStrategyTitle.setText(itemBean.getTitle());
        respecterStrategySubtitle.setText(itemBean.getSub_title());
        strategyAdapter.setNewData(itemBean.getList());
    }
}
