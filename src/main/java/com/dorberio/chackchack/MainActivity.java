/*
 * Runs the app's single screen: a navigation drawer whose entries swap fragments in the frgmCont
 * container and reset the collapsing toolbar header. It also shows an interstitial ad, gated by a
 * time stored in shared preferences. onCreate sets up the views, the ad and the drawer, then shows
 * the start fragment. onNavigationItemSelected and onBackPressed both compare the stored TIMER_KEY
 * time with now, show a loaded ad once that time has passed, and push the time 30 seconds ahead
 * through setSharedsTimer.
 */
package com.dorberio.chackchack;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dorberio.chackchack.fragment.AboutFragment;
import com.dorberio.chackchack.fragment.AboutKazahFragment;
import com.dorberio.chackchack.fragment.AboutKremFragment;
import com.dorberio.chackchack.fragment.AboutMedFragment;
import com.dorberio.chackchack.fragment.AboutTortFragment;
import com.dorberio.chackchack.fragment.BashkirAboutFragment;
import com.dorberio.chackchack.fragment.BashkirProdFragmet;
import com.dorberio.chackchack.fragment.KazahProdFragment;
import com.dorberio.chackchack.fragment.MedProdFragment;
import com.dorberio.chackchack.fragment.MenuFragment;
import com.dorberio.chackchack.fragment.ProdFragment;
import com.dorberio.chackchack.fragment.ProdKremFragment;
import com.dorberio.chackchack.fragment.TortProdFragment;

