/*
 * Room reads, inserts and deletes rows of the id/name Model table.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Model;

import java.util.List;

//设备型号
@Dao
public interface ModelDao {
    /**
     * index is a row offset, not a page number, and without ORDER BY the row order is unspecified.
     */
    @Query("SELECT * FROM Model LIMIT :count OFFSET :index")
    List<Model> getModels(int index, int count);

    @Insert
    void insertModels(Model... models);

    @Delete
    void deleteModels(Model... models);

    @Query("SELECT * FROM Model ORDER BY id DESC LIMIT 1")
    Model getLastModel();
}
