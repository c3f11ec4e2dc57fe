/*
 * A search bar for the top of the home page. The constructor inflates home_top_search into the
 * widget itself, and initUI caches its child views, builds a slide-in animation and applies the
 * dark look. Tapping anywhere on the widget opens SearchHistoryActivity with the shown hint text.
 * Callers change the hint with refreshTopSearchView and switch looks with refreshTheme; both need
 * the views that initUI caches, which every constructor path sets up first.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;

/**
 * 首页顶部搜索
 */

public class HomeTopSearch extends ConstraintLayout {

	private View searchBg;
	private ImageView searchIv;
	private TextView searchTv;
	private TextView searchBtn;
	private TranslateAnimation mShowAction;
	private boolean whiteTheme=false; // 默认深色背景
	private Context context;

	public HomeTopSearch(Context context) {
		this(context, null);
	}

	public HomeTopSearch(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Inflating with this widget as root attaches the layout's views to it, so the
		// findViewById calls in initUI only succeed after this line.
		LayoutInflater.from(context).inflate(R.layout.home_top_search, this);
		initUI();
	}

	private void initUI() {
		searchBg = findViewById(R.id.search_bg);
		searchIv = (ImageView) findViewById(R.id.search_iv);
		searchTv = (TextView) findViewById(R.id.search_tv);
		searchBtn = (TextView) findViewById(R.id.search_btn);
		// Keeps X fixed and moves Y from one full own-height above the view (-1.0) down to its
		// resting place (0.0).
		mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		mShowAction.setDuration(500);
		// Applies the default dark look, so the widget is styled before any caller picks a theme.
		refreshTheme(whiteTheme);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SearchHistoryActivity.class);
				// Whatever refreshTopSearchView last set, trimmed, is what the search screen
				// receives as the hint.
				intent.putExtra("hint_word",searchTv.getText().toString().trim());
				context.startActivity(intent);
			}
		});
	}

	public TextView searchTextView() {
		return searchTv;
	}

	public void refreshTopSearchView(String topSearch, boolean needAnime) {
		searchTv.setText(topSearch);
		// Without needAnime the text changes in place; with it, the new text slides down from
		// above over 500 ms.
		if (needAnime)
			searchTv.startAnimation(mShowAction);
	}

	public void refreshTheme(boolean white) {
		whiteTheme = white;
		// False, the default, gives the translucent look with an empty icon-only button; true
		// gives the outlined look with a labelled button on a gradient.
		if (!whiteTheme) {
			searchBg.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.drawable.shape_round_40ffffff);
			searchIv.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.home_search_white);
			searchTv.setTextColor(Color.parseColor("#99ffffff"));
			searchBtn.setText("");
			searchBtn.setTextColor(Color.parseColor("#FC2A52"));
			searchBtn.setBackgroundResource(com.dralabex.shihanbainian.R.mipmap.home_search);
		} else {
			searchBg.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.drawable.shape_round_line_search_red);
			searchIv.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.home_search_red);
			searchBtn.setText("搜索");
			searchTv.setTextColor(Color.parseColor("#999faa"));
			searchBtn.setTextColor(Color.parseColor("#FFFFFF"));
			searchBtn.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.drawable.shape_round_gradient_ff6868);
		}
	}
}
