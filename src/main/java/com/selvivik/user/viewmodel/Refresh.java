package com.selvivik.user.viewmodel;

/**
 * Sent through ViewmodelUse when the profile picture changed; home reloads it when refresh is true.
 */
public class Refresh {
    boolean refresh = false;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
