/*
 * Checks under Robolectric that ListAdapter numbers each ListModel's text from one. A row whose
 * model has image id 0 hides its picture, and any other id is shown as that drawable.
 */
package com.dorberio.chackchack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

    @Test
    public void imageOfZeroHidesImageViewAndOtherImagesShow() {
        Context context = RuntimeEnvironment.getApplication();
        // The first model's image id is 0 and the second's is a real drawable, so one adapter
        // covers both branches.
        ListAdapter adapter = new ListAdapter(context,
                Arrays.asList(new ListModel("text", 0), new ListModel("picture", R.drawable.ll)));
        FrameLayout parent = new FrameLayout(context);

        // The holder is created and bound by hand against a bare FrameLayout parent, with no
        // RecyclerView laid out, so the bound position alone picks the model.
        ListAdapter.ItemViewHolder noImage = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(noImage, 0);
        assertEquals("1. text", noImage.itemText.getText().toString());
        assertEquals(View.GONE, noImage.imageItem.getVisibility());

        ListAdapter.ItemViewHolder image = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(image, 1);
        assertEquals("2. picture", image.itemText.getText().toString());
        assertEquals(View.VISIBLE, image.imageItem.getVisibility());
        // The shadow records the resource id that built the drawable, which proves that the
        // model's own image was loaded.
        assertEquals(R.drawable.ll, shadowOf(image.imageItem.getDrawable()).getCreatedFromResId());
    }
}
