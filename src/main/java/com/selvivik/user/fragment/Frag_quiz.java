/*
 * Shows a plain screen whose title comes from title(); its back arrow posts an Item with back and
 * fragAdd set through the activity-scoped ViewmodelUse. Subclasses override only title(), so they
 * share the layout and the back behavior.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.R;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

/**
 * Quiz tile of Frag_home: shows its name and goes back. The online test and e-book tiles do the same.
 */
public class Frag_quiz extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_plain, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_title)).setText(title());
        // Taken from the activity's store, so the Item reaches the same instance the other
        // fragments use.
        ViewmodelUse viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            Item item = new Item();
            item.setBack(true);
            item.setFragAdd(true);
            viewmodelUse.select(item);
        });
    }

    /**
     * Override point. It returns a string resource id, which setText(int) resolves.
     */
    protected int title() {
        return R.string.quiz;
    }
}
