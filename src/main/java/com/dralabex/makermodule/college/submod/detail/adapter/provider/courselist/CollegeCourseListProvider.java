/*
 * Binds a horizontal list of course chapters inside a detail-page item, shows the chapter count,
 * and forwards count taps and chapter taps to the listener. renderItem sets up the layout manager
 * and spacing only once for each RecyclerView, but every bind replaces the scroll listener and the
 * adapter. The scroll listener writes lastOffset, lastPosition and offsetX back into the bound
 * bean, and the end of renderItem reads them to scroll back to the same place. The bean is
 * therefore the state carried between binds of the same item.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist.adapter.CollegeCourseListAdapter;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist.adapter.CourseChapterItemDecoration;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailChapterListLocalBean;

public class CollegeCourseListProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, CollegeDetailChapterListLocalBean> {
    /**
     * Reassigned on every renderItem, so it only refers to the adapter of the most recently bound
     * item.
     */
    private CollegeCourseListAdapter mSubAdapter;

    public CollegeCourseListProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animations, Typeface iconfont) {
        super(iMakerAdapterListener, animations, iconfont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_list;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        // Returns null, and onlyFirstRender below does nothing, so all binding work happens in
        // renderItem.
        return null;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, CollegeDetailChapterListLocalBean item) {
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, final CollegeDetailChapterListLocalBean item) {
        final RecyclerView recyclerView = helper.getView(R.id.c_list_recycler);
        TextView numView = helper.getView(R.id.c_num_view);
        // The count comes from courseChapterList.size(), so the bean's chapter list must be
        // non-null before it is bound.
        numView.setText("共" + item.courseChapterList.size() + "课");
        numView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the tap is ignored.
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onAdapterClickOpenCourseList();
                }
            }
        });
        // A recycled RecyclerView keeps its layout manager and decorations, so they are added only
        // on the first bind. Adding the decoration on every bind would stack the spacing again
        // each time.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new CourseChapterItemDecoration(ScreenUtils.dp2px(6)));
        }
        // Drops the listener from the previous bind, which still holds the previous bean and would
        // otherwise keep writing this list's scroll state into it.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Records the scroll position of the first visible chapter so it can be restored
             * when the item is rendered again.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Child 0 is the leftmost laid-out cell; if no cell is attached, nothing is
                // recorded.
                View itemView = recyclerView.getLayoutManager().getChildAt(0);
                if (itemView == null) {
                    return;
                }
                // Left edge in pixels, which is negative when the cell is partly scrolled off;
                // lastPosition is that cell's adapter position.
                item.lastOffset = itemView.getLeft();
                item.lastPosition = recyclerView.getLayoutManager().getPosition(itemView);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPos = lm.findFirstVisibleItemPosition();
                View firstVisibleView = lm.findViewByPosition(firstPos);
                int itemWidth = firstVisibleView.getWidth();
                // Estimates the absolute scroll, assuming all cells have the same width. For
                // example, width 200, firstPos 3 and left -50 give 200*3 + 50 = 650.
                item.offsetX = itemWidth * firstPos - firstVisibleView.getLeft();
            }
        });
        // A new adapter is built over the bean's list on each bind, so changes to that list appear
        // on the next bind.
        mSubAdapter = new CollegeCourseListAdapter(R.layout.item_course_chapter, item.courseChapterList);
        recyclerView.setAdapter(mSubAdapter);
        mSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseChapterItemBean dataBean = (CourseChapterItemBean) adapter.getData().get(position);
                if (iMakerAdapterListener != null) {
                    // Only the chapter id is forwarded; selection state is not changed here.
                    iMakerAdapterListener.onAdapterClickChangeChapter(dataBean.getChapter_id());
                }
            }
        });
        // For the first chapter, the decoration adds a 12dp lead (2 * 6dp). A rest offset between
        // 0 and 12dp restores exactly 12dp; any other offset has 12dp subtracted. If 12dp were
        // 24px, lastOffset 10 would give 24, and -30 would give -54. Later positions reuse
        // lastOffset unchanged.
        int restoreOffset = item.lastOffset;
        if (item.lastPosition == 0) {
            if (item.lastOffset >= 0 && item.lastOffset <= ScreenUtils.dp2px(12)) {
                restoreOffset = ScreenUtils.dp2px(12);
            } else {
                restoreOffset = item.lastOffset - ScreenUtils.dp2px(12);
            }
        }
        // Jumps to the saved position first, then places it restoreOffset pixels from the start
        // edge.
        recyclerView.scrollToPosition(item.lastPosition);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(item.lastPosition, restoreOffset);
    }
}
