/*
 * Shows the settlement-statement screen, which can be opened by the route
 * "/income/ClearAccountDetailsFragment" or created directly through newInstance. The fragment
 * inflates its own layout and sets the title in initOnlyOnce. Each resume is reported to the
 * page-view tracker before the base class resumes, and tapping the back view closes the host
 * activity. As the view side of the dealer contract, it shows the presenter's failure messages as
 * a toast.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ClearAccountAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionOrderListBean;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;
import com.dralabex.shihanbainian.modules.shop.contract.DealerContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * 结算单
 */
@Route(path = "/income/ClearAccountDetailsFragment")
public class ClearAccountDetailsFragment extends BaseFragment<DealerPresenter> implements DealerContract.View {

    // join point handed to the page-view tracker when onResume runs
    private static JoinPoint.StaticPart onResumeJoinPoint;

    /**
     * tvTitle and back use com.dralabex.shihanbainian.R ids, while recyclerView uses
     * io.dcloud.H51C58F39.R. The binding class must look each one up through the same R class.
     */
    @BindView(com.dralabex.shihanbainian.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<IncomeCommissionOrderListBean> list = new ArrayList<>();
    private ClearAccountAdapter adapter;

    static {
        // The static part is built once, when the class loads, so every onResume call reuses the
        // same method signature instead of building it again.
        Factory factory = new Factory("ClearAccountDetailsFragment.java", ClearAccountDetailsFragment.class);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.incomemodule.ClearAccountDetailsFragment", "", "", "", "void"),
                71);
    }

    public static ClearAccountDetailsFragment newInstance() {
        return new ClearAccountDetailsFragment();
    }


    @Override
    protected View getRootView(LayoutInflater inflater) {
        // The layout is inflated with a null parent, so the root's layout_* attributes are not
        // resolved against a container; the base class receives a view that is not attached to
        // anything.
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_clear_account_details, null);
    }


    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // This relies on the binding having filled tvTitle before initOnlyOnce runs; if it has
        // not, setText throws NullPointerException.
        tvTitle.setText("结算单");

    }


    @Override
    public void onResume() {
        // The tracker is called before super.onResume, so the page view is recorded ahead of any
        // resume work in the base class.
        JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(point);
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({com.dralabex.shihanbainian.R.id.back})
    void onClick(View view) {
        if (view.getId() == com.dralabex.shihanbainian.R.id.back) {
            // requireNonNull throws NullPointerException if the fragment is already detached when
            // the click arrives, rather than doing nothing.
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showData(DealerBean bean) {

    }

    @Override
    public void showDataFailed(String result) {
        // Shows the presenter's failure text exactly as it arrives.
        ToastUtil.showToast(result);
    }
}
