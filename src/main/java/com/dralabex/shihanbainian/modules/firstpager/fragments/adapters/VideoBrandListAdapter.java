/*
 * Lists all brands in an adapter-backed list, grouped by each entry's first_word. A group's letter
 * header shows on its first row only, and a divider line marks rows inside a group. Rows are
 * reused through a holder stored as the view's tag, and setList swaps the data and redraws the
 * list.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.firstpager.VideoBrandBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;

import java.util.List;

/**
 * 全部品牌页面的适配器
 */

public class VideoBrandListAdapter extends BaseAdapter {

    private List<VideoBrandBean.DataBean.ShVideosBean> list;

    private Context context;

    public List<VideoBrandBean.DataBean.ShVideosBean> getList() {
        return list;
    }

    public void setList(List<VideoBrandBean.DataBean.ShVideosBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public VideoBrandListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setList is called.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoBrandListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_all_brand, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused row already carries its holder, so its views are not looked up again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VideoBrandBean.DataBean.ShVideosBean bean = list.get(position);
        // Example with first words A, A, B: row 0 shows header A, row 1 hides its header because
        // row 0 is also A, and row 2 shows header B.
        if (position == 0) {
            viewHolder.tvFirstWord.setText(bean.getFirst_word());
            viewHolder.tvFirstWord.setVisibility(View.VISIBLE);
        } else {
//            若与前一个相等，隐藏标题
            if (!list.get(position-1).getFirst_word().equals(bean.getFirst_word())) {
                viewHolder.tvFirstWord.setText(bean.getFirst_word());
                viewHolder.tvFirstWord.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvFirstWord.setVisibility(View.GONE);
            }
        }
        GlideUtil.displayImage(context, bean.getSh_logo(), viewHolder.ivBrandLogo);
        viewHolder.tvBrandName.setText(bean.getSh_brand_name());
        // The description line is hidden on every row.
        viewHolder.tvBrandDesc.setVisibility(View.GONE);
//        控制划线的显示
        if (position + 1 >= list.size() || list.get(position + 1).getFirst_word().equals(bean.getFirst_word())) {
            // The divider is visible when the row is last or the next row has the same first word.
            // At a group's end it is INVISIBLE, which keeps its space. With A, A, B, rows 0 and 2
            // show the divider and row 1 does not.
            viewHolder.vDivide.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vDivide.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_first_word)
        TextView tvFirstWord;
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_brand_desc)
        TextView tvBrandDesc;
        @BindView(R.id.v_divide)
        View vDivide;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
