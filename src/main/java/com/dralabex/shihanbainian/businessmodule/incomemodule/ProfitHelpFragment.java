/*
 * Shows a help list of profit entries in a vertical RecyclerView, taking its data from the
 * fragment's arguments. Type entries under "profits_type" take priority. The "profits_total" list
 * is used, with a different adapter, only when the first key yields null.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ProfitTotalDialogAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ProfitTypeDialogAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTotalPopupContentBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean;

import java.util.List;

public class ProfitHelpFragment extends BaseFragment {


    @BindView(R.id.profit_help_recycler)
    RecyclerView profitHelpRecycler;
    private List<ProfitsTypePopupBean> profitsTypePopupBeans;
    private List<ProfitsTotalPopupContentBean> profitsTotalPopupContentBeans;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_profit_help, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // getArguments must be non-null here. The casts to List are unchecked, so wrong element
        // types would show up only when the adapter reads the items.
        profitsTypePopupBeans = (List<ProfitsTypePopupBean>) getArguments().getSerializable("profits_type");
        profitsTotalPopupContentBeans = (List<ProfitsTotalPopupContentBean>) getArguments().getSerializable("profits_total");

        profitHelpRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (profitsTypePopupBeans != null) {
            profitHelpRecycler.setAdapter(new ProfitTypeDialogAdapter(profitsTypePopupBeans));
        } else {
            // This branch is also taken when neither key is set, and then the total adapter
            // receives null.
            profitHelpRecycler.setAdapter(new ProfitTotalDialogAdapter(profitsTotalPopupContentBeans));
        }
    }

}
