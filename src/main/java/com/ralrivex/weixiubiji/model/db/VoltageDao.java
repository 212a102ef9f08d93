/*
 * Room data access for Voltage rows: a full or paged read, varargs insert and delete, and fetching
 * the row with the highest id.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Voltage;

import java.util.List;

//电压等级
@Dao
public interface VoltageDao {
    @Query("SELECT * FROM Voltage")
    List<Voltage> getVoltages();

    /**
     * index is the number of rows skipped (OFFSET); count is the page size (LIMIT).
     */
    @Query("SELECT * FROM Voltage LIMIT :count OFFSET :index")
    List<Voltage> getVoltages(int index, int count);

    @Insert
    void insertVoltages(Voltage... voltages);

    @Delete
    void deleteVoltages(Voltage... voltages);

    @Query("SELECT * FROM Voltage ORDER BY id DESC LIMIT 1")
    Voltage getLastVoltage();
}
