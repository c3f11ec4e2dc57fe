package layout;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.modules.partner.bean.SpreadQrBean;

import io.dcloud.H51C58F39.R;

/**
 * Grid of spread posters on the spread QR screen (SpreadQrActivity): each poster background with
 * the user's own QR code (the "qr" the screen was opened with) over it, and its title.
 */
public class SpreadQrAdapter extends BaseQuickAdapter<SpreadQrBean.DataBean.ShItemsBean, BaseViewHolder> {

    private final String qr;

    public SpreadQrAdapter(String qr) {
        super(R.layout.item_spread_qr);
        this.qr = qr;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadQrBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_title, item.getSh_title());
        Glide.with(mContext).load(item.getSh_image()).into((ImageView) helper.getView(R.id.iv_bg));
        Glide.with(mContext).load(qr).into((ImageView) helper.getView(R.id.iv_qr));
    }
}
