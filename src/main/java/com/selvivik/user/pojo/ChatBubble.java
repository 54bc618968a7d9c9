/*
 * Holds one chat message exactly as passed to the constructor, with no parsing or checking. The
 * date strings stay text until a caller converts them; CommonHelper.milliseconds reads this layout
 * and returns 0 when it cannot. Every field is final, so a changed message needs a new object.
 */
package com.selvivik.user.pojo;

/**
 * One live-chat message; key is the sender's mobile, dates are "yyyy-MM-dd HH:mm:ss".
 */
public class ChatBubble {
    private final String key;
    private final String sender;
    private final String message;
    private final String created_on;
    private final String updated_on;

    public ChatBubble(String key, String sender, String message, String createdOn, String updatedOn) {
        this.key = key;
        this.sender = sender;
        this.message = message;
        this.created_on = createdOn;
        this.updated_on = updatedOn;
    }

    public String getKey() {
        return key;
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedOn() {
        return created_on;
    }

    public String getUpdatedOn() {
        return updated_on;
    }
}
