/*
 * Builds an ad section that holds one vertical list and fills it from a RespecterAdData. The
 * non-empty lists returned by getA, getB and getC each become one row, tagged with a column count
 * of 1, 2 or 3. initData rebuilds the shared row list and passes it to RespecterAdAdapter, which
 * lays out each row with that many columns.
 */
package com.dralabex.respectermodule.index.view.advertisement;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterAdData;
import com.dralabex.respectermodule.index.view.advertisement.adapter.RespecterAdAdapter;
import com.dralabex.respectermodule.index.view.advertisement.bean.AdvertisementItemBean;

import java.util.ArrayList;
import java.util.List;

public class RespecterAdvertisementView extends LinearLayout {
    private Context mContext;

    private RecyclerView adRecycler;
    private List<AdvertisementItemBean> list;
    private RespecterAdAdapter adAdapter;

    public RespecterAdvertisementView(Context context) {
        this(context, null);
    }

    public RespecterAdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.respecter_advertisement, this);
        initUi();
    }

    private void initUi() {
        adRecycler = findViewById(R.id.respecter_ad_recycler);
        adRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adAdapter = new RespecterAdAdapter();
        adAdapter.bindToRecyclerView(adRecycler);
        list = new ArrayList<>();
    }

    /**
     * Relies on the list and adapter created in initUi, and a null advertisementBean throws. Rows
     * keep the order A, B, C, and a null or empty list is skipped. For example, an empty getA with
     * non-empty getB and getC gives two rows with column counts 2 and 3.
     */
    public void initData(RespecterAdData advertisementBean) {
        list.clear();
        if (advertisementBean.getA() != null && advertisementBean.getA().size() > 0) {
            list.add(new AdvertisementItemBean(1, advertisementBean.getA()));
        }
        if (advertisementBean.getB() != null && advertisementBean.getB().size() > 0) {
            list.add(new AdvertisementItemBean(2, advertisementBean.getB()));
        }
        if (advertisementBean.getC() != null && advertisementBean.getC().size() > 0) {
            list.add(new AdvertisementItemBean(3, advertisementBean.getC()));
        }

        // With no rows the whole section is GONE and takes no space.
        setVisibility(list.size() > 0 ? VISIBLE : GONE);
        adAdapter.setNewData(list);
    }
}
