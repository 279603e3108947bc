/*
 * Opens the app's SQLite database through OrmLite as one shared helper, creating the push, notify
 * and release tables on first install and adding the release table when upgrading from schema
 * version 1. getHelper returns the single instance built with the application context, and getDao
 * hands out one cached Dao per entity class, so every DAO implementation shares the same
 * connection source.
 */
package com.telrenix.talent.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.telrenix.talent.db.model.NotifyModel;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.db.model.ReleaseModel;
import com.telrenix.talent.utils.LogUtil;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据持久化类
 * 
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	// 版本号，每当数据库结构修改时递增
	public final static int version = 2;
	// 数据库文件名
	private final static String TABLE_NAME = "education.db";
	/**
	 * Dao cache keyed by the class simple name and filled lazily by getDao.
	 */
	private Map<String, Dao> daos = new HashMap<String, Dao>();
	private static DatabaseHelper instance;

	private DatabaseHelper(Context context) {
		super(context, TABLE_NAME, null, version);
	}

	// 在onCreate（）中执行建表操作；此方法只会在第一次创建数据库时执行
	@Override
	public void onCreate(SQLiteDatabase arg0, ConnectionSource arg1) {

		try {
			TableUtils.createTable(arg1, PushDataModel.class);
			TableUtils.createTable(arg1, NotifyModel.class);
			TableUtils.createTable(arg1, ReleaseModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 在OnUpgrade()中执行表的更新操作，按版本逐步升级
	@Override
	public void onUpgrade(SQLiteDatabase arg0, ConnectionSource arg1,
			int oldversion, int newversion) {

		LogUtil.show(DatabaseHelper.class.getSimpleName(), "数据库更新onUpgrade");
		// Runs one step per version crossed; for example old 1 and new 2 gives only i = 1, the
		// step to version 2. Each later schema change is handled by a case for its starting
		// version.
		for (int i = oldversion; i < newversion; i++) {
			switch (i) {
			case 1:
				// 版本1升级到2：新增ReleaseModel表
				try {
					TableUtils.createTable(arg1, ReleaseModel.class);
				} catch (Exception e) {
					e.printStackTrace();
					// A failed step returns at once, so no later step runs after it.
					return;
				}
			}
		}
	}

	// 单例获取该Helper
	public static synchronized DatabaseHelper getHelper(Context context) {
		// The application context is used so the long-lived singleton holds no Activity.
		context = context.getApplicationContext();
		if (instance == null) {
			synchronized (DatabaseHelper.class) {
				if (instance == null)
					instance = new DatabaseHelper(context);
			}
		}
		return instance;
	}

	// 按类名缓存Dao
	@Override
	public synchronized Dao getDao(Class clazz) throws SQLException {
		Dao dao = null;
		String className = clazz.getSimpleName();

		if (daos.containsKey(className)) {
			dao = daos.get(className);
		}
		// A missing or null entry builds the Dao via OrmLite and stores it, so later calls for the
		// same simple name return that same object.
		if (dao == null) {
			dao = super.getDao(clazz);
			daos.put(className, dao);
		}
		return dao;
	}

	/**
	 * 释放资源
	 */
	@Override
	public void close() {
		super.close();

		for (String key : daos.keySet()) {
			Dao dao = daos.get(key);
		}
	}
}
