package com.selvivik.user.fragment;

import com.selvivik.user.R;

/**
 * Online test tile of Frag_home: shows its name and goes back.
 */
public class Frag_testlive extends Frag_quiz {

    @Override
    protected int title() {
        return R.string.testlive;
    }
}
