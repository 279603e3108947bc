/*
 * Contract for per-user release records: insert, upsert one or many, find one by user and record
 * id, list all for a user, delete one.
 */
package com.telrenix.talent.db.dao.push;

import com.telrenix.talent.db.model.ReleaseModel;

import java.util.List;

public interface IReleaseDao {
	// 插入
	public int insert(ReleaseModel ar);

	// 更新
	public int update(ReleaseModel ar);

	// 更新List
	public int updateList(List<ReleaseModel> ar);


	// 根据用户Id和记录Id查询发布信息
	public ReleaseModel queryReleaseModel(String userId, int id);

	/**
	 * 查询发布信息
	 * 
	 * @param userId
	 */
	public List<ReleaseModel> queryReleaseModelList(String userId);
	/**
	 * 删除发布信息
	 */
	public void  deleteReleaseModel(String userId, int id);
}
