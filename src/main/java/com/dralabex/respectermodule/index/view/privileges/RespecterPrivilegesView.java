/*
 * Shows the benefits of one membership level in a five-column grid, along with the level's medal
 * image and help links. showData must run before any click can navigate anywhere, because it
 * stores the equity and system URLs and loads the grid. It also decides whether the grid starts
 * collapsed and whether the expand arrow shows. The arrow's tag holds the expanded state, which
 * switchShow flips together with RespecterPrivilegesLayout. Each click first checks login and
 * sends logged-out users to the login route.
 */
package com.dralabex.respectermodule.index.view.privileges;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterBenefitItemBean;
import com.dralabex.respectermodule.index.bean.RespecterLevelItemBean;
import com.dralabex.respectermodule.index.view.privileges.adapter.RespecterPrivilegesAdapter;
import com.dralabex.respectermodule.index.widget.RespecterPrivilegesLayout;
import com.dralabex.respectermodule.service.RespecterModuleService;

public class RespecterPrivilegesView extends ConstraintLayout {
    private RespecterPrivilegesLayout privilegesLayout;
    private ImageView privilegesLevelLogo;
    private RecyclerView privilegesRecycler;
    private RespecterPrivilegesAdapter privilegesAdapter;
    private ImageView privilegesShow;

    private Context context;
    private String equityUrl;
    private String systemUrl;

    public RespecterPrivilegesView(Context context) {
        this(context, null);
    }

    public RespecterPrivilegesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.respecter_privileges, this);
        initUi();
    }

    private void initUi() {
        privilegesLayout = findViewById(R.id.respecter_privileges_layout);
        privilegesLevelLogo = findViewById(R.id.respecter_privileges_level_logo);
        privilegesRecycler = findViewById(R.id.respecter_privileges_recycler);
        privilegesShow = findViewById(R.id.respecter_privileges_show);

        // Vertical scrolling is turned off, so the grid never scrolls on its own. Its visible
        // height comes only from the heights passed to RespecterPrivilegesLayout in showData.
        privilegesRecycler.setLayoutManager(new GridLayoutManager(context,5){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        privilegesAdapter = new RespecterPrivilegesAdapter();
        privilegesAdapter.bindToRecyclerView(privilegesRecycler);

        // The medal opens systemUrl in the web bridge. The click does nothing until showData has
        // supplied a non-empty URL.
        privilegesLevelLogo.setOnClickListener(v -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                if (TextUtils.isEmpty(systemUrl)) return;
                ARouter.getInstance()
                        .build("/web/BridgeActivity")
                        .withString("routeUrl", systemUrl)
                        .navigation();
            }
        });
        privilegesShow.setOnClickListener(v -> switchShow());
        // This wider tap area toggles only while the arrow is visible. The arrow shows only when
        // there are more than ten benefits, so short lists can't be collapsed by tapping here.
        findViewById(R.id.respecter_privileges_show_view).setOnClickListener(v -> {
            if (privilegesShow.getVisibility() == View.VISIBLE)
                switchShow();
        });

        // When the benefit is clickable, its jump_url is the target and the extra argument is
        // empty. Otherwise the target is "h5" and the benefit's equity_url is passed along.
        privilegesAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                RespecterBenefitItemBean benefitItemBean = privilegesAdapter.getData().get(position);
                if (benefitItemBean.isCan_click()) {
                    RespecterModuleService.getInstance().goAnyWhere(context,benefitItemBean.getJump_url(),"");
                } else {
                    RespecterModuleService.getInstance().goAnyWhere(context,"h5",benefitItemBean.getEquity_url());
                }
            }
        });

        // The help icon and the help text below do the same thing: they open equityUrl in the web
        // bridge, and only when it is non-empty.
        findViewById(R.id.respecter_privileges_help_icon).setOnClickListener(v -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                if (TextUtils.isEmpty(equityUrl)) return;
                ARouter.getInstance()
                        .build("/web/BridgeActivity")
                        .withString("routeUrl", equityUrl)
                        .navigation();
            }
        });

        findViewById(R.id.respecter_privileges_help_text).setOnClickListener(v -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            } else {
                if (TextUtils.isEmpty(equityUrl)) return;
                ARouter.getInstance()
                        .build("/web/BridgeActivity")
                        .withString("routeUrl", equityUrl)
                        .navigation();
            }
        });
    }

    /**
     * The adapter gets the new benefit list before the heights are worked out. Both steps read the
     * same list, so it must not be null.
     */
    public void showData(String equityUrl, String systemUrl, RespecterLevelItemBean levelItemBean) {
        this.equityUrl = equityUrl;
        this.systemUrl = systemUrl;
        privilegesAdapter.setNewData(levelItemBean.getBenefit_list());

        // 5 items per row, 72dp per row plus 27dp extra; more than 10 items start collapsed
        int contentHeight = ScreenUtils.dp2px(27 + ((int)Math.ceil(levelItemBean.getBenefit_list().size() / 5f)) * 72);
        // With 12 benefits, rows = ceil(12 / 5f) = 3, so the full height is 27 + 3 × 72 = 243dp.
        // Since 12 > 10, the list starts collapsed at 171dp, which is the same formula for two
        // rows (27 + 2 × 72). With 10 or fewer, the collapsed and full heights are equal and the
        // arrow is hidden.
        if (levelItemBean.getBenefit_list().size() > 10) {
            privilegesLayout.initExpand(false, ScreenUtils.dp2px(171), contentHeight);
            // The tag starts at false here. switchShow casts it to boolean, so it has to be set
            // before the arrow can be tapped.
            privilegesShow.setTag(false);
            privilegesShow.setVisibility(View.VISIBLE);
            privilegesShow.setImageResource(R.mipmap.respecter_privileges_down);
        } else {
            privilegesLayout.initExpand(false, contentHeight, contentHeight);
            privilegesShow.setVisibility(View.GONE);
        }
        ViewTransformUtil.glideImageView(context, levelItemBean.getMedal_img(), privilegesLevelLogo, new CenterCrop(), R.mipmap.defaults);
    }

    /**
     * isExpand is the state before the toggle. If it was expanded, the list is now collapsing, so
     * the down arrow is shown; otherwise the up arrow is shown.
     */
    private void switchShow() {
        boolean isExpand = (boolean) privilegesShow.getTag();
        privilegesShow.setTag(!isExpand);

        privilegesLayout.toggleExpand();
        privilegesShow.setImageResource(isExpand ?
                R.mipmap.respecter_privileges_down : R.mipmap.respecter_privileges_up);
    }

}
