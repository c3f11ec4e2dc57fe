/*
 * Shows a failure dialog for a scan-welfare result. The title is always shown. When an error bean
 * is supplied, the dialog also shows a remark, a time and an optional comma-separated prize list
 * in a RecyclerView. The constructor only stores its arguments. Views are bound and filled in
 * onCreate, and the window is sized and styled in onStart each time the dialog is shown. The close
 * and confirm buttons both end in dismiss, which clears three fields on the ScanManager singleton,
 * so the shared scan state resets when the dialog goes away; confirm runs the callback first.
 */
package com.dralabex.shihanbainian.modules.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.main.adapter.ScanWelfareFailureAdapter;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareErrorBean;
import com.dralabex.shihanbainian.modules.main.manager.ScanManager;

import java.util.Arrays;
import java.util.List;

public class ScanWelfareFailureDialog extends Dialog {

    @BindView(R.id.dialog_scan_failure_close)
    ImageView dialogScanFailureClose;
    @BindView(R.id.dialog_scan_failure_title)
    TextView dialogScanFailureTitle;
    @BindView(R.id.dialog_scan_failure_time)
    TextView dialogScanFailureTime;
    @BindView(R.id.dialog_scan_failure_content)
    RecyclerView dialogScanFailureContent;
    @BindView(R.id.dialog_scan_failure_content_layout)
    LinearLayout dialogScanFailureContentLayout;
    @BindView(R.id.dialog_scan_failure_desc)
    TextView dialogScanFailureDesc;
    @BindView(R.id.dialog_scan_failure_btn)
    ImageView dialogScanFailureBtn;
    private Context mContext;
    private String title;
    private ScanWelfareErrorBean dataBean;

    public ScanWelfareFailureDialog(@NonNull Context context, String title, ScanWelfareErrorBean dataBean, ConfirmCallback confirmCallback) {
        super(context);
        mContext = context;
        this.title = title;
        this.dataBean = dataBean;
        // confirmCallback may be null; in that case the confirm button only dismisses.
        this.confirmCallback = confirmCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_welfare_failure);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // title must be non-null. Each comma becomes a line break, so "A,B" shows as two lines.
        dialogScanFailureTitle.setText(title.replaceAll(",", "\n"));
        // Without a bean, only the title is filled, and the desc, time and prize views keep the
        // visibility their layout gives them.
        if (dataBean != null) {
            ((LinearLayout.LayoutParams) dialogScanFailureTitle.getLayoutParams()).setMargins(0, ScreenUtils.dp2px(10), 0, 0);
            // getRemark must be non-null, and its commas also become line breaks.
            dialogScanFailureDesc.setText(dataBean.getRemark().replaceAll(",", "\n"));
            dialogScanFailureTime.setText("领取时间：" + dataBean.getTime());
            dialogScanFailureDesc.setVisibility(View.VISIBLE);
            dialogScanFailureTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getPrize())) {
                // Example: "cup,pen,book,hat" gives four entries. split drops trailing empty
                // strings, so "cup,pen," gives two.
                final List<String> prizes = Arrays.asList(dataBean.getPrize().split(","));
                dialogScanFailureContentLayout.setVisibility(View.VISIBLE);
                // With more than three prizes, the list height is pinned to 69 dp and the
                // RecyclerView scrolls within that box. Three or fewer keep the layout's height.
                if (prizes.size() > 3) {
                    dialogScanFailureContent.getLayoutParams().height = ScreenUtils.dp2px(69);
                }
                dialogScanFailureContent.setLayoutManager(new LinearLayoutManager(mContext));
                dialogScanFailureContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every item but the last gets a 2 dp bottom gap. With three prizes,
                        // positions 0 and 1 get it and position 2 does not.
                        if (parent.getChildAdapterPosition(view) != prizes.size() - 1) {
                            outRect.bottom = ScreenUtils.dp2px(2);
                        }
                    }
                });
                ScanWelfareFailureAdapter adapter = new ScanWelfareFailureAdapter();
                dialogScanFailureContent.setAdapter(adapter);
                adapter.setNewData(prizes);
            }
        }

    }

    @Override
    protected void onStart() {
        // Runs on each show. The window is widened to the full screen width, its height follows
        // the content, and it is centered over a transparent background so only the layout's own
        // drawing shows.
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(lp);
    }

    @OnClick({R.id.dialog_scan_failure_close, R.id.dialog_scan_failure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_scan_failure_close:
                dismiss();
                break;
            // The callback runs before dismiss, so it still sees the ScanManager fields that
            // dismiss clears.
            case R.id.dialog_scan_failure_btn:
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                dismiss();
                break;
        }
    }

    private ConfirmCallback confirmCallback;

    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Every dismissal, from either button or any other caller, first closes the window and then
     * clears the scan bean, code and dialog reference held by ScanManager.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ScanManager.getScanManager().welfareBean = null;
        ScanManager.getScanManager().code = null;
        ScanManager.getScanManager().welfareFailuredialog = null;
    }
}
