package com.selvivik.user.fragment;

import com.selvivik.user.R;

/**
 * E-book tile of Frag_home: shows its name and goes back.
 */
public class Frag_ebook extends Frag_quiz {

    @Override
    protected int title() {
        return R.string.ebook;
    }
}
