/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout that is the scroll
 * view's only child. A page-change listener keeps currentPosition in step with the pager. Each
 * selection stores the position, recolours the tabs, centres the chosen tab and redraws, and
 * onDraw then paints the underline and the indicator under that tab. Tabs are rebuilt only when
 * setViewPager is called.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of tabs for a ViewPager: one tab a page, titled by the adapter's page title.
 * Tapping a tab selects its page; the selected tab takes the selected text colour and gets the
 * indicator line under it, and the row scrolls to keep it in view. An underline runs along the
 * bottom of the whole row.
 */
public class TabPageIndicator extends HorizontalScrollView {

    /**
     * MODE_NOWEIGHT_EXPAND_SAME: tabs keep their own width (no weight) with the same padding, and
     * the indicator spans the whole selected tab.
     */
    public enum IndicatorMode {
        MODE_NOWEIGHT_EXPAND_SAME
    }

    /**
     * Its children are the tabs, and child i is page i; scrollToTab and onDraw both rely on that
     * order.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME;
    private int indicatorColor = Color.RED;
    private int underlineColor = Color.LTGRAY;
    private int textColor = Color.DKGRAY;
    private int textColorSelected = Color.RED;
    private int textSizePx;
    /**
     * Converted from dp in the constructor, rounded to the nearest pixel: at density 1.5, 2dp
     * gives (int) 3.5 = 3 px.
     */
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int tabPadding;
    /**
     * Index of the selected tab, read by updateTabStyles and onDraw.
     */
    private int currentPosition;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Stored first because updateTabStyles and onDraw both read currentPosition.
            currentPosition = position;
            updateTabStyles();
            scrollToTab(position);
            invalidate();
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches a short tab row to the full width, so the underline, drawn across the row's
        // width, spans the whole view.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this neither line is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density + 0.5f);
        underlineHeight = (int) (1 * density + 0.5f);
        tabPadding = (int) (12 * density + 0.5f);
        textSizePx = (int) (14 * density + 0.5f);
    }

    /**
     * Rebuilds the tabs from the pager's current adapter; call again after the adapter's data
     * changes.
     */
    public void setViewPager(ViewPager pager) {
        // Detaching stops the previous pager from moving this indicator. Passing the same pager
        // again removes and re-adds the listener, so it is never registered twice. pager must be
        // non-null.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Copied so each click listener keeps its own index. A tap only calls setCurrentItem,
            // and the restyling comes from the page listener.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // With 0 pages this gives 0, and onDraw then finds no child and draws only the underline.
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        updateTabStyles();
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The size is applied on every pass, so setTextSize also reaches tabs that already
            // exist.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setTextColor(i == currentPosition ? textColorSelected : textColor);
        }
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Lines the tab's centre up with the view's centre. A tab at left 300, width 100, in a
            // 400-wide view scrolls to 300 - 150 = 150, which shows it at 150..250.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(underlineColor);
        // Drawn in content coordinates across the row; the indicator is painted afterwards, so it
        // covers the underline under the selected tab.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            paint.setColor(indicatorColor);
            canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
        }
    }

    public void setIndicatorMode(IndicatorMode indicatorMode) {
        this.indicatorMode = indicatorMode;
        requestLayout();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    /**
     * The colour setters restyle only the tabs that exist; each TextView repaints itself.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
        updateTabStyles();
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        updateTabStyles();
    }
}
