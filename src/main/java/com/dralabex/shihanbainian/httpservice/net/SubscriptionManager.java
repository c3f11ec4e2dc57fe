/*
 * Keeps every subscription in one static list keyed by a tag string, so all requests opened under
 * a tag can be cancelled together. Entries stay until clear is called with their tag.
 */
package com.dralabex.shihanbainian.httpservice.net;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscription;

/**
 * 请求统一管理
 */
public class SubscriptionManager {
    private static List<SubscriptionSave> list = new ArrayList<>();

    /**
     * 保存本次请求
     */
    public static void add(String tag, Subscription s) {
        list.add(new SubscriptionSave(tag, s));
    }

    /**
     * 取消并清除特定的request
     */
    public static void clear(String tag) {
        // Walks backwards so that removing index i does not shift the entries still to be checked;
        // every entry with a matching tag is cancelled and removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getTag().equals(tag)) {
                list.get(i).getS().cancel();
                list.remove(i);
            }
        }
    }

    /**
     * 保存request的bean类
     */
    private static class SubscriptionSave {
        public SubscriptionSave(String tag, Subscription s) {
            this.tag = tag;
            this.s = s;
        }

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public Subscription getS() {
            return s;
        }

        public void setS(Subscription s) {
            this.s = s;
        }

        private Subscription s;


    }
}
