/*
 * Callback that reports a clicked position together with a string value.
 */
package com.selvivik.user.utils;

public interface OnClickInterface {
    void position(int position, String value);
}
