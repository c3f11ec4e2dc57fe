/*
 * Drives the media grid of the material editor. It shows the picked items, each with a delete
 * button, and one trailing add tile while the count is below the limit. The adapter works on the
 * caller's own LocalMedia list passed to setList. Deletions made here remove from that same list
 * and report the old position through onDelCallback, so the caller can keep related state in step.
 * Taps on the add tile go to onAddPicClick. Item click and long-click listeners, if set, receive
 * the holder's current position. Video mode never shows the add tile.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.listener.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MaterialEditImageAdapter extends RecyclerView.Adapter<MaterialEditImageAdapter.ViewHolder> {
  public static final String TAG = "PictureSelector";
  /**
   * View type of the trailing add tile; both types inflate the same layout and differ only in
   * binding.
   */
  public static final int TYPE_CAMERA = 1;
  public static final int TYPE_PICTURE = 2;
  private LayoutInflater mInflater;
  private List<LocalMedia> list = new ArrayList<>();
  /**
   * Number of items at which the add tile disappears; defaults to 9.
   */
  private int selectMax = 9;
  private int mChooseMode;

  private onAddPicClickListener mOnAddPicClickListener;
  private OnItemClickListener mItemClickListener;
  private OnItemLongClickListener mItemLongClickListener;

  public MaterialEditImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
    super();
    this.mInflater = LayoutInflater.from(context);
    this.mOnAddPicClickListener = mOnAddPicClickListener;
  }

  public void setSelectMax(int selectMax) {
    this.selectMax = selectMax;
  }

  /**
   * Keeps the given list object itself and does not notify the view, so the caller must refresh
   * afterwards.
   */
  public void setList(int chooseMode, List<LocalMedia> list) {
    this.mChooseMode = chooseMode;
    this.list = list;
  }

  public List<LocalMedia> getData() {
    // Never returns null; if no list is held, a fresh empty list is returned and changes to it do
    // not reach the adapter.
    return list == null ? new ArrayList<LocalMedia>() : list;
  }

  /**
   * Out-of-range positions are ignored. No notify call is made, so the caller must update the
   * view.
   */
  public void remove(int position) {
    if (list != null && position < list.size()) {
      list.remove(position);
    }
  }

  @Override
  public int getItemCount() {
    if (mChooseMode == PictureMimeType.ofVideo()) {
      return list.size();
    } else {
      // Adds one slot for the add tile while under the limit: 3 items with selectMax 9 give 4
      // slots, while 9 items give 9 and the tile disappears.
      return list.size() < selectMax ? list.size() + 1 : list.size();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only the slot just past the last item is the add tile; with 3 items, that is position 3.
    if (isShowAddItem(position)) {
      return TYPE_CAMERA;
    } else {
      return TYPE_PICTURE;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_material_edit_image, parent, false);
    return new ViewHolder(view);
  }

  private boolean isShowAddItem(int position) {
    int size = list.size() == 0 ? 0 : list.size();
    return position == size;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    // 未达到上限时，显示继续添加的图标
    if (getItemViewType(position) == TYPE_CAMERA) {
      holder.mImg.setImageResource(R.mipmap.picture_selector_add);
      holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
      holder.mIvDel.setVisibility(View.INVISIBLE);
    } else {
      holder.mIvDel.setVisibility(View.VISIBLE);
      holder.mIvDel.setOnClickListener(v -> {
        // The position is read at click time because earlier deletions may have shifted rows since
        // this holder was bound.
        int index = holder.getAdapterPosition();
        // getAdapterPosition()可能返回-1，需防止下标越界
        if (index != RecyclerView.NO_POSITION && list.size() > index) {
          list.remove(index);
          // Called after removal with the index the item had, so the caller can drop its matching
          // entry.
          mOnAddPicClickListener.onDelCallback(index);
          notifyItemRemoved(index);
          // Rebinds the rows that follow so position-based labels move correctly, for example the
          // cover label passing to the new first item.
          notifyItemRangeChanged(index, list.size());
        }
      });

      LocalMedia media = list.get(position);
      if (media == null
          || TextUtils.isEmpty(media.getRealPath())) {
        // Such an item keeps its delete button but gets no image, label or click listeners from
        // this bind.
        return;
      }
      int mimeType = media.getChooseModel();
      String path = "";
      // Images use the compressed file when one exists; videos switch back to the real path
      // further down.
      if (media.isCompressed()) {
        path = media.getCompressPath();
      } else {
        path = media.getRealPath();
      }
      long duration = media.getDuration();
      // The label shows for videos and for the first row; an image in row 0 gets the "封面" (cover)
      // text from the else branch below.
      holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())||position==0
          ? View.VISIBLE : View.GONE);
      if (mimeType == PictureMimeType.ofVideo()) {
        holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
        holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
        holder.tvDuration.setGravity(Gravity.CENTER_VERTICAL);
      } else if (mimeType == PictureMimeType.ofAudio()) {
        // Audio forces the label visible no matter the position.
        holder.tvDuration.setVisibility(View.VISIBLE);
        holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
        holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
        holder.tvDuration.setGravity(Gravity.CENTER_VERTICAL);
      } else {
        holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        holder.tvDuration.setText("封面");
        holder.tvDuration.setPadding(0,0,0,0);
        holder.tvDuration.setGravity(Gravity.CENTER);
      }

      if (mimeType == PictureMimeType.ofAudio()) {
        holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
      } else {
        Context context=holder.itemView.getContext();
        if (mimeType == PictureMimeType.ofVideo()){
          path=media.getRealPath();
        }else{
           // A content URI that was neither cropped nor compressed is reduced to its path part
           // before loading.
           if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                path = Uri.parse(path).getPath();
            }
        }
        ViewTransformUtil.glideImageView(context,path, holder.mImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
      }
      // itemView 的点击事件
      if (mItemClickListener != null) {
        // Listeners are attached only if they were set before this bind; rows bound earlier keep
        // their old state until rebound.
        holder.itemView.setOnClickListener(v -> {

          int adapterPosition = holder.getAdapterPosition();
          mItemClickListener.onItemClick(v, adapterPosition);
        });
      }
      if (mItemLongClickListener != null) {
        holder.itemView.setOnLongClickListener(v -> {
          int adapterPosition = holder.getAdapterPosition();
          mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
          // Returning true consumes the long press, so no ordinary click follows.
          return true;
        });
      }
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    ImageView mImg;
    ImageView mIvDel;
    TextView tvDuration;

    public ViewHolder(View view) {
      super(view);
      mImg = view.findViewById(R.id.item_material_edit_image_pic);
      mIvDel = view.findViewById(R.id.item_material_edit_image_del);
      tvDuration =  view.findViewById(R.id.item_material_edit_image_duration);
    }
  }

  /**
   * Implemented by the screen that hosts the grid; onDelCallback receives the position the removed
   * item held.
   */
  public interface onAddPicClickListener {
    void onAddPicClick();

    void onDelCallback(int position);
  }

  public void setOnItemClickListener(OnItemClickListener l) {
    this.mItemClickListener = l;
  }

  /**
   * item长按点击
   */
  public void setItemLongClickListener(OnItemLongClickListener l) {
    this.mItemLongClickListener = l;
  }
}
