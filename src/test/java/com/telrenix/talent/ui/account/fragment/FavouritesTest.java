/*
 * Uses OrdersTest's open, child, row and next helpers to drive My favourites together with a
 * service matter's details page. The list is opened first and stays in its host while the details
 * page for id 1001 is favourited. The list is then reloaded with btn_operate and must show that
 * single row under the details' name. A 565 reply with a different data type is posted in between
 * and must leave the row count at one. Finally, the row's cross empties both the list and the
 * server's favourites.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telrenix.talent.R;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A service matter favourited on its details page shows in My favourites (565, only its own clickId), and the
 * row opens the details again.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void favouriteShowsUpAndOpensItsDetails() {
        backend.signIn("13700000703");
        MyCollectionActivetiesFragment list = (MyCollectionActivetiesFragment)
                OrdersTest.child(OrdersTest.open(MyCollectionFragment.class.getName(), null));
        // With nothing favourited yet, the list shows its no-data view.
        TestBackend.waitFor(() -> list.rlyt_nodata.getVisibility() == View.VISIBLE);

        Bundle args = new Bundle();
        args.putString("BUNDLE_DATA_ID", "1001");
        TalentDetailsFragment details = (TalentDetailsFragment) OrdersTest.open(TalentDetailsFragment.class.getName(), args);
        // The name comes from the details reply (event 584) so that the row title can be compared
        // with it.
        String name = JSON.parseObject(((StatusMsg) backend.event(584).getObj()).getData()).getString("name");
        details.getView().findViewById(R.id.imgFavorite).performClick();
        // The favourite toggle's reply (event 566) carries "1" here; the delete later gives "0".
        assertEquals("1", ((StatusMsg) backend.event(566).getObj()).getData());

        // Idling lets pending main-thread work finish before btn_operate reloads the list.
        shadowOf(Looper.getMainLooper()).idle();
        list.btn_operate.performClick();
        TestBackend.waitFor(() -> list.recyclerview.getAdapter() != null);
        // a reply for another data type is not this list's
        StatusMsg other = new StatusMsg();
        other.setSuccess(true);
        other.setData("{\"list\":[],\"size\":0}");
        // The middle argument differs from the list's own data type, so after this post the list
        // must still hold its one row.
        EventBus.getDefault().post(new EventMainBean(565, 1, other));
        assertEquals(View.VISIBLE, list.recyclerview.getVisibility());
        assertEquals(1, list.recyclerview.getAdapter().getItemCount());

        View row = OrdersTest.row(list.recyclerview, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        row.performClick();
        // Tapping the row starts a new details host for id 1001.
        TalentDetailsFragment again = (TalentDetailsFragment) OrdersTest.next();
        assertEquals("1001", again.getArguments().getString("BUNDLE_DATA_ID"));
        assertTrue(again.isAdded());

        // the row's cross removes it from the list and from the server's
        backend.events.clear();
        row.findViewById(R.id.imgDelete).performClick();
        // The row leaves the adapter at once. The server's reply is checked next, and a reload
        // then shows the no-data view.
        assertEquals(0, list.recyclerview.getAdapter().getItemCount());
        assertEquals("0", ((StatusMsg) backend.event(566).getObj()).getData());
        shadowOf(Looper.getMainLooper()).idle();
        list.btn_operate.performClick();
        TestBackend.waitFor(() -> list.rlyt_nodata.getVisibility() == View.VISIBLE);
    }
}
