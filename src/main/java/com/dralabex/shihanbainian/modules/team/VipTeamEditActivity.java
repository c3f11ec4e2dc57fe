/*
 * Edits the note name and description kept for one fan or member, picked by the id extra, and
 * shows that person's tags. onCreate binds views, injects extras, fills the header and asks the
 * presenter for the stored note; showBaseInfo fills the editors and reveals the form.
 * isChangeContent compares both editors with the loaded NoteInfoBean to enable Save and to decide
 * whether leaving needs a confirm dialog. A successful save or a tag edit writes note, desc and
 * tags back as the activity result.
 */
package com.dralabex.shihanbainian.modules.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.team.bean.NoteInfoBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamEditContract;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamEditPresenter;
import com.dralabex.makermodule.work.nadd.fragment.adapter.VipTodayListAdapter.TransformationFixedImage;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * 粉丝/会员 编辑备注名 描述
 */
@Route(path = "/vip_team/VipTeamEditActivity")
public class VipTeamEditActivity extends BaseActivity<VipTeamEditPresenter> implements VipTeamEditContract.View {

    @BindView(R.id.team_edit_scroll)
    NestedScrollView teamEditScroll;
    @BindView(R.id.team_edit_back)
    FrameLayout teamEditBack;
    @BindView(R.id.team_edit_title)
    TextView teamEditTitle;
    @BindView(R.id.team_edit_save)
    TextView teamEditSave;
    @BindView(R.id.team_edit_avatar)
    ImageView teamEditAvatar;
    @BindView(R.id.team_edit_name)
    TextView teamEditName;
    @BindView(R.id.team_edit_flag)
    ImageView teamEditFlag;
    @BindView(R.id.team_edit_phone)
    TextView teamEditPhone;
    @BindView(R.id.team_edit_note)
    EditText teamEditNote;
    @BindView(R.id.team_edit_note_hint)
    TextView teamEditNoteHint;
    @BindView(R.id.team_edit_tags_content)
    TextView teamEditTagsContent;
    @BindView(R.id.team_edit_tags_layout)
    FrameLayout teamEditTagsLayout;
    @BindView(R.id.team_edit_remark)
    EditText teamEditRemark;
    @BindView(R.id.team_edit_remark_hint)
    TextView teamEditRemarkHint;

    /**
     * Filled by ARouter.inject in onCreate and null when the launcher omits an extra; id is passed
     * to every presenter call and to the tags screen.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "avatar")
    String avatar;
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "show_name")
    String show_name;
    @Autowired(name = "flag_icon")
    String flag_icon;

    /**
     * note and desc hold the editor text captured just before a save so intentData can return it;
     * only tagsStr starts as an empty string, so a result sent before any tags load carries an
     * empty tags extra.
     */
    private String note, desc, tagsStr = "";

