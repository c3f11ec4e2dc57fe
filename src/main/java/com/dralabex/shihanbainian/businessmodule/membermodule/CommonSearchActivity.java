/*
 * Runs one search box for four screens, chosen by the integer "type" extra: team, income, order
 * and gift giver searches, each with its own hint and its own saved history. On create it reads
 * the extras, picks the preferences key for that type, and draws the stored history as tappable
 * chips. The keyboard's search action or a tap on a chip opens that type's result screen with the
 * keyword, and a typed search first rewrites the stored history. The history list, the Gson
 * instance and the key are shared state that getSearchHistory() reloads after a deletion and after
 * a result screen returns OK with request code 100.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeCommissionSearchResultActivity;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchActivity extends BaseActivity {
    @BindView(R.id.vf_cancel)
    TextView vfCancel;
    @BindView(R.id.vf_edit)
    EditText vfEdit;
    @BindView(R.id.vf_search_del)
    ImageView vfSearchDel;
    @BindView(R.id.vf_search)
    FrameLayout vfSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.flow_history)
    FlowLayout flowHistory;
    /**
     * Screen variant from the "type" extra, 0 when absent; onCreate and each history chip both
     * switch on it to choose the hint, the key and the target screen.
     */
    private int type;
    private Gson gson;
    /**
     * Saved keywords, oldest first and newest last, at most 10 after a typed search;
     * getSearchHistory() replaces it with the freshly parsed list whenever stored history is
     * non-empty.
     */
    private List<String> historys;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_search);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        giftType = getIntent().getIntExtra("gift_type", 0);
        eventId = getIntent().getStringExtra("event_id");
        // A type outside 0 to 3 leaves search_history_key null and the layout's own hint, and a
        // search then opens no result screen.
        switch (type) {
            case 0://我的-我的团队-搜索
                search_history_key = "team_search_history";
                break;
            case 1://我的-我的收入-搜索
                search_history_key = "income_search_history";
                vfEdit.setHint("请输入订单号/手机号搜索");
                break;
            case 2:
                search_history_key = "order_search_history";
                vfEdit.setHint("订单号|收件人姓名|收件人手机号");
                break;
            case 3:
                search_history_key = "giver_search_history";
                vfEdit.setHint("注册手机号/备注名/昵称");
                break;
            default:
                break;
        }
        historys = new ArrayList<>();
        gson = new Gson();
        // History is loaded only after the switch above has chosen the key, because
        // getSearchHistory() reads that key.
        getSearchHistory();
        vfEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds at least one character, spaces
                // included.
                ivClear.setVisibility(vfEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vfEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the editor's normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = vfEdit.getText().toString().trim();
                    InputMethodManager inputMethodManager = (InputMethodManager) vfEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before validation, so it also closes when the input
                    // is empty.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is trimmed, so input of only spaces counts as empty and is
                    // neither saved nor searched.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空");
                    } else {
                        // Removing the old copy moves a repeated keyword to the newest end; e.g.
                        // searching "b" with [a, b, c] stores [a, c, b].
                        if (historys.contains(keyword)) {//历史搜索去掉重复
                            historys.remove(keyword);
                        }
                        // Caps the history at 10: with 10 saved and a new keyword, the oldest at
                        // index 0 is dropped before appending; a repeat was already removed above,
                        // so the size is 9 and nothing more is dropped.
                        if (historys.size() == 10) {
                            historys.remove(0);
                        }
                        historys.add(keyword);
                        // The whole list is stored as one JSON array string under the type's key,
                        // so every search of that type shares it and it outlasts the activity.
                        SPUtils.getInstance().put(search_history_key, gson.toJson(historys));
                        switch (type) {
                            case 0:
                                startActivitryForResult(TeamSearchResultActivity.class, new String[][]{{"keyword", keyword}});
                                break;
                            case 1:
                                startActivitryForResult(IncomeCommissionSearchResultActivity.class, new String[][]{{"keyword", keyword}});
                                break;
                            case 2:
                                // Request code 100 is the value onActivityResult checks before
                                // redrawing the history.
                                ARouter.getInstance().build("/order/OrderSearchResultActivity").withString("keyword", keyword).navigation(CommonSearchActivity.this, 100);
                                break;
                            case 3:
                                // The giver search also passes on the gift type and event id read
                                // from the intent in onCreate.
                                ARouter.getInstance().build("/gift/giver_search").withInt("type", giftType).withString("event_id", eventId).withString("keyword", keyword).navigation(CommonSearchActivity.this, 100);
                                break;
                            default:
                                break;
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.vf_cancel, R.id.vf_search_del, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vf_cancel:
                finish();
                break;
            case R.id.vf_search_del://删除历史搜索
                // An empty string is treated by getSearchHistory() as no history, so both the
                // history header and the chip area are hidden.
                SPUtils.getInstance().put(search_history_key, "");
                historys.clear();
                getSearchHistory();
                break;
            case R.id.iv_clear:
                vfEdit.getText().clear();
                break;
        }
    }

    /**
     * Set once in onCreate from the type; selects the preferences entry used by every history read
     * and write.
     */
    private String search_history_key;
    /**
     * Forwarded unchanged to the giver search route; 0 and null when the extras are absent.
     */
    private int giftType;
    private String eventId;

    private void getSearchHistory() {
        String search_history = SPUtils.getInstance().getString(search_history_key);
        // Both a null and an empty stored string hide the history section.
        if (TextUtils.isEmpty(search_history)) {
            vfSearch.setVisibility(View.GONE);
            flowHistory.setVisibility(View.GONE);
        } else {
            vfSearch.setVisibility(View.VISIBLE);
            flowHistory.setVisibility(View.VISIBLE);
            // Parses the stored JSON array back into an ArrayList; this replaces the list that
            // typed searches append to, so the saved and displayed history stay in step.
            historys = gson.fromJson(search_history, new TypeToken<ArrayList<String>>() {
            }.getType());
            // Old chips are removed first, so reloading after a deletion or a returning screen
            // does not duplicate them.
            flowHistory.removeAllViews();
            // Walks from the end so the newest keyword appears first; e.g. stored [a, b, c] gives
            // chips c, b, a.
            for (int i = historys.size() - 1; i >= 0; i--) {
                // Final local copy so each chip's listener searches its own keyword.
                final String s = historys.get(i);
                TextView tvHistory = (TextView) View.inflate(this, R.layout.item_text, null);
                tvHistory.setText(s);
                tvHistory.setTextColor(0xff141922);
                tvHistory.setBackgroundResource(R.drawable.shape_round_f0f2f5);
                tvHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip opens the result screen directly and neither reorders nor
                        // re-saves the history.
                        switch (type) {
                            case 0:
                                startActivitryForResult(TeamSearchResultActivity.class, new String[][]{{"keyword", s}});
                                break;
                            case 1:
                                startActivitryForResult(IncomeCommissionSearchResultActivity.class, new String[][]{{"keyword", s}});
                                break;
                            case 2:
                                ARouter.getInstance().build("/order/OrderSearchResultActivity").withString("keyword", s).navigation(CommonSearchActivity.this, 100);
                                break;
                            case 3:
                                ARouter.getInstance().build("/gift/giver_search").withInt("type", giftType).withString("event_id", eventId).withString("keyword", s).navigation(CommonSearchActivity.this, 100);
                                break;
                            default:
                                break;
                        }
                    }
                });
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // 4dp on each side and 16dp below space the chips apart within a row and between
                // wrapped rows.
                params.setMargins(ScreenUtils.dp2px(4), 0, ScreenUtils.dp2px(4), ScreenUtils.dp2px(16));
                flowHistory.addView(tvHistory, params);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a result that is not OK, leaves the chips as they are.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getSearchHistory();
        }
    }
}
