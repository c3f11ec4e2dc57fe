/*
 * Shows a feed of material posts and acts as the view half of a MaterialItemPresenter. Taps on an
 * item's child views store that item's index in clickPosition and then copy text to the clipboard,
 * open other screens, or ask the presenter to act. The presenter's callbacks (showResult,
 * showAttentionResult, showShareData) then update the bean at clickPosition and refresh its row.
 * Saving or sharing a post runs in this order: showDialog, then the progress dialog, then the
 * storage-permission check in downloadAll, then a DownLoadAsyncTasks job whose callback reports
 * back to the presenter. While scrolling, the list adds up the vertical distance scrolled,
 * auto-plays the first fully visible video once scrolling stops, and releases a playing video when
 * its row scrolls off the screen.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.material.MaterialItemBean;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.NetCheckUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter.MainMaterialAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter.MaterialMenuAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.contract.MaterialItemContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.contract.MaterialItemPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog.DownloadDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog.MaterialReasonDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog.MaterialShareDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.view.MaterialCustomJzvd;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.utils.DownLoadAsyncTasks;
import com.dralabex.shihanbainian.widget.MyPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * setActivity must run before any save, share or edit from the menu, because the permission helper
 * and the edit navigation both depend on the activity it stores.
 */
public class MaterialRecyclerView extends RecyclerView implements MaterialItemContract.View {
    /**
     * The context from the constructor, used to inflate layouts, build dialogs, start the login
     * screen and reach the clipboard.
     */
    private Context context;
    /**
     * Positions in the adapter's data list do not count header rows, so every refresh call here
     * adds getHeaderLayoutCount to the data index.
     */
    public MainMaterialAdapter materialAdapter;
    /**
     * Total vertical scroll in pixels, built by adding each dy from onScrolled. It is set to zero
     * only in init and is passed to scrollYListener after every scroll step.
     */
    public long distanceY;
    /**
     * 推荐品id
     */
    private String joinProductId;
    private MaterialItemPresenter mPresenter;
    /**
     * Row 0 holds the menu for other users' posts and row 1 the menu for the user's own posts.
     * showMenu overwrites these entries in place before each display, so the texts carry over
     * between calls.
     */
    String[][] material_menu = {{"举报"}, {"编辑", "删除"}};
    /**
     * Index into the adapter data (headers not counted) of the item tapped last. Every presenter
     * callback, the report event and the download callback read it, so they act on whichever item
     * was tapped most recently.
     */
    private int clickPosition;
    private MyPopupWindow popupMenu;
    /**
     * Created by showShareData and closed when a download ends or when there is no network.
     * Closing it also calls downLoadDestroy.
     */
    private DownloadDialog progressDialog;
    private Activity activity;
    /**
     * Stays null until setActivity is called. downloadAll checks permissions through it.
     */
    private RxPermissions rxPermissions;
    /**
     * The download job started last. downLoadDestroy uses it when the progress dialog closes.
     */
    public DownLoadAsyncTasks myDownLoadAsyncTask;
    /**
     * Inflated hidden in init. It is public so the host screen can decide when to show it.
     */
    public View emptyView;
    public View footerView;
    private ScrollYListener scrollYListener;
    private RefreshData refreshData;


