/*
 * Shares selections between observers through two LiveData holders, one for Item and one for
 * Refresh, which the getters expose read-only. select and selectRefresh use setValue, so they must
 * run on the main thread, and observers see only the latest value.
 */
package com.selvivik.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ViewmodelUse extends ViewModel {
    private final MutableLiveData<Item> itemMutableLiveData = new MutableLiveData<Item>();

    private final MutableLiveData<Refresh> itemMutableLiveDataRefresh = new MutableLiveData<Refresh>();

    public void select(Item item) {
        itemMutableLiveData.setValue(item);
    }

    public void selectRefresh(Refresh refresh) {
        itemMutableLiveDataRefresh.setValue(refresh);
    }

    public LiveData<Item> getSelected() {
        return itemMutableLiveData;
    }

    public LiveData<Refresh> getSelectedRefresh() { return itemMutableLiveDataRefresh;
    }
}
