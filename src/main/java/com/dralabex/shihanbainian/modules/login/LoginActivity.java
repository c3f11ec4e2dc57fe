/*
 * Login screen with two tabs that swap fragments inside one container. The first tab shows the
 * quick-login fragment, whose callback can replace it with a set-password fragment. The second tab
 * shows password login, whose forget-password callback swaps in a reset fragment and whose back
 * callback returns to password login. Every swap hides the fragment held in curFragment, shows or
 * adds the next one, then stores it in curFragment, so each transaction relies on curFragment
 * pointing at the visible fragment. The isReset flag remembers whether the second tab was last
 * left on the reset fragment.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R.id.tv_triangle1)
    View tvTriangle1;
    @BindView(R.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R.id.tv_triangle2)
    View tvTriangle2;
    @BindView(R.id.fl_con)
    FrameLayout flCon;
    @BindView(R.id.root)
    FrameLayout root;
    /**
     * Only the quick-login fragment is created in onCreate; the others are created on first use
     * and kept, so later tab switches reuse the same instances and the input they hold.
     */
    QuickLoginFragment quickLoginFragment;
    PwdLoginFragment pwdLoginFragment;
    ResetPwdFragment resetPwdFragment;
    SettingPwdFragment settingPwdFragment;
    FragmentManager fm;
    /**
     * The fragment currently visible in fl_con; hide(curFragment) at the start of every
     * transaction depends on it being reassigned after each swap.
     */
    Fragment curFragment;
    /**
     * True while the second tab is on the reset fragment. It becomes true only after
     * resetPwdFragment has been created in forgetPwd, so the else branch of the tv_tag_2 case can
     * show that fragment without a null check.
     */
    boolean isReset = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The status bar is made transparent with dark icons, and root is padded by the status bar
        // height so the content starts below it.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).transparentStatusBar().init();
        root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // Initial tab state matches what tapping the first tab sets: second marker hidden and
        // second label at 0x80000000 (black at alpha 128 of 255).
        tvTriangle2.setVisibility(View.INVISIBLE);
        tvTag2.setTextColor(0x80000000);
        fm = getSupportFragmentManager();

        quickLoginFragment = new QuickLoginFragment();
        quickLoginFragment.setQuickLoginListerner(new QuickLoginFragment.QuickLoginListerner() {
            @Override
            public void setPwd(String phoneNum) {
                if (settingPwdFragment == null)
                    settingPwdFragment = new SettingPwdFragment();
                settingPwdFragment.setPhoneNum(phoneNum);
                // A fragment that was added once stays in the manager, and adding it again would
                // throw, so later visits only show it. The first add uses commit(), which throws
                // if the activity state was already saved, while show uses
                // commitAllowingStateLoss.
                if (settingPwdFragment.isAdded()) {
                    fm.beginTransaction().hide(curFragment).show(settingPwdFragment).commitAllowingStateLoss();
                } else {
                    fm.beginTransaction().hide(curFragment).add(R.id.fl_con, settingPwdFragment, SettingPwdFragment.class.getSimpleName()).commit();
                }
                // The first tab's label is rewritten while the set-password fragment is shown.
                tvTag1.setText("设置密码");
                curFragment = settingPwdFragment;
            }
        });

        // The quick-login fragment is shown first, so curFragment is non-null before any
        // hide(curFragment) call.
        // Fragments restored after recreation are removed so that only the new instances are shown.
        FragmentTransaction ft = fm.beginTransaction();
        // The tags are the fragments' simple class names, the same tags used when each fragment is
        // added, so a tag changed in one place no longer matches here. The removals and the first
        // add share one transaction.
        for (String tag : new String[]{QuickLoginFragment.class.getSimpleName(), PwdLoginFragment.class.getSimpleName(),
                ResetPwdFragment.class.getSimpleName(), SettingPwdFragment.class.getSimpleName()}) {
            Fragment old = fm.findFragmentByTag(tag);
            if (old != null) ft.remove(old);
        }
        ft.add(R.id.fl_con, quickLoginFragment, QuickLoginFragment.class.getSimpleName()).commit();
        curFragment = quickLoginFragment;
    }


    @OnClick({R.id.login_back, R.id.tv_tag_2, R.id.tv_tag_1})
    void click(View view) {
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;

            case R.id.tv_tag_1:
                // The active tab gets label colour 0xD9000000 (alpha 217) and a visible triangle;
                // the other gets 0x80000000 (alpha 128) and a hidden one.
                tvTag1.setTextColor(0xD9000000);
                tvTag2.setTextColor(0x80000000);
                tvTriangle1.setVisibility(View.VISIBLE);
                tvTriangle2.setVisibility(View.INVISIBLE);
                // When quick login is already current, hide and show act on the same fragment in
                // one transaction, and it stays shown.
                fm.beginTransaction().hide(curFragment).show(quickLoginFragment)
                        .commitAllowingStateLoss();
                curFragment = quickLoginFragment;
                break;

            case R.id.tv_tag_2:
                tvTag1.setTextColor(0x80000000);
                tvTag2.setTextColor(0xD9000000);
                tvTriangle1.setVisibility(View.INVISIBLE);
                tvTriangle2.setVisibility(View.VISIBLE);

                // If the second tab was last left on the reset fragment, tapping it returns there
                // instead of to password login.
                if (!isReset) {
                    // The listener chain is built once with the fragment: forgetPwd creates the
                    // reset fragment lazily, and that fragment's backLogin callback returns to
                    // password login.
                    if (pwdLoginFragment == null) {
                        pwdLoginFragment = new PwdLoginFragment();
                        pwdLoginFragment.setPwdLoginListerner(new PwdLoginFragment.PwdLoginListerner() {
                            @Override
                            public void forgetPwd() {
                                if (resetPwdFragment == null) {
                                    resetPwdFragment = new ResetPwdFragment();
                                    resetPwdFragment.setResetPwdListerner(new ResetPwdFragment.ResetPwdListerner() {
                                        @Override
                                        public void backLogin() {
                                            // Going back uses the reverse animation pair of the
                                            // one used to open the reset fragment, then clears
                                            // isReset and restores the second tab's label.
                                            fm.beginTransaction()
                                                    .setCustomAnimations(R.anim.pop_show_up, R.anim.pop_hidden)
                                                    .hide(curFragment).show(pwdLoginFragment).commitAllowingStateLoss();
                                            curFragment = pwdLoginFragment;
                                            isReset = false;
                                            tvTag2.setText("密码登录");
                                        }
                                    });
                                }

                                if (resetPwdFragment.isAdded()) {
                                    fm.beginTransaction()
                                            .setCustomAnimations(R.anim.pop_show, R.anim.pop_hidden_up)
                                            .hide(curFragment).show(resetPwdFragment).commitAllowingStateLoss();
                                } else {
                                    fm.beginTransaction()
                                            .setCustomAnimations(R.anim.pop_show, R.anim.pop_hidden_up)
                                            .hide(curFragment).add(R.id.fl_con, resetPwdFragment, ResetPwdFragment.class.getSimpleName()).commit();
                                }
                                // curFragment and isReset change together, so the next tap on the
                                // second tab reopens the reset fragment.
                                curFragment = resetPwdFragment;
                                isReset = true;
                                tvTag2.setText("忘记密码");
                            }

                        });
                    }

                    if (pwdLoginFragment.isAdded()) {
                        fm.beginTransaction().hide(curFragment).show(pwdLoginFragment).commitAllowingStateLoss();
                    } else {
                        // Unlike the other first adds, this one commits with
                        // commitAllowingStateLoss, so it does not throw after state is saved.
                        fm.beginTransaction().hide(curFragment).add(R.id.fl_con, pwdLoginFragment, PwdLoginFragment.class.getSimpleName()).commitAllowingStateLoss();
                    }
                    curFragment = pwdLoginFragment;
                } else {
                    // resetPwdFragment is non-null here because isReset is only set after it is
                    // created.
                    fm.beginTransaction().hide(curFragment).show(resetPwdFragment).commitAllowingStateLoss();
                    curFragment = resetPwdFragment;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 101 from any activity started here also closes this screen; requestCode
        // and data are not read. PasswordLoginActivity sets 101 after a successful login.
        if (resultCode == 101) {
            finish();
        }
    }

}
