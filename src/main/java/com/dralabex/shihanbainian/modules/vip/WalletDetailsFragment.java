/*
 * Supplies a wallet-details screen to BaseFragment by inflating fragment_wallet_details without a
 * parent view; its one-time setup only defers to the base class.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.view.LayoutInflater;
import android.view.View;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;

public class WalletDetailsFragment extends BaseFragment {

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_wallet_details, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
    }
}
