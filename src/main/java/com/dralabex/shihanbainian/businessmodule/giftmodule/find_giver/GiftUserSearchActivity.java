/*
 * Provides a search screen that prefills the box with the routed keyword and hosts a
 * GiftUserFragment in search_content. When the keyboard search action fires, the trimmed text
 * becomes the fragment's keyword and page 1 is reloaded, or a toast appears if the text is empty.
 * Each search term is also saved to a history list held as JSON in SharedPreferences under
 * "giver_search_history".
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/gift/giver_search")
public class GiftUserSearchActivity extends GZGBusinessActivity {

  @BindView(R.id.search_edit)
  EditText searchEdit;
  @BindView(R.id.search_clear)
  ImageView searchClear;
  @BindView(R.id.search_cancel)
  TextView searchCancel;

  @BindView(R.id.search_num_layout)
  View searchNumLayout;
  @BindView(R.id.search_num)
  TextView searchNum;


  @Override
  protected int requireGetLayoutId() {
    return R.layout.activity_search_result_common;
  }

  @Override
  protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
    navigationBar.setVisibility(View.GONE);
  }

  /**
   * These names must match the extra keys that GiftUserSearchActivity$$ARouter$$Autowired reads.
   */
  @Autowired(name = "keyword")
  String keyword;
  @Autowired(name = "type")
  int type;
  @Autowired(name = "event_id")
  String eventId = "556";

  /**
   * Replaced by the stored history when one exists, and kept in order from oldest to newest.
   */
  private List<String> historys = new ArrayList<>();
  private GiftUserFragment userFragment;

  @Override
  protected void requireInitUIAndData(Bundle savedInstanceState) {
    searchEdit.setText(keyword);
    searchNumLayout.setVisibility(View.GONE);
    searchClear.setVisibility(View.VISIBLE);

    String historyStr = SPUtils.getInstance().getString("giver_search_history");
    if (!TextUtils.isEmpty(historyStr)) {
      Gson gson = new Gson();
      historys = gson.fromJson(historyStr, new TypeToken<ArrayList<String>>() {
      }.getType());
    }
    // Set at startup, so the caller receives RESULT_OK however this screen is closed.
    setResult(RESULT_OK);

    searchClear.setOnClickListener(v -> searchEdit.getText().clear() );
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the box holds text.
        searchClear.setVisibility(searchEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled and consumed; any other action returns false so normal
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String searchContent = searchEdit.getText().toString().trim();
          InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          if (TextUtils.isEmpty(searchContent)) {
            showToast("搜索内容不能为空");
          } else {
            //搜索
            keyword = searchContent;
            userFragment.setKeyword(keyword);
            userFragment.loadData(true);
            // A repeated term moves to the end instead of appearing twice. When the list already
            // holds 10 terms, the oldest at index 0 is dropped before the new one is added, so the
            // size stays at 10.
            if (historys.contains(searchContent)) {
              historys.remove(searchContent);
            }
            if (historys.size() == 10) {
              historys.remove(0);
            }
            historys.add(searchContent);
            SPUtils.getInstance().put("giver_search_history", new Gson().toJson(historys));
          }
          return true;
        }
        return false;
      }
    });

    // Passing false gives the list a 12 dp bottom padding, and the routed keyword makes the
    // fragment's first load a search.
    userFragment = GiftUserFragment.newInstance(type,false,keyword,eventId);
    getSupportFragmentManager().beginTransaction()
        .add(R.id.search_content, userFragment).commit();
  }

}
