/*
 * Shows order search results. The screen opens with a keyword from its route and hosts an order
 * list fragment in search mode inside a frame. New searches typed into the edit box are pushed to
 * that fragment. Each submitted word also goes into a history of at most ten entries, saved as a
 * JSON string list in shared preferences under "order_search_history".
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/OrderSearchResultActivity")
public class OrderSearchResultActivity extends BaseActivity {


    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.search_framelayout)
    FrameLayout searchFramelayoutp;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Recent search words, oldest first; onCreate loads them and leaves the list non-null.
     */
    private List<String> historys;

    @Autowired(name = "keyword")
    String keyword;
    private OrderListFragment orderFagment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_order);
        ButterKnife.bind(this);
        // This injection must come before keyword is used below, and bind runs first so that
        // searchEdit exists for setText.
        ARouter.getInstance().inject(this);
        searchEdit.setHint("订单号|收件人姓名|收件人手机号");
        searchEdit.setText(keyword);
        // Set from keyword here, because the text watcher is attached later and does not
        // react to the setText above.
        ivClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        String historyJson = SPUtils.getInstance().getString("order_search_history");
        // A missing or empty preference leaves historys null, and the next check replaces it with
        // an empty list.
        if (!TextUtils.isEmpty(historyJson)) {
            Gson gson = new Gson();
            historys = gson.fromJson(historyJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        if (historys == null) {
            historys = new ArrayList<>();
        }

        // The result is set to OK up front, so every way this screen finishes reports RESULT_OK to
        // its caller.
        setResult(RESULT_OK);

        // After recreation the fragment manager has already restored the fragment in the frame,
        // and reusing it avoids adding a second copy.
        if (savedInstanceState != null)
            orderFagment = (OrderListFragment) getSupportFragmentManager().findFragmentById(R.id.search_framelayout);
        if (orderFagment == null) {
            orderFagment = OrderListFragment.getInstance(OrderListFragment.SEARCH_ORDER, keyword, "user", "");
            getSupportFragmentManager().beginTransaction().add(R.id.search_framelayout, orderFagment).commit();
        }


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, including the clear() from the clear icon, so the icon
                // hides as soon as the box is empty.
                if (searchEdit.getText().toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves any other
                // action to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String word = searchEdit.getText().toString().trim();
                    //隐藏键盘
                    ((InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyboard is hidden before this check, so even an empty submission closes
                    // it. Input made only of spaces counts as empty after trim.
                    if (TextUtils.isEmpty(word)) {
                        showToast("搜索内容不能为空");
                        return true;
                    }
                    keyword = word;

                    orderFagment.searchKeyword(keyword);

                    // Removing the existing copy first moves a repeated word to the end instead of
                    // storing it twice.
                    if (historys.contains(word)) {
                        historys.remove(word);
                    }
                    // This keeps at most ten words. With ten stored and a new word, index 0 is
                    // dropped and the new word becomes the tenth. A repeated word has already been
                    // removed above, so it never causes a drop.
                    if (historys.size() == 10) {
                        historys.remove(0);
                    }
                    historys.add(word);
                    // The whole list is rewritten after each search, in the same JSON form that
                    // onCreate reads back.
                    SPUtils.getInstance().put("order_search_history", new Gson().toJson(historys));
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick({R.id.search_cancel, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the text watcher, which hides this icon.
                searchEdit.getText().clear();
                break;
        }
    }
}
