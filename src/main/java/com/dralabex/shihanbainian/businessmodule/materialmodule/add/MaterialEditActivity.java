/*
 * Screen for creating or editing a material post: up to nine images or one video, a text body with
 * a length counter, a category and, for product materials, recommended products. On start the
 * presenter loads categories and, when editing, the stored material, whose server resources appear
 * as adapter items of size 0. The resource list mirrors those server items in display order and is
 * kept in step through drags and deletions. Publishing ("2") or saving a draft ("1") goes through
 * saveMaterial, which uploads local images or a video, fills resource, and ends in submit.
 * saveResult then closes the screen or rolls back appended entries.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialCategoryBean;
import com.dralabex.baselibrary.bean.material.MaterialEditBaseBean;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.bean.material.UploadImageBean;
import com.dralabex.baselibrary.utils.GlideEngine;
import com.dralabex.baselibrary.utils.PictureSelectorUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.videoupload.TXUGCPublish;
import com.dralabex.baselibrary.videoupload.TXUGCPublishTypeDef;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter.MaterialEditImageAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter.MaterialEditProductAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract.MaterialEditContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract.MaterialEditPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog.MaterialAddProductExitDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog.MaterialEditCategoryDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;

@Route(path = "/material/MaterialEditActivity")
public class MaterialEditActivity extends GZGBusinessActivity<MaterialEditPresenter> implements MaterialEditContract.View {
    /**
     * Sent unchanged to the presenter both when loading base info and on every submit.
     */
    @Autowired(name = "material_id")
    String materialId;
    /**
     * 0 marks a product material: the product section is shown and at least one product is
     * required on save. Any other value hides that section. Sent to the presenter as type + 1, so
     * 0 becomes "1".
     */
    @Autowired(name = "material_type")
    int materialEditType;
    @BindView(R.id.material_edit_back)
    FrameLayout materialEditBack;
    @BindView(R.id.material_edit_title)
    TextView materialEditTitle;
    @BindView(R.id.material_edit_publish)
    TextView materialEditPublish;
    private ItemTouchHelper mItemTouchHelper;

    //当前处理的是否为上移操作，否则说明是下移
    private boolean isUpward;
    //是否需要在合适时机触发放大效果
    private boolean needScaleBig = true;
    //是否需要缩小回原大小
    private boolean needScaleSmall = true;
    /**
     * Picker mode last used, or taken from the loaded material. saveMaterial uses it to choose
     * material_type ("1" for video, "0" otherwise) and the upload path.
     */
    private int mChooseMode;
    /**
     * Image slots the picker may still fill. For example, editing a material with 3 server images
     * leaves 6.
     */
    private int maxPicture = 9;
    @BindView(R.id.material_edit_selector_recycler)
    RecyclerView materialEditSelectorRecycler;
    @BindView(R.id.material_edit_picture)
    ImageView materialEditPicture;
    @BindView(R.id.material_edit_video)
    ImageView materialEditVideo;
    @BindView(R.id.material_edit_content)
    EditText materialEditContent;
    @BindView(R.id.material_edit_content_num)
    TextView materialEditContentNum;
    @BindView(R.id.material_edit_warm)
    TextView materialEditWarm;
    @BindView(R.id.material_edit_category_layout)
    ConstraintLayout materialEditCategoryLayout;
    @BindView(R.id.material_edit_product_layout)
    ConstraintLayout materialEditProductLayout;
    /**
     * Stays null until showData runs; while it is null or empty, the category row ignores clicks.
     */
    private List<MaterialCategoryBean> categoryBeans;
    /**
     * Server-side entries (URL, width, height, duration) in display order. submit sends this list
     * as it stands, so every upload path must append or replace entries before calling submit.
     */
    private List<ResourceBean> resource;
    private String category_id;
    /**
     * Rebuilt from productBeans at the start of each save.
     */
    private List<String> product_id;
    /**
     * "1" for video and "0" for images. It is overwritten from mChooseMode on each save, and
     * saveResult reads it to decide whether to roll back image entries.
     */
    private String material_type;
    @BindView(R.id.material_edit_product)
    RecyclerView materialEditProduct;
    @BindView(R.id.material_edit_category_name)
    TextView materialEditCategoryName;
    @BindView(R.id.material_edit_product_title)
    TextView materialEditProductTitle;
    @BindView(R.id.material_edit_product_line)
    View materialEditProductLine;

    private MaterialEditImageAdapter imageAdapter;
    private MaterialEditProductAdapter productAdapter;
    /**
     * Replaced as a whole by onActivityResult and showData, each of which hands the new list to
     * productAdapter.
     */
    private ArrayList<MaterialItemProductBean> productBeans;
    public static final int REQUEST_CODE = 1;
    /**
     * Created on first use and reused after that.
     */
    private MaterialAddProductExitDialog exitDialog;
    private ProgressLoginDialog progressDialog;
    private String description;
    /**
     * Local images sent in the last image upload. On a failed save, saveResult uses its size to
     * drop the entries uploadImage appended.
     */
    private List<LocalMedia> localMedia;
    @BindView(R.id.material_edit_category_title)
    TextView materialEditCategoryTitle;
    /**
     * "2" means publish and "1" means draft. It chooses the validation rules in saveMaterial and
     * decides whether saveResult sets RESULT_OK.
     */
    private String material_status;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        // The layout has its own back, title and publish views, so the base navigation bar is
        // hidden.
        gzgNavigationBar.setVisibility(View.GONE);
    }

    //广播接收器
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // The picker's external preview sends this action when an image is deleted there.
            // "position" is the index in the adapter list.
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览图片删除事件
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    imageAdapter.remove(position);
                    // Must run after the adapter removal: removeResource decides whether a server
                    // item went by comparing the server items left against resource.size().
                    removeResource(position);
                    imageAdapter.notifyItemRemoved(position);
                    notifyList();
                }
            }
        }
    };

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_edit;
    }

    @Override
    protected void requireInitUIAndData(@Nullable Bundle savedInstanceState) {
        // The title and the three product views all follow materialEditType: shown for 0, hidden
        // otherwise.
        materialEditTitle.setText(materialEditType == 0 ? "发布商品素材" : "发布宣传素材");
        materialEditProductLayout.setVisibility(materialEditType == 0 ? View.VISIBLE : View.GONE);
        materialEditProduct.setVisibility(materialEditType == 0 ? View.VISIBLE : View.GONE);
        materialEditProductLine.setVisibility(materialEditType == 0 ? View.VISIBLE : View.GONE);
        // These lists exist before the presenter request below, so showData and the click handlers
        // never see them null.
        resource = new ArrayList<>();
        product_id = new ArrayList<>();
        productBeans = new ArrayList<>();
        progressDialog = new ProgressLoginDialog(this);

        // The product list gives up its own vertical scrolling, so it does not consume vertical
        // drags.
        materialEditProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滑动
            }
        });
        materialEditProduct.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below each product row.
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        productAdapter = new MaterialEditProductAdapter();
        materialEditProduct.setAdapter(productAdapter);
        // Order matters here. initListener uses progressDialog and productAdapter created above,
        // and initTouchListener needs the imageAdapter that initSelectedPic creates.
        initListener();
        initSelectedPic(savedInstanceState);
        initTouchListener();
        // Balanced by the unregister call in onDestroy.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // The type is shifted by one, for example materialEditType 1 is requested as "2".
        mPresenter.materialEditBaseInfo(materialId, String.valueOf(materialEditType + 1));
    }

    private void initListener() {
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on a product row removes that product. The separator line shows
                // only while no products remain.
                productBeans.remove(position);
                productAdapter.notifyItemRemoved(position);
                materialEditProductLine.setVisibility(productBeans.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        materialEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, for example "12/1000". The listener only displays the
                // count; it enforces no limit.
                materialEditContentNum.setText(materialEditContent.getText().toString().length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Back while the progress dialog is up closes the whole screen, not just the dialog.
        // Returning true consumes the key.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) { //点击了后退键,关闭页面
                progressDialog.dismiss();
                finish();
                return true;
            }
            return false;
        });

        materialEditContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == materialEditContent.getId()) {
                    // While the text box can scroll, the parent is asked not to intercept, so
                    // drags scroll the text. Release on ACTION_UP hands touches back. Returning
                    // false keeps the EditText's normal handling.
                    if (canVerticalScroll(materialEditContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * EditText竖直方向能否够滚动
     * @param editText  待判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area cannot scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // Example: content 500 tall, visible 300, difference 200. At scrollY 0 the check 0 < 199
        // is true. Content shorter than the view gives a negative difference, for example -100,
        // and 0 < -101 is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void initSelectedPic(Bundle savedInstanceState) {
        // Media strip scrolls horizontally with a 9dp gap after each tile.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MaterialEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        materialEditSelectorRecycler.setLayoutManager(layoutManager);
        materialEditSelectorRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dp2px(9);
            }
        });
        imageAdapter = new MaterialEditImageAdapter(MaterialEditActivity.this, new MaterialEditImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Recounts the free slots from the server entries before opening the picker, which
                // always opens in image mode here.
                maxPicture = 9 - resource.size();
                openPictureSelector(PictureMimeType.ofImage());
            }

            @Override
            public void onDelCallback(int position) {
                // Server resources are the adapter items of size 0, in resource order (see showData
                // and onResult). A locally picked item has no resource entry to drop.
                notifyList();
                // Afterwards the limit counts all remaining items, local ones included.
                removeResource(position);
                maxPicture = 9 - imageAdapter.getData().size();
            }
        });
        // Restores the list saved under "selectorList" using the current mChooseMode.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            imageAdapter.setList(mChooseMode,savedInstanceState.getParcelableArrayList("selectorList"));
        }
        imageAdapter.setSelectMax(9);
        materialEditSelectorRecycler.setAdapter(imageAdapter);
    }

    private void initTouchListener() {
        imageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> list = imageAdapter.getData();
            if (list.size() > 0) {
                LocalMedia media = list.get(position);
                // Items whose mime category is 2 are played with externalPictureVideo, preferring
                // the AndroidQ path when set. All others open in the image preview at their
                // position.
                if (PictureMimeType.getMimeType(media.getMimeType()) == 2) {
                    PictureSelector.create(MaterialEditActivity.this)
                            .setPictureStyle(PictureSelectorUtil.weChatStyle(MaterialEditActivity.this))
                            .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                } else {
                    PictureSelector.create(MaterialEditActivity.this)
                            .setPictureStyle(PictureSelectorUtil.weChatStyle(MaterialEditActivity.this))
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, list);
                }
            }

        });
        // With exactly 9 items the last position cannot be dragged; at any other size every item
        // can.
        imageAdapter.setItemLongClickListener((viewHolder, position, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            int size = imageAdapter.getData().size();
            if (size != 9) {
                mItemTouchHelper.startDrag(viewHolder);
            } else {
                if (viewHolder.getLayoutPosition() != size - 1) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        //每当拖动发生，手指松开后都还原
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Items of view type 1 stay opaque while dragged and are never accepted as drop
                // targets in onMove.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                //首先回调的方法 返回int表示是否监听该方向
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                int swipeFlags = 0;//侧滑删除
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    if (target.getItemViewType() != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(imageAdapter.getData(), i, i + 1);
                                swapResource(i);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(imageAdapter.getData(), i, i - 1);
                                swapResource(i - 1);
                            }
                        }
                        imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the move as handled even when the target was view type 1 or the swap
                // threw.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // return true后说明viewHolder可以拖动
                return true;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
                // View type 1 items skip the default draw, so they never follow the finger.
                if (viewHolder.getItemViewType() != 1) {
                    if (needScaleBig) {
                        needScaleBig = false;//只需要执行一次
                        needScaleSmall = false;
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;//代表可以执行缩小
                isUpward = true; //代表目前执行的是上移操作
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // After a drop, the alpha is restored and the whole strip is rebound so it shows
                // the new order.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    imageAdapter.notifyDataSetChanged();
                    notifyList();
                    isUpward = false;
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(materialEditSelectorRecycler);

    }

    /**
     * Index in resource of the server item (size 0) at this adapter position: the number of server
     * items before it, since a drag may put picked items between them.
     */
    private int resourceIndex(int position) {
        int index = 0;
        // Example: data [server A, local x, server B] at position 2 counts one server item, giving
        // index 1, which is B in resource. Each call scans from the start of the list.
        for (int i = 0; i < position; i++) {
            if (imageAdapter.getData().get(i).getSize() == 0) {
                index++;
            }
        }
        return index;
    }

    /**
     * After adapter items position and position + 1 were swapped, swaps their resource entries too
     * when both are server items.
     */
    private void swapResource(int position) {
        List<LocalMedia> list = imageAdapter.getData();
        // A swap between a server item and a local item leaves resource untouched, because
        // resourceIndex counts only server items. The size check keeps index + 1 inside resource.
        if (list.get(position).getSize() == 0 && list.get(position + 1).getSize() == 0
                && resourceIndex(position) + 1 < resource.size()) {
            Collections.swap(resource, resourceIndex(position), resourceIndex(position) + 1);
        }
    }

    /**
     * After the adapter item at position was removed, drops its resource entry if it was a server
     * item, that is, if fewer server items than resource entries are left.
     */
    private void removeResource(int position) {
        // Example: with 2 entries and a server item removed, 1 server item is left; 1 < 2, so its
        // entry is dropped. If a local item was removed, 2 are still left and nothing changes.
        if (resourceIndex(imageAdapter.getData().size()) < resource.size()) {
            resource.remove(resourceIndex(position));
        }
    }

    private void notifyList() {
        // An empty list hides the strip and shows the picture and video buttons. Any item hides
        // both buttons, so the media type can only change after the list is cleared.
        materialEditSelectorRecycler.setVisibility(imageAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        materialEditPicture.setVisibility(imageAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        materialEditVideo.setVisibility(imageAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null)
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
    }

    @OnClick({R.id.material_edit_back, R.id.material_edit_publish, R.id.material_edit_picture, R.id.material_edit_video, R.id.material_edit_category_layout, R.id.material_edit_product_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.material_edit_back:
                // Any text or any media item triggers the exit dialog instead of closing.
                if ((materialEditContent != null && materialEditContent.getText().toString().length() > 0) ||
                        (imageAdapter != null && imageAdapter.getData().size() > 0)) {
                    showExitDialog();
                } else
                    finish();
                break;
            case R.id.material_edit_publish:
                // The dialog is shown before validation; each failed check in saveMaterial
                // dismisses it again.
                progressDialog.show();
                progressDialog.setDesc("正在发布中…");
                material_status = "2";
                saveMaterial();
                break;
            case R.id.material_edit_picture:
                //点击图片
                openPictureSelector(PictureMimeType.ofImage());
                break;
            case R.id.material_edit_video:
                //点击视频
                openPictureSelector(PictureMimeType.ofVideo());
                break;
            case R.id.material_edit_category_layout:
                // Ignored until showData has delivered categories.
                if (categoryBeans == null || categoryBeans.size() < 1)
                    return;
                MaterialEditCategoryDialog dialog = new MaterialEditCategoryDialog(this, categoryBeans, new MaterialEditCategoryDialog.SelectIndex() {
                    @Override
                    public void onSelect(String name, String id) {
                        materialEditCategoryName.setText(name);
                        category_id = id;
                    }
                });
                dialog.show();
                break;
            case R.id.material_edit_product_layout:
                // Passes the current products to the picker. The result comes back under request
                // code 55 in onActivityResult.
                ARouter.getInstance().build("/material/MaterialAddProductActivity")
                        .withSerializable("selectList", productBeans).navigation(this, 55);
                break;
            default:
                break;
        }
    }

    private void openPictureSelector(int chooseMode) {
        // Only locally picked items (size > 0) are passed as preselected; server items are left
        // out of the picker.
        List<LocalMedia> imageList = new ArrayList<>();
        //只保留本地选择的文件
        for (LocalMedia media : imageAdapter.getData()) {
            if (media.getSize() > 0) {
                imageList.add(media);
            }
        }
        mChooseMode = chooseMode;
        // Video mode allows one item; image mode allows maxPicture items.
        PictureSelectorUtil.openPictureSelector(MaterialEditActivity.this, chooseMode, R.style.picture_WeChat_style, true, PictureSelectorUtil.weChatStyle(MaterialEditActivity.this), chooseMode == PictureMimeType.ofVideo() ? 1 : maxPicture, true, imageList, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (imageAdapter != null) {
                    List<LocalMedia> localMedias = new ArrayList<>();

                    // Rebuilds the list as the server entries, recreated from resource with size
                    // 0, followed by the picker result, so server items lead after every pick.
                    for (ResourceBean bean : resource) {
                        // Duration is parsed only in video mode. parseLong and parseInt throw on
                        // non-numeric strings from the server.
                        LocalMedia media = new LocalMedia(bean.getResource_url(), mChooseMode == PictureMimeType.ofVideo() ? Long.parseLong(bean.getDuration()) : 0, mChooseMode, mChooseMode == PictureMimeType.ofVideo() ? "video/" : "image/");
                        media.setWidth(Integer.parseInt(bean.getWidth()));
                        media.setHeight(Integer.parseInt(bean.getHeight()));
                        localMedias.add(media);
                    }
                    localMedias.addAll(result);

                    imageAdapter.setList(mChooseMode,localMedias);
                    imageAdapter.notifyDataSetChanged();
                    notifyList();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 图片压缩后上传
     */
    private void uploadImageList(List<LocalMedia> list) {
        Observable.fromIterable(list)
                .map(new Function<LocalMedia, LocalMedia>() {
                    @Override
                    public LocalMedia apply(@io.reactivex.annotations.NonNull LocalMedia media) throws Exception {
                        String originalPath;
                        // Starts from the compressed path when the picker compressed the file,
                        // otherwise from the real path.
                        if (media.isCompressed()) {
                            originalPath = media.getCompressPath();
                        } else {
                            originalPath = media.getRealPath();
                        }
                        // Non-GIF images are compressed with Luban synchronously on the io
                        // scheduler, and the compressed file becomes realPath. GIFs keep their
                        // path.
                        if (!media.getMimeType().contains("/gif")) {
                            media.setRealPath(Luban.with(MaterialEditActivity.this.mContext)
                                    .load(new File(originalPath))
                                    .get().getAbsolutePath());
                        }
                        return media;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .flatMapObservable(new Function<List<LocalMedia>, ObservableSource<List<LocalMedia>>>() {
                    @Override
                    public ObservableSource<List<LocalMedia>> apply(List<LocalMedia> files) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<LocalMedia>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<LocalMedia>> emitter) throws Exception {
                                emitter.onNext(files);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribe(new Consumer<List<LocalMedia>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<LocalMedia> list) throws Exception {
                        // The result arrives in uploadImage, which appends the returned URLs to
                        // resource and submits.
                        mPresenter.uploadImage(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Any compression or stream error ends the save here by dismissing the
                        // progress dialog.
                        progressDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55 && resultCode == RESULT_OK) {
            // Replaces the product list with the one the picker returned.
            productBeans = (ArrayList<MaterialItemProductBean>) data.getSerializableExtra("list");
            productAdapter.setNewData(productBeans);
            materialEditProductLine.setVisibility(productBeans.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Same condition as the back button: unsaved text or media shows the exit dialog instead
        // of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                ((materialEditContent != null && materialEditContent.getText().toString().length() > 0) ||
                        (imageAdapter != null && imageAdapter.getData().size() > 0))) {
            showExitDialog();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new MaterialAddProductExitDialog(this, new MaterialAddProductExitDialog.SaveCallback() {
                @Override
                public void onSave(boolean save) {
                    // Saving stores a draft with status "1"; declining discards everything and
                    // closes.
                    if (save) {
                        progressDialog.show();
                        progressDialog.setDesc("正在保存中…");
                        material_status = "1";
                        saveMaterial();
                    } else {
                        finish();
                    }
                }
            });
        }
        exitDialog.show();
    }

    private void saveMaterial() {
        // Derived anew on each save, overriding the value showData read from the server.
        material_type = mChooseMode == PictureMimeType.ofVideo() ? "1" : "0";
        // Publishing needs media, text and a category. A draft needs only media or text.
        if ("2".equals(material_status)) {
            if (imageAdapter.getData().size() < 1) {
                ToastUtil.showToast("请添加图片或视频");
                progressDialog.dismiss();
                return;
            }
            if (materialEditContent.getText().toString().length() < 1) {
                ToastUtil.showToast("请输入分享内容");
                progressDialog.dismiss();
                return;
            }
            if (TextUtils.isEmpty(category_id)) {
                ToastUtil.showToast("请选择分类");
                progressDialog.dismiss();
                return;
            }
        } else {
            if (imageAdapter.getData().size() < 1 && materialEditContent.getText().toString().length() < 1) {
                ToastUtil.showToast("请添加图片或视频");
                progressDialog.dismiss();
                return;
            }
        }
        product_id.clear();
        // Product materials need at least one product for both publish and draft.
        if (materialEditType == 0) {
            if (productBeans.size() <= 0) {
                ToastUtil.showToast("请添加推荐商品");
                progressDialog.dismiss();
                return;
            }
            for (MaterialItemProductBean bean : productBeans) {
                product_id.add(bean.getProduct_id());
            }
        }
        // Image path: only local items (size > 0) are uploaded, and submit follows from
        // uploadImage. With no local items, the existing resource is submitted directly.
        if (imageAdapter == null || imageAdapter.getData().size() < 1 || mChooseMode == PictureMimeType.ofImage()) {
            localMedia = new ArrayList<>();
            for (LocalMedia media : imageAdapter.getData()) {
                if (media.getSize() > 0) {
                    localMedia.add(media);
                }
            }
            if (localMedia.size() > 0) {
                uploadImageList(localMedia);
            } else {
                submit();
            }
        } else {
            // Video path: a kept server entry is submitted as is. Otherwise an upload signature is
            // requested, and getUploadSignature continues into uploadVideo.
            if (resource.size() > 0) {
                submit();
            } else {
                mPresenter.uploadSignature();
            }
        }
    }

    @Override
    public void showData(MaterialEditBaseBean materialEditBaseBean) {
        // Categories are stored on every load. The material fields are applied only when a
        // material_id came back, that is, when editing.
        categoryBeans = materialEditBaseBean.getCategory_list();
        if (materialEditBaseBean.getMaterial() != null && !TextUtils.isEmpty(materialEditBaseBean.getMaterial().getMaterial_id())) {
            mChooseMode = "1".equals(materialEditBaseBean.getMaterial().getMaterial_type()) ? PictureMimeType.ofVideo() : PictureMimeType.ofImage();
            material_type = materialEditBaseBean.getMaterial().getMaterial_type();
            // Server entries replace resource, and each becomes an adapter item with size 0 and
            // its URL as realPath.
            resource = materialEditBaseBean.getMaterial().getResource();
            List<LocalMedia> localMedias = new ArrayList<>();
            for (ResourceBean bean : resource) {
                LocalMedia media = new LocalMedia(bean.getResource_url(), mChooseMode == PictureMimeType.ofVideo() ? Long.parseLong(bean.getDuration()) : 0, mChooseMode, mChooseMode == PictureMimeType.ofVideo() ? "video/" : "image/");
                media.setWidth(Integer.parseInt(bean.getWidth()));
                media.setHeight(Integer.parseInt(bean.getHeight()));
                media.setRealPath(bean.getResource_url());
                localMedias.add(media);
            }
            imageAdapter.setList(mChooseMode,localMedias);
            // Free image slots, for example 9 - 4 = 5 after loading four images.
            maxPicture = 9 - resource.size();
            imageAdapter.notifyDataSetChanged();
            notifyList();

            description = materialEditBaseBean.getMaterial().getContent();
            materialEditContent.setText(description);
            category_id = materialEditBaseBean.getMaterial().getCategory_id();
            materialEditCategoryName.setText(materialEditBaseBean.getMaterial().getCategory_title());

            // The relation list is cast to ArrayList so it can be stored in productBeans and later
            // sent to the product picker.
            productBeans = (ArrayList<MaterialItemProductBean>) materialEditBaseBean.getMaterial().getRelation();
            materialEditProductLine.setVisibility(productBeans.size() > 0 ? View.GONE : View.VISIBLE);

            productAdapter.setNewData(productBeans);
        }
    }

    @Override
    public void showDataFailed(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void saveResult(boolean state, String message) {
        ToastUtil.showToast(message);
        progressDialog.dismiss();
        // On success only a publish sets RESULT_OK; a draft just closes.
        if (state) {
            if ("2".equals(material_status)) {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            if ("0".equals(material_type)) {
                // On failure, the entries uploadImage appended for localMedia are dropped so a
                // retry does not duplicate them. Example: size 5 with 2 local gives removals at
                // 5-2+0 = 3, then 4-2+1 = 3, leaving the first 3.
                if (localMedia != null && localMedia.size() > 0 && resource.size() >= localMedia.size()) {
                    for (int i = 0; i < localMedia.size(); i++) {
                        resource.remove(resource.size() - localMedia.size() + i);
                    }
                }
            }
        }
    }

    @Override
    public void uploadImage(boolean state, UploadImageBean uploadImageBean) {
        if (state) {
            // Appends each returned URL with its size after the existing server entries, then
            // submits.
            for (UploadImageBean.ImageBean bean : uploadImageBean.getImages()) {
                ResourceBean resourceBean = new ResourceBean(bean.getImage_url(), bean.getWidth(), bean.getHeight());
                resource.add(resourceBean);
            }
            submit();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getUploadSignature(boolean state, String message) {
        if (state) {
            // On success the message carries the upload signature; on failure it is the text shown
            // to the user.
            uploadVideo(message);
        } else {
            progressDialog.dismiss();
            ToastUtil.showToast(message);
        }
    }

    private void uploadVideo(String message) {
        // The first adapter item is taken as the video to upload.
        TXUGCPublish mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            public void onPublishProgress(long uploadBytes, long totalBytes) {

            }

            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                if (result.retCode == 0) {
                    // On success, resource is replaced by a single entry: the uploaded URL plus
                    // the local item's width, height and duration.
                    resource.clear();
                    ResourceBean resourceBean = new ResourceBean(result.videoURL,
                            imageAdapter.getData().get(0).getWidth() + "", imageAdapter.getData().get(0).getHeight() + "",
                            imageAdapter.getData().get(0).getDuration() + "");
                    resource.add(resourceBean);
                    submit();
                } else {
                    progressDialog.dismiss();
                    ToastUtil.showToast(result.descMsg);
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = message;
        param.videoPath = imageAdapter.getData().get(0).getRealPath();
        mVideoPublish.publishVideo(param);
    }

    private void submit() {
        // Sends the full form, including the resource list built by whichever upload path ran.
        mPresenter.saveMaterial(materialId, category_id, materialEditContent.getText().toString(), material_type, product_id, resource, material_status);
    }
}
