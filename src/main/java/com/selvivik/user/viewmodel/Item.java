/*
 * Carries one message for ViewmodelUse's LiveData: a text payload, a back flag, a fragment key, an
 * add flag and a Fragment reference, each with a plain getter and setter. Both flags start false,
 * and the other fields stay null until they are set.
 */
package com.selvivik.user.viewmodel;

import androidx.fragment.app.Fragment;

public  class Item {



        String data;

            boolean isBack = false;

            String fragmen_key;

            boolean isFragAdd = false;

        Fragment fragment;




    public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }


    public boolean isFragAdd() {
        return isFragAdd;
    }

    public void setFragAdd(boolean fragAdd) {
        isFragAdd = fragAdd;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }


    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getFragmen_key() {
        return fragmen_key;
    }

    public void setFragmen_key(String fragmen_key) {
        this.fragmen_key = fragmen_key;
    }
}
