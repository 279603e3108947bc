/*
 * Lazily created singleton that stores NotifyModel rows through the Dao cached by DatabaseHelper.
 * Writes go through update, which looks up the row for the model's user and message group and
 * either inserts the model or overwrites that row under the same id. Lookups, upserts and list
 * queries hold one instance lock, and SQL errors are printed and turned into null, empty or -1
 * results.
 */
package com.telrenix.talent.db.dao.push.impl;

import android.content.Context;

import com.telrenix.talent.db.DatabaseHelper;
import com.telrenix.talent.db.dao.push.INotifyDao;
import com.telrenix.talent.db.model.NotifyModel;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NotifyDaoImpl implements INotifyDao {
	private Context mContext;
	private DatabaseHelper mHelper;
	private Dao<NotifyModel, Integer> dao;
	private final Object lock = new Object();
	/**
	 * volatile pairs with the double-checked creation in getInstance so other threads see a fully
	 * built object.
	 */
	private static volatile NotifyDaoImpl instance;

	protected NotifyDaoImpl(Context context) {
		mContext = context;
		try {
			mHelper = DatabaseHelper.getHelper(mContext);
			dao = mHelper.getDao(NotifyModel.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public static NotifyDaoImpl getInstance(Context context) {

		if (instance == null) {
			synchronized (NotifyDaoImpl.class) {
				if (instance == null) {
					instance = new NotifyDaoImpl(context);
				}
			}
		}
		return instance;
	}

	@Override
	public int insert(NotifyModel ar) {
		try {
			return dao.create(ar);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public int update(NotifyModel b) {
		synchronized (lock) {
			try {
				// Java monitors are reentrant, so the nested lookup taking the same lock does not
				// block. Copying the found id makes dao.update write the matching row.
				NotifyModel a = queryNotifyModel(b.getUserId(), b.getMessageGroupId());
				if (a == null) {
					return insert(b);
				} else {
					b.setId(a.getId());
					return dao.update(b);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return -1;
		}
	}

	@Override
	public int updateList(List<NotifyModel> ar) {
		// Returns only the last item's result; an empty list gives -1.
		int i = -1;
		for (NotifyModel d : ar) {
			i = update(d);
		}
		return i;
	}

	@Override
	public NotifyModel queryNotifyModel(String userId,
			int type) {
		synchronized (lock) {
			NotifyModel a = null;
			try {
				a = dao.queryBuilder().where().eq("UserId", userId).and()
						.eq("messageGroupId", type).queryForFirst();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public List<NotifyModel> queryNotifyModelList(String userId) {
		List<NotifyModel> dialogmodel = new ArrayList<NotifyModel>();
		synchronized (lock) {
			try {
				dialogmodel = dao.queryBuilder().where().eq("UserId", userId)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return dialogmodel;
	}

	@Override
	public void deleteNotifyModel(String userId) {
		try {
			// Deletes all of the user's rows; a failed lookup yields the initial empty list.
			dao.delete(queryNotifyModelList(userId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
