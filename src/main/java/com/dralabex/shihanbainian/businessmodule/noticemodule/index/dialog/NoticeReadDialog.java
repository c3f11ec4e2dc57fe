/*
 * A bottom-docked dialog that shows the read and unread lists for one notice in two swipeable
 * tabs. The a_id and is_team values travel in a Bundle, so they survive recreation. onCreateView
 * reads them back and builds one NoticeReadFragment per tab, indexed by position. Each child
 * reports a tab title through a callback wired in onAttachFragment, which rewrites the matching
 * tab label. onStart then docks the window at the bottom at full screen width and 70% of screen
 * height.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.NoticeReadFragment;
import com.dralabex.shihanbainian.modules.timelimited.adapter.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class NoticeReadDialog extends DialogFragment {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Default titles; their order fixes the index handed to each NoticeReadFragment, 0 for the
     * first tab and 1 for the second.
     */
    private String[] tab = new String[]{"已读", "未读"};
    private String a_id;
    private boolean is_team;

    public NoticeReadDialog() {
    }

    /**
     * Stores the values as arguments rather than fields, so an instance that the system restores
     * through the empty constructor still finds them.
     */
    public NoticeReadDialog(String a_id, boolean is_team) {
        Bundle bundle = new Bundle();
        bundle.putString("a_id", a_id);
        bundle.putBoolean("is_team", is_team);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        View view = inflater.inflate(R.layout.dialog_notice_read, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        tabLayout = view.findViewById(R.id.dialog_notice_tab);
        viewPager = view.findViewById(R.id.dialog_notice_vp);
        // Needs the arguments set by the two-argument constructor; without them, getArguments()
        // returns null here.
        a_id = getArguments().getString("a_id");
        is_team = getArguments().getBoolean("is_team");
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tab.length; i++) {
            NoticeReadFragment fragment = NoticeReadFragment.getInstance(is_team, a_id, i);
            fragments.add(fragment);
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Passing the titles binds the initial labels to pages; the child callbacks later
        // overwrite those labels by index.
        tabLayout.setViewPager(viewPager, tab);
        return view;
    }

    /**
     * Each child must be a NoticeReadFragment that carries an int "position" argument; otherwise
     * the cast fails or the index falls back to the Bundle default.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Set on attach, so the pages the system brings back with the dialog name their tabs too.
        int index = childFragment.getArguments().getInt("position");
        ((NoticeReadFragment) childFragment).setTabNameCallback(tab -> tabLayout.getTitleView(index).setText(tab));
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth();//可以控制宽
        // Example: on a screen 2000 pixels tall, 2000 × 0.7 = 1400, and the int cast gives a
        // 1400-pixel-high sheet.
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.7f);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        dialogWindow.setAttributes(params);
    }

}
