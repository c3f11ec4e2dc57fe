/*
 * Shows a cart fragment in the fl_cart container and closes itself when the back row is tapped.
 * Each onCreate builds a new fragment with a "from" argument of "activity", after ButterKnife has
 * bound the views.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

public class ShopCartActivity extends BaseActivity {

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    private ShopCartFragment shopCartFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);
        // Arguments have to be set before the fragment is attached, so they are attached before
        // the transaction commits.
        Bundle b = new Bundle();
        b.putString("from", "activity");
        shopCartFragment = new ShopCartFragment();
        shopCartFragment.setArguments(b);
        // Using replace rather than add means the container holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_cart, shopCartFragment).commit();
    }

    @OnClick(io.dcloud.H51C58F39.R.id.rl_back)
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
        }
    }
}
