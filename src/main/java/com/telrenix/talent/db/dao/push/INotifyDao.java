/*
 * Contract for storing and reading per-user notification records: insert, upsert one or many, look
 * up by user and message type, list and delete by user.
 */
package com.telrenix.talent.db.dao.push;

import com.telrenix.talent.db.model.NotifyModel;

import java.util.List;

public interface INotifyDao {
	// 插入
	public int insert(NotifyModel ar);

	// 更新
	public int update(NotifyModel ar);

	// 更新List
	public int updateList(List<NotifyModel> ar);


	// 根据用户Id和消息组Id查询通知信息
	public NotifyModel queryNotifyModel(String userId, int messageType);

	/**
	 * 查询通知信息
	 * 
	 * @param userId
	 */
	public List<NotifyModel> queryNotifyModelList(String userId);
	/**
	 * 删除通知信息
	 */
	public void  deleteNotifyModel(String userId);
}
