/*
 * Binds one course card from JSON and checks its learner count text; 9999, one below ten thousand,
 * is the boundary case that must show unchanged.
 */
package com.dralabex.makermodule.college.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A course card shows how many have studied the course; counts below ten thousand show as they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CollegeCourseItemViewTest {

    @Test
    public void aCountJustBelowTenThousandShowsAsItIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CollegeCourseItemView card = new CollegeCourseItemView(activity);
        // course_view 9999 is the only field the assertion depends on; the other fields fill an
        // ordinary course.
        card.showInfo(new Gson().fromJson("{\"id\":\"c1\",\"img\":\"\",\"course_title\":\"开店第一课\",\"desc\":\"\","
                + "\"course_type\":\"2\",\"course_view\":\"9999\",\"author_name\":\"小美\",\"headimgurl\":\"\"}", CourseItemBean.class));

        // The expected text is the exact count followed by the suffix, with no rounding and no
        // unit.
        assertEquals("9999人已学", ((TextView) card.findViewById(R.id.course_num_view)).getText().toString());
    }
}
