/*
 * Collects a report for one category: a text description, up to four uploaded images, then a
 * submit call to the presenter. Picked images go from onActivityResult to uploadImages, which
 * compresses them off the main thread and uploads each one. onUploadSuccess then places the
 * returned string into imageList at or after mPosition and refreshes the adapter. submit checks
 * the text length, packs imageList into a JSON string and hands it with the injected room and
 * category ids to the presenter, whose success callback opens SubmitSuccessFragment.
 */
package com.dralabex.livemodule.livekit.common.page;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.page.adapter.ReportImageAdapter;
import com.dralabex.livemodule.livekit.common.page.presenter.SubmintReportContract;
import com.dralabex.livemodule.livekit.common.page.presenter.SubmitReportPresenter;
import com.lzy.imagepicker.ImagePicker;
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
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

@Route(path = "/live/SubmitReportFragment")
public class SubmitReportFragment extends IBaseFragment<SubmitReportPresenter> implements SubmintReportContract.View {

    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    public static final int IMAGE_PICKER = 102;

    @Autowired(name = "room_id")
    String room_id;
    @Autowired(name = "category_id")
    String category_id;
    @Autowired(name = "category_name")
    String category_name;

    private TextView tvReportContent;
    private TextView tvNumber;
    private EditText etReportDetail;

    private ReportImageAdapter reportImageAdapter;
    /**
     * Strings returned by the upload callback in display order; the adapter is given this list
     * after every change.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Set when picking images. It decides whether an upload result replaces a slot
     * or is appended.
     */
    private int mPosition;


    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_submit_report, null);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Fields such as category_name, used just below, are only filled after this injection.
        ARouter.getInstance().inject(this);

        RxBus rxBus = RxBus.$();
        // Posted by SubmitSuccessFragment, so this page closes together with the finished flow.
        rxBus.OnEvent(rxBus.register("live_submit_success"), o -> {
            Objects.requireNonNull(getActivity()).finish();
        });

        RelativeLayout rl_back = rootView.findViewById(R.id.rl_back);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        tvReportContent = rootView.findViewById(R.id.tv_report_content);
        tvNumber = rootView.findViewById(R.id.tv_number);
        TextView tv_submit = rootView.findViewById(R.id.tv_submit);
        etReportDetail = rootView.findViewById(R.id.et_report_detail);

        tvReportContent.setText(category_name);

        etReportDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. "37/200"; this only updates the
                // counter.
                tvNumber.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        reportImageAdapter = new ReportImageAdapter(getActivity(), new ReportImageAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // The tapped position is stored before leaving for the picker, because the result
                // arrives later through onActivityResult.
                mPosition = position;
                Intent mIntent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(mIntent, IMAGE_PICKER);
            }

            @Override
            public void onClickCloseItem(int position) {
                // Removing shifts later images down one index; the adapter is then reset with the
                // same list.
                imageList.remove(position);
                reportImageAdapter.setData(imageList);
            }
        });

        recyclerView.setAdapter(reportImageAdapter);

        rl_back.setOnClickListener(v -> {
            getActivity().finish();
        });

        tv_submit.setOnClickListener(v -> {
            submit();
        });

    }

    private void submit() {
        JSONObject jsonObject = new JSONObject();
        // Fewer than 10 characters shows a prompt and stops, so nothing is sent.
        if (etReportDetail.getText().toString().length()<10){
            ToastUtil.showToast("请输入不少于10个字");
            return;
        }

        // Images become an object keyed by index, e.g. two images give {"0":first,"1":second};
        // with no images the string is {}.
        for (int i=0;i<imageList.size();i++){
            try {
                jsonObject.put(String.valueOf(i),imageList.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        mPresenter.submitReport(room_id,category_id,etReportDetail.getText().toString(),jsonObject.toString());

    }

    //region：选择图像
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying picked items with this request code are handled; anything else is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImages(images);
            }
        }
    }

    private void uploadImages(ArrayList<ImageItem> images) {
        List<File> filesList = new ArrayList<>();
        // Each picked item becomes a File from its path; an empty pick skips the upload chain.
        for (ImageItem item : images) {
            File photoFile = new File(item.path);
            filesList.add(photoFile);
        }
        if (filesList.size() > 0) {
            // Each file is compressed with Luban on an io thread; results arrive on the main
            // thread, where each non-null file is uploaded on its own, so one pick can trigger
            // several uploads and callbacks.
            Observable.fromIterable(filesList).map(new Function<File, File>() {
                @Override
                public File apply(@NonNull File file) throws Exception {
                    if (file != null) {
                        return Luban.with(mContext).load(file).get();
                    }
                    return null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                @Override
                public void accept(@NonNull File file) throws Exception {
                    if (file != null) {
                        // ".jpeg" is appended to the compressed file's name to form the upload
                        // filename.
                        String fn = file.getName() + ".jpeg";
                        mPresenter.uploadImage(file, "review ", fn);
                    }
                }
            }, Throwable::printStackTrace);
        }
    }
    //endregion

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean re) {
        // When mPosition is at or past the end the string is appended, capped at four: e.g. with
        // two images and mPosition 2 the list grows to three, but at four it stays unchanged.
        if (mPosition >= imageList.size()) {
            if (imageList.size()<4){
                imageList.add(re.getSh_image_url());
                reportImageAdapter.setData(imageList);
            }
        } else {
            if (imageList.size()<=4) {
                imageList.set(mPosition, re.getSh_image_url());
                reportImageAdapter.setData(imageList);
            }
        }
    }

    @Override
    public void onUploadFail(String err) {
        ToastUtil.showToast(err);
    }

    @Override
    public void submitReportSuccess() {
        // Opens the success page, which later posts live_submit_success to close this one.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/live/SubmitSuccessFragment")
                .navigation();
        FragmentHostActivity.openFragment(getActivity(), fragment);
    }

    @Override
    public void submitReportFail(String err) {
        ToastUtil.showToast(err);
    }
}
