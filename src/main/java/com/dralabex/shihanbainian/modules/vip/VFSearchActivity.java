/*
 * Search entry screen that keeps a recent-search history in SPUtils and opens a results screen for
 * a chosen term. The "type" extra picks both the storage key and which results activity is
 * started. History is a JSON array of up to 10 strings, oldest first. getSearchHistory() parses it
 * and rebuilds the chips newest first. A search from the keyboard or a tap on a chip starts the
 * results screen for a result. The history is reloaded when that screen returns RESULT_OK on
 * request code 100, because the results screen may have added terms.
 */
package com.dralabex.shihanbainian.modules.vip;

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

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.IncomeCommissionSearchResultActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VFSearchActivity extends BaseActivity {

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

    private Gson gson;
    /**
     * Chosen in onCreate from type; getSearchHistory and every save read it, so it must be set
     * before either runs.
     */
    private String search_history_key ;
    /**
     * '搜索内容'数组
     */
    private List<String> historys;
    private int type;//0 VIP粉丝, 1 收益

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vf_search);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, so the screen falls back to the team key and
        // VFSearchResultActivity.
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            search_history_key="income_search_history";
            vfEdit.setHint("输入订单号/手机号搜索");
        }else{
            search_history_key="team_search_history";
        }

        historys=new ArrayList<>();
        gson=new Gson();
        // Must follow the key and gson setup above, since getSearchHistory uses both and replaces
        // historys with the stored list when one exists.
        getSearchHistory();

        vfEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon visible only while the box holds at least one character.
                ivClear.setVisibility(vfEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vfEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true, even for empty input); any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String edit = vfEdit.getText().toString().trim();
                    //1.隐藏键盘
                    ((InputMethodManager) vfEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if(TextUtils.isEmpty(edit)){
                        showToast("搜索内容不能为空");
                    }else{

                        //2.添加到文件
                        if(historys.contains(edit)){
                            historys.remove(edit);
                        }
                        // Drops the oldest entry before adding, so a full list of 10 stays at 10,
                        // e.g. ten terms plus "k" loses index 0 and ends with "k".
                        if(historys.size()==10){
                            historys.remove(0);
                        }
                        historys.add(edit);
                        // Only the stored JSON is updated here; the chips are not redrawn until
                        // getSearchHistory runs again, such as after the results screen returns.
                        SPUtils.getInstance().put(search_history_key, gson.toJson(historys));


                        //3，去搜索
                        if(type==0){
                            startActivitryForResult(VFSearchResultActivity.class,new String[][]{{"keyword",edit}});
                        }else{
                            startActivitryForResult(IncomeCommissionSearchResultActivity.class,new String[][]{{"keyword",edit}});
                        }

                    }
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.vf_cancel, R.id.vf_search_del,R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vf_cancel:
                finish();
                break;
            case R.id.vf_search_del:
                // Storing an empty string makes the following getSearchHistory see empty text and
                // hide both the clear button and the history panel.
                SPUtils.getInstance().put(search_history_key,"");
                historys.clear();
                getSearchHistory();
                break;
            case R.id.iv_clear:
                vfEdit.getText().clear();
                break;
        }
    }

    /**
     * Reads the stored JSON for the current key. On empty text it hides the panel. Otherwise it
     * parses the list into historys and replaces all chips with one TextView per term.
     */
    private void getSearchHistory() {
        String history_sp = SPUtils.getInstance().getString(search_history_key);
        if (TextUtils.isEmpty(history_sp)) {
            vfSearch.setVisibility(View.GONE);
            flowHistory.setVisibility(View.GONE);
        } else {
            vfSearch.setVisibility(View.VISIBLE);
            flowHistory.setVisibility(View.VISIBLE);

            Type typeToken = new TypeToken<ArrayList<String>>() {}.getType();
            // The parsed list replaces the in-memory one, so later saves start from what was
            // stored.
            historys = gson.fromJson(history_sp, typeToken);
            flowHistory.removeAllViews();
            // Walking from the end puts the most recent search first, e.g. stored [a, b, c] shows
            // c, b, a.
            for (int i = historys.size() - 1; i >= 0; i--) {
                // Final copy so each chip's listener searches its own term.
                final String s = historys.get(i);
                TextView textView = (TextView) View.inflate(this, R.layout.item_text, null);
                textView.setText(s);
                textView.setTextColor(0xff141922);
                textView.setBackgroundResource(R.drawable.shape_round_f0f2f5);
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //去搜索
                        if(type==0){
                            startActivitryForResult(VFSearchResultActivity.class,new String[][]{{"keyword",s}});
                        }else{
                            startActivitryForResult(IncomeCommissionSearchResultActivity.class,new String[][]{{"keyword",s}});
                        }

                    }
                });

                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 4dp on each side and 16dp below space the chips horizontally and between wrapped
                // rows.
                layoutParams.setMargins(ScreenUtils.dp2px(4), 0, ScreenUtils.dp2px(4), ScreenUtils.dp2px(16));
                flowHistory.addView(textView, layoutParams);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The results screen may have saved new terms under the team key, so the chips are rebuilt
        // from storage.
        if(requestCode==100&&resultCode==RESULT_OK){
            getSearchHistory();
        }
    }
}
