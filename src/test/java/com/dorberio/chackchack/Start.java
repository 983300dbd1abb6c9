package com.dorberio.chackchack;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does, with Robolectric as the host, then selects each drawer entry
 * of -Dnav as a tap on it does ("back" presses back), printing the header's title and the texts
 * shown after each; the window is saved to target/screen.png. Run: mvn test -Dtest=Start -Dnav=nav_3
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle(activity);
        print(activity, "start");
        // An empty or missing property splits into one empty entry, which the next line skips.
        for (String entry : System.getProperty("nav", "").split(",")) {
            if (entry.isEmpty()) continue;
            if (entry.equals("back")) {
                activity.onBackPressed();
            } else {
                // An unknown name gives id 0.
                select(activity, activity.getResources().getIdentifier(entry, "id", activity.getPackageName()));
            }
            settle(activity);
            print(activity, entry);
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved to target/screen.png");
    }

    /** Opens the drawer and taps the entry with this id in its menu. */
    public static void select(MainActivity activity, int id) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Calls the item's selection listener as a tap does, with no flags.
        navigationView.getMenu().performIdentifierAction(id, 0);
    }

    /** Runs the main looper and draws frames for a second, so that transactions and the drawer's slide end. */
    public static void settle(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, which the window has before its first
        // layout.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        // 60 steps of 16 ms give about 0.96 s of looper time. Drawing after each step also
        // advances animations that only move on draw.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(new Canvas(frame));
        }
    }

    private static void print(MainActivity activity, String step) {
        TextView titleTv = activity.findViewById(R.id.titleTv);
        // Screens that show titleTv hide the toolbar title, so whichever is visible is printed.
        CharSequence title = titleTv.getVisibility() == View.VISIBLE ? titleTv.getText()
                : ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle();
        System.out.println("[" + step + "] title: " + title + (activity.isFinishing() ? " (activity finished)" : ""));
        printTexts(activity.findViewById(R.id.frgmCont));
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so texts inside hidden containers are left out.
        if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
