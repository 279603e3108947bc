package com.telrenix.talent.db.dao.push;

import com.telrenix.talent.db.model.PushDataModel;

import java.util.List;

/**
 * Push message storage per user. On update, rows are matched by user id and push id. isRead 0
 * marks unread and 1 marks read. Write methods return -1 when the database call throws.
 */
public interface IPushDataDao {
	// 插入
	public int insert(PushDataModel ar);

	// 更新
	public int update(PushDataModel ar);

	// 更新List
	public int updateList(List<PushDataModel> ar);


	// 根据用户Id和推送Id查询推送信息
	public PushDataModel queryPushDataModel(String userId, int messageType);

	/**
	 * 查询推送信息
	 * @param userId
	 */
	public List<PushDataModel> queryPushDataModelList(String userId);
	/**
	 * 通过UserId查询推送信息，按创建时间倒序
	 * @param userId
	 * @param messageType
	 */
	public List<PushDataModel> queryPushDataModelList(String userId, int messageType);
	/**
	 * 查询未读推送信息
	 * @param userId
	 */
	public List<PushDataModel> queryPushDataModelIsNotReadList(String userId);
	/**
	 * 查询未读推送信息
	 * @param userId
	 * @param messageType
	 */
	public List<PushDataModel> queryPushDataModelIsNotReadList(String userId, int messageType);
	/**
	 * 修改阅读状态
	 * @param userId
	 * @param messageType
	 */
	public void updateIsNotReadList(String userId, int messageType);
	/**
	 * 删除推送信息
	 * @param userId
	 */
	public void deletePushDataModel(String userId);
	
	/**
	 * 删除推送信息
	 * @param model
	 */
	public void deletePushDataModel(PushDataModel model);
}
