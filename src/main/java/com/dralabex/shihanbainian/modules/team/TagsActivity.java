/*
 * Lets the user edit a team's tag list: a free-text input plus removable chips in one flow layout,
 * above two pools of tappable tags ("my" tags and system tags). onCreate injects the id and asks
 * the presenter for data. showBaseInfo turns the current tags into chips, then builds the input
 * box and the two pools, marking pool entries that are already chips. Chips are held in the
 * parallel lists labels and labelStates, which every add and delete updates together; a selected
 * chip shows a trailing " x" that tagNormal strips again. Confirm sends the chip texts to the
 * presenter, and saveSuccess returns them to the caller as a result.
 */
package com.dralabex.shihanbainian.modules.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.bean.TagsIndexBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.contract.TagsContract;
import com.dralabex.shihanbainian.modules.team.contract.TagsPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registered with ARouter under this path; callers start it by route and can read the "tags" list
 * from the result.
 */
@Route(path = "/vip_team/TagsActivity")
public class TagsActivity extends BaseActivity<TagsPresenter> implements TagsContract.View {

    @BindView(R.id.tags_cancel)
    TextView tagsCancel;
    @BindView(R.id.tags_title)
    TextView tagsTitle;
    @BindView(R.id.tags_confirm)
    TextView tagsConfirm;
    @BindView(R.id.tags_edit_layout)
    LinearLayout tagsEditlayout;
    @BindView(R.id.tags_edit_flowlayout)
    FlowLayout tagsEditFlowlayout;
    @BindView(R.id.tags_my_title)
    TextView tagsMyTitle;
    @BindView(R.id.tags_my_flowlayout)
    TagFlowLayout tagsMyFlowlayout;
    @BindView(R.id.tags_sys_title)
    TextView tagsSysTitle;
    @BindView(R.id.tags_sys_flowlayout)
    TagFlowLayout tagsSysFlowlayout;

    /**
     * The text input at the end of the chip row. It is null until the server data arrives;
     * showBaseInfo briefly points it at throwaway inputs while seeding chips, and initEdittext
     * then sets the real one.
     */
    private EditText editText;
    /**
     * Set just before the code itself fills the input from a pool tag, so onTextChanged skips the
     * 18-character toast for that change; onTextChanged clears it again.
     */
    private boolean isTagClick;
    private boolean isAllDelClick;

    @Autowired(name = "id")
    String id;
    //可编辑标签
    private List<String> editTags = new ArrayList<>();
    //我的标签
    private List<String> myTags = new ArrayList<>();
    //系统标签
    private List<String> sysTags = new ArrayList<>();
    //已添加的标签
    private List<TextView> labels = new ArrayList<>();
    //已添加标签的选中状态
    private List<Boolean> labelStates = new ArrayList<>();
    /**
     * Shared layout params for chips and the input: wrap content, with 5dp top and bottom margins
     * and a 10dp right margin, set in onCreate.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Created only in initAllLeblLayout; addTag checks it for null because the chips seeded in
     * showBaseInfo are added before the adapters exist.
     */
    private TagAdapter myTagsAdapter;
    private TagAdapter sysTagsAdapter;

