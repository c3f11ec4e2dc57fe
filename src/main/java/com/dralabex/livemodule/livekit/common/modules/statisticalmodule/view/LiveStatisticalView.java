/*
 * Statistics panel for a live session: it inflates layout_live_statistical, binds the host avatar,
 * name, counts, duration and share button, and fills them from refreshMasterData and
 * refreshAllData. refreshAllData also stores notice and qrCodeUrl. These two are never displayed
 * and only travel back out through the listener when the share button is tapped, together with the
 * current text of the four statistic labels. Taps are ignored until a listener is set with
 * setLiveStatisticalViewListener.
 */
package com.dralabex.livemodule.livekit.common.modules.statisticalmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;

public class LiveStatisticalView extends LinearLayout {
    private LiveStatisticalViewListener iLiveStatisticalViewListener;
    private Context mContext;
    private ImageView masterImageView;
    private TextView masterNameView;
    private TextView tv_viewer_counts;
    private TextView tv_praise_counts;
    private TextView tv_time;
    private TextView tv_person_counts;
    private String notice;
    private String qrCodeUrl;
    private TextView mShareBtn;

    public void setLiveStatisticalViewListener(LiveStatisticalViewListener iLiveStatisticalViewListener) {
        this.iLiveStatisticalViewListener = iLiveStatisticalViewListener;
    }

    public LiveStatisticalView(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_statistical, this);
        initUI();
    }

    public LiveStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_statistical, this);
        initUI();
    }

    private void initUI() {
        masterImageView = (ImageView) findViewById(R.id.iv_head);
        masterNameView = (TextView) findViewById(R.id.tv_nickname);
        tv_viewer_counts = (TextView) findViewById(R.id.tv_viewer_counts);
        tv_praise_counts = (TextView) findViewById(R.id.tv_praise_counts);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_person_counts = (TextView) findViewById(R.id.tv_person_counts);
        mShareBtn = (TextView) findViewById(R.id.tv_share);
        // Reads the labels at click time, so the callback carries whatever refreshAllData last
        // wrote, or the layout's initial texts if it has not run yet.
        mShareBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iLiveStatisticalViewListener != null) {
                    iLiveStatisticalViewListener.onEndShare(tv_time.getText().toString(), tv_viewer_counts.getText().toString(), tv_praise_counts.getText().toString(), tv_person_counts.getText().toString(), notice, qrCodeUrl);
                }
            }
        });
    }


    /**
     * Loads masterHead through GlideUtil into the avatar, passing user_head_default_icon as the
     * default image, and shows masterNickname as given.
     */
    public void refreshMasterData(String masterHead, String masterNickname) {
        GlideUtil.displayCircleImage(mContext, masterHead, masterImageView, R.mipmap.user_head_default_icon);
        masterNameView.setText(masterNickname);
    }


    /**
     * time must be a decimal integer string, or Integer.parseInt throws NumberFormatException
     * before any label changes; personCounts is parsed the same way later, after the time label is
     * already set. formattedTime must return at least four parts. When the first part is "00" the
     * hour field is dropped and the text is set at 20sp; otherwise all four parts are joined at
     * 19sp to fit the extra field. For example, parts {"00","12","34","56"} show 12:34:56, and
     * parts {"01","02","03","04"} show 01:02:03:04.
     */
    public void refreshAllData(Integer viewerCounts, Integer praiseCounts, String time, String personCounts, String notice, String qrCodeUrl) {
        String[] data = LiveKitUtils.formattedTime(Integer.parseInt(time));
        String h = data[0];
        String m = data[1];
        String s = data[2];
        String ns = data[3];
        if (h.equals("00")) {
            String succeedTime = m + ":" + s + ":" + ns;
            tv_time.setText(succeedTime);
            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            String succeedTime = h + ":" + m + ":" + s + ":" + ns;
            tv_time.setText(succeedTime);
            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        }


        //将人数转换为W单位显示
        String resultViewerCounts = transfromByCount(viewerCounts);
        String resultPraiseCounts = transfromByCount(praiseCounts);
        String resultPersonCounts = transfromByCount(Integer.parseInt(personCounts));
        tv_viewer_counts.setText(resultViewerCounts);
        tv_praise_counts.setText(resultPraiseCounts);
        tv_person_counts.setText(resultPersonCounts);
        // Kept only for the share callback; the panel does not show them.
        this.notice = notice;
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * 将人数转换为W单位显示
     */
    private String transfromByCount(Integer realCount) {
        return LiveKitUtils.transFormByCount(realCount, "", "W");
    }


    /**
     * Implemented by LiveStatisticalViewModule, which relays the values to its delegate.
     */
    public interface LiveStatisticalViewListener {
        void onEndShare(String time, String viewerCounts, String praiseCounts, String personCounts, String notice, String qrCodeUrl);
    }


}
