/*
 * onCreateView reads the two beans back from the arguments and builds the pages. It makes one
 * ProfitHelpFragment per type bean, each given a one-element list under the same "profits_type"
 * key; when there is no type list, it makes a single page that holds the total bean's content
 * under "profits_total". The title comes from the first type bean or else from the total bean, and
 * the confirm button only dismisses.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.ProfitHelpFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTotalPopupBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean;
import com.dralabex.shihanbainian.modules.timelimited.adapter.ViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-width dialog that pages through profit help. The constructor puts its data into the
 * fragment arguments, so the system can make it again with the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class ProfitHelpDialog extends DialogFragment {

    /**
     * Set only by the data constructor; it stays null when the system recreates the dialog through
     * the no-argument constructor.
     */
    AppCompatActivity context;
    @BindView(R.id.dialog_profit_title)
    TextView dialogProfitTitle;
    @BindView(R.id.dialog_profit_viewpager)
    ViewPager dialogProfitViewpager;
    @BindView(R.id.dialog_profit_confirm)
    TextView dialogProfitConfirm;
    ProfitsTotalPopupBean profitsTotalPopupBean;

    List<ProfitsTypePopupBean> profitsTypePopupBeans;
    List<Fragment> fragments;

    public ProfitHelpDialog() {
    }

    public ProfitHelpDialog(@NonNull AppCompatActivity context, ProfitsTotalPopupBean profitsTotalPopupBean, List<ProfitsTypePopupBean> profitsTypePopupBeans) {
        this.context = context;
        Bundle bundle = new Bundle();
        bundle.putSerializable("profits_total", profitsTotalPopupBean);
        // The list is cast to Serializable, so callers must pass a serializable List such as
        // ArrayList; a null list is stored as null and later selects the total branch.
        bundle.putSerializable("profits_type", (Serializable) profitsTypePopupBeans);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = inflater.inflate(R.layout.dialog_profit_help, container, false);
        ButterKnife.bind(this, inflate);
        fragments = new ArrayList<>();
        profitsTotalPopupBean = (ProfitsTotalPopupBean) getArguments().getSerializable("profits_total");
        profitsTypePopupBeans = (List<ProfitsTypePopupBean>) getArguments().getSerializable("profits_type");
        // A non-null type list takes precedence over the total bean and must hold at least one
        // element, since the title reads index 0.
        if (profitsTypePopupBeans != null) {
            dialogProfitTitle.setText(profitsTypePopupBeans.get(0).getTitle());
            for (ProfitsTypePopupBean profitsTypePopupBean : profitsTypePopupBeans) {
                // Wrapping each bean in its own list gives every page the same argument shape, so
                // three beans give three pages of one bean each.
                List<ProfitsTypePopupBean> list = new ArrayList<>();
                list.add(profitsTypePopupBean);
                ProfitHelpFragment fragment = new ProfitHelpFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("profits_type", (Serializable) list);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        } else {
            // In this branch the total bean must be non-null, and its content must be Serializable
            // for the cast below.
            dialogProfitTitle.setText(profitsTotalPopupBean.getTitle());
            ProfitHelpFragment fragment = new ProfitHelpFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("profits_total", (Serializable) profitsTotalPopupBean.getContent());
            fragment.setArguments(bundle);
            fragments.add(fragment);

        }
        // Replaces the layout's id with one derived from this pager instance, so each inflated
        // pager carries a different id.
        dialogProfitViewpager.setId(dialogProfitViewpager.hashCode());
        // Uses the child fragment manager because the pages live inside this fragment.
        dialogProfitViewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Runs in onStart, when getDialog() already has a window; it sets full screen width,
        // centers the window and makes its background transparent.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    @OnClick(R.id.dialog_profit_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
