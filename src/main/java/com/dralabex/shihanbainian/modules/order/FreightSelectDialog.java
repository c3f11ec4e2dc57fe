/*
 * Bottom-docked dialog for choosing between two freight payment options, reporting the choice to a
 * listener. The constructor stores the preselected type. onCreate inflates the layout and
 * highlights the matching row: 1 for pay now and 2 for pay on arrival, while any other value
 * highlights neither. onStart docks the window at the bottom at full screen width. Tapping either
 * row re-highlights it, calls onSelectFreight with 1 or 2 plus that row's label text, and
 * dismisses.
 */
package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class FreightSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Read only in onCreate to pick the initial highlight; later taps do not update it.
     */
    private int freightType;
    /**
     * Called without a null check when a row is tapped, so it must be non-null by then.
     */
    private SelectFreightListener mSelectFreightListener;
    private ImageView ivPayNow,ivPayArrive;
    private TextView tvPayNow,tvPayArrive;

    public FreightSelectDialog(@NonNull Context context, int type, SelectFreightListener listener) {
        super(context, R.style.MyDialog);
        this.freightType = type;
        this.mSelectFreightListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_freight_select);
        setCanceledOnTouchOutside(true);

        View viewPayNow = findViewById(R.id.view_pay_now);
        View viewPayArrive = findViewById(R.id.view_pay_arrive);
        View ivCancel = findViewById(R.id.iv_cancel);
        tvPayNow = (TextView) findViewById(R.id.tv_pay_now);
        tvPayArrive = (TextView) findViewById(R.id.tv_pay_arrive);
        ivPayNow = (ImageView) findViewById(R.id.iv_pay_now);
        ivPayArrive = (ImageView) findViewById(R.id.iv_pay_arrive);

       // Highlighting means the row's icon is shown and its label is orange; the other row gets
       // the dark colour. For type 2 the pay-arrive icon shows and the pay-now icon is gone.
       if (freightType == 1){
           ivPayNow.setVisibility(View.VISIBLE);
           ivPayArrive.setVisibility(View.GONE);
           tvPayNow.setTextColor(Color.parseColor("#FF6809"));
           tvPayArrive.setTextColor(Color.parseColor("#141922"));
       }else if (freightType == 2){
           ivPayNow.setVisibility(View.GONE);
           ivPayArrive.setVisibility(View.VISIBLE);
           tvPayNow.setTextColor(Color.parseColor("#141922"));
           tvPayArrive.setTextColor(Color.parseColor("#FF6809"));
       }else {
           ivPayNow.setVisibility(View.GONE);
           ivPayArrive.setVisibility(View.GONE);
           tvPayNow.setTextColor(Color.parseColor("#141922"));
           tvPayArrive.setTextColor(Color.parseColor("#141922"));
       }

        viewPayNow.setOnClickListener(this);
        viewPayArrive.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // The window animation and gravity are applied here, before show completes, so the dialog
        // slides in docked to the bottom edge.
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The attributes are written back with setAttributes at the end; changing params alone
        // would not resize the window.
        params.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Pay-now returns straight after dismissing, and pay-arrive falls through to the trailing
        // dismiss. The cancel icon only reaches that dismiss, with no listener call. Unknown ids
        // return without dismissing.
        switch (v.getId()) {
            case R.id.view_pay_now:
                //运费现付
                ivPayNow.setVisibility(View.VISIBLE);
                ivPayArrive.setVisibility(View.GONE);
                tvPayNow.setTextColor(Color.parseColor("#FF6809"));
                tvPayArrive.setTextColor(Color.parseColor("#141922"));
                // Passes the label as displayed by the layout, so the listener receives the
                // visible wording along with the numeric type.
                mSelectFreightListener.onSelectFreight(1, tvPayNow.getText().toString());
                dismiss();
                return;
            case R.id.view_pay_arrive:
                //货到付款
                ivPayNow.setVisibility(View.GONE);
                ivPayArrive.setVisibility(View.VISIBLE);
                tvPayNow.setTextColor(Color.parseColor("#141922"));
                tvPayArrive.setTextColor(Color.parseColor("#FF6809"));
                mSelectFreightListener.onSelectFreight(2, tvPayArrive.getText().toString());
                dismiss();
                break;
            case R.id.iv_cancel:
                break;
            default:
                return;
        }
        dismiss();
    }

    /**
     * Invoked with 1 or 2 and the matching label; it is not invoked on cancel or on an
     * outside-touch dismissal.
     */
    public interface SelectFreightListener {
        void onSelectFreight(int type, String text);
    }
}
