/*
 * Hosts WalletDetailsFragment below a back button, and adds the fragment only the first time the
 * activity is created.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

/**
 * Wallet details screen: a back button, the title and WalletDetailsFragment below them.
 */
public class WalletDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_details);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // After recreation, savedInstanceState is non-null and the FragmentManager has already
        // restored the fragment. Replacing it again would throw away the restored fragment and its
        // state for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.wallet_details_container, new WalletDetailsFragment())
                    .commit();
        }
    }
}
