/*
 * Lazily created singleton that keeps ReleaseModel rows through the Dao cached by DatabaseHelper.
 * Rows are found by user id together with their own id column, so update inserts a model whose id
 * has no stored match for that user and otherwise rewrites it. Lookups, upserts and list queries
 * share one instance lock, and SQL errors are printed and returned as -1, null or an empty list.
 */
package com.telrenix.talent.db.dao.push.impl;

import android.content.Context;
import android.util.Log;

import com.telrenix.talent.db.DatabaseHelper;
import com.telrenix.talent.db.dao.push.IReleaseDao;
import com.telrenix.talent.db.model.ReleaseModel;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ReleaseDaoImpl implements IReleaseDao {
	private Context mContext;
	private DatabaseHelper mHelper;
	private Dao<ReleaseModel, Integer> dao;
	private final Object lock = new Object();
	private static volatile ReleaseDaoImpl instance;
	private static final String TAG = "ReleaseDaoImpl";

	protected ReleaseDaoImpl(Context context) {
		mContext = context;
		try {
			mHelper = DatabaseHelper.getHelper(mContext);
			dao = mHelper.getDao(ReleaseModel.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public static ReleaseDaoImpl getInstance(Context context) {

		if (instance == null) {
			synchronized (ReleaseDaoImpl.class) {
				if (instance == null) {
					instance = new ReleaseDaoImpl(context);
				}
			}
		}
		return instance;
	}

	@Override
	public int insert(ReleaseModel ar) {
		try {
			Log.i(TAG, "DataJson:"+ar.getDataJson()+"   userId："+ar.getUserId());
			return dao.create(ar);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public int update(ReleaseModel b) {
		synchronized (lock) {
			try {
				// Uses the model's own id as the key; for a model whose id matches no row of this
				// user, the query returns null and insert adds it.
				ReleaseModel a = queryReleaseModel(b.getUserId(), b.getId());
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
	public int updateList(List<ReleaseModel> ar) {
		// Result of the last update only; -1 for an empty list.
		int i = -1;
		for (ReleaseModel d : ar) {
			i = update(d);
		}
		return i;
	}

	@Override
	public ReleaseModel queryReleaseModel(String userId,
			int type) {
		synchronized (lock) {
			ReleaseModel a = null;
			try {
				a = dao.queryBuilder().where().eq("UserId", userId).and()
						.eq("id", type).queryForFirst();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public List<ReleaseModel> queryReleaseModelList(String userId) {
		List<ReleaseModel> dialogmodel = new ArrayList<ReleaseModel>();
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
	public void deleteReleaseModel(String userId, int id) {
		try {
			// Deletes the single row for this user and id; any exception from the lookup or delete
			// is printed and the call returns normally.
			dao.delete(queryReleaseModel(userId, id));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
