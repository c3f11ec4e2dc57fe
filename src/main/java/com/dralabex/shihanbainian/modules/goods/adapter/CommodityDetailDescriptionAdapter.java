/*
 * Binds the product description section: an optional seller notice image, an HTML description
 * rendered in a WebView, and an optional introduction image. The description markup is placed into
 * a fixed HTML head whose viewport and CSS stop zooming and stretch every image to full width,
 * then loaded with utf-8 encoding. The images load through ViewTransformUtil with a default
 * placeholder, and each is hidden when its URL is empty.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.utils.ImageTools;

public class CommodityDetailDescriptionAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Item count reported to the virtual layout.
     */
    private int mCount = 0;
    Activity mContext;
    CommodityDetailData data;

    public CommodityDetailDescriptionAdapter(Activity mContext, LayoutHelper helper, int count,
                                             @NonNull VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
        this.mContext = mContext;
        this.mLayoutHelper = helper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }
    /**
     * Leaves the layout params and data null.
     */
    public CommodityDetailDescriptionAdapter(Activity mContext, LayoutHelper helper, int count) {
        this(mContext, helper, count, null,null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams!=null){
            // A copy, so that item views do not share one params object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        WebView webView = holder.itemView.findViewById(R.id.webView);
        ImageView introduce_image = holder.itemView.findViewById(R.id.introduce_image);
        ImageView seller_img_notice = holder.itemView.findViewById(R.id.seller_img_notice);
        // A seller notice is shown only when a seller exists and its notice URL is non-empty.
        if (data.getSeller() != null && !TextUtils.isEmpty(data.getSeller().getSeller_notice())) {
            seller_img_notice.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, data.getSeller().getSeller_notice(), seller_img_notice,R.mipmap.defaults);
        } else {
            seller_img_notice.setVisibility(View.GONE);
        }
        String head = "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"><title></title><style>body{margin:0;padding:0}p{margin:0}img{display:inline-block;width:100%;line-height:0;}</style></head><body><base href=\"http://www.mall.example/\"/></body>";
        // This text appears verbatim at the end of the head template, which is what lets the
        // replace below find it.
        String foot = "<body><base href=\"http://www.mall.example/\"/></body>";
        String imgDescribe = data.getDesc_image() == null ? "" : data.getDesc_image();
        // Puts the description HTML inside the body, after the base element. A null description is
        // treated as empty.
        head = head.replace(foot, "<body><base href=\"http://www.mall.example/\"/>" + imgDescribe + "</body>");
        // The base URL argument is null, so the base element written into the markup is the only
        // base given.
        webView.loadDataWithBaseURL(null, head, "text/html", "utf-8", null);
        // The cast requires the hosting activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        ImageTools.adaptImageView((BaseActivity) mContext, introduce_image);
        //商品介绍
        if (!TextUtils.isEmpty(data.getIntroduce_image())) {
            introduce_image.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, data.getIntroduce_image(), introduce_image,R.mipmap.defaults);
        } else {
            introduce_image.setVisibility(View.GONE);
        }


    }
    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 separates this section from the banner (0) and comment (4) delegates.
        return 6;
    }
  
}
