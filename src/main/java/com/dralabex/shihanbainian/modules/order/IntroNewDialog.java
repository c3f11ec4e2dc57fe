/*
 * Centered dialog showing a caller-supplied title and body text, with a close icon and a contact
 * view. onCreate sets both texts and wires the clicks. onStart stretches the window to screen
 * width with a transparent background. Tapping the contact view calls the ContactListerner if one
 * is set, otherwise it does nothing, and the dialog stays open either way.
 */
package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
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
import com.tbruyelle.rxpermissions2.RxPermissions;

public class IntroNewDialog extends Dialog {
    private TextView tv_content, tv_contact;

    private TextView tv_title;

    String  title,content;
    RxPermissions rxPermissions;
    ImageView iv_close;


    public IntroNewDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_intro2);
        setCanceledOnTouchOutside(true);
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_contact = findViewById(R.id.tv_contact);
        // Title and content are applied only here, so values must be passed through the
        // constructor; null strings show as empty text.
        tv_title.setText(title);
        tv_content.setText(content);
        iv_close = findViewById(R.id.iv_close);
        // The close icon only dismisses; no listener is told.
        iv_close.setOnClickListener(view -> dismiss());

        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setContactListerner works whether called
                // before or after show.
                if(contactListerner!=null)
                {
                    contactListerner.contact();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width combined with centre gravity leaves only vertical centring.
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    private  ContactListerner contactListerner;

    public  interface ContactListerner{
        void contact();
    }
    public void setContactListerner(ContactListerner contactListerner){
        this.contactListerner = contactListerner;
    }
}
