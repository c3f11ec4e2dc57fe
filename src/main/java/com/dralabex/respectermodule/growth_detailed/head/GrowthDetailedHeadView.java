/*
 * Header view for a growth-detail screen. The constructor inflates a layout into this LinearLayout
 * and wires its text fields and a horizontal RecyclerView. setData then fills the texts from a
 * GrowthHeadBean and hands the level list to the adapter. initUi must run after inflation because
 * every findViewById depends on the inflated children, and setData must follow construction so the
 * fields and adapter exist.
 */
package com.dralabex.respectermodule.growth_detailed.head;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.growth_detailed.adapter.GrowthHeadAdapter;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthHeadBean;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthLevelItemBean;

import java.util.List;

public class GrowthDetailedHeadView extends LinearLayout {

    TextView tvLevel;
    TextView tvTotal;
    TextView tvToday;
    TextView tvDiff;


    RecyclerView levelRecycler;
    GrowthHeadAdapter headAdapter;
    Context context;

    public GrowthDetailedHeadView(Context context) {
        // Passes null attributes so code-created and XML-inflated instances go through the same
        // setup.
        this(context, null);
    }

    public GrowthDetailedHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root and attaching makes the layout's children children of this
        // view, which lets the lookups in initUi find them.
        LayoutInflater.from(context).inflate(R.layout.respecter_growth_head, this);
        this.context = context;
        initUi();
    }

    private void initUi() {
        tvLevel = findViewById(R.id.respecter_growth_head_level);
        tvTotal = findViewById(R.id.respecter_growth_head_total);
        tvToday = findViewById(R.id.respecter_growth_head_today);
        tvDiff = findViewById(R.id.respecter_growth_head_difference);
        // Only the level, total and today numbers get the Din typeface; the difference text keeps
        // the layout's font.
        Utils.setDin(tvLevel, context);
        Utils.setDin(tvTotal, context);
        Utils.setDin(tvToday, context);
        levelRecycler = findViewById(R.id.respecter_growth_head_recycler);
        // Items run left to right in one horizontal row.
        levelRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new GrowthHeadAdapter();
        headAdapter.bindToRecyclerView(levelRecycler);
    }

    public void setData(GrowthHeadBean bean,List<GrowthLevelItemBean> list) {
        tvLevel.setText(bean.getLevel_now());
        tvTotal.setText(bean.getTotal_growth_value());
        tvToday.setText(bean.getToday_growth_value());
        // A null or empty detail hides the difference line with GONE, so it takes no space. A
        // later non-empty value makes it visible again, because the same view is reused across
        // setData calls.
        if (TextUtils.isEmpty(bean.getGrowth_detail())){
            tvDiff.setVisibility(GONE);
        }else {
            tvDiff.setText(bean.getGrowth_detail());
            tvDiff.setVisibility(VISIBLE);
        }
        // Replaces the adapter's whole item list with the given levels.
        headAdapter.setNewData(list);
    }

}
