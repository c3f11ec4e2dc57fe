/*
 * Title bar built by inflating view_base_navbar into a detached root, which is then added as this
 * FrameLayout's child. initUI caches the child views and registers this class as click listener on
 * the left container, the right text button and the right image container. Each setter changes one
 * cached view and returns this, so calls can be chained after construction. onClick maps the
 * clicked view id to a GZGNavigationAction value and forwards it to the listener given to
 * setGzgNavigationListener.
 */
package com.dralabex.baselib.widget.navgation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselib.R;

/**
 * @desc 导航栏
 */

public class GZGNavigationBar extends FrameLayout implements View.OnClickListener {

    private LinearLayout mNavView;
    private FrameLayout mLeftBtn;
    private ImageView mLeftBtnImage;
    private TextView mTitleView;
    private TextView mRightTextBtn;
    private LinearLayout mRightBtn;
    private ImageView mRightBtnImage;
    private View mLineView;
    private View mStatusBarView;

    private View mRootView;
    public View getmRootView() {
        return mRootView;
    }

    /**
     * Stays null until setGzgNavigationListener is called, and onClick drops clicks while it is
     * null.
     */
    private IGZGNavigationListener mGzgNavigationListener;

    public void setGzgNavigationListener(IGZGNavigationListener gzgNavigationListener) {
        this.mGzgNavigationListener = gzgNavigationListener;
    }

    public GZGNavigationBar(@NonNull Context context) {
        super(context);
        // Inflating with a null parent means the layout root's layout_ attributes are not turned
        // into layout params, so addView gives the root this FrameLayout's default params instead.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_base_navbar, null);
        addView(mRootView);
        initUI();
    }

    public GZGNavigationBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_base_navbar, null);
        addView(mRootView);
        initUI();
    }

    /**
     * This must run after the layout has been added, because findViewById searches this view's
     * children. The casts assume that each id in the layout has the view type declared for its
     * field.
     */
    private void initUI() {

        mNavView = (LinearLayout) findViewById(R.id.root_base_nav);
        mStatusBarView = findViewById(R.id.status_bar_view);

        mLeftBtn = (FrameLayout) findViewById(R.id.fl_base_nav_left);
        mLeftBtn.setOnClickListener(this);
        mLeftBtnImage = (ImageView) findViewById(R.id.img_base_nav_left);
        mTitleView = (TextView) findViewById(R.id.tv_base_nav_title);
        mRightTextBtn = (TextView) findViewById(R.id.tv_base_nav_right);
        mRightTextBtn.setOnClickListener(this);

        mRightBtn = (LinearLayout) findViewById(R.id.ll_base_nav_right);
        mRightBtn.setOnClickListener(this);

        mRightBtnImage = (ImageView) findViewById(R.id.img_base_nav_right);
        mLineView = findViewById(R.id.v_base_nav_line);
    }

    public GZGNavigationBar setTitle(String title) {
        mTitleView.setText(title);
        return this;
    }

    public GZGNavigationBar setTitle(int titleId) {
        mTitleView.setText(titleId);
        return this;
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat; setNewTitleColor takes an
     * already resolved color value instead.
     */
    public GZGNavigationBar setTitleColor(int titleColorId) {
        mTitleView.setTextColor(ContextCompat.getColor(getContext(), titleColorId));
        return this;
    }

    public GZGNavigationBar setNewTitleColor(int titleColor) {
        mTitleView.setTextColor(titleColor);
        return this;
    }

    /**
     * The int is read as sp, so 17 gives a 17sp title.
     */
    public GZGNavigationBar setTitleSize(int size) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public GZGNavigationBar setTitleBold() {
        mTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return this;
    }

    public GZGNavigationBar setNavBgColor(int color) {
        mNavView.setBackgroundColor(color);
        return this;
    }

    public GZGNavigationBar setLeftImageBtn(int id) {
        mLeftBtnImage.setImageResource(id);
        return this;
    }

    /**
     * Only the image is hidden. The mLeftBtn container around it keeps its click listener, so a
     * tap in that area still reports NAV_LEFT_CLICK.
     */
    public GZGNavigationBar setLeftImageBtnHidden(boolean hidden) {
        if (hidden) {
            mLeftBtnImage.setVisibility(GONE);
        } else {
            mLeftBtnImage.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Setting the text also makes the right text button visible, so callers do not have to show it
     * separately.
     */
    public GZGNavigationBar setRightBtnText(String s) {
        mRightTextBtn.setText(s);
        mRightTextBtn.setVisibility(VISIBLE);
        return this;
    }

    public GZGNavigationBar setRightBtnTextColor(int i) {
        mRightTextBtn.setTextColor(i);
        return this;
    }

    /**
     * The cast needs the right text button's parent in the layout to be a RelativeLayout, or it
     * throws ClassCastException. The width is given in pixels.
     */
    public GZGNavigationBar setRightBtnTextWidth(int px) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRightTextBtn.getLayoutParams();
        params.width = px;
        mRightTextBtn.setLayoutParams(params);
        return this;
    }

    public GZGNavigationBar setRightBtnBgResource(int resource) {
        mRightTextBtn.setBackgroundResource(resource);
        return this;
    }

    public GZGNavigationBar setRightBtnTextSize(int sp) {
        mRightTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Works on the right text button. It places the drawable before the text, aligns the content
     * left and vertically centred, and uses px as the gap between icon and text.
     */
    public GZGNavigationBar setDrawableLeftImage(int id, int px) {
        mRightTextBtn.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        Drawable drawable = getResources().getDrawable(id);
        mRightTextBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mRightTextBtn.setCompoundDrawablePadding(px);
        return this;
    }

    /**
     * Like setRightBtnText, this also makes the image visible when it is set.
     */
    public GZGNavigationBar setRightImageBtn(int id) {
        mRightBtnImage.setImageResource(id);
        mRightBtnImage.setVisibility(VISIBLE);
        return this;
    }

    /**
     * The cast needs the status bar placeholder's parent to be a LinearLayout. The height is given
     * in pixels.
     */
    public GZGNavigationBar setStatusViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStatusBarView.getLayoutParams();
        params.height = height;
        mStatusBarView.setLayoutParams(params);
        return this;
    }

    /**
     * Hiding uses GONE, so the placeholder's height collapses out of the bar.
     */
    public GZGNavigationBar setStatusViewHidden(boolean hidden) {
        mStatusBarView.setVisibility(hidden ? GONE : VISIBLE);
        return this;
    }

    /**
     * Hiding uses INVISIBLE, not GONE, so the divider keeps its space and the bar height does not
     * change when it is toggled.
     */
    public GZGNavigationBar setLineHidden(boolean hidden) {
        if (hidden) {
            mLineView.setVisibility(INVISIBLE);
        } else {
            mLineView.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Both right-hand views report NAV_RIGHT_CLICK, so a listener cannot tell the text button from
     * the image container.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_base_nav_left) {
            if (mGzgNavigationListener != null) {
                mGzgNavigationListener.onNavigationClickListen(GZGNavigationAction.NAV_LEFT_CLICK);
            }
        } else if (v.getId() == R.id.tv_base_nav_right) {
            if (mGzgNavigationListener != null) {
                mGzgNavigationListener.onNavigationClickListen(GZGNavigationAction.NAV_RIGHT_CLICK);
            }
        } else if (v.getId() == R.id.ll_base_nav_right) {
            if (mGzgNavigationListener != null) {
                mGzgNavigationListener.onNavigationClickListen(GZGNavigationAction.NAV_RIGHT_CLICK);
            }
        }
    }
}
