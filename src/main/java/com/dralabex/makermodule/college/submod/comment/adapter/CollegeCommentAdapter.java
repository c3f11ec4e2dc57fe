/*
 * Binds comment beans into a RecyclerView through BaseMultiItemQuickAdapter, choosing the layout
 * by each bean's item type: 1 for a top-level comment, 2 for a reply. Both kinds show a circular
 * avatar with a default image, the nickname, the detail text and the display time, and forward row
 * taps to a CollegeCommentAdapterListener set after construction. Replies also prefix their text
 * and show a "more" label whose taps are forwarded through a separate callback.
 */
package com.dralabex.makermodule.college.submod.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentBean;

import java.util.List;

public class CollegeCommentAdapter extends BaseMultiItemQuickAdapter<CollegeCommentBean,BaseViewHolder> {
    /**
     * Null until set; every click handler checks it, so taps before then do nothing.
     */
    private CollegeCommentAdapterListener iCollegeCommentAdapterListener;

    public void setCollegeCommentAdapterListener(CollegeCommentAdapterListener iCollegeCommentAdapterListener) {
        this.iCollegeCommentAdapterListener = iCollegeCommentAdapterListener;
    }

    public CollegeCommentAdapter(List<CollegeCommentBean> data) {
        super(data);
        // These numbers must match CollegeCommentBean.getItemType(); convert switches on the same
        // values.
        addItemType(1,R.layout.item_comment_one);
        addItemType(2,R.layout.item_comment_two);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollegeCommentBean item) {
        switch (item.getItemType()){
            case 1:

                LinearLayout layoutOne = helper.getView(R.id.comment_one_bg);

                ImageView comment_one_head = helper.getView(R.id.comment_one_head);
                GlideUtil.displayCircleImage(mContext,item.getHeadimgurl(),comment_one_head,R.mipmap.maker_work_h_default);
                TextView comment_one_name = helper.getView(R.id.comment_one_name);
                comment_one_name.setText(item.getNick_name());
                TextView comment_one_content = helper.getView(R.id.comment_one_content);
                comment_one_content.setText(item.getDetail());
                TextView comment_one_time = helper.getView(R.id.comment_one_time);
                comment_one_time.setText(item.getShow_at());

                layoutOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iCollegeCommentAdapterListener != null){
                            // The position is read when tapped, not when bound, so it follows rows
                            // that have moved since binding; it is RecyclerView.NO_POSITION (-1)
                            // if the row has left the adapter.
                            iCollegeCommentAdapterListener.onClickReply(item,helper.getAdapterPosition());
                        }
                    }
                });

                break;
            case 2:

                LinearLayout layoutTwo = helper.getView(R.id.comment_two_bg);

                ImageView comment_two_head = helper.getView(R.id.comment_two_head);
                GlideUtil.displayCircleImage(mContext,item.getHeadimgurl(),comment_two_head,R.mipmap.maker_work_h_default);
                TextView comment_two_name = helper.getView(R.id.comment_two_name);
                comment_two_name.setText(item.getNick_name());
                TextView comment_two_content = helper.getView(R.id.comment_two_content);
                // A null prefix becomes empty, so the text still starts with the full-width colon,
                // e.g. "：nice".
                String prefix = item.getReply_prefix() != null ? item.getReply_prefix() : "";
                comment_two_content.setText(prefix + "：" + item.getDetail());
                TextView comment_two_time = helper.getView(R.id.comment_two_time);
                comment_two_time.setText(item.getShow_at());
                TextView comment_two_more = helper.getView(R.id.comment_two_more);
                // Set both ways on each bind because recycled holders keep the previous row's
                // visibility.
                if (item.isHas_more()){
                    comment_two_more.setVisibility(View.VISIBLE);
                }else{
                    comment_two_more.setVisibility(View.GONE);
                }

                // Listeners are replaced on every bind so that each one captures the current item.
                comment_two_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iCollegeCommentAdapterListener != null){
                            iCollegeCommentAdapterListener.onClickReplyMore(item,helper.getAdapterPosition());
                        }
                    }
                });

                layoutTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iCollegeCommentAdapterListener != null){
                            iCollegeCommentAdapterListener.onClickReply(item,helper.getAdapterPosition());
                        }
                    }
                });

                break;
        }
    }

    public interface CollegeCommentAdapterListener{
        void onClickReply(CollegeCommentBean item,int position);
        void onClickReplyMore(CollegeCommentBean item,int position);
    }
}
