/*
 * Shows the picked complaint media as a grid of square tiles followed by add tiles, and reports
 * taps and deletions to an IComplaintListener. getItemCount and getItemViewType share one layout
 * rule built from the list and the two limits. Media fill positions 0 to size-1, then an
 * add-picture tile while images are not full, then an add-video tile while no video is present.
 * onBindViewHolder reads the type back for each position to choose between binding an add tile and
 * a media tile. The list is held by reference, so deletions here change the list the caller passed
 * to setList.
 */
package com.dralabex.makermodule.ts.send.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ComplaintGridAdapter extends RecyclerView.Adapter<ComplaintGridAdapter.ViewHolder> {

    public static final String TAG = "ComplaintGridAdapter";
    /**
     * View types returned by getItemViewType; all of them use the same layout and differ only in
     * how they are bound.
     */
    public static final int TYPE_ADD_CAMERA = 1;
    public static final int TYPE_ADD_PICTURE = 2;
    public static final int TYPE_NORMAL = 3;
    /**
     * After setList this is the caller's own list; getItemCount and getItemViewType assume it is
     * non-null.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Must be set before an add or delete tile is tapped, because those handlers call it without a
     * null check.
     */
    private IComplaintListener mItemClickListener;

    public void setOnItemClickListener(IComplaintListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Total media allowed, images plus videos, fixed in the constructor.
     */
    private int maxSize;

    /**
     * Number of video slots; once any item is a video, the layout rules treat the video part as
     * full.
     */
    private int maxVideo;

    public ComplaintGridAdapter(Context context, int imageSelectSize, int videoSelectSize) {
        this.maxSize = imageSelectSize + videoSelectSize;
        this.maxVideo = videoSelectSize;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Falls back to a new empty list when the list is null, without storing it.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * Removes by index without notifying the view, so the caller must refresh the grid itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * True when any item's choose model equals the library's video mode; this decides which add
     * tiles appear.
     */
    public boolean isHasVideo() {
        for (LocalMedia localMedia : list
        ) {
            if (localMedia.getChooseModel() == PictureMimeType.ofVideo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With 5 image slots and 1 video slot (maxSize 6): 3 images give 3+1+1=5 tiles, with
     * add-picture at 3 and add-video at 4. 5 images give 5+1=6 tiles, with add-video at 5. 6 items
     * including a video give 6 tiles and no add tile. An empty list gives just the two add tiles.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            if (isHasVideo()) {
                if (list.size() == maxSize) {
                    return list.size();
                } else {
                    return list.size() + 1;
                }
            } else {
                if (list.size() == maxSize - maxVideo) {
                    return list.size() + maxVideo;
                } else {
                    return list.size() + 1 + maxVideo;
                }
            }
        } else {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() > 0) {
            if (isHasVideo()) {
                if (list.size() == maxSize) {
                    return TYPE_NORMAL;
                } else {
                    if (position == list.size()) {
                        return TYPE_ADD_PICTURE;
                    } else {
                        return TYPE_NORMAL;
                    }
                }
            } else {
                if (list.size() == maxSize - maxVideo) {
                    if (position == list.size()) {
                        return TYPE_ADD_CAMERA;
                    } else {
                        return TYPE_NORMAL;
                    }
                } else {
                    // Add-picture sits right after the media and add-video maxVideo places later;
                    // with one video slot the two are adjacent.
                    if (position == list.size() + maxVideo) {
                        return TYPE_ADD_CAMERA;
                    } else if (position == list.size()) {
                        return TYPE_ADD_PICTURE;
                    } else {
                        return TYPE_NORMAL;
                    }
                }
            }
        } else {
            // Empty list: add-picture first, add-video second.
            if (position == 0) {
                return TYPE_ADD_PICTURE;
            } else {
                return TYPE_ADD_CAMERA;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each tile side is the screen width less 60dp, divided by four; it is applied to both
        // width and height, so tiles are square.
        View view = mInflater.inflate(R.layout.item_complaint_grid, parent, false);
        view.getLayoutParams().width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60)) / 4;
        view.getLayoutParams().height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60)) / 4;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Add tiles hide the delete button, because a recycled holder may have shown it.
        if (getItemViewType(position) == TYPE_ADD_PICTURE) {
            holder.mImg.setImageResource(R.mipmap.c_add_picture);
            holder.mImg.setOnClickListener(v -> {
                mItemClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == TYPE_ADD_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.c_add_video);
            holder.mImg.setOnClickListener(v -> {
                mItemClickListener.onAddVideoClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // getAdapterPosition()可能返回-1，需判断避免下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    LocalMedia path = list.get(index);
                    // The count is taken before removal, so the check below can tell whether an
                    // add tile appeared.
                    int count = getItemCount();
                    list.remove(index);
                    mItemClickListener.onDelCallback(index, path);
                    notifyItemRemoved(index);
                    // Deleting the video, or any item of a full grid, brings an add tile back,
                    // so the count stays the same and the last place is new.
                    if (getItemCount() == count) {
                        notifyItemInserted(count - 1);
                    }
                    // Rebinds the shifted tiles so that their positions and click handlers match
                    // the list.
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // Media with no real path keep the delete handler but get no image and no click
            // handler.
            if (media == null
                    || TextUtils.isEmpty(media.getRealPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            String path = "";
            // A compressed copy is preferred for images.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getRealPath();
            }
            if (mimeType == PictureMimeType.ofVideo()) {
                holder.mPlayImg.setVisibility(View.VISIBLE);
            } else {
                holder.mPlayImg.setVisibility(View.INVISIBLE);
            }
            Context context = holder.itemView.getContext();
            // Videos always load from the real path and ignore any compressed file.
            if (mimeType == PictureMimeType.ofVideo()) {
                path = media.getRealPath();
            } else {
                // 拿到path可能是一个uri，需要转换处理
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    Uri uri = Uri.parse(path);
                    path = uri.getPath();
                }
            }
            // The image is center-cropped with 7dp rounded corners; the defaults image is the
            // placeholder.
            ViewTransformUtil.glideImageView(context, path, holder.mImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);

            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // The position is read on tap rather than captured at bind time, so it stays
                    // correct after deletions shift the items.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    /**
     * Looks up the image, play overlay and delete button once for each inflated tile.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mPlayImg;
        RelativeLayout mIvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.item_c_s_image);
            mIvDel = (RelativeLayout) itemView.findViewById(R.id.item_c_s_del);
            mPlayImg = (ImageView) itemView.findViewById(R.id.item_c_s_play);
        }
    }


}
