/*
 * Full-screen popup that lets the user pick a scene from one grid and then mark any number of
 * targets in a second grid, which is fed by that scene's map list. The state string chooses which
 * grid is visible: scene mode hides the title and the reset/confirm bar, and target mode shows
 * them. Picking a scene dismisses the popup and reports it through OnConfirmListener.onSceneClick,
 * while confirm reports the checked targets through confirm. Selection lives in the checked/check
 * flags of the beans themselves, so the caller's list objects keep it after the popup closes.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.adapter.SceneGridAdapter;
import com.dralabex.shihanbainian.modules.gift.adapter.TargetGridAdapter;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectPop extends PopupWindow {


    NonScrollGridView noScrollGrid;
    NonScrollGridView targetScrollGrid;

    SceneGridAdapter sceneGridAdapter;
    TargetGridAdapter targetGridAdapter;
    List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> setMapBeanList;
    private String state;

    LinearLayout ll_opera;
    TextView tv_reset;
    TextView tv_confirm;
    List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> setIds;
    public static String SCENE = "scene";
    public static String TARGET = "target";
    TextView tv_title;

    private OnConfirmListener onConfirmListener;
    /**
     * list is used directly, not copied: the click handlers index into it and write its checked
     * flags. state should equal SCENE or TARGET; any other value leaves both grids as the layout
     * declares them.
     */
    public SceneSelectPop(Context context, List<StrategyBean.DataBean.ShSetDataBean> list, String state) {
        super(context);
        View view = View.inflate(context, R.layout.scene_pop, null);
        setContentView(view);
        this.state = state;
        noScrollGrid = (NonScrollGridView) view.findViewById(R.id.noScrollGrid);
        targetScrollGrid = (NonScrollGridView) view.findViewById(R.id.targetScrollGrid);
        ll_opera = (LinearLayout) view.findViewById(R.id.ll_opera);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title = (TextView) view.findViewById(io.dcloud.H51C58F39.R.id.tv_title);
        ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);

        sceneGridAdapter = new SceneGridAdapter(context);
        targetGridAdapter = new TargetGridAdapter(context);
        targetScrollGrid.setAdapter(targetGridAdapter);
        noScrollGrid.setAdapter(sceneGridAdapter);
        sceneGridAdapter.setList(list);
        noScrollGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen scene's map list becomes the target grid's data, and it is the list
                // that target clicks, reset and confirm work on from then on.
                setMapBeanList = list.get(i).getSh_set_map();
                targetGridAdapter.setList(setMapBeanList);
                // Every scene is cleared before the clicked one is checked, so at most one scene
                // is checked at a time.
                for(StrategyBean.DataBean.ShSetDataBean bean : list){
                    bean.setChecked(false);
                }
                list.get(i).setChecked(true);
                sceneGridAdapter.notifyDataSetChanged();
                dismiss();
                if(onConfirmListener!=null){
                    onConfirmListener.onSceneClick(list.get(i));
                }
            }
        });
        targetScrollGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the bean's check flag in place, so any number of targets can be checked.
                if(setMapBeanList.get(i).isCheck()){
                    setMapBeanList.get(i).setCheck(false);
                }else {
                    setMapBeanList.get(i).setCheck(true);
                }
                targetGridAdapter.notifyDataSetChanged();
            }
        });
        tv_reset.setOnClickListener(v->{
            // Until a scene is clicked setMapBeanList is null, so reset then only redraws the
            // grid.
            if(setMapBeanList!=null){
                for(StrategyBean.DataBean.ShSetDataBean.ShSetMapBean bean : setMapBeanList){
                    bean.setCheck(false);
                }
            }
            targetGridAdapter.notifyDataSetChanged();
        });
        tv_confirm.setOnClickListener(v->{
            if(onConfirmListener!=null){
                // A new list is built on each confirm, so a list handed to an earlier confirm is
                // not altered. With no scene chosen it stays empty. Without a listener nothing is
                // collected and the popup stays open.
                setIds = new ArrayList<>();
                if(setMapBeanList!=null) {
                    for (StrategyBean.DataBean.ShSetDataBean.ShSetMapBean bean : setMapBeanList) {
                        if (bean.isCheck()) {
                            setIds.add(bean);
                        }
                    }
                }
                onConfirmListener.confirm(setIds);
                dismiss();
            }
        });
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        // The popup is sized to the full screen width and height taken from ScreenUtils.
        this.setWidth(ScreenUtils.getScreenWidth());
        this.setHeight(ScreenUtils.getScreenHeight());
        this.setBackgroundDrawable(null);

        if(SCENE.equals(state)){
            showScene();
        }else if(TARGET.equals(state)){
            showTarget();
        }

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onSceneClick(StrategyBean.DataBean.ShSetDataBean  bean);
        void confirm(List<StrategyBean.DataBean.ShSetDataBean.ShSetMapBean> list);
    }

    /**
     * Switches to target mode. Callers can move between the two modes on the same instance and
     * read the current one from getState.
     */
    public void showTarget(){
        state = TARGET;
        ll_opera.setVisibility(View.VISIBLE);
        noScrollGrid.setVisibility(View.GONE);
        targetScrollGrid.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.VISIBLE);
    }

    LinearLayout ll_bg;
    public void showScene(){
        state = SCENE;
        tv_title.setVisibility(View.GONE);
        ll_opera.setVisibility(View.GONE);
        noScrollGrid.setVisibility(View.VISIBLE);
        targetScrollGrid.setVisibility(View.GONE);
    }

    public String getState(){
        return state;
    }
}
