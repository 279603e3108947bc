/*
 * Opens PhotoViewActivity on two image URLs served by the test server, starting at CLICK_POSITION
 * 1. The test checks that the pager holds both photos and shows the second. It waits for that
 * page's image to load and checks its width, then sends one tap and checks that the viewer closes.
 */
package com.telrenix.talent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.fragment.PhotoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The photo viewer as the details and the application open it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void showsEachPhotoFromTheTappedOneAndClosesOnATap() {
        // URLs built from the server's own address make the viewer load the images from the test
        // server.
        String base = TestBackend.server().url() + "/cos/talent-1300000000/static/";
        Intent intent = new Intent(TalentApp.getInstance(), PhotoViewActivity.class)
                .putStringArrayListExtra("image_url_list", new ArrayList<>(Arrays.asList(base + "sample1.png", base + "sample2.png")))
                .putExtra("CLICK_POSITION", 1);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.photo_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // CLICK_POSITION 1 makes the viewer open on the second photo, not the first.
        assertEquals(1, pager.getCurrentItem());
        // The fragment for position 1 is fetched from the adapter to reach the view it shows.
        View page = ((PhotoFragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        ImageView photo = page.findViewById(R.id.content_pv);
        // The spinner turns GONE once loading ends, so the drawable is in place after this wait.
        TestBackend.waitFor(() -> page.findViewById(R.id.spinnerImageView).getVisibility() == View.GONE);
        // sample2 is the 420 x 594 one
        assertEquals(420, photo.getDrawable().getIntrinsicWidth());

        assertFalse(viewer.isFinishing());
        long now = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;
        // A DOWN and an UP at the same point 50 ms apart make one tap at the image centre.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling 500 ms runs any delayed messages before the viewer is checked as finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());
    }
}
