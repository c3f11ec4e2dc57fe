/*
 * Edit box that intercepts paste. A paste that is at least six characters long after removing
 * spaces and is all digits goes to the owner's clip listener and is not inserted. Other pastes of
 * that length show a toast.
 */
package com.dralabex.uikit.edits;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dralabex.baselib.utils.toast.ToastUtil;

@SuppressLint("AppCompatCustomView")
public  class MyEditView extends EditText {
    private ClipSuccessListener clipSuccessListener;
    public MyEditView(Context context) {
        super(context);
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super is never called, so no context-menu item, paste or otherwise, goes through the default
     * EditText handling. A paste shorter than six characters after removing spaces inserts
     * nothing.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = false;
        switch (id){
            case android.R.id.paste:
                //我们可以通过获取系统剪切板，拿到粘贴的数据
                ClipboardManager systemService = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String copyTxt = systemService.getText().toString();
                // Only plain spaces are removed, so "123 456" becomes "123456". Tabs or line
                // breaks remain and fail the digit check.
                copyTxt = copyTxt.replace(" ", "");
                if(copyTxt.length()>=6){
                    if(isNumeric(copyTxt)){
                        clipSuccessListener.onClipSuccess(copyTxt);
                        consumed = true;
                    }else {
                        ToastUtil.showToast("非纯数字，无法粘贴");
                        consumed = false;
                    }
                }
                break;
        }
        return consumed;
    }

    private boolean isNumeric(String str){
        if (str == null || "".equals(str.trim())) {
            return false;
        }
        // Matches only ASCII 0 to 9. The empty case is already rejected above.
        return str.matches("^[0-9]*$");
    }


    public void setOnClipSuccessListener(ClipSuccessListener clipSuccessListener) {
        this.clipSuccessListener = clipSuccessListener;
    }

    interface ClipSuccessListener{
        void onClipSuccess(String txt);
    }
}
