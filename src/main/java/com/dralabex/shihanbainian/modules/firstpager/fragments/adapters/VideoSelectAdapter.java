/*
 * A list adapter that shows brand names as tags, each styled by its bean's check flag. setList
 * swaps in a new list and notifies observers so the list redraws.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class VideoSelectAdapter extends BaseAdapter {
    private List<BrandListBean.DataBean> list;
    private Context context;

    public void setList(List<BrandListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public VideoSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BrandListBean.DataBean bean = this.list.get(i);
        // A new TextView is inflated on every call instead of reusing convertView.
        TextView tv = (TextView) View.inflate(context, R.layout.text_condition, null);
        tv.setText(bean.getSh_name());
        // Checked tags get the red tag background and one opaque text color. Unchecked tags get
        // the search-field background and a different text color.
        if (bean.isCheck()) {
            tv.setBackgroundResource(R.drawable.bg_tag_red);
            tv.setTextColor(0xffcc363c);
        } else {
            tv.setBackgroundResource(R.drawable.bg_search_et);
            tv.setTextColor(0xff444444);
        }
        return tv;
    }
}
