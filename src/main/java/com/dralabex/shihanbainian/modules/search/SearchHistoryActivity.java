/*
 * Runs the search entry screen. It shows search history, kept as a JSON string list under
 * "search_history" in SPUtils, and hot keywords fetched through ApiService, each as chips in a
 * FlowLayout. As the user types, it asks the presenter for suggestions, and it opens
 * SearchResultActivity or another target when the user submits or taps an item. Each tracked click
 * passes through an annotated method that builds a join point and closure for AnalyticsController,
 * which then runs a static body that builds the event JSON. historyQueue and num are shared
 * between rendering, searching and delete mode, and showSearchHistory must rerun after either one
 * changes.
 */
package com.dralabex.shihanbainian.modules.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.search.TrackSearchBntEvent;
import com.dralabex.analytics.search.TrackSearchHistoryEvent;
import com.dralabex.analytics.search.TrackSearchHotEvent;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.httpservice.ApiService;
import com.dralabex.shihanbainian.modules.search.adapter.SearchAssociateAdapter;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;
import com.dralabex.shihanbainian.modules.search.contract.SearchAssociateContract;
import com.dralabex.shihanbainian.modules.search.contract.SearchAssociatePresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * ARouter can open this screen at "/home/search_history". It is the View to which
 * SearchAssociatePresenter delivers suggestion results.
 */
