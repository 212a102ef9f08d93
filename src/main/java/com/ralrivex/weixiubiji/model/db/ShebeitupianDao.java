package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;

//设备图片: BoxDatabase hands this DAO out, nothing queries the table yet
@Dao
public interface ShebeitupianDao {
}
