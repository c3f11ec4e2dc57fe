/*
 * Supplies the service-guarantee rows for a list view. Each row shows an icon loaded through
 * Glide, a title, and a description in a FoldTextView capped at four lines. The adapter acts as
 * its own FoldTextView callback, but its collapse, expand and loss hooks do nothing.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.CommodityService;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FoldTextView;

import java.util.List;

public class CommodityServiceAdapter extends BaseAdapter implements FoldTextView.Callback{
    //服务保障数据
    private List<CommodityService> list;
    private Context context;
    public CommodityServiceAdapter(Context context, List<CommodityService> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never called for it.
        return list==null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no margin or
        // listener carries over from another row.
        View view = View.inflate(context, R.layout.item_fuwu, null);
        ImageView iv_tag = view.findViewById(R.id.iv_tag);
        TextView tv_title = view.findViewById(R.id.tv_title);
        final FoldTextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
        CommodityService commodityService = list.get(position);
        ViewTransformUtil.glideImageView(context, commodityService.getIcon_url(), iv_tag, 0);
        tv_title.setText(commodityService.getTitle());
        if (commodityService.getDesc()!=null){
            // Only rows with a description react to taps, which call setChanged(true). A null
            // description gets empty text and no listener.
            tv_sub_title.setText(commodityService.getDesc(), false, this);
            tv_sub_title.setOnClickListener(v -> tv_sub_title.setChanged(true));
        }else {
            tv_sub_title.setText("", false, this);
        }
        tv_sub_title.configMaxLineCount(4);
        // Only the last row's description gets a 70 dp bottom margin; other rows keep the layout's
        // default.
        if (position == list.size() -1){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sub_title.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtils.dp2px(70);
            tv_sub_title.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public void onCollapse() {

    }

    @Override
    public void onExpand() {

    }

    @Override
    public void onLoss() {

    }
}
