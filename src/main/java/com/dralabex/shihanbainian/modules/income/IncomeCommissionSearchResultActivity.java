/*
 * Search results screen for commission income: one "全部" tab holds an
 * IncomeCommissionSearchResultFragment built with the keyword from the launching intent, under a
 * search box. Pressing the keyboard's search action hides the keyboard and passes the trimmed text
 * to that same fragment through setKeyword, so results reload in place. The clear icon follows
 * whether the box has text, and cancel closes the screen. The ITimeTabChanged methods are empty,
 * so any time-tab or earnings updates sent here are ignored.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.adapter.MyPagerAdapter;
import com.dralabex.shihanbainian.modules.income.iview.ITimeTabChanged;
import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益佣金搜索
 * */

public class IncomeCommissionSearchResultActivity extends BaseActivity implements ITimeTabChanged {

    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.vf_edit)
    EditText vfEdit;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    private IncomeCommissionSearchResultFragment allFragment;
    /**
     * Replaced in onCreate by the intent's "keyword" extra, which is null when the extra is
     * absent.
     */
    String keyword = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_commission_search_result);
        ButterKnife.bind(this);
        // Keeps the keyboard hidden on entry even though the box may be prefilled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        keyword = getIntent().getStringExtra("keyword");
        addListener();
        // Set before anything else, so the caller gets RESULT_OK however this screen is closed.
        setResult(RESULT_OK);
        if(!TextUtils.isEmpty(keyword)) {
            vfEdit.setText(keyword);
            // Puts the cursor after the prefilled keyword; for "abc" it goes to index 3.
            vfEdit.setSelection(keyword.length());
        }
        fragments = new ArrayList<>();
        allFragment = IncomeCommissionSearchResultFragment.getInstance(keyword);
        fragments.add(allFragment);
        String[] titles = new String[]{"全部"};
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Only the tab at index 0 is added as selected; with the single title here, that is "全部".
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i], i == 0);
        }
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager moves the selection of the inner TabLayout to match.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void addListener(){
        vfEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box's full text after each change, so the clear icon shows for any
                // non-empty text, spaces included.
                ivClear.setVisibility(vfEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vfEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = vfEdit.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) vfEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软键盘
                    // Checked after trimming, so text made only of spaces counts as empty and just
                    // shows the toast.
                    if (TextUtils.isEmpty(s)) {
                        showToast("搜索内容不能为空");
                    } else {
                        allFragment.setKeyword(s);
                    }
                    // Returning true marks the search action as handled whether or not a search
                    // started.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(value = { R.id.vf_cancel,  R.id.iv_clear})
    void onClick(View view){
        switch (view.getId()){
            case R.id.vf_cancel: finish(); break;
            // Clearing the text fires onTextChanged, which hides the clear icon again.
            case R.id.iv_clear: vfEdit.getText().clear(); break;
        }
    }

    @Override
    public void timeTabChanged(List<VipFansListBean.ShTabBean> time) {

    }

    @Override
    public void earnMoneyChanged(String earnMoney) {

    }

}
