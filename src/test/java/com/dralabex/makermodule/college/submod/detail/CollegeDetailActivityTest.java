/*
 * Robolectric tests for the college chapter detail page and its rich-text provider. Each activity
 * test starts MakerTestServer and passes it the DETAIL body for the chapter detail path before
 * building the activity. The test then waits on a view condition, because the rows depend on that
 * reply and not on setup returning, and checks the list, the bottom bar, the player's final state
 * or the like count. The last test calls CollegeRichProvider.getTextFromHtml directly, with no
 * activity.
 */
package com.dralabex.makermodule.college.submod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.adapter.provider.rich.CollegeRichProvider;
import com.dralabex.makermodule.college.submod.detail.player.video.CollegeDetailVideoPlayer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * College chapter detail (/maker/college/detail) of a video course: the player row plays the
 * chapter, followed by its title, the author, the chapter list and the description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CollegeDetailActivityTest {

    /**
     * The chapter detail reply holds course k1 and chapter ch2 with a video resource, a
     * three-entry chapter list with ch2 in the middle, and a like count of "3". The like test
     * swaps that count by an exact String.replace, so the substring "like_num":"3" must keep this
     * exact form.
     */
    private static final String DETAIL = "{\"is_like\":false,"
            + "\"course_info\":{\"id\":\"k1\",\"course_title\":\"如何开店\",\"course_type\":\"2\"},"
            + "\"chapter_info\":{\"id\":\"ch2\",\"type\":\"2\",\"chapter_title\":\"第二节 上架商品\",\"desc\":\"学会上架\","
            + "\"resource_url\":\"http://127.0.0.1/course/ch2.mp4\"},"
            + "\"author_info\":{\"id\":\"a1\",\"nick_name\":\"王老师\",\"chapter_create_at\":\"2021-05-01\"},"
            + "\"course_chapter_list\":[{\"chapter_id\":\"ch1\",\"title\":\"第一节\"},"
            + "{\"chapter_id\":\"ch2\",\"title\":\"第二节 上架商品\"},{\"chapter_id\":\"ch3\",\"title\":\"第三节\"}],"
            + "\"stat_info\":{\"like_num\":\"3\",\"review_num\":\"0\"}}";

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // Given before any activity is built. The like test calls answer again for the same path
        // with its own body before it builds its activity.
        MakerTestServer.answer("/v1/course/chapter/detail/get", DETAIL);
    }

    @Test
    public void playsTheChapterVideoAndListsTheCourse() throws Exception {
        // The courseId and chapterId extras match the ids in DETAIL, k1 and ch2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity.class)
                .putExtra("courseId", "k1").putExtra("chapterId", "ch2");
        // setup() runs the activity through create, start and resume. The list is read only after
        // the wait below, since its rows depend on the reply.
        final CollegeDetailActivity page = Robolectric.buildActivity(CollegeDetailActivity.class, intent).setup().get();
        final RecyclerView list = page.findViewById(R.id.cc_detail_recycler);
        // The list turning visible is the sign that the reply has been bound; counting items
        // before it would race the load.
        MakerTestServer.waitUntil("the detail rows", () -> list.getVisibility() == View.VISIBLE);
        // Video, title, author, chapter list and description.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cc_detail_bottom).getVisibility());

        // The list is laid out so the row views exist for findText to search.
        MakerTestServer.layout(list);
        // Each text comes from a different row: the chapter title, the author's nickname, a
        // chapter from the list other than the current one, and the description.
        assertNotNull(MakerTestServer.findText(list, "第二节 上架商品"));
        assertNotNull(MakerTestServer.findText(list, "王老师"));
        assertNotNull(MakerTestServer.findText(list, "第三节"));
        assertNotNull(MakerTestServer.findText(list, "学会上架"));

        ViewGroup videoRow = page.findViewById(R.id.college_video_root);
        // The player is taken as the first child of the video row's root; the cast fails if
        // anything else comes first in that layout.
        final CollegeDetailVideoPlayer player = (CollegeDetailVideoPlayer) videoRow.getChildAt(0);
        // The chapter's stream runs to its end (state 4), which the host sees as not playing.
        MakerTestServer.waitUntil("the end of the stream", () -> player.getPlayState() == 4);
        assertEquals(false, player.isConfirmPlay);
    }

    @Test
    public void showsALikeCountBelowTenThousandInFull() throws Exception {
        // Only like_num changes, from "3" to "9999", the largest count below ten thousand, so the
        // expected text is the number unchanged and not a ten-thousand form.
        MakerTestServer.answer("/v1/course/chapter/detail/get", DETAIL.replace("\"like_num\":\"3\"", "\"like_num\":\"9999\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity.class)
                .putExtra("courseId", "k1").putExtra("chapterId", "ch2");
        final CollegeDetailActivity page = Robolectric.buildActivity(CollegeDetailActivity.class, intent).setup().get();
        final TextView likes = page.findViewById(R.id.cb_num_1);
        // The count view starts with empty text, so non-empty text marks the reply as bound.
        MakerTestServer.waitUntil("the like count", () -> likes.getText().length() > 0);
        assertEquals("9999", likes.getText().toString());
    }

    @Test
    public void theRichTextKeepsEveryImageAndItsText() {
        // The provider is built with all three constructor arguments null, so getTextFromHtml is
        // tested on its own, outside any list.
        CollegeRichProvider rich = new CollegeRichProvider(null, null, null);
        String html = "<p>开店</p><img src=\"1.png\"/><img src=\"2.png\"/>";
        // With true the call returns the src of each img tag in order: two images give "1.png"
        // then "2.png".
        assertEquals(Arrays.asList("1.png", "2.png"), rich.getTextFromHtml(html, true));
        // With false it returns the markup apart from the img tags, here only the paragraph.
        assertEquals(Arrays.asList("<p>开店</p>"), rich.getTextFromHtml(html, false));
    }
}
