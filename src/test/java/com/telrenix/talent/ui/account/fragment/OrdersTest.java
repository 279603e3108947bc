/*
 * Tests the order list, order details and evaluation screens, and provides the open, child, row,
 * pull and next helpers that FavouritesTest and MessagesTest reuse. Orders are made one at a time
 * through TalentModelImpl.createServiceMatter, each awaited by counting 585 events. The list test
 * checks the empty view, a first page of 20 with the newest on top, load-more to 21, and the
 * no-network view. The details test advances an order twice on the server, evaluates it with four
 * stars, and finds the score in the timeline.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.talent.OrderItemBean;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.utils.FragmentUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The order list (paging, refresh, load-more, no data, no network), the details timeline and the evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opens a fragment as the app does (FragmentUtil) and returns it once its host is up. */
    public static Fragment open(String name, Bundle args) {
        FragmentUtil.startFragment(TalentApp.getInstance(), name, args);
        // next() returns the fragment of the host that was just started, so callers cast it to
        // what they opened.
        return next();
    }

    /**
     * MyOrderFragment and MyCollectionFragment keep their list in a child fragment in
     * shell_host_container; this returns it.
     */
    public static Fragment child(Fragment host) {
        return host.getChildFragmentManager().findFragmentById(R.id.shell_host_container);
    }

    private void createOrders(String token, int n) {
        for (int i = 0; i < n; i++) {
            // The orders differ only in the given name Ming0, Ming1 and so on, which the list
            // shows as LiMing0, LiMing1 and so on.
            TalentModelImpl.getInstance().createServiceMatter(token, "1001", "Li", "Ming" + i, 1, "1", "P1234567",
                    "2020-01-01", "2030-01-01", "1990-01-01", null, "passport", "13800000000", "li@example.com");
            // made is a final copy for the lambda. The wait ends when the 585 count reaches i + 1
            // (3 after the third order), so each create is answered before the next is sent. Any
            // 585 events already recorded would throw the count off.
            long made = i + 1;
            TestBackend.waitFor(() -> backend.events.stream().filter(e -> e.getType() == 585).count() == made);
        }
    }

    public static View row(RecyclerView list, int position) {
        // Waits until a view holder is bound at that position, which needs a layout pass to have
        // run.
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down (or up for more) as a finger would, letting the layout's animations run. */
    static void pull(SmartRefreshLayout layout, boolean more) {
        // autoRefresh and autoLoadMore return whether they started. The idle before lets an
        // earlier pull settle, and the idle after runs this pull's animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listPagesRefreshesAndShowsEmptyAndOffline() {
        String token = backend.signIn("13700000701");
        // MyOrderFragment holds OrderListFragment as its child.
        OrderListFragment list = (OrderListFragment) child(open(MyOrderFragment.class.getName(), null));
        TestBackend.waitFor(() -> list.rlyt_nodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.recyclerview.getVisibility());

        createOrders(token, 21);
        pull(list.refreshLayout, false);
        // A page holds 20 of the 21 orders with the newest first, so LiMing20, the last one
        // created, is at the top.
        TestBackend.waitFor(() -> list.recyclerview.getAdapter() != null && list.recyclerview.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, list.rlyt_nodata.getVisibility());
        assertEquals("LiMing20", ((TextView) row(list.recyclerview, 0).findViewById(R.id.txtName)).getText().toString());
        pull(list.refreshLayout, true);
        // Load more brings in the 21st order.
        TestBackend.waitFor(() -> list.recyclerview.getAdapter().getItemCount() == 21);

        // no network: the request fails and the no-network view replaces the list
        ConnectivityManager cm = (ConnectivityManager) TalentApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        String server = System.getProperty("talent.server");
        shadowOf(cm).setActiveNetworkInfo(null);
        System.setProperty("talent.server", "http://127.0.0.1:1");
        try {
            pull(list.refreshLayout, false);
            TestBackend.waitFor(() -> list.rlyt_notword.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.refreshLayout.getVisibility());
        } finally {
            System.setProperty("talent.server", server);
        }
    }

    @Test
    public void detailsShowTimelineAndEvaluationIsSent() {
        String token = backend.signIn("13700000702");
        createOrders(token, 1);
        // The order id comes from the create reply (event 585) so that the server can advance that
        // order.
        int id = JSON.parseObject(((StatusMsg) backend.event(585).getObj()).getData()).getIntValue("id");
        OrderListFragment list = (OrderListFragment) child(open(MyOrderFragment.class.getName(), null));
        row(list.recyclerview, 0).performClick();
        OrderDetailsFragment details = (OrderDetailsFragment) next();
        // The timeline has four entries. The first shows a time, and the last hides its rating
        // until the order is evaluated.
        TestBackend.waitFor(() -> details.llytContent.getChildCount() == 4);
        assertEquals("LiMing0", details.txtName.getText().toString());
        View submitted = details.llytContent.getChildAt(0);
        View evaluated = details.llytContent.getChildAt(3);
        assertTrue(((TextView) submitted.findViewById(R.id.txtTime)).getText().length() > 0);
        assertEquals(View.GONE, evaluated.findViewById(R.id.rb_normal).getVisibility());

        // the back office completes the order: the row now opens the evaluation
        TestBackend.server().advanceOrder(id);
        TestBackend.server().advanceOrder(id);
        assertTrue(refreshed(list).isEvaluation);
        row(list.recyclerview, 0).performClick();
        EvaluationFragment evaluation = (EvaluationFragment) next();
        evaluation.getView().findViewById(R.id.btnSubmit).performClick();
        // Submitting with nothing entered gives main_tab_str270.
        assertEquals(evaluation.getString(R.string.main_tab_str270), ShadowToast.getTextOfLatestToast());
        evaluation.rb_normal.setRating(4);
        evaluation.edtContent.setText("Quick and clear");
        // Idling lets the main looper handle the new rating and text before the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        evaluation.getView().findViewById(R.id.btnSubmit).performClick();
        assertTrue(((StatusMsg) backend.event(562).getObj()).isSuccess());
        assertTrue(evaluation.getActivity().isFinishing());

        // After the evaluation, the refreshed first order has status 4, and its details show the
        // four-star rating in the last timeline entry.
        assertEquals(4, refreshed(list).status);
        row(list.recyclerview, 0).performClick();
        OrderDetailsFragment after = (OrderDetailsFragment) next();
        TestBackend.waitFor(() -> after.llytContent.getChildCount() == 4);
        RatingBar score = after.llytContent.getChildAt(3).findViewById(R.id.rb_normal);
        assertEquals(View.VISIBLE, score.getVisibility());
        assertEquals(4f, score.getRating(), 0f);
    }

    /** Pulls the list to refresh and returns the first order of the reply it shows. */
    private OrderItemBean refreshed(OrderListFragment list) {
        // Clearing the events first keeps an earlier 564 list reply from being the one read. Only
        // the first order of the parsed reply is returned.
        backend.events.clear();
        pull(list.refreshLayout, false);
        String data = ((StatusMsg) backend.event(564).getObj()).getData();
        return TalentModelImpl.getInstance().parseOrderItemListBean(data).list.get(0);
    }

    public static Fragment next() {
        // Takes the next started FragmentContainerActivity and returns the fragment in its
        // fragment_container.
        FragmentContainerActivity activity = TestBackend.startNext(FragmentContainerActivity.class);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
