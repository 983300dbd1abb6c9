/*
 * Drives MainActivity through its navigation drawer and back button under Robolectric. Each test
 * checks which fragment fills frgmCont, the header title and pictures, the recipe rows, and when
 * an interstitial ad is shown. Every step is followed by Start.settle, so that fragment
 * transactions and the drawer's slide have ended before anything is asserted. Ad timing is read
 * from the default SharedPreferences key TIMER_KEY, a wall-clock time in milliseconds.
 */
package com.dorberio.chackchack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberio.chackchack.fragment.AboutFragment;
import com.dorberio.chackchack.fragment.AboutKazahFragment;
import com.dorberio.chackchack.fragment.MedProdFragment;
import com.dorberio.chackchack.fragment.MenuFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private SharedPreferences preferences;

    @Before
    public void start() {
        // setupActivity runs the activity through create, start and resume. The following settle
        // lets its first fragment commit land before any test reads the screen.
        activity = Robolectric.setupActivity(MainActivity.class);
        Start.settle(activity);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frgmCont);
    }

    private CharSequence title() {
        return ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle();
    }

    /**
     * Selecting only taps the drawer entry, and settle is what lets the resulting transaction and
     * the drawer's close finish.
     */
    private void navigate(int id) {
        Start.select(activity, id);
        Start.settle(activity);
    }

    /**
     * Reads MainActivity's private mInterstitialAd by reflection, so that tests can attach a
     * listener or check isLoaded. Renaming that field makes these tests fail with
     * NoSuchFieldException.
     */
    private InterstitialAd ad() throws Exception {
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }

    /**
     * After an ad, TIMER_KEY is expected to sit about thirty seconds ahead. The window from 25,000
     * to 30,000 ms allows for the time between the write and this read: a write at t read at
     * t+2,000 ms leaves 28,000.
     */
    private void assertTimerAboutThirtySecondsAhead() {
        long ahead = preferences.getLong("TIMER_KEY", 0) - System.currentTimeMillis();
        assertTrue("TIMER_KEY is " + ahead + " ms ahead", ahead > 25_000 && ahead <= 30_000);
    }

    @Test
    public void startShowsFirstAboutScreen() {
        assertTrue(shown() instanceof AboutFragment);
        assertEquals(activity.getString(R.string.m1), title());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.titleTv).getVisibility());
    }

    @Test
    public void aboutEntryShowsItsScreenAndPicture() {
        navigate(R.id.nav_4);
        assertTrue(shown() instanceof AboutKazahFragment);
        assertEquals(activity.getString(R.string.m1), title());
        ImageView picture = activity.findViewById(R.id.imageViewTitle);
        assertEquals(R.drawable.dd2, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void honeyProductsEntryHidesPicturesAndShowsTitleText() {
        navigate(R.id.nav_11);
        assertTrue(shown() instanceof MedProdFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTitle1).getVisibility());
        TextView titleTv = activity.findViewById(R.id.titleTv);
        assertEquals(View.VISIBLE, titleTv.getVisibility());
        assertEquals(activity.getString(R.string.m2), titleTv.getText().toString());
    }

    @Test
    public void recreatingShowsOneScreenMatchingItsHeader() {
        // The activity is built through a controller rather than setupActivity so that the same
        // activity can be recreated. It replaces the one from start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        navigate(R.id.nav_11);
        // After recreation exactly one fragment must remain and the first about screen must be
        // back, so restored and newly added fragments do not pile up.
        activity = controller.recreate().get();
        Start.settle(activity);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown() instanceof AboutFragment);
        assertEquals(activity.getString(R.string.m1), title());
    }

    @Test
    public void menuEntryShowsNumberedRecipeWithJoinedRow() {
        navigate(R.id.nav_6);
        assertTrue(shown() instanceof MenuFragment);
        assertEquals(activity.getString(R.string.m3), title());
        RecyclerView list = activity.findViewById(R.id.recyclerView133);
        assertEquals("1. " + activity.getString(R.string.dvoovneecca), rowText(list, 0));
        // The second row joins two strings with a blank line between them.
        assertEquals("2. " + activity.getString(R.string.doco) + "\n\n" + activity.getString(R.string.owqp), rowText(list, 1));
    }

    /**
     * This is public and static so that MenuFragmentTest reuses it.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * laid-out positions can be read.
     */
    public static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ftv1)).getText().toString();
    }

    @Test
    public void drawerClosesAfterSelection() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Start.select(activity, R.id.nav_2);
        // Right after the tap the drawer is still open, because closing animates, and only settle
        // lets the slide finish.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        Start.settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void noAdRightAfterStart() throws Exception {
        // A one-element array lets the anonymous listener set a flag the test can read.
        // InterstitialAd.show reports onAdClosed at once, so the flag marks that an ad was shown.
        boolean[] shown = {false};
        ad().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
            }
        });
        // The timer value written at start must stay the same through navigation.
        long timer = preferences.getLong("TIMER_KEY", 0);
        navigate(R.id.nav_2);
        assertFalse(shown[0]);
        assertEquals(timer, preferences.getLong("TIMER_KEY", 0));
    }

    @Test
    public void adShowsOnNavigationOnceTimerHasPassedAndNextOneLoads() throws Exception {
        // The timer is set one second in the past so that it has surely passed. After the ad is
        // shown, the next one is loaded at once, which isLoaded confirms.
        preferences.edit().putLong("TIMER_KEY", System.currentTimeMillis() - 1000).apply();
        navigate(R.id.nav_2);
        assertTimerAboutThirtySecondsAhead();
        assertTrue(ad().isLoaded());
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        Start.settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open only closes the drawer and leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backWithDrawerClosedGoesBackAndShowsAdOnceTimerHasPassed() throws Exception {
        // A timer of 0 is far in the past, so the ad is due, and back then both finishes the
        // activity and shows the ad.
        preferences.edit().putLong("TIMER_KEY", 0).apply();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTimerAboutThirtySecondsAhead();
        assertTrue(ad().isLoaded());
    }
}
