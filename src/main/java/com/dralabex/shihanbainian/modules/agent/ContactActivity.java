/*
 * Shows the online-contact screen. onCreate sets up the toolbar and list and then asks the
 * presenter for data, which answers through initData. initData fills the banner when a URL is
 * given and builds a fresh adapter for each reply. It hands the shared avatar URL to that adapter
 * once rather than per row.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.adapter.ContactAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.OnlineContactBean;
import com.dralabex.shihanbainian.modules.agent.contract.ContactContract;
import com.dralabex.shihanbainian.modules.agent.contract.ContactPresenter;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

/**
 * 在线联系: the banner and the list of people the agent can call, all rows with the same avatar.
 */
public class ContactActivity extends BaseActivity<ContactPresenter> implements ContactContract.View {
    private ImageView banner_iv;
    private RecyclerView recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ToolbarUtil.getInstance((Toolbar) findViewById(R.id.toolbar), this)
                .setTitle("在线联系")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, v -> finish())
                .build();
        banner_iv = (ImageView) findViewById(R.id.banner_iv);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The request runs only after the views are found, because initData writes into banner_iv
        // and recycler_view.
        mPresenter.getData();
    }

    @Override
    public void initData(OnlineContactBean data) {
        // A null reply leaves the screen as it was, with no adapter set and no banner loaded.
        if (data == null) {
            return;
        }
        // An empty or null banner URL skips the Picasso load, so banner_iv keeps whatever the
        // layout gave it.
        if (!TextUtils.isEmpty(data.getSh_banner_img())) {
            App.picasso.load(data.getSh_banner_img()).into(banner_iv);
        }
        // A new adapter is created and attached on each reply, so a second reply replaces the list
        // instead of adding to it.
        ContactAdapter adapter = new ContactAdapter(data.getSh_headimgurl());
        recycler_view.setAdapter(adapter);
        adapter.setNewData(data.getSh_contects());
    }

    @Override
    public Context getContext() {
        return this;
    }
}
