/*
 * A FrameLayout overlay that shows one of three page states: hidden, empty or error. Each
 * constructor inflates the same layout into the frame. initUI then binds the child views, builds
 * the underlined guide link and starts in state 0. setViewState stores viewState, which the root
 * click handler reads so the listener fires only in the error state. State 0 also detaches the
 * view from its parent, so showing it again means adding it back first.
 */
package com.dralabex.baselib.widget.empty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselib.R;

public class GZGPageStateView extends FrameLayout {
    /**
     * The listener is called only when the root is clicked in state 2, and a null listener makes
     * that click do nothing.
     */
    public void setGZGPageStateClickListener(GZGPageStateClickListener GZGPageStateClickListener) {
        this.mGZGPageStateClickListener = GZGPageStateClickListener;
    }

    private GZGPageStateClickListener mGZGPageStateClickListener;

    public GZGPageStateView(@NonNull Context context) {
        super(context);
        // Inflating with this frame as the parent attaches the children, so initUI must run after
        // this to find them.
        LayoutInflater.from(context).inflate(R.layout.view_base_state, this);
        initUI();
    }

    public GZGPageStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_base_state, this);
        initUI();
    }




    private LinearLayout mRootView;
    private ImageView mStateImageView;
    private TextView mStateTextView;
    private TextView mStateRefreshView;
    private TextView mStateGuidView;
    /**
     * At construction the view has no parent yet, so the final setViewState(0, "") call here only
     * hides it.
     */
    private void initUI(){
        mRootView = findViewById(R.id.ll_base_state);
        mStateImageView = findViewById(R.id.img_base_state);
        mStateTextView = findViewById(R.id.tv_base_state);
        mStateRefreshView = findViewById(R.id.tv_base_state_refresh);
        mStateGuidView = findViewById(R.id.tv_base_guide);

        String spanContent = "无法连接网络，查看解决方案";
        SpannableString spanString = new SpannableString(spanContent);
        UnderlineSpan span = new UnderlineSpan();
        // The span covers index 7 to the end, the six characters after the comma in the
        // 13-character string, so only that part looks like a link.
        spanString.setSpan(span, 7, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF397BE6"));
        // The same range also gets a foreground colour.
        spanString.setSpan(foregroundColorSpan, 7, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStateGuidView.setText(spanString);


        setViewState(0, "");

        mRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the empty state (1), or after an unknown state, root clicks are ignored.
                if (viewState == 2 && mGZGPageStateClickListener != null) {
                    mGZGPageStateClickListener.onClickPageStateErrorView();
                }
            }
        });

        mStateGuidView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide view is visible only in state 2, so this activity can only be opened
                // from the error state.
                GZGPageStateView.this.getContext().startActivity(new Intent(GZGPageStateView.this.getContext(),GZGPageWebFailedActivity.class));
            }
        });
    }


    //0:completed
    //1:emptyText
    //2:errorText
    private int viewState;
    /**
     * Passing -1 for the image and null for the text selects the default image and string for the
     * state.
     */
    public void setViewState(int state) {
        setViewState(state,-1,null);
    }

    public void setViewState(int state, String viewText) {
        setViewState(state,-1,viewText);
    }

    /**
     * viewState is stored before the switch, so an unknown value such as 5 is kept but changes
     * nothing on screen, and root clicks are then ignored.
     */
    public void setViewState(int state, int imageRes, String viewText) {
        viewState = state;
        switch (state) {
            case 0: {
                mStateGuidView.setVisibility(GONE);
                // Once removed from its parent, later calls with state 1 or 2 make the view
                // VISIBLE but do not add it back.
                setVisibility(GONE);
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(GZGPageStateView.this);
                }
                break;
            }
            case 1: {
                setVisibility(VISIBLE);

                // The empty state has a fully transparent background, while the error state uses
                // opaque white.
                mRootView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                mStateGuidView.setVisibility(GONE);
                mStateRefreshView.setVisibility(GONE);
                mStateTextView.setTextColor(Color.parseColor("#FFAAAAAA"));
                // -1 is the marker for no custom image.
                if (imageRes != -1) {
                    mStateImageView.setImageResource(imageRes);
                } else {
                    mStateImageView.setImageResource(R.mipmap.base_state_empty);
                }

                // Only null falls back to the string resource, and an empty string is shown as it
                // is.
                if (viewText != null) {
                    mStateTextView.setText(viewText);
                } else {
                    mStateTextView.setText(getContext().getString(R.string.base_state_empty_text));
                }

                break;
            }
            case 2: {
                setVisibility(VISIBLE);

                mRootView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                // The error state shows both the guide link and the refresh view, which the empty
                // state hides.
                mStateGuidView.setVisibility(VISIBLE);
                mStateTextView.setTextColor(Color.parseColor("#FFF23051"));
                mStateRefreshView.setVisibility(VISIBLE);
                if (imageRes != -1) {
                    mStateImageView.setImageResource(imageRes);
                } else {
                    mStateImageView.setImageResource(R.mipmap.base_state_error);
                }

                if (viewText != null) {
                    mStateTextView.setText(viewText);
                } else {
                    mStateTextView.setText(getContext().getString(R.string.base_state_error_text));
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Returns this for chaining. Color.parseColor throws IllegalArgumentException on an unknown
     * colour string, and a later setViewState(1 or 2) replaces this colour.
     */
    public GZGPageStateView setTextHexColor(String color) {
        mStateTextView.setTextColor(Color.parseColor(color));
        return this;
    }

    private void setTopOffsetByPx(int offset) {
        // Sets only the top padding and resets the other three sides to 0.
        mRootView.setPadding(0,offset,0,0);
    }

    @Override
    public LinearLayout getRootView() {
        return mRootView;
    }
}
