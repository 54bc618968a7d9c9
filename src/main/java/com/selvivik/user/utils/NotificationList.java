/*
 * Immutable holder for one notification's id, title, message and dates, kept as plain strings with
 * nothing parsed or checked.
 */
package com.selvivik.user.utils;

public class NotificationList {
    private final String id;
    private final String title;
    private final String message;
    private final String dates;

    public NotificationList(String id, String title, String message, String dates) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.dates = dates;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDates() {
        return dates;
    }
}
