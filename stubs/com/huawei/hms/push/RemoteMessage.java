// Stand-in for Huawei HMS Push (not served): a push message holding its JSON data string and notification.
package com.huawei.hms.push;

public class RemoteMessage {
    public static class Notification {
        private final Integer importance;

        public Notification(Integer importance) {
            this.importance = importance;
        }

        public Integer getImportance() {
            return importance;
        }
    }

    private final String data;
    private final Notification notification;

    public RemoteMessage(String data, Notification notification) {
        this.data = data == null ? "" : data;
        this.notification = notification;
    }

    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }
}
