/*
 * A reusable card with a background image, a title, a content line and a send button, all inflated
 * from item_complaint_head into the card itself. Both constructors inflate first and then call
 * initUI, so the child views exist before showData runs or a click arrives. showData picks one of
 * two visual schemes by type. A tap on the button goes to the listener along with the card itself,
 * so one listener can tell several cards apart.
 */
package com.dralabex.makermodule.ts.index.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class ComplaintHeadItemView extends FrameLayout {

    private TextView titleView;
    private TextView contentView;
    private TextView sendBtn;
    private ImageView bgImageView;

    /**
     * Optional; while it is null, a button tap is silently dropped.
     */
    private ComplaintHeadItemViewListener iComplaintHeadItemViewListener;

    public void setComplaintHeadItemViewListener(ComplaintHeadItemViewListener iComplaintHeadItemViewListener) {
        this.iComplaintHeadItemViewListener = iComplaintHeadItemViewListener;
    }

    public interface ComplaintHeadItemViewListener{
        void onClickSentBtn(ComplaintHeadItemView view);
    }

    public ComplaintHeadItemView(@NonNull Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views directly under this
        // FrameLayout, which the findViewById calls in initUI rely on.
        LayoutInflater.from(context).inflate(R.layout.item_complaint_head,this);
        initUI();
    }

    public ComplaintHeadItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_complaint_head,this);
        initUI();
    }

    private void initUI() {

        bgImageView = findViewById(R.id.ts_top_img);
        titleView = findViewById(R.id.ts_title_view);
        contentView = findViewById(R.id.ts_content_view);

        sendBtn = findViewById(R.id.ts_send_btn);
        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(iComplaintHeadItemViewListener != null){
                    iComplaintHeadItemViewListener.onClickSentBtn(ComplaintHeadItemView.this);
                }
            }
        });

    }



    /**
     * Type 0 selects the first background, colors and button label, and every other value, such as
     * 1, falls to the second scheme. Title and content text are set the same way in both cases.
     */
    public void showData(int type, String title, String content){
        titleView.setText(title);
        contentView.setText(content);
        if(type == 0){
            bgImageView.setImageResource(R.mipmap.c_top_bg1);

            titleView.setTextColor(Color.parseColor("#FF7648BC"));
            contentView.setTextColor(Color.parseColor("#FF8957D5"));
            sendBtn.setText("发起投诉");

        }else{
            bgImageView.setImageResource(R.mipmap.c_top_bg2);

            titleView.setTextColor(Color.parseColor("#FFD6742F"));
            contentView.setTextColor(Color.parseColor("#FFDA8244"));
            sendBtn.setText("客服求助");
        }
    }

}
