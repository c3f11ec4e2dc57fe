/*
 * Binds team members into item_vip_team rows: name, time line, relation icon, avatar, and an
 * optional coupon tip, takeover block and level badge. A non-null takeover overdue date turns on
 * the takeover block and the avatar child click, and without it both are switched off. The badge
 * needs both the adapter-wide isCanShowLevel flag and a respecter name. Rows are recycled, so
 * visibility is set on each branch.
 */
package com.dralabex.shihanbainian.modules.team.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamItemBean;
import com.dralabex.makermodule.work.nadd.fragment.adapter.VipTodayListAdapter.TransformationFixedImage;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class VipTeamAdapter extends BaseQuickAdapter<VipTeamItemBean, BaseViewHolder> {
    /**
     * Shared by all rows and false until setCanShowLevel is called; a change only reaches rows
     * bound afterwards, so rows already on screen need a rebind to pick it up.
     */
    private boolean isCanShowLevel = false;
    public VipTeamAdapter() {
        super(R.layout.item_vip_team);
    }
    public void setCanShowLevel(boolean canShowLevel) {
        isCanShowLevel = canShowLevel;
    }
    @Override
    protected void convert(BaseViewHolder helper, VipTeamItemBean item) {
        // The time line prefers the takeover overdue date; without it, is_vip picks one of two
        // labels and invite_time follows. For example, a null date with is_vip true gives the
        // upgrade-time label plus invite_time. The coupon tip and its divider are shown only when
        // the coupon-expire flag is true.
        helper.setText(R.id.item_vip_team_name,item.getShow_name())
                .setGone(R.id.tv_coupon_tip,item.isIs_coupon_expire_flag())
                .setGone(R.id.item_vip_team_line,item.isIs_coupon_expire_flag())
                .setText(R.id.item_vip_team_time, item.getTake_overdue_date() != null ?"接管到期时间 "+item.getTake_overdue_date(): (item.isIs_vip() ? "升级时间 " : "加入时间 ") + item.getInvite_time());

        View view = helper.getView(R.id.item_vip_team_degrade_layout);

        if (item.getTake_overdue_date() != null){
            view.setVisibility(View.VISIBLE);
            // equals is called on the literal, so a null status text gets the second colour
            // instead of throwing; the arrow shows only when jump_receipt is true.
            helper.setText(R.id.item_vip_team_degrade_num,item.getTake_num_text())
                    .setText(R.id.item_vip_team_degrade_status,item.getTake_status_text())
                    .setTextColor(R.id.item_vip_team_degrade_status, Color.parseColor("待接管".equals(item.getTake_status_text()) ? "#FC2A52" : "#999FAA"))
                    .setGone(R.id.item_vip_team_arrow,item.isJump_receipt())
                    .addOnClickListener(R.id.item_vip_team_avatar);
        }else {
            helper.setGone(R.id.item_vip_team_arrow,true);
            // Holders are recycled, and one that last showed a takeover row still carries the
            // avatar click set by addOnClickListener; clearing the listener and the clickable
            // state stops this row's avatar from reacting.
            helper.getView(R.id.item_vip_team_avatar).setOnClickListener(null);
            helper.getView(R.id.item_vip_team_avatar).setClickable(false);
            view.setVisibility(View.GONE);
        }

        // The image is loaded as a bitmap so that the TransformationFixedImage target receives a
        // Bitmap rather than a Drawable.
        Glide.with(mContext) //配置上下文
                .asBitmap() //设置Bitmap类型图片
                .load(item.getRelation())
                .into(new TransformationFixedImage((ImageView) helper.getView(R.id.item_vip_team_icon)));

        ViewTransformUtil.glideImageView(mContext,item.getLevel_list_icon(),(ImageView) helper.getView(R.id.item_vip_team_level),R.color.transparent);
        // INVISIBLE keeps the level view's space in the layout while not drawing it.
        helper.getView(R.id.item_vip_team_level).setVisibility(View.INVISIBLE);

        ViewTransformUtil.glideImageView(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.item_vip_team_avatar),new CropCircleWithBorderTransformation(0,mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon0);


        TextView textView = helper.getView(R.id.item_vip_level_text);
        // Visibility is set on every bind, so a recycled holder never keeps the badge of an
        // earlier member.
        textView.setVisibility(isCanShowLevel && item.getRespecter_name() != null ? View.VISIBLE : View.GONE);
        if (isCanShowLevel){
            if (item.getRespecter_name() != null){
                textView.setText(item.getRespecter_name());
                // A new drawable on each bind gives every row its own background; the corner
                // radius is 9 dp converted to pixels.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setCornerRadius(ScreenUtils.dp2px(9.0F));

                // Levels "1", "2", any unknown value and a missing level share the same colours.
                switch (item.getRespecter_level() == null ? "" : item.getRespecter_level()){
                    // The null check before the switch matters because switching on a null String
                    // throws NullPointerException.
                    case "1":
                        drawable.setColor(Color.parseColor("#FFDFB9"));
                        textView.setTextColor(Color.parseColor("#995115"));
                        break;
                    case "2":
                        drawable.setColor(Color.parseColor("#FFDFB9"));
                        textView.setTextColor(Color.parseColor("#995115"));
                        break;
                    case "3":
                        drawable.setColor(Color.parseColor("#FFE987"));
                        textView.setTextColor(Color.parseColor("#995115"));
                        break;
                    case "4":
                        drawable.setColor(Color.parseColor("#FFD2D9"));
                        textView.setTextColor(Color.parseColor("#CA4153"));
                        break;
                    case "5":
                        drawable.setColor(Color.parseColor("#EECFFF"));
                        textView.setTextColor(Color.parseColor("#A62EFF"));
                        break;
                    default:
                        drawable.setColor(Color.parseColor("#FFDFB9"));
                        textView.setTextColor(Color.parseColor("#995115"));
                        break;
                }
                textView.setBackground(drawable);
            }
        }

    }

}