    //我的标签选中项
    private Set<Integer> selectMy = new HashSet<>();
    //系统标签选中项
    private Set<Integer> selectSys = new HashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags);
        ButterKnife.bind(this);
        // Must run before getTagsBase below, because it fills id from the Intent.
        ARouter.getInstance().inject(this);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ScreenUtils.dp2px(5), ScreenUtils.dp2px(10), ScreenUtils.dp2px(5));
        // Tapping the edit row commits any typed text as a chip; with an empty input it only
        // returns selected chips to normal.
        tagsEditlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The server data has not arrived yet, so there is no input to read.
                if (editText == null) {
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    tagNormal();
                } else {
                    isTagClick = false;
                    isAllDelClick = false;
                    addTag(editText);
                }
            }
        });
        // Starts the load; showBaseInfo is the view callback that consumes the tag data.
        mPresenter.getTagsBase(id);

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void showBaseInfo(TagsIndexBean bean) {
        for (VipTeamTagsBean tagsBean : bean.getFans_tags()) {
            editTags.add(tagsBean.getTitle());
        }
        for (VipTeamTagsBean tagsBean : bean.getAll_tags()) {
            myTags.add(tagsBean.getTitle());
        }
        if (bean.getSys_tags().size() > 0) {
            tagsSysTitle.setVisibility(View.VISIBLE);
            for (VipTeamTagsBean tagsBean : bean.getSys_tags()) {
                sysTags.add(tagsBean.getTitle());
            }
        } else {
            tagsSysTitle.setVisibility(View.GONE);
        }
        // Each current tag is seeded through addTag using a throwaway input that is never attached
        // to the layout. myTagsAdapter is still null here, so no pool selection happens yet, and
        // initEdittext afterwards replaces editText with the real input.
        for (int i = 0; i < editTags.size(); i++) {
            editText = (EditText) View.inflate(this, R.layout.item_tags_edit, null);
            editText.setText(editTags.get(i));
            isTagClick = false;
            addTag(editText);
        }
        initEdittext();
        // Must follow the seeding loop so the pools can be preselected from editTags.
        initAllLeblLayout();
    }

    /**
     * Adds the real input after the seeded chips and wires its touch, text and key handling.
     */
    private void initEdittext() {
        editText = (EditText) View.inflate(this, R.layout.item_tags_edit, null);
        editText.setLayoutParams(params);
        isTagClick = false;
        tagsEditFlowlayout.addView(editText);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The cursor is hidden while a chip is selected, and touching the input shows
                    // it again. Returning false lets the EditText handle the touch as usual.
                    editText.setCursorVisible(true);
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //手动输入达到18个字时提示
                tagNormal();
                // Any change, including the ones the code makes, first deselects chips. The toast
                // fires at 18 characters or more only for typing: a pool tap sets isTagClick so
                // its setText is silent, and the flag is cleared here so the next change is
                // checked again.
                if (s.toString().length() >= 18 && !isTagClick) {
                    ToastUtil.showToast("单个标签最多输入18个字");
                }
                isTagClick = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //判断删除标签逻辑
        editText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete on an empty input takes two presses. The first selects the last chip
                // (tagClick adds " x" and the red style); the second hits the same, now selected
                // chip, and tagClick removes it. Consuming the key keeps the EditText from
                // handling it, and key-up events are ignored.
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() != KeyEvent.ACTION_UP)) {
                    if (TextUtils.isEmpty(editText.getText().toString()) && !(labels.size() <= 0)) {
                        final TextView textView = labels.get(labels.size() - 1);
                        tagClick(textView);
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    isAllDelClick = false;
                    isTagClick = false;
                    addTag(editText);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds the two pool layouts, preselects pool entries whose text matches a current chip, and
     * wires tap handling that toggles a pool tag in or out of the chip row.
     */
    private void initAllLeblLayout() {
        myTagsAdapter = new TagAdapter<String>(myTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout with attachToRoot false, so the layout params
                // fit that parent and the layout adds the view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tags,
                        tagsMyFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        //系统标签初始化数据
        sysTagsAdapter = new TagAdapter<String>(sysTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tags,
                        tagsSysFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        };

        tagsMyFlowlayout.setAdapter(myTagsAdapter);
        tagsSysFlowlayout.setAdapter(sysTagsAdapter);


        // Preselection by text: with editTags ["A","C"] and myTags ["B","A"], only "A" matches, at
        // index 1, so selectMy becomes {1}. Duplicate pool titles would all be marked.
        for (int i = 0; i < editTags.size(); i++) {
            for (int j = 0; j < myTags.size(); j++) {
                if (editTags.get(i).equals(myTags.get(j))) {
                    selectMy.add(j);
                }
            }
        }
        myTagsAdapter.setSelectedList(selectMy);
        for (int i = 0; i < editTags.size(); i++) {
            for (int j = 0; j < sysTags.size(); j++) {
                if (editTags.get(i).equals(sysTags.get(j))) {
                    selectSys.add(j);
                }
            }
        }
        sysTagsAdapter.setSelectedList(selectSys);
        tagsMyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Runs first so that no chip still carries the " x" suffix; the text comparison
                // below relies on plain chip text.
                tagNormal();
                isAllDelClick = false;
                // No chips yet means nothing to compare, so the tapped tag is added directly.
                if (labels.size() == 0) {
                    isTagClick = true;
                    editText.setText(myTags.get(position));
                    addTag(editText);
                    return false;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    stringList.add(labels.get(i).getText().toString());
                }
                // A tapped tag that is already a chip is removed from the chip row, and the same
                // text is deselected in the system pool so both pools agree.
                if (stringList.contains(myTags.get(position))) {
                    //执行删除该标签
                    isAllDelClick = true;
                    for (int i = 0; i < stringList.size(); i++) {
                        if (myTags.get(position).equals(stringList.get(i))) {
                            tagsEditFlowlayout.removeView(labels.get(i));
                            labels.remove(i);
                            labelStates.remove(i);
                            for (int j = 0; j < sysTags.size(); j++) {
                                if (sysTags.get(j).equals(stringList.get(i))) {
                                    selectSys.remove(j);
                                }
                            }
                            sysTagsAdapter.setSelectedList(selectSys);
                        }
                    }
                } else {
                    //执行添加操作
                    isTagClick = true;
                    // isTagClick keeps the 18-character toast from firing for this setText; addTag
                    // then turns the input text into a chip.
                    editText.setText(myTags.get(position));
                    addTag(editText);
                }
                return false;
            }
        });
        // Keeps selectMy equal to the set the layout reports after a tap, so later adds and
        // removes start from the layout's own selection.
        tagsMyFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectMy = selectPosSet;
            }
        });
        // Same toggle as the "my" pool, with the roles of the two pools swapped.
        tagsSysFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagNormal();
                isAllDelClick = false;
                if (labels.size() == 0) {
                    isTagClick = true;
                    editText.setText(sysTags.get(position));
                    addTag(editText);
                    return false;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    stringList.add(labels.get(i).getText().toString());
                }
                if (stringList.contains(sysTags.get(position))) {
                    //执行删除该标签
                    isAllDelClick = true;
                    for (int i = 0; i < stringList.size(); i++) {
                        if (sysTags.get(position).equals(stringList.get(i))) {
                            tagsEditFlowlayout.removeView(labels.get(i));
                            labels.remove(i);
                            labelStates.remove(i);
                            for (int j = 0; j < myTags.size(); j++) {
                                if (myTags.get(j).equals(stringList.get(i))) {
                                    selectMy.remove(j);
                                }
                            }
                            myTagsAdapter.setSelectedList(selectMy);
                        }
                    }
                } else {
                    //执行添加操作
                    isTagClick = true;
                    editText.setText(sysTags.get(position));
                    addTag(editText);
                }
                return false;
            }
        });
        tagsSysFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectSys = selectPosSet;
            }
        });
    }


    /**
     * 添加标签
     */
    private void addTag(EditText editText) {
        // Blank input is rejected. A duplicate only clears the input. Reaching the limit leaves
        // the typed text in place.
        final String myTagStr = editText.getText().toString();
        if (myTagStr.trim().equals("")) {// 标签为空判断，不允许空标签
            return;
        }
        // Duplicate check against existing chips, ignoring the " x" suffix of a selected chip: a
        // chip showing "Rock x" is compared as "Rock", so typing "Rock" just clears the input.
        for (TextView textView : labels) {
            String chipText = textView.getText().toString();
            if (labelStates.get(labels.indexOf(textView))) {
                chipText = chipText.substring(0, chipText.length() - 2);
            }
            if (chipText.equals(myTagStr.trim())) {
                editText.setText("");
                editText.requestFocus();
                return;
            }
        }
        // Checked after the duplicate test, so a duplicate is still cleared silently when 50 chips
        // already exist.
        if (labels.size() == 50) {
            // 最多添加50个标签
            ToastUtil.showToast("您最多可设置50个标签，已超过限制");
            return;
        }
        // The chip text is trimmed. labels and labelStates grow together, so an index in one
        // refers to the same chip in the other.
        final TextView temp = getTag(editText.getText().toString().trim());
        labels.add(temp);
        labelStates.add(false);
        // 编辑标签的点击事件
        temp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tagClick(temp);
            }
        });
        tagsEditFlowlayout.addView(temp);

        //选中我的标签和系统标签
        if (myTagsAdapter != null) {
            for (int i = 0; i < myTags.size(); i++) {
                if (editText.getText().toString().equals(myTags.get(i))) {
                    selectMy.add(i);
                }
            }
            myTagsAdapter.setSelectedList(selectMy);
            for (int i = 0; i < sysTags.size(); i++) {
                if (editText.getText().toString().equals(sysTags.get(i))) {
                    selectSys.add(i);
                }
            }
            sysTagsAdapter.setSelectedList(selectSys);
        }
        // Moves the input to the end of the flow layout's children so it stays after the new chip,
        // then clears it for the next tag.
        editText.bringToFront();
        editText.setText("");
        editText.requestFocus();
    }

    /**
     * Two-step chip removal: a tap on an unselected chip marks it, after tagNormal resets any
     * other selected chip, and a tap on a selected chip deletes it.
     */
    private void tagClick(TextView textView) {
        int position = labels.indexOf(textView);
        if (!labelStates.get(position)) {
            //选中状态
            tagNormal();
            textView.setText(textView.getText() + " x");
            textView.setBackgroundResource(R.drawable.shape_round_f23051);
            textView.setTextColor(0xffffffff);
            editText.setCursorVisible(false);
            labelStates.set(position, true);
        } else {
            //删除状态
            //去除对应的选中目标（文字仍带" x"后缀）
            delByTag(textView.getText().toString());
            tagNormal();
            //删除对应的标签
            tagsEditFlowlayout.removeView(textView);
            // position was taken before any change, and tagNormal does not change list sizes, so
            // it still points at this chip in both lists.
            labels.remove(position);
            labelStates.remove(position);
        }

    }

    /**
     * 去除对应的选中目标
     *
     * @param text 带" x"后缀的标签文字
     */
    private void delByTag(String text) {
        // Strips the two-character " x" suffix and deselects every pool entry with that text; for
        // example, "Rock x" deselects "Rock" in both pools. Text shorter than two characters would
        // make substring throw.
        for (int i = 0; i < myTags.size(); i++) {

            if (myTags.get(i).equals(text.substring(0, text.length() - 2))) {
                selectMy.remove(i);
            }
        }
        // Hands the updated set to the adapter so the pool shows the change.
        myTagsAdapter.setSelectedList(selectMy);
        for (int i = 0; i < sysTags.size(); i++) {

            if (sysTags.get(i).equals(text.substring(0, text.length() - 2))) {
                selectSys.remove(i);
            }
        }
        sysTagsAdapter.setSelectedList(selectSys);
    }

    /**
     * 正常态
     */
    private void tagNormal() {
        // Undoes tagClick's selection on every selected chip: it drops the last two characters,
        // clears the state and restores the style getTag gives new chips. It also shows the input
        // cursor, so editText must already be set.
        editText.setCursorVisible(true);
        for (int i = 0; i < labels.size(); i++) {
            if (labelStates.get(i)) {
                TextView textView = labels.get(i);
                textView.setText(textView.getText().toString().substring(0, textView.getText().toString().length() - 2));
                labelStates.set(i, false);
                textView.setBackgroundResource(R.drawable.shape_team_select);
                textView.setTextColor(0xfff23051);
            }
        }
    }

    private TextView getTag(String str) {
        // Builds an unselected chip view with the shared margins; the caller adds it to labels,
        // labelStates and the layout.
        TextView mTag = (TextView) View.inflate(this, R.layout.item_tags, null);
        mTag.setBackgroundResource(R.drawable.shape_team_select);
        mTag.setTextColor(0xfff23051);
        mTag.setText(str);
        mTag.setLayoutParams(params);
        return mTag;
    }

    @Override
    public void saveSuccess(List<String> mlist) {
        // Returns the saved list to the caller under "tags" and closes the screen; the cast needs
        // the list to be an ArrayList.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("tags", (ArrayList<String>) mlist);
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.tags_cancel, R.id.tags_confirm})
    public void onViewClicked(View view) {
        // Cancel closes without setting a result. Confirm collects the chip texts in display
        // order, dropping the " x" from a selected chip, and sends them with id to the presenter;
        // on this path the screen closes only in saveSuccess.
        switch (view.getId()) {
            case R.id.tags_cancel:
                finish();
                break;
            case R.id.tags_confirm:
                List<String> mlist = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    TextView textView = labels.get(i);
                    if (labelStates.get(i)) {
                        String text = textView.getText().toString();
                        text = text.substring(0, text.length() - 2);
                        mlist.add(text);
                    } else {
                        mlist.add(textView.getText().toString());
                    }
                }
                mPresenter.saveTags(id, mlist);
                break;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for the focused view when the screen leaves the foreground.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
