/*
 * Lets the user edit their own WeChat id and QR image. initOnlyOnce calls mPresenter.data(1), and
 * showData fills the text field and the image. Tapping the image opens ImageGridActivity; the
 * first picked file is compressed with Luban off the main thread and passed to
 * mPresenter.uploadImage. onUploadSuccess replaces img with the returned URL, and the save button
 * sends the current text and img to mPresenter.editWx. img is the state shared between these
 * steps, so saving before an upload reports back sends the earlier URL.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.shihanbainian.modules.vip.contract.MentorContract;
import com.dralabex.shihanbainian.modules.vip.contract.MentorPresenter;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class MentorWxFragment extends BaseFragment<MentorPresenter> implements MentorContract.View {
    @BindView(R.id.wx_et)
    EditText wxEt;
    @BindView(R.id.wx_qr)
    ImageView wxQr;
    @BindView(R.id.wx_save)
    TextView wxSave;
    /**
     * URL submitted with the WeChat id; set by showData and replaced by onUploadSuccess.
     */
    private String img;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mentor_wx, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        mPresenter.data(1);
    }

    @Override
    public void showData(MentorBean bean) {
        wxEt.setText(bean.getSh_wechat());
        img = bean.getSh_qr_code();
        // With no QR URL the image is left as it is, and img stays null or empty for the next
        // save.
        if (!TextUtils.isEmpty(img)) {
            GlideUtil.displayImage(getActivity(), img, wxQr, R.mipmap.icon_add);
        }
    }

    @Override
    public void saveSuccess(boolean success, String message) {
        // The keyboard is hidden whether the save succeeded or failed.
        hideSoftInput(wxEt);
        if (success) {

            showToast("保存成功");
        } else {
            showToast(message);
        }
        // Reloads on both outcomes, so the form shows what is stored rather than what was typed.
        mPresenter.data(1);
    }


    @OnClick({R.id.wx_qr, R.id.wx_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_qr:
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                // Request code 7 is the value onActivityResult checks before reading the picked
                // images.
                startActivityForResult(intent, 7);
                break;
            case R.id.wx_save:
                mPresenter.editWx(wxEt.getText().toString(),img);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker when items were selected
        if (resultCode != 1004 || data == null)
            return;
        if (7 == requestCode) {
            // The picker returns its selection as a serializable list under this key.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            List<File> files = new ArrayList<>();
            for (ImageItem imageItem : images) {
                files.add(new File(imageItem.path));
            }

            // Only the first picked image is used; an empty selection does nothing.
            if (files.size() > 0) {
                compress(files.get(0));
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compress(final File file) {
        // subscribeOn puts Luban compression on the io scheduler, and observeOn brings the upload
        // call back to the main thread.
        Observable.just(file).map(new Function<File, File>() {
            @Override
            public File apply(@NonNull File file) throws Exception {
                return Luban.with(mContext).load(file).get();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {

                        // Uploads the compressed file with the type string "customer"; the
                        // returned URL arrives through onUploadSuccess.
                        mPresenter.uploadImage(file, "customer");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any compression error ends in this toast, and img keeps its old value.
                        showToast("图片处理失败");
                    }
                });
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean bean) {
        // Updates only img and the preview; nothing is sent to editWx until the save button is
        // tapped.
        img = bean.getSh_image_url();
        GlideUtil.displayImage(getActivity(), img, wxQr, R.mipmap.icon_add);
    }
}
