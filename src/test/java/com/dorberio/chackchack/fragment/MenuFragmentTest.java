/*
 * Installs MenuFragment.newInstance for each index from 0 to 7 in turn. For each one it checks the
 * row count of the recyclerView133 list and the text of its first row, proving that each index has
 * its own recipe list and that indexes 0 and 7 give none.
 */
package com.dorberio.chackchack.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dorberio.chackchack.MainActivity;
import com.dorberio.chackchack.MainActivityTest;
import com.dorberio.chackchack.R;
import com.dorberio.chackchack.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void eachIndexGivesItsOwnListAndOthersGiveNoRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // These are parallel arrays by index. For example, index 2 expects 15 rows starting with
        // dvoovneecca, and indexes 0 and 7 expect no rows.
        int[] rows = {0, 15, 15, 9, 12, 10, 12, 0};
        int[] first = {0, R.string.dicdi, R.string.dvoovneecca, R.string.idcmd, R.string.dsdcds, R.string.idicidc, R.string.dicimdv, 0};
        for (int index = 0; index < rows.length; index++) {
            // commitNow replaces the fragment synchronously, and settle then lays out the list so
            // that row 0 has a view holder.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frgmCont, MenuFragment.newInstance(index)).commitNow();
            Start.settle(activity);
            RecyclerView list = activity.findViewById(R.id.recyclerView133);
            assertEquals("rows of index " + index, rows[index], list.getAdapter().getItemCount());
            // An empty list has no row 0 to read, and its entry in first is only 0.
            if (rows[index] > 0) {
                assertEquals("1. " + activity.getString(first[index]), MainActivityTest.rowText(list, 0));
            }
        }
    }
}
