/*
 * Pairs two TipsBean notices, one for degrade and one for take. The pair can be built empty and
 * filled through setters, or built from both tips at once. TipsBean carries display text, a link,
 * a target label and three long counters. Nothing in these classes counts down or recomputes the
 * remaining time; callers read the stored values as they are.
 */
package com.dralabex.makermodule.home.bean.data;

public class MakerHomeDegradeBean {


    /**
     * degrade_tips : {"text":"降级提示","remaining_second":"剩余可接单时间计算 秒","url":"链接地址","target_text":"推广达人"}
     * take_tips : {"text":"开放创客提示","remaining_second":"剩余可推广时间时间秒","url":"链接地址","target_text":"推广达人","countdown_day":"时间","countdown_cycle":"周期"}
     */

    private TipsBean degrade_tips;
    private TipsBean take_tips;

    /**
     * Lets code that already holds both tips, such as the two TipsBean getters on MakerHomeBean,
     * wrap them in one object.
     */
    public MakerHomeDegradeBean(TipsBean degrade_tips, TipsBean take_tips) {
        this.degrade_tips = degrade_tips;
        this.take_tips = take_tips;
    }

    /**
     * This constructor leaves both tips null until the setters are called.
     */
    public MakerHomeDegradeBean() {

    }

    public TipsBean getDegrade_tips() {
        return degrade_tips;
    }

    public void setDegrade_tips(TipsBean degrade_tips) {
        this.degrade_tips = degrade_tips;
    }

    public TipsBean getTake_tips() {
        return take_tips;
    }

    public void setTake_tips(TipsBean take_tips) {
        this.take_tips = take_tips;
    }

    public static class TipsBean {
        /**
         * text : 降级提示
         * remaining_second : 剩余可接单时间计算 秒
         * url : 链接地址
         * target_text : 推广达人
         */

        private String text;
        /**
         * remaining_second, countdown_day and countdown_cycle are primitive longs that default to
         * 0. A missing value therefore cannot be told apart from an explicit zero.
         */
        private long remaining_second;
        private String url;
        private String target_text;
        private long countdown_day;
        private long countdown_cycle;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public long getRemaining_second() {
            return remaining_second;
        }

        public void setRemaining_second(long remaining_second) {
            this.remaining_second = remaining_second;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTarget_text() {
            return target_text;
        }

        public void setTarget_text(String target_text) {
            this.target_text = target_text;
        }

        public long getCountdown_day() {
            return countdown_day;
        }

        public void setCountdown_day(long countdown_day) {
            this.countdown_day = countdown_day;
        }

        public long getCountdown_cycle() {
            return countdown_cycle;
        }

        public void setCountdown_cycle(long countdown_cycle) {
            this.countdown_cycle = countdown_cycle;
        }
    }
}
