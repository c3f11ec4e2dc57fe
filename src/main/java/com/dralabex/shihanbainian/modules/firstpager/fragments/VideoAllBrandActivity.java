/*
 * Lists video brands grouped by first letter, with a side letter bar for jumping through the list.
 * onCreate sets up the adapter, requests brands from the presenter and hooks up the side bar and
 * row clicks. The presenter calls back showVideoBrands, which flattens the letter groups into one
 * list that both the adapter and scrollTo read. A row click opens VideoDetailActivity with that
 * brand's id, and the back row finishes the activity.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.VideoBrandListAdapter;
import com.dralabex.baselibrary.bean.firstpager.VideoBrandBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoBrandContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoBrandPresenter;
import com.dralabex.shihanbainian.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class VideoAllBrandActivity extends BaseActivity<VideoBrandPresenter> implements
        VideoBrandContract.View{
      @BindView(io.dcloud.H51C58F39.R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.lv_brands)
  ListView lvBrands;
  @BindView(R.id.sideBar)
  SideBar sideBar;
  @BindView(R.id.rl_empty)
  RelativeLayout rlEmpty;
  VideoBrandListAdapter adapter;
  /**
   * The flattened brand list; it is null until the first response, and ListView row positions
   * index straight into it.
   */
  List<VideoBrandBean.DataBean.ShVideosBean> list;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_brands);
    ButterKnife.bind(this);
    adapter = new VideoBrandListAdapter(mContext);
    lvBrands.setAdapter(adapter);

    mPresenter.getVideoBrand();
    // The side bar reports the touched letter, and scrollTo moves the list to it.
    sideBar.setOnTouchingLetterChangedListener(this::scrollTo);
    lvBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the brand's id to the detail screen under the key "id".
        startActivitry(VideoDetailActivity.class, new String[][]{{"id", list.get(position).getSh_id()}});

      }
    });
  }

  @OnClick({io.dcloud.H51C58F39.R.id.rl_back})
  void onClick(View v) {
    if (v.getId() == io.dcloud.H51C58F39.R.id.rl_back) {
      finish();
    }
  }

  /**
   * 根据字母滚动listview
   */
  private void scrollTo(String s) {
    // Letters touched before any data arrives are ignored.
    if (list == null) {
      return;
    }
    // Groups are added in their response order, so the first match is the first row of that
    // letter's group; if nothing matches, the list does not move.
    for (int i = 0; i < list.size(); i++) {
      if (s.equals(list.get(i).getFirst_word())) {
        lvBrands.setSelection(i);
        break;
      }
    }
  }

  @Override
  public void showVideoBrands(List<VideoBrandBean.DataBean> list) {
    // A fresh list on each response replaces earlier data instead of appending to it.
    this.list = new ArrayList<>();
    for (VideoBrandBean.DataBean dataBean : list) {
      // Groups with an empty letter are skipped along with all their videos.
      if (TextUtils.isEmpty(dataBean.getSh_zimu())) {
        continue;
      }
      for (VideoBrandBean.DataBean.ShVideosBean shBrandsBean : dataBean.getSh_videos()) {
        // Each item gets its group's letter, so scrollTo can match letters without the group
        // structure.
        shBrandsBean.setFirst_word(dataBean.getSh_zimu());
        this.list.add(shBrandsBean);
      }
    }
    // The empty view shows when nothing survives, for example when every group lacked a letter.
    if (this.list.size()==0){rlEmpty.setVisibility(View.VISIBLE);}else rlEmpty.setVisibility(View.GONE);
    adapter.setList(this.list);

  }
}
