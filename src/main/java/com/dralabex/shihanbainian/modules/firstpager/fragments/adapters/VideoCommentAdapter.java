/*
 * Binds comment rows: a circular 30dp avatar, the nickname, a shortened date and the comment text.
 * Avatars come from the comment's URL, or from a bundled image when that URL is empty.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.CommentBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

public class VideoCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean.ShItemsBean, BaseViewHolder>
{
    public VideoCommentAdapter()
    {
        super(R.layout.view_item_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean.DataBean.ShItemsBean item)
    {
        // Both branches load into iv_head, so a reused row always gets a new avatar request rather
        // than keeping the previous user's picture.
        if (!TextUtils.isEmpty(item.getSh_headimgurl()))
        {
            App.picasso.load(item.getSh_headimgurl()).resize(ScreenUtils.dp2px(30),ScreenUtils.dp2px(30)).
                    transform(new CircleTransform())
                    .into((ImageView) holder.getView(R.id.iv_head));
        }else{
            App.picasso.load(R.mipmap.touxiang_me).resize(ScreenUtils.dp2px(30),ScreenUtils.dp2px(30)).
                    transform(new CircleTransform())
                    .into((ImageView) holder.getView(R.id.iv_head));
        }

        holder.setText(R.id.tv_username, item.getSh_nick_name());

        // Keeps the first ten characters of the timestamp, e.g. a 19-character value keeps
        // characters 0 to 9. Values of ten characters or fewer are shown as they are.
        if (!TextUtils.isEmpty(item.getSh_create_at()) && item.getSh_create_at().length() > 10)
        {
            holder.setText(R.id.tv_time,item.getSh_create_at().substring(0,10));
        }else{
            // Null and empty timestamps also land here and are passed to setText unchanged.
            holder.setText(R.id.tv_time, item.getSh_create_at());
        }

        holder.setText(R.id.tv_comment, item.getSh_detail());
    }
}
