/*
 * Supplies a fragment whose entire view is the fragment_tort_prod layout, inflated without
 * attaching it to the container so the fragment manager can attach it.
 */
package com.dorberio.chackchack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorberio.chackchack.R;

public class TortProdFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        return inflater.inflate(R.layout.fragment_tort_prod, container, false);

    }
}
