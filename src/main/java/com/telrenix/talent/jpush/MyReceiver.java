/*
 * Receives JPush broadcasts and branches on the intent action. For a received notification, it
 * unwraps the "pushData" string from the EXTRA JSON and parses it into a PushDataBean through
 * AccountModelImpl. It stores that bean as a PushDataModel tied to the current account id, then
 * posts an EventMainBean when the insert succeeds. For an opened notification, it parses the same
 * data and passes its link head and content to ActivityFactoryImpl. Custom messages, rich-push
 * callbacks and connection changes are only logged, and printBundle formats every extra for the
 * log line.
 */
package com.telrenix.talent.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.entity.notify.PushDataBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any exception thrown while handling, including JSON, parsing or database failures, is
		// caught and printed, so no exception escapes onReceive.
		try {
			Bundle bundle = intent.getExtras();
			// A broadcast with no extras is ignored entirely, not even logged.
			if (bundle != null) {
				LogUtil.show("myReceiver", "[MyReceiver] onReceive - "
						+ intent.getAction() + ", extras: " + printBundle(bundle));
				if ("cn.jpush.android.intent.REGISTRATION".equals(intent
						.getAction())) {
					// nothing to do on registration

				} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
						.getAction())) {
					dealMessage(bundle, context);

				} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED"
						.equals(intent.getAction())) {
					Log.i("DDDDDDDD", "customMessage:" + bundle.getString("cn.jpush.android.EXTRA"));

					// customMessage starts as the raw EXTRA string so that, if the JSON parse
					// below fails, the parser still gets the unwrapped text.
					String customMessage = bundle.getString("cn.jpush.android.EXTRA");
					try {
						JSONObject jObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
						jObject.keys();
						// optString returns "" when the EXTRA object has no "pushData" key, so the
						// parser then receives an empty string.
						customMessage = jObject.optString("pushData");
					} catch (JSONException e) {
						LogUtil.show("myReceiver", "Get message extra JSON error!");
					}

					Log.i("DDDDDDDD", "customMessage:" + customMessage);

					// A null bean means nothing is stored and no event is posted.
					PushDataBean mPushDataBean = AccountModelImpl.getInstance().parsePushDataBean(customMessage);
					if(mPushDataBean != null) {
						// The record is keyed to the id of the account saved in shared
						// preferences.
						PushDataModel mPushDataModel = new PushDataModel(mPushDataBean, SharedPreferenceHelper.getAccountInfo(context).id);
						int ret = PushDaoImpl.getInstance(context).insert(mPushDataModel);
						// The event is posted only when insert reports a positive result, so
						// listeners are told only after a row was stored.
						if (ret > 0)
							EventBus.getDefault().post(new EventMainBean(1010));
						Log.i("DDDDDDDD", "customMessage:ret:" + ret);
					}

				} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
						.getAction())) {
					LogUtil.show("myReceiver", "用户点击打开了通知");

					openNotification(context, bundle);

				} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
						.getAction())) {
					LogUtil.show("myReceiver",
							"[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
									+ bundle.getString("cn.jpush.android.EXTRA"));

				} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
					boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
					LogUtil.show("myReceiver", "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
				} else {
					LogUtil.show("myReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Unwraps EXTRA exactly as the NOTIFICATION_RECEIVED branch does, but the parsed model is
	 * never inserted; it only chooses which screen ActivityFactoryImpl creates.
	 */
	private void openNotification(Context context, Bundle bundle){

		Log.i("DDDDDDDD", "customMessage:" + bundle.getString("cn.jpush.android.EXTRA"));
		String customMessage = bundle.getString("cn.jpush.android.EXTRA");
		try {
			JSONObject jObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
			jObject.keys();
			customMessage = jObject.optString("pushData");
		} catch (JSONException e) {
			LogUtil.show("myReceiver", "Get message extra JSON error!");
		}

		Log.i("DDDDDDDD", "1customMessage:" + customMessage);
		PushDataBean mPushDataBean = AccountModelImpl.getInstance().parsePushDataBean(customMessage);

		if(mPushDataBean != null) {
			PushDataModel mPushDataModel = new PushDataModel(mPushDataBean, SharedPreferenceHelper.getAccountInfo(context).id);
			// Appending "" turns the link content into a String, so a null value arrives as the
			// text "null".
			ActivityFactoryImpl.getInstance().createActivity(context, mPushDataModel.getMessageBodyLinkHead(),
					mPushDataModel.getMessageBodyLinkContent() + "");
		}

	}

	/**
	 * Only logs the custom message text, its id and the EXTRA entry; it stores nothing and posts
	 * no event.
	 */
	private void dealMessage(Bundle bundle, Context context){
		String title = bundle.getString("cn.jpush.android.MESSAGE");
		String notificationId = bundle
				.getString("cn.jpush.android.MSG_ID");
		LogUtil.show("myReceiver", "接收到推送下来的自定义消息: " + title);
		LogUtil.show("myReceiver", "接收到推送下来的自定义消息notificationId: "
                + notificationId);
		Set<String> sets = bundle.keySet();
		for (String item : sets) {
			if (item.equals("cn.jpush.android.EXTRA")) {
				LogUtil.show("myReceiver", item
						+ " 接收到推送下来的自定义消息: "
						+ bundle.getString(item));
			}
		}
	}
	
	// 打印所有的 intent extra 数据
		private static String printBundle(Bundle bundle) {
			// NOTIFICATION_ID and CONNECTION_CHANGE are read through the typed getInt and
			// getBoolean, EXTRA is expanded per JSON key, and every other key goes through the
			// generic get.
			StringBuilder sb = new StringBuilder();
			for (String key : bundle.keySet()) {
				if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
					sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
				} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
					sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
				} else if (key.equals("cn.jpush.android.EXTRA")) {
					// An empty or missing EXTRA adds nothing to the output and only logs a note.
					if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
						LogUtil.show("myReceiver", "This message has no Extra data");
						continue;
					}

					try {
						JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
						Iterator<String> it =  json.keys();

						// For EXTRA {"pushData":"x","a":1}, this appends
						// "key:cn.jpush.android.EXTRA, value: [pushData - x]" and "[a - 1]" as
						// separate lines, in the iterator's key order.
						while (it.hasNext()) {
							String myKey = it.next().toString();
							sb.append("\nkey:" + key + ", value: [" +
									myKey + " - " +json.optString(myKey) + "]");
						}
					} catch (JSONException e) {
						LogUtil.show("myReceiver", "Get message extra JSON error!");
					}

				} else {
					sb.append("\nkey:" + key + ", value:" + bundle.get(key));
				}
			}
			return sb.toString();
		}
	
}