    /**
     * Last note info from the presenter; it stays null until showBaseInfo runs, and while null
     * isChangeContent reports no change.
     */
    private NoteInfoBean noteInfoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_team_edit);
        ButterKnife.bind(this);
        // Views must be bound and extras injected before the lines below read avatar, show_name,
        // phone, flag_icon and id.
        ARouter.getInstance().inject(this);

        // Kept hidden until showBaseInfo has filled the editors, so blank fields are not shown
        // before the stored note arrives.
        teamEditScroll.setVisibility(View.INVISIBLE);

        ViewTransformUtil.glideImageView(this, avatar, teamEditAvatar,
                new Transformation[]{new CropCircleWithBorderTransformation(0, getResources().getColor(R.color.transparent)),
                        new CenterCrop()}, R.mipmap.user_head_default_icon0);
        teamEditName.setText(show_name);
        teamEditPhone.setText("手机号 " + phone);
        Glide.with(this).asBitmap().load(flag_icon).into(new TransformationFixedImage(teamEditFlag));
        // The stored note comes back through showBaseInfo; loadFail does nothing, so if it is
        // called instead the form stays invisible.
        mPresenter.getBaseInfo(id);

        teamEditNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Re-checked on every change in either editor, so Save is enabled only while the
                // text differs from the loaded values.
                teamEditSave.setEnabled(isChangeContent());
                // The note hint appears at 20 characters or more: 19 characters hide it, 20 show
                // it.
                teamEditNoteHint.setVisibility(!TextUtils.isEmpty(s) && text.length() >= 20 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        teamEditNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint shows only while the note has focus and holds at least 20 characters;
                // losing focus always hides it.
                if (hasFocus && !TextUtils.isEmpty(teamEditNote.getText().toString()) && teamEditNote.getText().toString().length() >= 20) {
                    teamEditNoteHint.setVisibility(View.VISIBLE);
                } else {
                    teamEditNoteHint.setVisibility(View.GONE);
                }
            }
        });

        teamEditRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the note field, with a limit of 100 characters for the remark.
                if (hasFocus && !TextUtils.isEmpty(teamEditRemark.getText().toString()) && teamEditRemark.getText().toString().length() >= 100) {
                    teamEditRemarkHint.setVisibility(View.VISIBLE);
                } else {
                    teamEditRemarkHint.setVisibility(View.GONE);
                }
            }
        });

        teamEditRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                teamEditSave.setEnabled(isChangeContent());
                // The remark hint appears at 100 characters or more, e.g. 99 hides it and 100
                // shows it.
                teamEditRemarkHint.setVisibility(!TextUtils.isEmpty(s) && text.length() >= 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Returns true when either editor differs from the loaded bean. Before the bean arrives it
     * returns false, which keeps Save disabled and lets back finish without a prompt.
     */
    private boolean isChangeContent() {
        if (noteInfoBean == null) {
            return false;
        }
        return !noteInfoBean.getNote_desc().equals(teamEditRemark.getText().toString()) || !noteInfoBean.getNote_name().equals(teamEditNote.getText().toString());
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void showBaseInfo(NoteInfoBean noteInfoBean) {
        // Stored before the setText calls so the text watchers they trigger compare against this
        // bean, find no difference and leave Save disabled.
        this.noteInfoBean = noteInfoBean;
        teamEditNote.setText(noteInfoBean.getNote_name());
        teamEditRemark.setText(noteInfoBean.getNote_desc());
        if (noteInfoBean.getTags() != null && noteInfoBean.getTags().size() > 0) {
            tagsStr = "";
            for (VipTeamTagsBean bean : noteInfoBean.getTags()) {
                tagsStr += bean.getTitle() + "；";
            }
            // Titles are joined with a full-width semicolon and the trailing one dropped, e.g.
            // titles A and B give "A；B；" and then "A；B".
            tagsStr = tagsStr.substring(0, tagsStr.length() - 1);
            teamEditTagsContent.setText(tagsStr);
            teamEditTagsContent.setTextColor(0xff141922);
        } else {
            teamEditTagsContent.setText("添加标签给粉丝进行分类，有助于更好营销");
            // With no tags, a prompt is shown in the lighter color instead of the dark list color.
            teamEditTagsContent.setTextColor(0xffc2c5cc);
        }
        teamEditScroll.setVisibility(View.VISIBLE);
        // Hints are hidden after the setText calls because the watchers may have shown them for
        // long stored text.
        teamEditRemarkHint.setVisibility(View.GONE);
        teamEditNoteHint.setVisibility(View.GONE);
    }

    /**
     * Captures the editor text before the dialog opens so a later intentData call returns what was
     * saved. Choosing not to save finishes at once; choosing to save calls the presenter and
     * leaves the activity open until saveSuccess finishes it.
     */
    private void showSaveDialog() {

        note = teamEditNote.getText().toString();
        desc = teamEditRemark.getText().toString();

        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "是否保存本次编辑?", "不保存", "保存");
        confirmDialog.setOnChooseListerner(
                new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void confirm() {
                        mPresenter.saveInfo(id, note, desc);
                        confirmDialog.dismiss();
                    }
                }
        );
        confirmDialog.show();
    }

    /**
     * Sets RESULT_OK with note, desc and tags; it runs after a tag change and after a successful
     * save, and the latest call decides the result seen when the activity finishes.
     */
    private void intentData() {
        Intent intent = new Intent();
        intent.putExtra("note", note);
        intent.putExtra("desc", desc);
        intent.putExtra("tags", tagsStr);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void saveSuccess() {
        intentData();
        finish();
    }

    @OnClick({R.id.team_edit_back, R.id.team_edit_save, R.id.team_edit_tags_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.team_edit_back:
                // The on-screen back button follows the same rule as the hardware back key: prompt
                // only when there are unsaved edits.
                if (isChangeContent()) {
                    showSaveDialog();
                } else {
                    finish();
                }
                break;
            case R.id.team_edit_save:
                // The text is captured first so intentData returns it once the presenter reports
                // success through saveSuccess.
                note = teamEditNote.getText().toString();
                desc = teamEditRemark.getText().toString();
                mPresenter.saveInfo(id, note, desc);
                break;
            case R.id.team_edit_tags_layout://跳转修改标签页面
                // Opens the tag editor for this id; request code 0x27 is the one matched in
                // onActivityResult.
                ARouter.getInstance()
                        .build("/vip_team/TagsActivity")
                        .withString("id", id)
                        .navigation(this, 0x27);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the tag screen is handled. tagsStr is rebuilt the same way as in
        // showBaseInfo and sent back at once through intentData, so the caller sees tag changes
        // even if the notes are never saved.
        if (requestCode == 0x27 && resultCode == RESULT_OK) {
            List<String> tags = data.getStringArrayListExtra("tags");
            tagsStr = "";
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    tagsStr += tag + "；";
                }
                tagsStr = tagsStr.substring(0, tagsStr.length() - 1);
                teamEditTagsContent.setText(tagsStr);
                teamEditTagsContent.setTextColor(0xff141922);
            } else {
                teamEditTagsContent.setText("添加标签给粉丝进行分类，有助于更好营销");
                teamEditTagsContent.setTextColor(0xffc2c5cc);
            }
            intentData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and never reaches super, so pending edits lead to the save
        // prompt instead of the default back behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isChangeContent()) {
                showSaveDialog();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
