/*
 * Opens the full-screen image viewer with lists of photo addresses and checks the pager, its
 * position label and closing. With three photos and a start index of 1, the pager holds three
 * pages and shows the second. The label reads position plus one over the count, 2/3. With an empty
 * list the activity finishes as soon as it opens.
 */
package com.jalrebex.waimai.staffnew.ui.other.bigimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalrebex.waimai.staffnew.JobTestSupport;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.bigimage.entity.LookBigImageViewParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import localserver.LocalServer;

/**
 * Views an order's photos full-screen, as the detail page and the remark dialog open them.
 */
@RunWith(RobolectricTestRunner.class)
public class LookBigImageActivityTest {

    private final LocalServer server = new LocalServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        JobTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
        JobTestSupport.signOut();
    }

    @Test
    public void showsThePhotosFromTheChosenOneAndClosesOnTheCross() {
        String base = "https://img.example/order/";
        LookBigImageActivity activity = JobTestSupport.open(LookBigImageActivity.class,
                new LookBigImageViewParams(Arrays.asList(base + "a.jpg", base + "b.jpg", base + "c.jpg"), 1));

        ViewPager2 pager = activity.findViewById(R.id.vp_image);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The start index from the params becomes the pager's current item directly.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_indicator)).getText().toString());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPhotoClosesThePageAtOnce() {
        LookBigImageActivity activity = JobTestSupport.open(LookBigImageActivity.class,
                new LookBigImageViewParams(Collections.emptyList()));

        assertTrue(activity.isFinishing());
    }
}
