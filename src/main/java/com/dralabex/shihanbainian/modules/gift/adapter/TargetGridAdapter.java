/*
 * Adapter for the target grid of SceneSelectPop: each ShSetMapBean of the chosen scene is shown as
 * a tag, red when its check flag is set and grey otherwise.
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

public class TargetGridAdapter extends BaseAdapter{
    private List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> list;

    /**
     * Called when a scene is clicked; the popup later toggles this same list in place and then
     * calls notifyDataSetChanged.
     */
    public void setList(List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Context context;
    public TargetGridAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getCount() {
        // The count stays zero until a scene has supplied a list.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new tag is inflated for each position and view is ignored, so every redraw reads the
        // check flag fresh.
        StrategyBean.DataBean.ShSetDataBean.ShSetMapBean bean = list.get(i);
        TextView textView = (TextView) View.inflate(context,R.layout.text_condition,null);
        textView.setText(bean.getSh_name());
        if(bean.isCheck()){
            textView.setBackgroundResource(R.drawable.bg_tag_red);
            textView.setTextColor(0xffcc363c);
        }else {
            textView.setBackgroundResource(R.drawable.bg_search_et);
            textView.setTextColor(0xff444444);
        }
        return textView;
    }
}