import java.util.Calendar;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * These header views are bound in onCreate; each navigation branch decides which of them are
     * visible and what they show.
     */
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.imageViewTitle)
    ImageView imageView;
    @BindView(R.id.imageViewTitle1)
    ImageView imageView2;
    @BindView(R.id.titleTv)
    TextView textView;

    /**
     * A new transaction is assigned on each navigation event, since a transaction can be committed
     * only once.
     */
    private FragmentTransaction fTrans;
    /**
     * Created and loaded once in onCreate; its close listener requests another ad, so one can be
     * ready for the next gate check.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Holds TIMER_KEY, the time in epoch milliseconds before which no ad is shown; default shared
     * preferences are stored on disk, so the value outlives the process.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Binding must come after setContentView, because the header views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        //Admob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // This must be assigned before setSharedsTimer, which writes through it. That call also
        // moves the earliest ad to 30 seconds after launch, even if an older stored time had
        // already passed.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        setSharedsTimer();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading at once lets isLoaded become true before the first gate check; until then a
        // passed timer shows nothing and leaves the stored time as it is.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Requesting a new ad when one closes keeps one loaded for the next passed gate
                // check.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Taps on drawer entries go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // Shows the start fragment in place of any restored one and sets its header to match the
        // nav_1 entry.
        AboutFragment frgmt = new AboutFragment();
        fTrans = getSupportFragmentManager().beginTransaction();
        fTrans.replace(R.id.frgmCont, frgmt);
        fTrans.commit();
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.ll);
        textView.setVisibility(View.GONE);
        // Title m1 goes on the collapsing toolbar; the text-only headers of nav_11 and nav_17
        // leave this title as it was.
        collapsingToolbarLayout.setTitle(getString(R.string.m1));
    }
    @Override
    public void onBackPressed() {
        // The drawer is looked up on each call instead of being kept in a field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press for itself: the drawer closes and no ad check
        // follows.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Back is handled before the ad check, so the ad appears over whatever the back press
            // leaves on screen.
            super.onBackPressed();
            // The gate passes when the stored time is earlier than now in milliseconds; a missing
            // value reads as 0 and always passes. Example: stored 1,030,000 and now 1,031,000
            // passes, provided an ad is loaded.
            if (sharedPreferences.getLong("TIMER_KEY", 0) < Calendar.getInstance().getTimeInMillis()) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The timer moves only when an ad was actually shown, so while no ad is loaded
                    // the gate stays open for the next event.
                    setSharedsTimer();
                }
            }
        }
    }
    // Stores the earliest time (30 seconds from now) at which the next interstitial may be shown
    private void setSharedsTimer() {
        // Example: called when the clock reads 1,000,000 ms, it stores 1,030,000.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.SECOND, 30);
        sharedPreferences.getLong("TIMER_KEY", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("TIMER_KEY", time.getTimeInMillis() );
        // apply updates the in-memory value at once and writes to disk later, so the next getLong
        // already sees the new time.
        editor.apply();
    }

    /**
     * Runs the same ad gate as onBackPressed, then checks the tapped id against nav_1 to nav_18 in
     * six groups of three: an about screen, a product screen and a MenuFragment with the group
     * number 1 to 6. Each match replaces the fragment and resets the header. The drawer then
     * closes whatever was tapped, and returning true shows the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The transaction is begun before the id checks; if no id matches, it is never committed
        // and the screen stays as it was.
        fTrans = getSupportFragmentManager().beginTransaction();

        // The ad's show call comes before the commit below, so the fragment changes behind the ad.
        if (sharedPreferences.getLong("TIMER_KEY", 0) < Calendar.getInstance().getTimeInMillis()) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                setSharedsTimer();
            }
        }
        // Within each group, about screens set title m1, product screens m2 and menu screens m3;
        // in most branches only the header image differs.
        if (id == R.id.nav_1 ){
            fTrans.replace(R.id.frgmCont, new AboutFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ll);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_2){
            fTrans.replace(R.id.frgmCont, new ProdFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.rec1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m2));
        } else if (id == R.id.nav_3){
            // MenuFragment gets the group's number, 1 here up to 6 for nav_18, so one fragment
            // class serves all six menus.
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(1));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.rec14);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }  if ( id == R.id.nav_4 ){
            fTrans.replace(R.id.frgmCont, new AboutKazahFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            // This group uses dd2 as the header for both its about and menu screens, and dd1 for
            // its product screen.
            imageView.setImageResource(R.drawable.dd2);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_5){
            fTrans.replace(R.id.frgmCont, new KazahProdFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.dd1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m2));
        } else if (id == R.id.nav_6){
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(2));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.dd2);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }
        if ( id == R.id.nav_7 ){
            fTrans.replace(R.id.frgmCont, new BashkirAboutFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.sds);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_8){
            fTrans.replace(R.id.frgmCont, new BashkirProdFragmet());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.sds1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m2));
        } else if (id == R.id.nav_9){
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(3));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.sds);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }

        if ( id == R.id.nav_10 ){
            fTrans.replace(R.id.frgmCont, new AboutMedFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tt);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_11){
            fTrans.replace(R.id.frgmCont, new MedProdFragment());
            fTrans.commit();
            // This product screen hides both header images and shows m2 as text in titleTv; the
            // collapsing toolbar title is not set here, so it keeps the previous screen's value.
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.m2);
        } else if (id == R.id.nav_12){
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(4));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tt2);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }

        if ( id == R.id.nav_13 ){
            fTrans.replace(R.id.frgmCont, new AboutTortFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tort);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_14){
            fTrans.replace(R.id.frgmCont, new TortProdFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tort1);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m2));
        } else if (id == R.id.nav_15){
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(5));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.tort2);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }

        if ( id == R.id.nav_16 ){
            fTrans.replace(R.id.frgmCont, new AboutKremFragment());
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.dcdc);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m1));
        } else if (id == R.id.nav_17){
            fTrans.replace(R.id.frgmCont, new ProdKremFragment());
            fTrans.commit();
            // Uses the same text-only header as nav_11, with the toolbar title left unchanged.
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.m2);
        } else if (id == R.id.nav_18){
            fTrans.replace(R.id.frgmCont, MenuFragment.newInstance(6));
            fTrans.commit();
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.dcdc);
            textView.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle(getString(R.string.m3));
        }
        // Closing here, after the id checks, hides the drawer whichever entry was tapped,
        // including one that matched no branch.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
