/*
 * Holds the parsed result of a video list request: a wrapper extending BaseBean whose one data
 * object carries string settings, a list of ad entries and a list of video entries. Nothing here
 * has logic: every member is a plain field with a getter and setter, so values come out exactly as
 * they were stored. The nested static classes ShAdsBean and ShVideosBean describe one list element
 * each, and VideoSearchBean reuses ShVideosBean as its element type, so search results and this
 * list share one video shape.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * Inherits the BaseBean members next to data, so one object answers both the shared fields and the
 * list payload.
 */
public class VideoListBean extends BaseBean
{
    /**
     * Stays null until setData runs, so callers must check getData before reaching any nested
     * field.
     */
    private DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Single payload object; all scalar fields are Strings, even the ones named as counts, times
     * or flags, so no parsing or range checks happen here.
     */
    public static class DataBean
    {
        public String getSh_search_tip()
        {
            return sh_search_tip;
        }

        public void setSh_search_tip(String sh_search_tip)
        {
            this.sh_search_tip = sh_search_tip;
        }

        /**
         * Each of these fields is returned as stored, so an absent value reads back as null rather
         * than as an empty string.
         */
        private String sh_search_tip;
        private String sh_sort_vote_text;
        private String sh_all_vote_num;
        /**
         * Start and end are kept as raw strings; comparing them or turning them into times is left
         * to whoever reads the bean.
         */
        private String sh_start_time;
        private String sh_end_time;
        private String sh_vote_num_image;
        private String sh_enter_vote_image;

        /**
         * Ad entries in list order, each one ShAdsBean; the field is null until set.
         */
        private List<ShAdsBean> sh_ads;

        /**
         * Flags are held as text, so a reader tests the string value itself rather than a boolean.
         */
        private String sh_is_show_vote;
        private String sh_video_time_show;

        public String getSh_total_rows()
        {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows)
        {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Row total as text; a paging caller converts it itself, for example
         * Integer.parseInt("42") gives 42, and a null or non-numeric value throws there, not here.
         */
        private String sh_total_rows;

        public String getSh_is_show_vote()
        {
            return sh_is_show_vote;
        }

        public void setSh_is_show_vote(String sh_is_show_vote)
        {
            this.sh_is_show_vote = sh_is_show_vote;
        }

        public String getSh_video_time_show()
        {
            return sh_video_time_show;
        }

        public void setSh_video_time_show(String sh_video_time_show)
        {
            this.sh_video_time_show = sh_video_time_show;
        }

        /**
         * Video entries for this page, each one ShVideosBean; the same element type fills
         * VideoSearchBean's data list.
         */
        private List<ShVideosBean> sh_videos;

        public String getSh_sort_vote_text()
        {
            return sh_sort_vote_text;
        }

        public void setSh_sort_vote_text(String sh_sort_vote_text)
        {
            this.sh_sort_vote_text = sh_sort_vote_text;
        }

        public String getSh_all_vote_num()
        {
            return sh_all_vote_num;
        }

        public void setSh_all_vote_num(String sh_all_vote_num)
        {
            this.sh_all_vote_num = sh_all_vote_num;
        }

        public String getSh_start_time()
        {
            return sh_start_time;
        }

        public void setSh_start_time(String sh_start_time)
        {
            this.sh_start_time = sh_start_time;
        }

        public String getSh_end_time()
        {
            return sh_end_time;
        }

        public void setSh_end_time(String sh_end_time)
        {
            this.sh_end_time = sh_end_time;
        }

        public String getSh_vote_num_image()
        {
            return sh_vote_num_image;
        }

        public void setSh_vote_num_image(String sh_vote_num_image)
        {
            this.sh_vote_num_image = sh_vote_num_image;
        }

        public String getSh_enter_vote_image()
        {
            return sh_enter_vote_image;
        }

        public void setSh_enter_vote_image(String sh_enter_vote_image)
        {
            this.sh_enter_vote_image = sh_enter_vote_image;
        }

        /**
         * Returns the stored list reference itself, so a caller that adds or removes entries
         * changes what this bean holds.
         */
        public List<ShAdsBean> getSh_ads()
        {
            return sh_ads;
        }

        public void setSh_ads(List<ShAdsBean> sh_ads)
        {
            this.sh_ads = sh_ads;
        }

        /**
         * Like getSh_ads, this hands back the live list, or null if setSh_videos was never called.
         */
        public List<ShVideosBean> getSh_videos()
        {
            return sh_videos;
        }

        public void setSh_videos(List<ShVideosBean> sh_videos)
        {
            this.sh_videos = sh_videos;
        }

        /**
         * One ad entry: an image string paired with a target and target id, which are kept as
         * separate strings and are never checked against each other here.
         */
        public static class ShAdsBean
        {
            private String sh_image;
            private String sh_target;
            private String sh_target_id;

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_target()
            {
                return sh_target;
            }

            public void setSh_target(String sh_target)
            {
                this.sh_target = sh_target;
            }

            public String getSh_target_id()
            {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id)
            {
                this.sh_target_id = sh_target_id;
            }
        }

        /**
         * One video entry, shared by the list response and VideoSearchBean; all ten fields are
         * Strings with no defaults.
         */
        public static class ShVideosBean
        {
            /**
             * sh_code and sh_id are stored separately, and nothing in this class ties one to the
             * other.
             */
            private String sh_code;
            private String sh_id;
            private String sh_name;
            private String sh_image;
            /**
             * Length is kept as the raw string, so any formatting for display happens in the
             * reader.
             */
            private String sh_time_length;
            private String sh_brand_name;
            private String sh_brand_logo;
            /**
             * Counts are text here, so adding to or comparing them needs a conversion first.
             */
            private String sh_play_num;
            private String sh_vote_num;
            private String sh_iqiyi_num;

            public String getSh_code()
            {
                return sh_code;
            }

            public void setSh_code(String sh_code)
            {
                this.sh_code = sh_code;
            }

            public String getSh_id()
            {
                return sh_id;
            }

            public void setSh_id(String sh_id)
            {
                this.sh_id = sh_id;
            }

            public String getSh_name()
            {
                return sh_name;
            }

            public void setSh_name(String sh_name)
            {
                this.sh_name = sh_name;
            }

            public String getSh_image()
            {
                return sh_image;
            }

            public void setSh_image(String sh_image)
            {
                this.sh_image = sh_image;
            }

            public String getSh_time_length()
            {
                return sh_time_length;
            }

            public void setSh_time_length(String sh_time_length)
            {
                this.sh_time_length = sh_time_length;
            }

            public String getSh_brand_name()
            {
                return sh_brand_name;
            }

            public void setSh_brand_name(String sh_brand_name)
            {
                this.sh_brand_name = sh_brand_name;
            }

            public String getSh_brand_logo()
            {
                return sh_brand_logo;
            }

            public void setSh_brand_logo(String sh_brand_logo)
            {
                this.sh_brand_logo = sh_brand_logo;
            }

            public String getSh_play_num()
            {
                return sh_play_num;
            }

            public void setSh_play_num(String sh_play_num)
            {
                this.sh_play_num = sh_play_num;
            }

            public String getSh_vote_num()
            {
                return sh_vote_num;
            }

            public void setSh_vote_num(String sh_vote_num)
            {
                this.sh_vote_num = sh_vote_num;
            }

            public String getSh_iqiyi_num()
            {
                return sh_iqiyi_num;
            }

            public void setSh_iqiyi_num(String sh_iqiyi_num)
            {
                this.sh_iqiyi_num = sh_iqiyi_num;
            }
        }
    }
}
