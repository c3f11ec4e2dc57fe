/*
 * Lets the user edit a nickname and returns it to the caller as the "nickname" extra with result
 * code RESULRCODE. The field is prefilled from Config.CUSTOMER when a nickname is stored. Input
 * passes three filters, and a trimmed length of 2 to 15 characters is checked on submit.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateNameActivity extends BaseActivity {

  /**
   * Passed to setResult instead of RESULT_OK, so the caller must compare against this value.
   */
  public static final int RESULRCODE = 1111;

  @BindView(io.dcloud.H51C58F39.R.id.rl_back)
  RelativeLayout rlBack;

  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.et_nick_name)
  EditText etNickName;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_username);
    ButterKnife.bind(this);

    if (Config.CUSTOMER == null || TextUtils.isEmpty(Config.CUSTOMER.getSh_nick_name())) {
      etNickName.setText("");
    } else {
      etNickName.setText(Config.CUSTOMER.getSh_nick_name());
      // Puts the cursor at the end of the text, capped at 15, which matches the LengthFilter
      // limit.
      etNickName.setSelection(Config.CUSTOMER.getSh_nick_name().length() > 15 ? 15 : Config.CUSTOMER.getSh_nick_name().length());
    }
    // Filters run in array order: a lone space is dropped, any text containing a listed symbol is
    // dropped, and the total is capped at 15 characters.
    etNickName.setFilters(new InputFilter[]{new MyInputFilter(), new MyInputFilter2(), new InputFilter.LengthFilter(15)});
  }

  class MyInputFilter2 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // If any character in the inserted text matches the set, the whole insertion is rejected.
      // For example, pasting "ab!" inserts nothing, while "ab" passes unchanged.
      Pattern pattern = Pattern.compile(
          "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]");
      Matcher matcher = pattern.matcher(source.toString());
      if (matcher.find()) {
        return "";
      }
      return null;
    }
  }

  @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_submit})
  void onClick(View v) {
    switch (v.getId()) {
      case io.dcloud.H51C58F39.R.id.rl_back:
        finish();
        break;
      case R.id.tv_submit:
        String nickname = etNickName.getText().toString().trim();
        // Checked on the trimmed text, so "  a " counts as one character and is refused.
        if (nickname.length() >= 2) {
          if (nickname.length() > 15) {
            showToast("昵称不能多于15个字符");
          } else {
            Intent data = new Intent();
            data.putExtra("nickname", nickname);
            setResult(RESULRCODE, data);
            finish();
          }
        } else {
          showToast("昵称不能少于两个字符");
        }
        break;
    }
  }

  class MyInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      // Only an insertion that is exactly one space is dropped. A pasted "a b" keeps its space.
      if (source.equals(" ")) return "";
      return null;
    }
  }

  @Override
  protected void onPause() {
    // Hides the keyboard before the screen goes to the background.
    hideSoftInput(etNickName);
    super.onPause();
  }
}
