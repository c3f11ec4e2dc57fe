/*
 * Screen at route "/gift/giver" that shows a GiftUserFragment in the gift_give_content frame, with
 * a right-hand drawer for filters and buttons for back, filter, search, reset and apply. The
 * fragment supplies the filter list through a callback, which fills a GiftFilterAdapter. The two
 * public fields respecter_level and dealer_status hold the applied choices. Reset and apply change
 * those fields first and then call the fragment's loadData(true). ARouter fills event_id and type,
 * which are passed on to the fragment and to the search screen.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter.GiftFilterAdapter;
import com.dralabex.shihanbainian.businessmodule.membermodule.CommonSearchActivity;

@Route(path = "/gift/giver")
public class GiftUserActivity extends GZGBusinessActivity {
    @BindView(R.id.gift_give_drawer)
    DrawerLayout giveDrawer;
    @BindView(R.id.gift_give_filter_reycler)
    RecyclerView giveFilterRecycler;

    /**
     * ARouter fills this from the "event_id" extra; it goes to the fragment and to the search
     * screen.
     */
    @Autowired(name = "event_id")
    String eventId;
    /**
     * Public so that code outside the activity can read the applied filter; an empty value is not
     * preselected when the filter list arrives.
     */
    public String respecter_level;
    public String dealer_status;
    /**
     * The value 1 makes the fragment's second argument true; the value is also sent to search as
     * "gift_type".
     */
    @Autowired(name = "type")
    int type;


    private GiftUserFragment userFragment;
    private GiftFilterAdapter filterAdapter;
    @BindView(R.id.gift_give_content)
    FrameLayout giveContent;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_gift_user;
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        // After recreation, the fragment manager has already restored the fragment, so it is
        // looked up by container id instead of being added twice.
        if (savedInstanceState != null)
            userFragment = (GiftUserFragment) getSupportFragmentManager().findFragmentById(R.id.gift_give_content);
        // The fragment is added only when none was restored, and the listener below is attached
        // to the instance in use.
        if (userFragment == null) {
            // The arguments are type, whether type is 1, null, and the event id.
            userFragment = GiftUserFragment.newInstance(type, type == 1, null, eventId);
            getSupportFragmentManager().beginTransaction().add(R.id.gift_give_content, userFragment).commit();
        }

        filterAdapter = new GiftFilterAdapter();
        filterAdapter.bindToRecyclerView(giveFilterRecycler);
        // Keep the current filter selections when the filter list arrives
        userFragment.setFilterDataCallback(filters -> {
            // Entry 0 is the respecter level and entry 1 is the dealer status, matching how the
            // apply button reads them back.
            if (!TextUtils.isEmpty(respecter_level))
                filters.get(0).setSelectId(respecter_level);
            if (!TextUtils.isEmpty(dealer_status))
                filters.get(1).setSelectId(dealer_status);
            // setNewData replaces the whole list, so each new delivery discards the previous
            // entries.
            filterAdapter.setNewData(filters);
        });

    }

    /**
     * GiftUserActivity_ViewBinding wires all five ids to this method through debounced listeners.
     */
    @OnClick({
            R.id.gift_give_back,
            R.id.gift_give_filter,
            R.id.gift_give_search,
            R.id.gift_give_reset,
            R.id.gift_give_complete
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.gift_give_back:
                finish();
                break;
            case R.id.gift_give_filter:
                giveDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.gift_give_search:
                // Opens the shared search screen with type 3, plus this screen's gift type and
                // event id.
                Intent search =new Intent(this, CommonSearchActivity.class);
                search.putExtra("type", 3);
                search.putExtra("gift_type",type);
                search.putExtra("event_id",eventId);
                startActivity(search);
                break;
            case R.id.gift_give_reset:
                // Both fields are cleared before the reload, so the fragment reloads with no
                // filter values.
                dealer_status = "";
                respecter_level = "";
                userFragment.loadData(true);
                // closeDrawers closes every open drawer, not only the filter drawer.
                giveDrawer.closeDrawers();
                break;
            case R.id.gift_give_complete:
                // This reads entries 0 and 1 of the adapter data. If the filter list has not
                // arrived yet, the current values are kept.
                if (filterAdapter.getData().size() > 1) {
                    // The selections are copied out of the adapter only when the user taps apply;
                    // changes in the drawer alone do not touch the fields.
                    respecter_level = filterAdapter.getData().get(0).getSelectId();
                    dealer_status = filterAdapter.getData().get(1).getSelectId();
                }
                // The fields are updated before the reload is requested.
                userFragment.loadData(true);
                giveDrawer.closeDrawers();
                break;
            default:
                break;
        }
    }
}
