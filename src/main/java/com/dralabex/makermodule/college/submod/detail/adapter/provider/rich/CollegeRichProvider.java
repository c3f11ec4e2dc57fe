/*
 * Renders HTML course content as a sequence of child views. The content is split on <video>
 * blocks: each block with a <source> tag becomes a player for its src, a lone "<br/>" becomes a
 * text view holding a space, and any other non-empty segment becomes a web view. renderItem queues
 * the rendering with post and records each bound view. onResume, onPause and onDestroy forward to
 * every recorded view, and onDestroy releases them and empties the list. getTextFromHtml and
 * highlight are public helpers that split HTML into image sources or text and color regex matches.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.rich;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollegeRichProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, String> {
    /**
     * Keys passed to getSrc to choose which tag pattern to search.
     */
    private static final String IMAGE = "i";
    private static final String VIDEO = "V";
    /**
     * Holds only the most recently bound view. The lifecycle callbacks below forward to every
     * bound view.
     */
    private CollegeRichTextView richTextView;
    /**
     * Each distinct bound view is added once; the list is cleared only in onDestroy.
     */
    private final List<CollegeRichTextView> richTextViews = new ArrayList<>();
    private Context mContext;
    public CollegeRichProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animations, Typeface iconfont) {
        super(iMakerAdapterListener, animations, iconfont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_rich;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, String item) {

    }

    @Override
    protected void renderItem(final  Context context, BaseViewHolder helper, final String item) {
      mContext=context;
        richTextView=helper.getView(R.id.c_rich_text);
        // Captured for the queued runnable, because the richTextView field may be reassigned by a
        // later bind before the runnable runs.
        final CollegeRichTextView view = richTextView;
        if (!richTextViews.contains(view)) richTextViews.add(view);
        view.post(new Runnable() {
            @Override
            public void run() {
                richTextView = view;
                // Removes the previous content first; otherwise a rebind would append the same
                // content again.
                richTextView .clearAllLayout();
                showEditData(item);
            }
        });


    }
    /**
     * 解析数据并显示
     * 按视频标签对内容进行切割，视频片段添加为播放器，其余片段添加为文字或网页视图
     */
    private void showEditData(String result) {
        //数据解析
            List<String> textList = cutStringByImgTag(result, "<video.*?>([\\d\\D]*?)</video>");
            // Each segment is appended at getLastIndex, so children appear in document order.
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                // A video block is recognised by a <source tag; a block without one goes to the
                // else branch and is shown as a web view.
                if (text.contains("<source")) {
                        // Null when no source tag has a quoted src.
                        String path = getSrc(text, VIDEO);

                        // Two zero specs mean UNSPECIFIED mode, so the view is measured without
                        // size limits before the player is added.
                        richTextView.measure(0, 0);

                        richTextView.addPlayerAtIndex(richTextView.getLastIndex(), path,"","");
                } else {
                    if (text.length() > 0) {
                        if (text.equals("<br/>")) {
                            richTextView.addTextViewAtIndex(richTextView.getLastIndex(), " ");
                        } else {
                            richTextView.addWebViewAtIndex(richTextView.getLastIndex(), text);
                        }
                    }
                }
            }

    }
    /**
     * 获取html 中src的值
     */
    private String getSrc(String html, String name) {

        Pattern p;
        switch (name) {
            case VIDEO:
                // Group 2 holds the attributes between the tag name and the tag's end. For
                // example, "<source src='a.mp4'>" gives " src='a.mp4'". Only all-lowercase or
                // all-uppercase tag names match.
                p = Pattern.compile("<(source|SOURCE)(.*?)(/>|></img>|>)");
                break;
            case IMAGE:
                p = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)");
                break;
            default:
                p = null;
                break;
        }

        // The loop keeps overwriting src, so the src of the last tag that has one wins. The result
        // is null when no tag matches.
        Matcher m = p.matcher(html);
        boolean b = m.find();
        String src = null;
        if (b) {
            while (b) {
                String u = m.group(2);
                // The opening and closing quotes are matched separately, so a mixed pair such as
                // "a.mp4' also matches.
                Pattern p1 = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");
                Matcher m1 = p1.matcher(u);
                if (m1.find()) {
                    src = m1.group(3);
                }
                b = m.find();
            }
        }
        return src;
    }



    /**
     * 根据标签拆分数据
     */
    private List<String> cutStringByImgTag(String string, String tags) {
        // Empty input returns an empty list, and input with no match returns the whole string as
        // its only element.
        List<String> list = new ArrayList<>();
        int last_position = 0;
        // Lazy matching keeps adjacent tags separate. With the video pattern, [\d\D] lets the
        // body span newlines, but the opening tag must fit on one line. "a<video>x</video>b"
        // gives ["a", "<video>x</video>", "b"].
        Pattern p = Pattern.compile(tags);
        Matcher m = p.matcher(string);
        while (m.find()) {
            // Only adds text when there is some between matches, so two adjacent tags produce no
            // empty segment.
            if (m.start() > last_position) {
                String text = string.substring(last_position, m.start());
                list.add(text);
            }
            String sign = string.substring(m.start(), m.end());
            list.add(sign);
            last_position = m.end();
        }
        if (last_position != string.length()) {
            String text = string.substring(last_position, string.length());
            list.add(text);
        }
        return list;

    }

    /**
     * 高亮处理字段
     *
     * @param search
     * @param content
     */
    public SpannableStringBuilder highlight(String content, String search) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // search is compiled as a regex, so its special characters are not matched literally.
        // Every match is colored.
        Pattern p = Pattern.compile(search);
        Matcher m = p.matcher(content);
        while (m.find()) {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#EE5C42")), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }


    /**
     * 根据html解析图片地址或纯文字片段
     */
    public ArrayList<String> getTextFromHtml(String html, boolean isPicture) {
        ArrayList<String> imgList = new ArrayList<>();//图片地址集合
        ArrayList<String> txtList = new ArrayList<>();//只含文字集合


        // Video blocks and single image tags are cut into their own segments, and an image inside
        // a video block stays within that block.
        List<String> list = cutStringByImgTag(html, "<video.*?>([\\d\\D]*?)</video>|<img.*?>");
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            // Segments are split on video blocks and on image tags, so each image adds its own src.
            if (str.contains("<img") && str.contains("src=")) {

                // Null is added when the image tag has no quoted src.
                String image=getSrc(str,IMAGE);
                imgList.add(image);
            } else {
                txtList.add(str);
            }

        }
        // Both lists are always built, and only the one chosen by isPicture is returned.
        if (isPicture) {
            return imgList;
        } else {
            return txtList;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Empty until renderItem has run once, so lifecycle calls before the first bind are
        // ignored.
        for (CollegeRichTextView v : richTextViews)
        v.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (CollegeRichTextView v : richTextViews)
        v.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases each view, then clears the list so that later lifecycle calls do not reach
        // released views.
        for (CollegeRichTextView v : richTextViews)
        v.onRelease();
        richTextViews.clear();
    }

}
