/*
 * RecyclerView adapter that shows one full-width image per BannerNewItemBean, with each row's
 * height scaled from the item's declared width and height. Image taps pass the row position to an
 * ItemClickListener, which the owning section adapter maps back to the same list.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.capsules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.interfaces.ItemClickListener;

import java.util.List;

public class HomePageXCapsulesRemAdapter extends RecyclerView.Adapter {

    private List<BannerNewItemBean> shTemporaries;
    private Context context;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called unguarded on image taps, so it must be set before rows become clickable.
     */
    private ItemClickListener itemClickListener;


    public HomePageXCapsulesRemAdapter(Context context, List<BannerNewItemBean> shTemporaries) {
        this.context = context;
        this.shTemporaries = shTemporaries;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rem_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The list must be non-null, since both binding and getItemCount read it directly.
        BannerNewItemBean b = shTemporaries.get(position);

        int imgWidth = ScreenUtils.getScreenWidth();
        // The height keeps the item's aspect ratio, and integer math multiplies before dividing;
        // e.g. screen 1080, bean 750 wide by 300 high gives 1080*300/750 = 432. Non-numeric
        // strings throw NumberFormatException, and a width of "0" throws ArithmeticException.
        int imgHeight = imgWidth * Integer.parseInt(b.getHeight()) / Integer.parseInt(b.getWidth());
        viewHolder.sh_temporary_img.getLayoutParams().height = imgHeight;
        GlideUtil.displayRoundImage(context, b.getImage(), viewHolder.sh_temporary_img, 1, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1, imgWidth, imgHeight);

        viewHolder.sh_temporary_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, which is why the RecyclerView lint
                // warning is suppressed on the parameter.
                itemClickListener.onItemClick(position);
            }
        });

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return shTemporaries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.sh_temporary_img)
        public ImageView sh_temporary_img;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
