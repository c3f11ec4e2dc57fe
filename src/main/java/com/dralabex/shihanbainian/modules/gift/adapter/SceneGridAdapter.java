/*
 * Adapter for the scene grid of SceneSelectPop, showing each ShSetDataBean name as a tag that is
 * red while the bean is checked and grey otherwise.
 */
package com.dralabex.shihanbainian.modules.gift.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;

import java.util.List;

public class SceneGridAdapter extends BaseAdapter{
    private List<StrategyBean.DataBean.ShSetDataBean> list;

    /**
     * The list is kept by reference: SceneSelectPop writes checked flags into these same beans and
     * then calls notifyDataSetChanged.
     */
    public void setList(List<StrategyBean.DataBean.ShSetDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Context context;
    public SceneGridAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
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
        // Each call inflates a new tag and never reuses view, so a stale color cannot carry over;
        // 0xffcc363c and 0xff444444 are opaque ARGB text colors.
        StrategyBean.DataBean.ShSetDataBean bean = list.get(i);
        TextView textView = (TextView) View.inflate(context,R.layout.text_condition,null);
        textView.setText(bean.getSh_name());
        if(bean.isChecked()){
            textView.setBackgroundResource(R.drawable.bg_tag_red);
            textView.setTextColor(0xffcc363c);
        }else {
            textView.setBackgroundResource(R.drawable.bg_search_et);
            textView.setTextColor(0xff444444);
        }
        return textView;
    }
}
