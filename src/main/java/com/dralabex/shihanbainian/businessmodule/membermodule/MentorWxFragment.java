/*
 * Lets the member edit their own WeChat id and QR image. On init it requests data(1) from the
 * shared MentorPresenter and fills the text field and QR image from the result. Tapping the QR
 * opens an image picker; the first picked file is compressed with Luban off the main thread and
 * uploaded, and the returned URL replaces img. Tapping save sends the field text and img through
 * editWx. saveSuccess reports the outcome, broadcasts a wxqr event on success and reloads the data
 * either way.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MentorContract;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.MentorPresenter;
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

public class MentorWxFragment extends GZGBaseFragment<MentorPresenter> implements MentorContract.View {
    @BindView(R.id.wx_et)
    EditText wxEt;
    @BindView(R.id.wx_qr)
    ImageView wxQr;
    @BindView(R.id.wx_save)
    TextView wxSave;

    /**
     * Current QR image URL, set by showData from the server or by the latest upload. Save sends
     * this value, and it may be empty if neither has set it.
     */
    private String img;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
            bar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
            mPresenter.data(1);
    }

    @Override
    public void showData(MentorBean bean) {
            // Overwrites whatever the user typed with the server value each time data arrives,
            // including the reload after every save.
            wxEt.setText(bean.getSh_wechat());
            img = bean.getSh_qr_code();
            // With no QR URL, the image view is left as it is.
            if (!TextUtils.isEmpty(img)) {
                GlideUtil.displayImage(getActivity(), img, wxQr, R.mipmap.icon_add);
            }
    }

    @Override
    public void saveSuccess(boolean success, String message) {
            // Hides the keyboard opened for wxEt before reporting the result.
            hideSoftInput(wxEt);
            if (success) {
                showToast("保存成功");
                // Posts a wxqr event on the presenter's RxBus so subscribers elsewhere can react
                // to the change; the event is sent only on success.
                mPresenter.mRxManager.mRxBus.post("wxqr", "wxqr");
            } else {
                showToast(message);
            }
            // Reloads in both cases, so after a failed save the field and img revert to the stored
            // server values.
            mPresenter.data(1);
    }

    @Override
    public void onError() {
            // Hands the failure to the base fragment as page state 2; onClickPageStateErrorView
            // retries with data(1).
            baseRefreshPageState(2);
    }

    @Override
    public void onClickPageStateErrorView() {
            super.onClickPageStateErrorView();
            mPresenter.data(1);
    }

    @Override
    protected int requireGetLayoutId() {
            return R.layout.fragment_mentor_wx;
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean bean) {
            // The uploaded image's URL replaces img so the next save sends it; the picture is
            // shown at once, before any save.
            img = bean.getSh_image_url();
            GlideUtil.displayImage(getActivity(), img, wxQr, R.mipmap.icon_add);
    }

    @OnClick({R.id.wx_qr, R.id.wx_save})
    public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.wx_qr:
                    // Request code 7 ties the picker's result to the matching branch in
                    // onActivityResult.
                    Intent intent = new Intent(getContext(), ImageGridActivity.class);
                    startActivityForResult(intent, 7);
                    break;
                case R.id.wx_save:
                    // Sends the raw field text and the current img, which is whatever was last
                    // loaded or uploaded.
                    mPresenter.editWx(wxEt.getText()
                                          .toString(), img);
                    break;
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            //添加图片返回
            if (resultCode == 1004 && data != null && requestCode == 7) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                List<File> files = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    files.add(new File(imageItem.path));
                }
                // Only the first picked file is used, even if several were chosen; an empty
                // selection does nothing.
                if (files.size() > 0) {
                    Observable.just(files.get(0))
                              .map(new Function<File, File>() {
                                  @Override
                                  public File apply(@NonNull File file) throws Exception {
                                      // Luban compresses the file. subscribeOn runs this map on
                                      // the io scheduler, and observeOn delivers the result to the
                                      // main thread for the upload call.
                                      return Luban.with(getContext()).load(file).get();
                                  }
                              })
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<File>() {
                                  @Override
                                  public void accept(@NonNull File file) throws Exception {
                                      mPresenter.uploadImage(file, "customer");
                                  }
                              }, new Consumer<Throwable>() {
                                  @Override
                                  public void accept(@NonNull Throwable throwable) throws Exception {
                                      // Any error from compression ends the chain here with a
                                      // toast and no upload.
                                      showToast("图片处理失败");
                                  }
                              });
                }
            }
    }
}
