/*
 * Adapter that shows each ShSetMapsBean name as a tag in a grid, red when the bean's select flag
 * is set and grey otherwise.
 */
package com.dralabex.shihanbainian.modules.gift.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;

import java.util.List;

public class CateGridAdapter extends BaseAdapter{
    private List<GiftSceneBean.DataBean.ShSetMapsBean> list;
    private Context context;

    /**
     * Keeps the caller's list and redraws; flags changed later on its beans show after
     * notifyDataSetChanged.
     */
    public void setList(List<GiftSceneBean.DataBean.ShSetMapsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public CateGridAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be attached before any data arrives.
        return list == null?0:list.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh TextView is inflated on every call, so the tag's look depends only on the bean's
        // select flag and never on a recycled view.
        GiftSceneBean.DataBean.ShSetMapsBean bean = list.get(i);
        TextView textView = (TextView) View.inflate(context,R.layout.text_condition,null);
        textView.setText(bean.getSh_name());
        if (bean.isSelect()) {
            textView.setBackgroundResource(R.drawable.bg_tag_red);
            textView.setTextColor(0xffcc363c);
        } else {
            textView.setBackgroundResource(R.drawable.bg_search_et);
            textView.setTextColor(0xff444444);
        }
        return textView;
    }
}
