/*
 * Shows a centered dialog with cancel and confirm buttons over a transparent window background,
 * and hands each tap to a listener the caller registers. Taps do nothing while no listener is set,
 * and neither button closes the dialog by itself, so the listener must call dismiss.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

/**
 * 确认是否已经提交资料
 */
public class CashSubmitIDsDialog extends Dialog {

	private TextView tv_cancel,tv_confirm;
	View line;
	private OnChooseListerner onChooseListerner;

	public CashSubmitIDsDialog(@NonNull Context context) {
		super(context, R.style.MyDialog);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cash_submit_ids);
		
		tv_cancel =  findViewById(R.id.tv_cancel);
		tv_confirm =  findViewById(R.id.tv_confirm);
		line = findViewById(R.id.line);
		// The listener field is read when the tap happens, so a listener set after show still
		// receives it.
		tv_cancel.setOnClickListener(view -> {
			if (onChooseListerner != null){
				onChooseListerner.cancel();
			}
		});
		tv_confirm.setOnClickListener(view -> {
			if (onChooseListerner != null){
				onChooseListerner.confirm();
			}
		});
	}
	@Override
	protected void onStart() {
		super.onStart();
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// Clearing the window background means only the inflated layout draws, not the theme's
		// default dialog background.
		dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
		dialogWindow.setAttributes(layoutParams);
	}

	public void setOnChooseListerner(OnChooseListerner onChooseListerner){
		this.onChooseListerner = onChooseListerner;
	}

	public interface OnChooseListerner{
		void cancel();
		void confirm();
	}
}
