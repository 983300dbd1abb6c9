package com.dorberio.chackchack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorberio.chackchack.fragment.AboutFragment;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFirstAboutScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frgmCont) instanceof AboutFragment);
        CollapsingToolbarLayout header = activity.findViewById(R.id.toolbar_layout);
        assertEquals(activity.getString(R.string.m1), header.getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.titleTv).getVisibility());
    }
}
