/*
 * Binds the product review section: a header with the total review count, the first review's
 * avatar, nickname, text and time, and a header tap that opens CommentActivity for the product.
 * When the review list is null or empty, the review body and the "all reviews" link are hidden,
 * the header shows a no-reviews message, and the tap does nothing. Everything is read from the
 * CommodityDetailData given at construction.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityComment;
import com.dralabex.baselibrary.bean.goods.CommodityCommentContent;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.goods.activity.CommentActivity;
import com.dralabex.shihanbainian.widget.CircleTransform;

import java.util.List;

public class CommodityDetailCommentAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Item count reported to the virtual layout.
     */
    private int mCount = 0;
    Activity mContext;
    CommodityDetailData data;

    public CommodityDetailCommentAdapter(Activity mContext, LayoutHelper helper, int count,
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
    public CommodityDetailCommentAdapter(Activity mContext, LayoutHelper helper, int count) {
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
        TextView tv_comment_num = holder.itemView.findViewById(R.id.tv_comment_num);
        TextView tv_username = holder.itemView.findViewById(R.id.tv_username);
        TextView tv_comment = holder.itemView.findViewById(R.id.tv_comment);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        ImageView iv_head = holder.itemView.findViewById(R.id.iv_head);
        View ll_comment = holder.itemView.findViewById(R.id.ll_comment);
        View tv_comment_all =  holder.itemView.findViewById(R.id.tv_comment_all);
        View comment_head_layout =  holder.itemView.findViewById(R.id.comment_head_layout);
        // The header text includes the server's total count, not the size of the contents list.
        CommodityComment comment = data.getComment();
        tv_comment_num.setText("商品评价("+comment.getTotal_count()+")");
        final List<CommodityCommentContent> contents = comment.getContents();
        if (contents != null && contents.size() > 0) {
            // Only the first review is shown here. The rest are reached through CommentActivity.
            CommodityCommentContent contentComment = contents.get(0);
            if (!TextUtils.isEmpty(contentComment.getAvatar())) {
                // The avatar is loaded at a fixed 36dp square and cropped to a circle. An empty
                // avatar URL skips the load, so the image view keeps whatever it held.
                App.picasso.load(contentComment.getAvatar())
                        .resize(ScreenUtils.dp2px(36), ScreenUtils.dp2px(36))
                        .transform(new CircleTransform())
                        .into(iv_head);
            }
            tv_username.setText(contentComment.getNickname());
            tv_comment.setText(contentComment.getDetail());
            // An empty show time leaves the time view untouched.
            if (!TextUtils.isEmpty(contentComment.getShow_at()))
                tv_time.setText(contentComment.getShow_at());
        } else {
            ll_comment.setVisibility(View.GONE);
            tv_comment_num.setText("暂无评价");
            tv_comment_all.setVisibility(View.GONE);
        }
        // The click handler is attached in both branches, which is why it repeats the empty check
        // on the captured list.
        comment_head_layout.setOnClickListener(new View.OnClickListener() {
            /**
             * 跳转到商品评论界面
             */
            @Override
            public void onClick(View v) {
                if (contents == null || contents.size() <= 0) {
                    return;
                }
                Intent commentIntent = new Intent(mContext, CommentActivity.class);
                // The product id travels under the extra key "id".
                commentIntent.putExtra("id", data.getProduct_id());
                mContext.startActivity(commentIntent);

            }
        });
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
        // Type 4 separates this section from the banner (0) and description (6) delegates.
        return 4;
    }
}
