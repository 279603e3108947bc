/*
 * Checks PushDaoImpl's per-account storage against the app database. push() builds a PushDataModel
 * for an account from a PushDataBean with a creation time. The test clears account "a", inserts
 * two rows for "a" and one for "b", and checks the list order and the unread count. It then
 * updates one row's read mark and checks both queries again.
 */
package com.telrenix.talent.db;

import static org.junit.Assert.assertEquals;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.entity.notify.PushDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Push rows stored per account and read back, newest first, with their read mark.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDaoImplTest {

    /**
     * The title is "title " plus the id, so id 2 gives "title 2", and the order check can tell the
     * rows apart by title alone.
     */
    private static PushDataModel push(int id, String user, long time) {
        PushDataBean bean = new PushDataBean();
        bean.id = id;
        bean.messageBodyTitle = "title " + id;
        PushDataModel model = new PushDataModel(bean, user);
        model.setCrateTime(time);
        return model;
    }

    @Test
    public void rowsAreKeptPerAccountAndMarkedRead() {
        PushDaoImpl dao = PushDaoImpl.getInstance(TalentApp.getInstance());
        // Clearing account "a" first means the counts below depend only on the rows inserted here.
        dao.deletePushDataModel("a");
        dao.insert(push(1, "a", 100));
        dao.insert(push(2, "a", 200));
        // Row 3 belongs to account "b", so a's queries must return 2 rows, not 3.
        dao.insert(push(3, "b", 300));

        List<PushDataModel> rows = dao.queryPushDataModelList("a", 0);
        assertEquals(2, rows.size());
        // Row 2 has time 200 and row 1 has time 100, so row 2 must come first.
        assertEquals("title 2", rows.get(0).getMessageBodyTitle());
        assertEquals(2, dao.queryPushDataModelIsNotReadList("a").size());

        // A fresh model with push id 1 for account "a" goes to update(). The total stays 2 while
        // the unread count drops from 2 to 1, so update() changes the stored row instead of adding
        // one.
        PushDataModel read = push(1, "a", 100);
        read.setIsRead(1);
        dao.update(read);
        assertEquals(2, dao.queryPushDataModelList("a").size());
        assertEquals(1, dao.queryPushDataModelIsNotReadList("a").size());
    }
}
