/*
 * Shows the order shortcuts of the personal page: an all-orders entry, four order-status entries
 * and an after-sale entry, the last five each with a count badge. initUI wires every entry to this
 * view's onClick, which checks login through UserDataManager at tap time. It then opens the order
 * screen at a tab index, the after-sale list, or the login screen. Callers run initView to style
 * and zero the badges, then feed string counts into the update methods. startActivitryWithBundle
 * turns key/value string pairs into intent extras for every launch except the after-sale one.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.aftersale.AfterSaleListActivity;
import com.dralabex.shihanbainian.modules.order.CustomerOrderActivity;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;

public class PersonOrderListView extends FrameLayout implements View.OnClickListener {
    /**
     * Tappable containers, one per category; each pairs with the badge of the same prefix on the
     * next line.
     */
    private LinearLayout llDfk, llDfh, llDsh, llDpj, llSh;
    private MaterialBadgeTextView dfkBadge, dshBadge, dpjBadge, shBadge, dfhBadge;
    /**
     * Declared as a FrameLayout, so the tv_all_order view in the layout must be one or the
     * inferred cast in findViewById fails at runtime.
     */
    private FrameLayout tvAllOrder;

    public PersonOrderListView(@NonNull Context context) {
        super(context);
        // The layout must be inflated before initUI, which resolves all children by id.
        LayoutInflater.from(context).inflate(R.layout.layout_person_order_list, this);
        initUI();
    }

    public PersonOrderListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_person_order_list, this);
        initUI();
    }

    private void initUI() {
        tvAllOrder = findViewById(R.id.tv_all_order);
        tvAllOrder.setOnClickListener(this);
        llDfk = findViewById(R.id.ll_dfk);
        llDfk.setOnClickListener(this);
        dfkBadge = findViewById(R.id.dfkBadge);

        llDfh = findViewById(R.id.ll_dfh);
        llDfh.setOnClickListener(this);
        dfhBadge = findViewById(R.id.dfhBadge);

        llDsh = findViewById(R.id.ll_dsh);
        llDsh.setOnClickListener(this);
        dshBadge = findViewById(R.id.dshBadge);

        llDpj = findViewById(R.id.ll_dpj);
        llDpj.setOnClickListener(this);
        dpjBadge = findViewById(R.id.dpjBadge);

        llSh = findViewById(R.id.ll_sh);
        llSh.setOnClickListener(this);
        shBadge = findViewById(R.id.shBadge);
    }

    public void initView() {
        // Styles all five badges first and then resets each count to zero; the update methods only
        // set counts and do not restyle.
        setHighLightMode();
        initBadges();
    }

    public void initBadges() {
        dfhBadge.setBadgeCount(0, true);
        dfkBadge.setBadgeCount(0, true);
        dpjBadge.setBadgeCount(0, true);
        dshBadge.setBadgeCount(0, true);
        shBadge.setBadgeCount(0, true);
    }

    private void setHighLightMode() {
        dfhBadge.setHighLightMode();
        dfkBadge.setHighLightMode();
        dshBadge.setHighLightMode();
        dpjBadge.setHighLightMode();
        shBadge.setHighLightMode();
    }

    public void updateDfkCount(String dfkCount) {
        // dfkCount must be a decimal integer string, since a null or non-numeric value makes
        // Integer.valueOf throw NumberFormatException. A positive value sets the count, so "3"
        // shows 3, while "0" and "-2" both take the same reset call that initBadges uses.
        if (Integer.valueOf(dfkCount) > 0) {
            dfkBadge.setBadgeCount(Integer.valueOf(dfkCount));//dfk
        } else {
            dfkBadge.setBadgeCount(0, true);
        }
    }

    public void updateDfhCount(String dfhCount) {
        // The same parsing rule as updateDfkCount applies: positive numbers are shown, and zero
        // and negatives reset the badge.
        if (Integer.valueOf(dfhCount) > 0) {
            dfhBadge.setBadgeCount(Integer.valueOf(dfhCount));
        } else {
            dfhBadge.setBadgeCount(0, true);
        }
    }

    public void updateDshCount(String dshCount) {
        if (Integer.valueOf(dshCount) > 0) {
            dshBadge.setBadgeCount(Integer.valueOf(dshCount));
        } else {
            dshBadge.setBadgeCount(0, true);
        }
    }

    public void updateDpjCount(String dpjCount) {
        if (Integer.valueOf(dpjCount) > 0) {
            dpjBadge.setBadgeCount(Integer.valueOf(dpjCount));
        } else {
            dpjBadge.setBadgeCount(0, true);
        }
    }

    public void updateShouhouCount(String shouhouCount) {
        // The after-sale badge follows the same parse-and-reset rule as the four status badges.
        if (Integer.valueOf(shouhouCount) > 0) {
            shBadge.setBadgeCount(Integer.valueOf(shouhouCount));
        } else {
            shBadge.setBadgeCount(0, true);
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch re-checks login at tap time, so a session that ends while the page is open
        // sends the user to login instead of the order screen.
        if (view.getId() == R.id.tv_all_order) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                // The position extra is the order tab index as a string: "0" for all orders, then
                // "1" to "4" for ll_dfk, ll_dfh, ll_dsh and ll_dpj in turn.
                startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{new String[]{"position", "0"}});
            } else {
                // Logged-out taps on any entry open LoginActivity with the same intentSource
                // extra, so the login screen sees one source for the whole view.
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }
        } else if (view.getId() == R.id.ll_dfk) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{new String[]{"position", "1"}});
            } else {
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }

        } else if (view.getId() == R.id.ll_dfh) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{new String[]{"position", "2"}});
            } else {
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }

        } else if (view.getId() == R.id.ll_dsh) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{new String[]{"position", "3"}});
            } else {
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }

        } else if (view.getId() == R.id.ll_dpj) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(CustomerOrderActivity.class, new String[][]{new String[]{"position", "4"}});
            } else {
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }

        } else if (view.getId() == R.id.ll_sh) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                // The after-sale entry starts its list with no extras and bypasses
                // startActivitryWithBundle.
                getContext().startActivity(new Intent(getContext(), AfterSaleListActivity.class));
            } else {
                startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
            }

        }
    }

    /**
     * Each inner array gives a key at index 0 and a value at index 1; an inner array shorter than
     * two throws ArrayIndexOutOfBoundsException. A repeated key keeps its last value, because
     * Bundle.putString replaces. A null argument leaves the intent with no extras at all.
     */
    private void startActivitryWithBundle(@NonNull Class activityClass, String[][] bundles) {
        Intent intent = new Intent(getContext(), activityClass);
        Bundle bundle = new Bundle();
        if (bundles != null) {
            for (String[] b : bundles) {
                bundle.putString(b[0], b[1]);
            }
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }
}