    /**
     * All three constructors keep the context and then call init, so every instance gets the same
     * presenter, adapter and listeners.
     */
    public MaterialRecyclerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MaterialRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MaterialRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Binds the presenter to this view before any listener can fire. It gives the adapter its
     * empty and footer views before attaching it, and only then registers click, scroll and event
     * listeners.
     */
    private void init() {
        mPresenter = new MaterialItemPresenter();
        mPresenter.setIView(this);
        distanceY = 0;
        // With no item animator, notifyItemChanged and notifyItemRemoved redraw rows straight away
        // without running any animation.
        setItemAnimator(null);
        //设置recyclerView所在的布局
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds a 12dp gap below every child view the list lays out.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils.dp2px(12);
            }
        });
        materialAdapter = new MainMaterialAdapter();
        emptyView = View.inflate(context, R.layout.empty_material, null);
        emptyView.setVisibility(GONE);
        footerView = View.inflate(context, R.layout.commodity_detail_foot, null);
        footerView.setVisibility(GONE);
        materialAdapter.setEmptyView(emptyView);
        materialAdapter.setFooterView(footerView);
        setAdapter(materialAdapter);
        // Binds the adapter to this list after setAdapter, so the adapter can reach the list that
        // shows it.
        materialAdapter.bindToRecyclerView(this);
        initListener();
        receiveRxbus();
    }

    private void initListener() {
        materialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved first because the dialogs, presenter responses and download callbacks that
                // follow read the tapped item back by this index.
                clickPosition = position;
                MaterialItemBean bean = (MaterialItemBean) materialAdapter.getData().get(position);
                switch (view.getId()) {
                    // The status view and the help view deliberately share one branch. It shows
                    // the refuse reason only for the user's own post whose material_status is "6".
                    case R.id.item_material_status:
                        //审核未通过
                    case R.id.item_material_help:
                        //我的素材 审核未通过
                        if ("1".equals(bean.getIs_self()) && "6".equals(bean.getMaterial_status())) {
                            MaterialReasonDialog dialog = new MaterialReasonDialog(context, bean.getRefuse_reason());
                            dialog.show();
                        }
                        break;
                    case R.id.item_material_attention:
                        // Logged-out users go to login. For user_type "2" the store page opens
                        // instead. Otherwise the presenter gets "2" when "1".endsWith(is_followed)
                        // is true (for example is_followed "1"), and "1" when it is not.
                        if (!UserDataManager.getInstance().isSystemLogin()) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        } else if ("2".equals(bean.getUser_type())) {
                            //跳转到店铺主页
                            ARouter.getInstance().build("/shop/StoreActivity").withString("store_id", bean.getUser_id()).navigation();
                        } else {
                            //关注或者取消关注
                            mPresenter.materialAttention(bean.getUser_id(), "1".endsWith(bean.getIs_followed()) ? "2" : "1", bean.getUser_type());
                        }
                        break;
                    case R.id.item_material_download_layout:
                        //下载
                        showDialog(true);
                        break;
                    case R.id.item_material_like_layout:
                        //复制文字
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Clipboard text is the post content, a line with the configured download
                        // URL, and a line with the user's invite code.
                        cmb.setText(new StringBuffer().append(bean.getContent()).append("\n下载链接：").append(SystemConfigStorage.getInstance().getDownLoadUrl()).append("\n【邀请码】").append(UserDataManager.getInstance().getInviteCode()).toString());
                        ToastUtil.showToast("复制成功");
                        break;
                    case R.id.item_material_avatar:
                        //跳转到个人主页
                        ARouter.getInstance().build("/material/MaterialUserHomepageActivity").withString("user_id", bean.getUser_id())
                                .withString("user_type", bean.getUser_type()).navigation();
                        break;
                    case R.id.item_material_collect_layout:
                        if (!UserDataManager.getInstance().isSystemLogin()) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        //收藏/取消收藏
                        mPresenter.materialItemFeatures("1".equals(bean.getIs_favorite()) ? 4 : 3, bean.getMaterial_id());
                        break;
                    case R.id.item_material_share_layout:
                        //分享
                        if (!UserDataManager.getInstance().isSystemLogin()) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                            return;
                        }
                        //复制文字
                        ClipboardManager cmc = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmc.setText(new StringBuffer().append(bean.getContent()).append("\n下载链接：").append(SystemConfigStorage.getInstance().getDownLoadUrl()).append("\n【邀请码】").append(UserDataManager.getInstance().getInviteCode()).toString());
                        // false marks the share path: the same text is already on the clipboard,
                        // and after the download the presenter gets type 6 and the share dialog
                        // opens.
                        showDialog(false);
                        break;
                    case R.id.item_material_menu:
                        //菜单弹窗
                        showMenu(view);
                        break;
                    case R.id.item_material_more:
                        //推荐品详情
                        if (bean.getRelation() != null && bean.getRelation().size() > 0) {
                            ARouter.getInstance().build("/material/MaterialProductDetailsActivity")
                                    .withString("product_id", bean.getRelation().get(0).getProduct_id()).
                                    navigation();
                        }
                        break;
                }
            }
        });
        // Runs when a row leaves the window. If that row's video holds the URL now playing, and
        // the player's screen is not 1, every video is released and the cache cleared. A
        // fullscreen video keeps playing.
        addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                MaterialCustomJzvd jzvd = view.findViewById(R.id.item_material_video);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // 1: 全屏状态
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        //释放掉视频
                        Jzvd.releaseAllVideos();
                        DataCleanManagerUtils.clearAllCache(context);
                    }
                }
            }
        });

        // Tracks scroll distance and auto-plays a video once scrolling stops.
        addOnScrollListener(new AutoPlayScrollListener());
    }

    /**
     * 监听举报结果
     */
    private void receiveRxbus() {
        //接收rxbus
        RxBus.$().OnEvent(RxBus.$().register("material_report"), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //更新该条数据举报状态
                materialAdapter.getData().get(clickPosition).setIs_complaint("1");
                materialAdapter.notifyItemChanged(clickPosition + materialAdapter.getHeaderLayoutCount());
            }
        });
    }

    /**
     * On failure no data changes. The message is shown as a toast whenever it is non-empty,
     * whether the action worked or not. The cases match the type codes that this class passes to
     * materialItemFeatures.
     */
    @Override
    public void showResult(int type, boolean success, String msg) {
        if (success) {
            switch (type) {
                case 1:
                    //点赞
                    materialAdapter.getData().get(clickPosition).setIs_like("1");
                    // like_num is stored as a string, so it is parsed, changed and turned back
                    // into text, for example "12" becomes "13".
                    materialAdapter.getData().get(clickPosition).setLike_num(Long.parseLong(materialAdapter.getData().get(clickPosition).getLike_num()) + 1 + "");
                    materialAdapter.notifyItemChanged(clickPosition + materialAdapter.getHeaderLayoutCount());
                    break;
                case 2://取消点赞
                    materialAdapter.getData().get(clickPosition).setIs_like("0");
                    materialAdapter.getData().get(clickPosition).setLike_num(Long.parseLong(materialAdapter.getData().get(clickPosition).getLike_num()) - 1 + "");
                    materialAdapter.notifyItemChanged(clickPosition + materialAdapter.getHeaderLayoutCount());
                    break;
                case 3:
                    //收藏
                    materialAdapter.getData().get(clickPosition).setIs_favorite("1");
                    materialAdapter.notifyItemChanged(clickPosition + materialAdapter.getHeaderLayoutCount());
                    break;
                case 4:
                    //取消收藏
                    materialAdapter.getData().get(clickPosition).setIs_favorite("0");
                    materialAdapter.notifyItemChanged(clickPosition + materialAdapter.getHeaderLayoutCount());
                    break;
                case 5:
                    //下载
                    break;
                case 6:
                    //分享
                    break;
                case 7:
                    //删除
                    materialAdapter.getData().remove(clickPosition);
                    materialAdapter.notifyItemRemoved(clickPosition);
                    break;
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * On success it shows the message, broadcasts the new follow state to other pages, and then
     * either reloads through refreshData or, when none is set, patches the list in place.
     */
    @Override
    public void showAttentionResult(boolean isAttention, boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtil.showToast(msg);
            //动态详情的关注按钮 -- 刷新其他页面的数据
            RxBus.$().post("material_attention_bnt", isAttention);
            //关注成功，刷新数据
            if (refreshData != null) {
                refreshData.onRefresh();
            } else {
                updateListAttention(isAttention);
            }
        } else {
            // On failure the end of the server message decides the outcome: "已关注" marks the author
            // as followed, "未关注" as not followed, and any other message is just shown as a toast.
            if (msg.endsWith("已关注")) {
                //更新列表状态 -- 已关注
                updateListAttention(true);
            } else if (msg.endsWith("未关注")) {
                //更新列表状态 -- 取消关注
                updateListAttention(false);
            } else {
                ToastUtil.showToast(msg);
            }
        }
    }

    /**
     * Sets is_followed on every post by the tapped item's author, so three posts by the same user
     * all change together. Each refreshed row index adds the header count.
     */
    private void updateListAttention(boolean isAttention) {
        //更新列表中同一用户的关注状态
        for (int i = 0; i < materialAdapter.getData().size(); i++) {
            MaterialItemBean bean = (MaterialItemBean) materialAdapter.getData().get(i);
            if (materialAdapter.getData().get(clickPosition).getUser_id().equals(bean.getUser_id())) {
                bean.setIs_followed(isAttention ? "1" : "0");
                materialAdapter.notifyItemChanged(materialAdapter.getHeaderLayoutCount() + i);
            }
        }
    }

    /**
     * Builds a new popup on each call. decorView is the tapped menu button, used both to place the
     * popup and to pick its background.
     */
    private void showMenu(View decorView) {
        View inflate = View.inflate(context, R.layout.pop_material_menu, null);
        RecyclerView mPopRecycler = inflate.findViewById(R.id.pop_material_menu_recycler);
        View mBgView = inflate.findViewById(R.id.pop_material_menu_bg);
        View parent = inflate.findViewById(R.id.pop_material_menu_root);
        // A tap on the popup's root view closes it.
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupMenu == null) return;
                popupMenu.dismiss();
            }
        });
        // Scrolling is turned off so the short menu list never takes scroll gestures inside the
        // popup.
        mPopRecycler.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        MaterialMenuAdapter menuAdapter = new MaterialMenuAdapter();
        mPopRecycler.setAdapter(menuAdapter);
        if ("1".equals(materialAdapter.getData().get(clickPosition).getIs_self())) {
            //自己素材
            if ("2".equals(materialAdapter.getData().get(clickPosition).getMaterial_status())) {
                material_menu[1][0] = "审核中";
                material_menu[1][1] = "删除　";
            } else {
                material_menu[1][0] = "编辑";
                material_menu[1][1] = "删除";
            }
        } else {
            //别人素材
            material_menu[0][0] = "1".equals(materialAdapter.getData().get(clickPosition).getIs_complaint()) ? "已举报" : "举报";
        }
        menuAdapter.setNewData(Arrays.asList("1".equals(materialAdapter.getData().get(clickPosition).getIs_self()) ? material_menu[1] : material_menu[0]));
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any menu tap from a logged-out user closes the popup and opens login instead.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    popupMenu.dismiss();
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                MaterialItemBean clickItem = (MaterialItemBean) materialAdapter.getData().get(clickPosition);
                if ("1".equals(clickItem.getIs_self())) {
                    //自己素材
                    switch (position) {
                        case 0://编辑
                            //审核中 不能编辑
                            if (!"2".equals(clickItem.getMaterial_status())
                                    && !"4".equals(clickItem.getMaterial_status())) {
                                ARouter.getInstance().build("/material/MaterialEditActivity").withString("material_id", clickItem.getMaterial_id())
                                        .withInt("material_type", clickItem.getRelation() != null && clickItem.getRelation().size() > 0 ? 0 : 1).navigation(activity, 87);
                            }
                            break;

                        // Deletion needs confirmation. Only confirm sends type 7, and showResult
                        // then removes the row.
                        case 1://删除
                            ConfirmDialog dialog = new ConfirmDialog(context, "确定删除该条内容吗?", "取消", "确定");
                            dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void confirm() {
                                    dialog.dismiss();
                                    //删除
                                    mPresenter.materialItemFeatures(7, clickItem.getMaterial_id());
                                }
                            });
                            dialog.show();
                            break;
                    }
                } else {
                    //别人素材
                    //举报
                    if (!"1".equals(clickItem.getIs_complaint())) {
                        ARouter.getInstance().build("/material/MaterialReportActivity")
                                .withString("material_id", clickItem.getMaterial_id()).navigation();
                    }
                }
                // The popup closes after every tap that passes the login check, including no-op
                // taps such as "审核中" or "已举报".
                popupMenu.dismiss();
            }
        });

        // The popup height in pixels. It sets the window size and decides whether the menu fits
        // below the button.
        int bottom = ScreenUtils.dp2px(109);
        popupMenu = new MyPopupWindow.Builder(context)
                //不显示背景
                .setIsShowBg(false)
                //设置窗口大小
                .setParams(LayoutParams.MATCH_PARENT, bottom)
                //设置外部布局
                .setView(inflate)
                //设置外部是否可点击，默认PopupWindow.setOutsideTouchable(true),将外面的触摸事件进行拦截
                .setOutSideCancel(true)
                .setContentViewClickListener(null)
                //构造
                .build();

        int[] itemIocations = new int[2];
        decorView.getLocationOnScreen(itemIocations);
        // The space left under the button's top edge after the popup. For example, with a 1920px
        // screen, a button at y 1700 and a 300px popup this gives -80, so the background for
        // upward opening is used.
        int bottomStatu = (ScreenUtils.getScreenHeight() - itemIocations[1] - bottom);
        if (bottomStatu > 0) {
            //向下
            mBgView.setBackgroundResource(R.drawable.material_menu_bg);
        } else {
            mBgView.setBackgroundResource(R.drawable.material_menu_bg_top);
        }
        //显示窗口
        popupMenu.showVerticalAutomatic(decorView, 0, 0);//设置layout在PopupWindow中显示的位置
    }


    /**
     * 分享
     *
     * @param bean
     */
    @Override
    public void showShareData(ShareProductDataBean bean) {
        // bean may be null, because showDialog passes null for videos and for posts with no
        // related product. Closing the dialog by any means calls downLoadDestroy, so closing it
        // during a download removes the job.
        progressDialog = new DownloadDialog(context, bean);
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //下载中退出弹窗
                downLoadDestroy();
            }
        });
        progressDialog.show();
    }

    /**
     * The share data is fetched only for material_type "0" with at least one related product. It
     * uses joinProductId when set and the item's product_id otherwise. downloadAll runs straight
     * after, without waiting for the presenter's reply.
     */
    private void showDialog(boolean isPlus) {
        MaterialItemBean clickItem = (MaterialItemBean) materialAdapter.getData().get(clickPosition);
        if ("0".equals(clickItem.getMaterial_type()) && ("0".equals(clickItem.getMaterial_type()) &&
                (clickItem.getRelation() != null && clickItem.getRelation().size() >= 1))) {
            //图文
            if (!TextUtils.isEmpty(joinProductId)) {
                //传一个默认的id
                mPresenter.getProductShare(joinProductId);
            } else {
                mPresenter.getProductShare(clickItem.getProduct_id());
            }
        } else {
            //视频或无推荐品
            showShareData(null);
        }
        downloadAll(isPlus);
    }

    public void setJoinProductId(String joinProductId) {
            this.joinProductId = joinProductId;
    }

    /**
     * Also creates the permission helper, which downloadAll needs. Calling downloadAll before this
     * would find rxPermissions null.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
    }

    /**
     * When storage write permission is missing, an explanation dialog comes first and the system
     * request follows only on confirm. Cancel does nothing. When permission is already granted,
     * the download starts at once.
     */
    public void downloadAll(boolean isPlus) {
        //检测app是否有系统写入权限
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionDialog deleteDialog = new PermissionDialog(activity, "开启相册权限", "保存图片需要获取保存到相册权限，请在下一个页面点击“允许”", R.mipmap.icon_permission_phone, new PermissionDialog.PermissionClickListener() {
                @Override
                public void onConfirm() {
                    //禁止权限后第二次点击开启权限
                    requestPermissions(isPlus);
                }

                @Override
                public void onCancel() {

                }
            });
            deleteDialog.show();
        } else {
            //已授权 -- 保存图片
            downLoadPic(isPlus);
        }
    }

    private void requestPermissions(boolean isPlus) {
        // requestEach gives one result for the single permission. A denial that still allows a
        // rationale is silent, and only a permanent denial shows the failure toast.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                //已授权 -- 保存图片
                downLoadPic(isPlus);
            } else if (!permission.shouldShowRequestPermissionRationale) {
                //用户点击不再询问权限 -- 禁止权限
                Toast.makeText(context, "保存文件权限申请失败,无法保存图片", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 执行保存图片的下载任务
     */
    private void downLoadPic(boolean isPlus) {
        // Without a network the progress dialog, if any, is closed and a toast is shown. No job is
        // created.
        if (NetCheckUtil.checkNet(activity)) {
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "exampleapp";
            // The item's material_type is parsed as an int and passed to the job. The callback
            // uses the same value to choose between the image toast (0) and the video toast.
            myDownLoadAsyncTask = new DownLoadAsyncTasks(context, null, "", filePath, Integer.parseInt(materialAdapter.getData().get(clickPosition).getMaterial_type()), new DownLoadAsyncTasks.DownloadCallback() {
                @Override
                public void onDownloadStatu(int statu) {
                    // Status 0 means success. Any other status closes the dialog and asks the user
                    // to retry.
                    if (statu == 0) {
                        //下载成功
                        progressDialog.dismiss();
                        MaterialItemBean clickItem = (MaterialItemBean) materialAdapter.getData().get(clickPosition);
                        // isPlus comes from showDialog. The save path reports type 5, and the
                        // share path reports type 6 and opens the share dialog, telling it whether
                        // the post has related products.
                        if (isPlus) {
                            mPresenter.materialItemFeatures(5, clickItem.getMaterial_id());
                            ToastUtil.showToast(Integer.parseInt(clickItem.getMaterial_type()) == 0 ? "图片已保存到相册" : "视频下载完成");
                        } else {
                            mPresenter.materialItemFeatures(6, clickItem.getMaterial_id());
                            new MaterialShareDialog(context, clickItem.getRelation() != null && clickItem.getRelation().size() > 0).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        ToastUtil.showToast("下载失败，请重新下载");
                    }
                }
            });
            List<String> list = new ArrayList<>();
            // Skips null resources and empty URLs. If none are left, the job still runs with no
            // URLs.
            for (ResourceBean resourceBean : materialAdapter.getData().get(clickPosition).getResource()) {
                if (resourceBean != null && !TextUtils.isEmpty(resourceBean.getResource_url())) {
                    list.add(resourceBean.getResource_url());
                }
            }
            myDownLoadAsyncTask.execute(list.toArray(new String[list.size()]));
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ToastUtil.showToast("网络连接不可用，请检查当前网络");
        }
    }

    /**
     * Called from the progress dialog's dismiss listener, so it runs after finished downloads as
     * well as cancelled ones.
     */
    private void downLoadDestroy() {
        if (myDownLoadAsyncTask != null) {
            myDownLoadAsyncTask.remove(activity);
        }
    }

    public void setScrollYListener(ScrollYListener scrollYListener) {
        this.scrollYListener = scrollYListener;
    }

    public void setRefreshData(RefreshData refreshData) {
        this.refreshData = refreshData;
    }

    /**
     * onScrolled keeps distanceY and the count of visible rows up to date. onScrollStateChanged
     * uses that count to try auto-play once the list goes idle.
     */
    private class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Set as the number of visible positions: first 3 and last 5 give 3.
         */
        private int visibleCount = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Auto-play is tried only when scrolling has fully stopped, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoPlayVideo(recyclerView);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy is negative when scrolling up, so distanceY goes back down as the user returns
            // toward the top.
            distanceY += dy;

            if (scrollYListener != null) {
                scrollYListener.onScrollY(distanceY);
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }
        }

        /**
         * 播放视频
         *
         * @param recyclerView
         */
        private void autoPlayVideo(RecyclerView recyclerView) {
            for (int i = 0; i < visibleCount; i++) {
                if (recyclerView == null || recyclerView.getChildAt(i) == null
                        || recyclerView.getChildAt(i).findViewById(R.id.item_material_video) == null) {
                    continue;
                }
                if (recyclerView.getChildAt(i).findViewById(R.id.item_material_video).isShown()) {
                    MaterialCustomJzvd jzvd = recyclerView.getChildAt(i).findViewById(R.id.item_material_video);
                    Rect rect = new Rect();
                    jzvd.getLocalVisibleRect(rect);
                    int videoheight = jzvd.getHeight();
                    //rect.top==0 视频顶
                    //rect.bottom==videoheight 视频底部
                    if (rect.top == 0 && rect.bottom == videoheight) {
                        //当最后一个视频暂停后再次加载最后一个视频，都会进入此方法，所以增加判断状态（4: 播放中）
                        if (jzvd.state != 4) {
                            //非wifi进行提示
                            if (!NetCheckUtil.isWIFIConnection(App.getContext())) {
                                ToastUtil.showToast("当前网络为数据网络，请注意流量消耗");
                            }
                            // The cache is cleared right before each auto-start, as it is on
                            // release in the detach listener.
                            DataCleanManagerUtils.clearAllCache(context);
                            jzvd.startVideo();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Receives the running distanceY after every scroll step, not the change per step.
     */
    public interface ScrollYListener {
        void onScrollY(long scrollY);
    }

    /**
     * When set, a successful follow reloads through this callback instead of patching the rows in
     * place.
     */
    public interface RefreshData {
        void onRefresh();
    }
}
