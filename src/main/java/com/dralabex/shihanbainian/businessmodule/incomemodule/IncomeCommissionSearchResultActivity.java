/*
 * Shows commission search results for a keyword passed in the launching intent, and lets the user
 * search again from an edit box at the top. onCreate reads the keyword and is_contributor extras,
 * fills the edit box, and hosts a single result fragment in a one-tab ViewPager. A new search from
 * the keyboard's search action goes to that same fragment through setKeyword; no new page is
 * created. A clear icon follows whether the box holds text, and the cancel button closes the
 * screen.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/income/IncomeCommissionSearchResultActivity")
public class IncomeCommissionSearchResultActivity extends BaseActivity {
    @BindView(R.id.vf_edit)
    EditText vfEdit;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;

    private MyPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    /**
     * The default "0" is replaced in onCreate by the intent extra, which is null when that extra
     * is absent.
     */
    String keyword = "0";
String is_contributor="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.income_commission_search_result);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        keyword=getIntent().getStringExtra("keyword");
        is_contributor=getIntent().getStringExtra("is_contributor");
        addListener();
        // The result is set to RESULT_OK up front, so the caller receives OK however the screen is
        // closed, including by back or cancel.
        setResult(RESULT_OK);

        // Moves the cursor to the end of the prefilled keyword. An empty or null keyword leaves
        // the box blank.
        if (!TextUtils.isEmpty(keyword)) {
            vfEdit.setText(keyword);
            vfEdit.setSelection(keyword.length());
        }
        fragments = new ArrayList<>();
        // Kept in a field because the search action later calls setKeyword on this same instance.
        // The keyword and is_contributor reach it as fragment arguments.
        allFragment = IncomeCommissionSearchResultFragment.getInstance(keyword,is_contributor);
        fragments.add(allFragment);
        // One tab, matching the single fragment. The loop adds it already selected because i == 0.
        String titles[] = {"全部"};
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i], i == 0);
        }
        viewPager.setAdapter(pagerAdapter);
        // Pager swipes are reported to the TabLayout inside the EnhanceTabLayout, so its selected
        // tab follows the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
    }

    private IncomeCommissionSearchResultFragment allFragment;

    private void addListener() {
        vfEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the box holds at least one character. This also
                // runs for the setText in onCreate, because addListener is called before it, and
                // for the clear in onClick.
                ivClear.setVisibility(vfEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        vfEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = vfEdit.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) vfEdit
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden for empty and non-empty input alike, and true is
                    // returned in both cases so the action is consumed.
                    imm.hideSoftInputFromWindow(IncomeCommissionSearchResultActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank input shows a toast and leaves the current results untouched.
                    if (TextUtils.isEmpty(content)) {
                        showToast("搜索内容不能为空");
                    } else {
                        // The trimmed text replaces the fragment's keyword and reloads from page
                        // 1. For example, "  abc " searches for "abc".
                        allFragment.setKeyword(content);

                    }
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

    /**
     * Clearing the text fires the watcher, which hides the clear icon again.
     */
    @OnClick({R.id.vf_cancel, R.id.iv_clear})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.vf_cancel:
                finish();
                break;
            case R.id.iv_clear:
                vfEdit.getText().clear();
                break;
        }
    }
}
