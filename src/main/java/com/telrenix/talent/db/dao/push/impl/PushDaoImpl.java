/*
 * Lazily created singleton managing PushDataModel rows through the Dao cached in DatabaseHelper.
 * update upserts by user id and push id, insert adds rows directly, and the query methods filter
 * by UserId and optionally by isRead equal to 0. updateIsNotReadList combines a query with per-row
 * updates to mark a user's unread pushes as read while holding the instance lock, so the same lock
 * guards lookups, upserts and read-state changes. SQL errors are printed and mapped to -1, null or
 * empty lists.
 */
package com.telrenix.talent.db.dao.push.impl;

import android.content.Context;
import android.util.Log;

import com.telrenix.talent.db.DatabaseHelper;
import com.telrenix.talent.db.dao.push.IPushDataDao;
import com.telrenix.talent.db.model.PushDataModel;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PushDaoImpl implements IPushDataDao {
	private Context mContext;
	private DatabaseHelper mHelper;
	private Dao<PushDataModel, Integer> dao;
	private final Object lock = new Object();
	private static volatile PushDaoImpl instance;

	protected PushDaoImpl(Context context) {
		mContext = context;
		try {
			mHelper = DatabaseHelper.getHelper(mContext);
			dao = mHelper.getDao(PushDataModel.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public static PushDaoImpl getInstance(Context context) {

		if (instance == null) {
			synchronized (PushDaoImpl.class) {
				if (instance == null) {
					instance = new PushDaoImpl(context);
				}
			}
		}
		return instance;
	}

	@Override
	public int insert(PushDataModel ar) {
		try {
			Log.i("ddd", "push:"+ar.getMessageGroupId());
			return dao.create(ar);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public int update(PushDataModel b) {
		synchronized (lock) {
			try {
				// The pushId is passed as the second argument and matched against the PushId
				// column, so a push already stored for this user is updated in place rather than
				// duplicated.
				PushDataModel a = queryPushDataModel(b.getUserId(), b.getPushId());
				if (a == null) {
					return insert(b);
				} else {
					// Reusing the stored id makes dao.update target the existing row; the method
					// returns OrmLite's changed-row count, or -1 on error.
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
	public int updateList(List<PushDataModel> ar) {
		// Result of the last update only; -1 when the list is empty.
		int i = -1;
		for (PushDataModel d : ar) {
			i = update(d);
		}
		return i;
	}

	@Override
	public PushDataModel queryPushDataModel(String userId,
			int type) {
		synchronized (lock) {
			PushDataModel a = null;
			try {
				a = dao.queryBuilder().where().eq("UserId", userId).and()
						.eq("PushId", type).queryForFirst();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public List<PushDataModel> queryPushDataModelList(String userId) {
		List<PushDataModel> dialogmodel = new ArrayList<PushDataModel>();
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
	public void deletePushDataModel(String userId) {
		try {
			dao.delete(queryPushDataModelList(userId));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public List<PushDataModel> queryPushDataModelList(String userId,
			int messageType) {
		Log.i("queryPushDataModelList", "userId:"+userId+"   messageGroupId:"+messageType);
		List<PushDataModel> a = new ArrayList<PushDataModel>();
		synchronized (lock) {
			try {
				// Sorted by crateTime descending, newest first, and filtered on UserId only.
				a = dao.queryBuilder().orderBy("crateTime",false).where().eq("UserId", userId)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public List<PushDataModel> queryPushDataModelIsNotReadList(
			String userId) {
		List<PushDataModel> a = new ArrayList<PushDataModel>();
		synchronized (lock) {
			try {
				a = dao.queryBuilder().where().eq("UserId", userId).and().eq("isRead", 0)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public List<PushDataModel> queryPushDataModelIsNotReadList(String userId,
			int messageType) {
		List<PushDataModel> a = new ArrayList<PushDataModel>();
		synchronized (lock) {
			try {
				// Same filter as the one-argument overload: rows of the user whose isRead is 0.
				a = dao.queryBuilder().where().eq("UserId", userId).and().eq("isRead", 0)
						.query();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return a;
		}
	}

	@Override
	public void updateIsNotReadList(String userId, int messageType) {
		synchronized (lock) {
			try {
				// The query and the updates run under one reentrant lock hold, so no other locked
				// method of this instance runs in between; each row gets isRead 1 and is written
				// back one by one.
				List<PushDataModel> aList = queryPushDataModelIsNotReadList(userId, messageType);
				for(PushDataModel a:aList) {
					a.setIsRead(1);
					dao.update(a);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void deletePushDataModel(PushDataModel model) {
		try {
			dao.delete(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