@Route(path = "/home/search_history")
public class SearchHistoryActivity extends BaseActivity<SearchAssociatePresenter> implements SearchAssociateContract.View, TrackSearchHistoryEvent,TrackSearchHotEvent ,TrackSearchBntEvent{
    @BindView(R.id.flow_history)
    FlowLayout flowHistory;
    @BindView(R.id.flow_hot)
    FlowLayout flowHot;
    @BindView(R.id.search_history)
    LinearLayout searchHistory;
    @BindView(R.id.search_history_more)
    LinearLayout searchMore;
    @BindView(R.id.search_history_moreicon)
    ImageView searchHistoryMoreicon;
    @BindView(R.id.rl_search_main)
    RelativeLayout rlSearchMain;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.rl_delete_history)
    RelativeLayout rlDeleteHistory;
    @BindView(R.id.edit_ll)
    LinearLayout llEdit;
    @BindView(R.id.search_result_clear)
    FrameLayout searchClear;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recycler_search_associate)
    RecyclerView recyclerSearchAssociate;
    /**
     * Optional placeholder keyword from the caller. When present, it becomes the field hint, and
     * the hint from the hot-search reply cannot replace it.
     */
    @Autowired(name = "hint_word")
    String hint_word;
    /**
     * History keywords, oldest first and newest last, drawn in reverse so the newest appears
     * first. It is null until history is loaded or first searched, and it is reset to null when
     * all history is cleared.
     */
    private List<String> historyQueue;
    private ApiService apiService;
    private String history;
    private String[] defaultHints = new String[]{"丝绸", "扇子", "茶叶", "糕点"};
    private SearchAssociateAdapter associateAdapter;
    private ConfirmDialog deleteDialog;
    /**
     * Only 3 (collapsed) or Integer.MAX_VALUE (all lines) is ever assigned. The arrow icon is
     * chosen by comparing this value with 3.
     */
    private int num; //flowlayout显示行数
    private boolean isShow; //是否能显示全部
    /**
     * It is read only when rows are rebuilt, so every toggle is followed by showSearchHistory to
     * show or hide the delete icons.
     */
    private boolean isDelete; //是否可以删除搜索记录
    private Gson gson;
    /**
     * The pending suggestion request. Each text change disposes it before starting a new one.
     */
    public Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before etSearchText and the other fields are used below, or they are
        // still null.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        gson = new Gson();
        isDelete = false;
        apiService = new ApiService();
        new Random();
        isShow = false;
        hint_word = getIntent().getStringExtra("hint_word");
        if (!TextUtils.isEmpty(hint_word)) {
            etSearchText.setHint(hint_word);
        }

        // History starts collapsed to three lines before its first render.
        num = 3;
        // The hot list arrives asynchronously. Its callback sets the hint only when hint_word is
        // empty, so it never replaces the caller's hint.
        getHotSearchList();
        showSearchHistory();
        // The keyboard is shown 200 ms after creation rather than at once.
        etSearchText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(etSearchText);
            }
        }, 200);
        recyclerSearchAssociate.setLayoutManager(new LinearLayoutManager(this));
        associateAdapter = new SearchAssociateAdapter();
        recyclerSearchAssociate.setAdapter(associateAdapter);
        associateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String taget_type = associateAdapter.getData().get(position).getTarget_type();
                String taget_value = associateAdapter.getData().get(position).getTarget_value();
                String key_word = associateAdapter.getData().get(position).getKey_word();
                // A suggestion with no target type counts as a plain keyword: it is tracked as a
                // button search and searched with isHot true, which also records it in history.
                // Otherwise CommonUtil.goAnyWhere opens the target, and history is left unchanged.
                if (TextUtils.isEmpty(taget_type)) {
                    searchBtnClickEvent(key_word);
                    search(key_word, true);
                } else {
                    CommonUtil.goAnyWhere(SearchHistoryActivity.this, taget_type, taget_value, "", "", "");
                }
            }
        });
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the clear button's space in the layout while it is hidden.
                searchClear.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Example: typing "ab" after "a" disposes the request for "a" and starts one for
                // "ab". Emptying the field only hides the list; a late reply is then hidden again
                // by showSearchAssociate because the text is empty.
                if (etSearchText.getText().toString().length() > 0) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    disposable = mPresenter.searchAssociate(etSearchText.getText().toString());
                } else {
                    recyclerSearchAssociate.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Describes onResume for the page-view join point. It is set in ajc$preClinit from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Class initialization must create all four join-point static parts before onResume or any
        // tracked click method builds a join point from them.
        ajc$preClinit();
    }

    @Override
    protected void onResume() {

        // The page view is reported to ActivityLifeCyclePageView before the normal resume work
        // runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        super.onResume();
        // When the screen returns with text still in the field, the cursor moves to the end and
        // the keyboard reopens.
        if (etSearchText != null && etSearchText.getText().toString().length() > 0) {
            etSearchText.setSelection(etSearchText.getText().toString().length());
            showSoftInput(etSearchText);
        }
    }
    /**
     * Records the keyword and opens the results screen, with isHot choosing the search_type label.
     * A keyword is kept only once: a repeat is removed and appended again, so it becomes the
     * newest entry. For example, [a, b, c] searched with "a" becomes [b, c, a] and is drawn as a,
     * c, b. Every branch writes the whole list back as JSON.
     */
    private void search(String keyword, boolean isHot) {
        // A null list means nothing was loaded or history was just cleared, so a new list is
        // started with this one keyword.
        if (historyQueue == null) {
            historyQueue = new ArrayList<>();
            historyQueue.add(keyword);
            SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));

        } else if (historyQueue.contains(keyword)) {
            historyQueue.remove(keyword);
            historyQueue.add(keyword);
            SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
        } else {
            historyQueue.add(keyword);
            SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
        }
        startActivitryForResult(SearchResultActivity.class, new String[]{"keyword", keyword}, new String[]{"search_type", isHot ? "推荐词" : "自搜词"});
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        // On return from another screen, history collapses to three lines again and is rebuilt
        // from storage, which picks up the entry added by the search just made.
        num = 3;
        showSearchHistory();
        super.onRestart();
    }

    /**
     * Rebuilds the history chips from the stored JSON, not from the list in memory, and replaces
     * historyQueue with the parsed list. Rows are added newest first by walking the list
     * backwards, and specifyLines(num) then limits how many lines are drawn. This method only ever
     * hides the section; onStart is what makes it visible again.
     */
    private void showSearchHistory() {
        searchHistoryMoreicon.setImageResource(num == 3 ? R.mipmap.search_down : R.mipmap.search_up);
        history = SPUtils.getInstance().getString("search_history");
        // Empty storage hides the section and leaves flowHistory and historyQueue as they were.
        // The clear-all confirm depends on this after it writes an empty string.
        if (TextUtils.isEmpty(history)) {
            searchHistory.setVisibility(View.GONE);
        } else {
            // The TypeToken subclass carries ArrayList<String>, so Gson builds a list of strings
            // rather than a raw list.
            historyQueue = gson.fromJson(history, new TypeToken<ArrayList<String>>() {
            }.getType());
            flowHistory.removeAllViews();
            for (int i = historyQueue.size() - 1; i >= 0; i--) {
                final String item = historyQueue.get(i);
                LinearLayout textView = (LinearLayout) View.inflate(this, R.layout.text_search, null);
                TextView name = textView.findViewById(R.id.name);
                ImageView delete = textView.findViewById(R.id.delete);
                delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                name.setText(item);
                // Tapping a history chip opens results labelled as a history term without calling
                // search, so history order is not changed.
                textView.setOnClickListener(v -> {
                    searchHistoryClickEvent(item);
                    startActivitry(SearchResultActivity.class, new String[]{"keyword", item}, new String[]{"search_type", "历史词"});
                });
                // Deleting a keyword removes it from historyQueue and from the layout, then
                // rewrites storage without a full rebuild, so the line limit is not applied again.
                delete.setOnClickListener(v -> {
                    historyQueue.remove(item);
                    flowHistory.removeView(textView);
                    SPUtils.getInstance().put("search_history", gson.toJson(historyQueue));
                });
                ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                // Each chip gets 5dp side margins and a 16dp top margin.
                margin.setMargins(ScreenUtils.dp2px(5), ScreenUtils.dp2px(16), ScreenUtils.dp2px(5), 0);
                flowHistory.addView(textView, margin);
            }
            flowHistory.specifyLines(num);
        }
    }

    @OnEditorAction(R.id.et_search_text)
    boolean onEditSearch(TextView view, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed, by returning true; other actions return
        // false so default handling goes on. The text is trimmed first, so "  tea " searches "tea"
        // labelled as self-typed. Empty text searches the hint with isHot true, or shows a toast
        // when there is no hint.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = view.getText().toString().trim();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before any branch runs, including the empty-input toast.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (TextUtils.isEmpty(keyword)) {
                if (TextUtils.isEmpty(view.getHint())) {
                    showToast("搜索内容不能为空");
                } else {
                    searchBtnClickEvent(view.getHint().toString());
                    search(view.getHint().toString(), true);
                }
            } else {
                searchBtnClickEvent(keyword);
                search(keyword, false);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden whenever the screen leaves the foreground.
        hideSoftInput(etSearchText);
        super.onPause();
    }

    @OnClick(R.id.back)
    void back() {
        finish();

    }

    @OnClick({R.id.tv_cancle, R.id.search_result_clear, R.id.rl_delete_history, R.id.clear_history, R.id.search_history_more, R.id.complete})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.search_result_clear:
                etSearchText.setText("");
                break;
            // Enters delete mode: the edit bar replaces the delete button, history expands to all
            // lines so every entry can be removed, and rows are rebuilt with delete icons.
            // isDelete is toggled rather than set.
            case R.id.rl_delete_history:
                llEdit.setVisibility(View.VISIBLE);
                rlDeleteHistory.setVisibility(View.INVISIBLE);
                isDelete = !isDelete;
                num = Integer.MAX_VALUE;
                showSearchHistory();
                break;
            case R.id.clear_history:
                // The confirm dialog is created once and reused. Confirming clears storage to an
                // empty string, drops historyQueue, leaves delete mode and re-renders, which hides
                // the history section.
                if (deleteDialog == null) {
                    deleteDialog = new ConfirmDialog(mContext, "是否清空所有搜索记录？", "取消", "确定");
                    deleteDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            deleteDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            llEdit.setVisibility(View.GONE);
                            rlDeleteHistory.setVisibility(View.VISIBLE);
                            isDelete = false;
                            SPUtils.getInstance().put("search_history", "");
                            historyQueue = null;
                            showSearchHistory();
                            deleteDialog.dismiss();
                        }
                    });
                }
                deleteDialog.show();
                break;
            // Leaves delete mode by toggling isDelete back and rebuilding. num is kept, so history
            // stays expanded until it is toggled or the screen restarts.
            case R.id.complete:
                llEdit.setVisibility(View.GONE);
                rlDeleteHistory.setVisibility(View.VISIBLE);
                isDelete = !isDelete;
                showSearchHistory();
                break;
            case R.id.search_history_more:
                // For example, 3 becomes Integer.MAX_VALUE, and on rebuild the icon switches from
                // search_down to search_up; pressing again reverses both.
                num = num == 3 ? Integer.MAX_VALUE : 3;
                isShow = num != 3;
                showSearchHistory();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // It runs after onCreate and after onRestart, both of which load historyQueue first. This
        // is where the section becomes visible again whenever history has entries.
        if (historyQueue == null || historyQueue.isEmpty()) {
            searchHistory.setVisibility(View.GONE);
        } else {
            searchHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success, adds one chip per hot keyword to flowHot and limits it to three lines. Errors
     * and failures leave the hot area empty.
     */
    private void getHotSearchList() {
        apiService.getHotSearchList(new MessageCallBack<HotSearchBean.DataBean>() {
            @Override
            public void onSuccess(@NonNull HotSearchBean.DataBean data) {

                if (TextUtils.isEmpty(hint_word)) {
                    etSearchText.setHint(data.getSh_search_keyword());
                }
                for (int i = 0; i < data.getSh_hot_keyword().size(); i++) {
                    final HotSearchBean.DataBean.ShHotKeywordBean bean = data.getSh_hot_keyword().get(i);
                    LinearLayout textView = (LinearLayout) View.inflate(SearchHistoryActivity.this, R.layout.text_search, null);
                    TextView name = textView.findViewById(R.id.name);
                    name.setText(bean.getSh_keyword());
                    // The chip's index is kept as a string tag and sent as the tracking position;
                    // for example, the third keyword reports "2".
                    name.setTag(i+"");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // sy_recommend is always false here. skip_type falls back to "原生搜索页"
                            // when the keyword has no target.
                            searchHotClickEvent(false, bean.getSh_keyword(), TextUtils.isEmpty(bean.getSh_target()) ? "原生搜索页" : bean.getSh_target(), bean.getSh_target_id() + "", (String) name.getTag());
                            // Without a target, results are labelled "推荐词" when sh_is_hot is 1 and
                            // "热词" otherwise. With a target, CommonUtil.goAnyWhere opens it
                            // instead. Hot clicks never add to history.
                            if (TextUtils.isEmpty(bean.getSh_target())) {
                                startActivitry(SearchResultActivity.class, new String[]{"keyword", bean.getSh_keyword()}, new String[]{"search_type",bean.getSh_is_hot() == 1 ? "推荐词" : "热词"});
                            } else {
                                CommonUtil.goAnyWhere(mContext, bean.getSh_target(), bean.getSh_target_id() + "", "", "", "");
                            }
                        }
                    });
                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    margin.setMargins(ScreenUtils.dp2px(5), ScreenUtils.dp2px(16), ScreenUtils.dp2px(5), 0);
                    flowHot.addView(textView, margin);
                    // Keywords with sh_is_hot equal to 1 get a highlighted background and text
                    // colour.
                    if (1 == bean.getSh_is_hot()) {
                        textView.setBackgroundResource(R.drawable.shape_hot_search);
                        name.setTextColor(0xFFFF4E79);
                    }
                }
                flowHot.specifyLines(3);
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFail() {

            }
        });
    }


    //search_history_ck
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @Override
    @AnalyticsTrackValue(eventName = "search_history_ck")
    public Object searchHistoryClickEvent(String search_name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(SearchHistoryActivity.ajc$tjp_1, this, this, search_name);

            // the tracking annotation is looked up once and cached
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = SearchHistoryActivity.class.getDeclaredMethod("searchHistoryClickEvent", String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }

            Object obj = AnalyticsController.aspectOf().trackValueAround(new SearchHistoryActivity$AjcClosure1(new Object[]{this, search_name, joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);

            return obj;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, including a failed reflective lookup, propagates
            // unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    /**
     * Called when the advice proceeds through SearchHistoryActivity$AjcClosure1. It builds the
     * payload {"search_name": search_name}. If put throws, the trace is printed and the object is
     * still returned.
     */
    static final Object searchHistoryClickEventBody(SearchHistoryActivity root, String search_name, JoinPoint joinPoint) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("search_name", search_name);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return jsonObject;
    }

    //search_hot_ck
    private static Annotation ajc$anno$2;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Follows the same flow as searchHistoryClickEvent with five arguments. The getDeclaredMethod
     * parameter list must match this signature exactly, or the lookup fails and the exception is
     * rethrown.
     */
    @Override
    @AnalyticsTrackValue(eventName = "search_hot_ck")
    public Object searchHotClickEvent(boolean sy_recommend, String search_name, String skip_type, String skip_value,String position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(SearchHistoryActivity.ajc$tjp_2, this, this, new Object[]{sy_recommend, search_name, skip_type, skip_value,position});

            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = SearchHistoryActivity.class.getDeclaredMethod("searchHotClickEvent", boolean.class, String.class, String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$2 = annotation;
            }

            // The state order here must match the casts in SearchHistoryActivity$AjcClosure3. The
            // boolean is autoboxed into slot 1.
            Object obj = AnalyticsController.aspectOf().trackValueAround(new SearchHistoryActivity$AjcClosure3(new Object[]{this, sy_recommend, search_name, skip_type, skip_value,position, joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);

            return obj;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Builds the hot-click payload with the keys sy_recommend, search_name, skip_type, skip_value
     * and position.
     */
    static final Object searchHotClickEventBody(SearchHistoryActivity root, boolean sy_recommend, String search_name, String skip_type, String skip_value,String position, JoinPoint joinPoint) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("sy_recommend", sy_recommend);
            jsonObject.put("search_name", search_name);
            jsonObject.put("skip_type", skip_type);
            jsonObject.put("skip_value", skip_value);
            jsonObject.put("position",position);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    //search_button_ck
    private static Annotation ajc$anno$3;
    private static JoinPoint.StaticPart ajc$tjp_3;

    @Override
    @AnalyticsTrackValue(eventName = "search_button_ck")
    public Object searchBtnClickEvent(String search_name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(SearchHistoryActivity.ajc$tjp_3, this, this, search_name);

            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = SearchHistoryActivity.class.getDeclaredMethod("searchBtnClickEvent", String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$3 = annotation;
            }

            Object obj = AnalyticsController.aspectOf().trackValueAround(new SearchHistoryActivity$AjcClosure5(new Object[]{this, search_name, joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);

            return obj;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Builds {"search_name": search_name} for the search-button event, reached through
     * SearchHistoryActivity$AjcClosure5.
     */
    static final Object searchBtnClickEventBody(SearchHistoryActivity root, String search_name, JoinPoint joinPoint) {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("search_name", search_name);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * Creates the join-point descriptions for onResume and the three tracked methods. The name and
     * parameter strings must stay in step with the real method signatures.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchHistoryActivity.java", SearchHistoryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.search.SearchHistoryActivity", "", "", "", "void"), 191);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchHistoryClickEvent", "com.dralabex.shihanbainian.modules.search.SearchHistoryActivity", "java.lang.String", "search_name", "", "java.lang.Object"), 415);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchHotClickEvent", "com.dralabex.shihanbainian.modules.search.SearchHistoryActivity", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "sy_recommend:search_name:skip_type:skip_value:position", "", "java.lang.Object"), 428);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchBtnClickEvent", "com.dralabex.shihanbainian.modules.search.SearchHistoryActivity", "java.lang.String", "search_name", "", "java.lang.Object"), 445);
    }
    @Override
    public void showSearchAssociate(String keyword,List<SearchAssociateBean> searchAssociateBeanList) {
        // The list is shown only while the field has text and the reply is non-empty. Adapter data
        // is replaced only when keyword equals the current text, so a reply for "te" arriving
        // while "tea" is typed shows the list with its earlier items.
        if(etSearchText.getText().toString().length() > 0 && searchAssociateBeanList != null && searchAssociateBeanList.size() > 0){
            if(etSearchText.getText().toString().equals(keyword)){
                associateAdapter.setNewData(searchAssociateBeanList);
            }
            recyclerSearchAssociate.setVisibility(View.VISIBLE);
        }else {
            recyclerSearchAssociate.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadFailed(String msg) {

    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
