package com.selvivik.user.pojo;

/**
 * Reply of the picture uploads (Gson): status, message and the absolute url of the stored picture.
 */
public class UploadImage {
    private boolean status;
    private String message;
    private String image;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
