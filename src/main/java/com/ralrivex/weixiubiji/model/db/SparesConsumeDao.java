/*
 * Room DAO for spare-part consumption records: insert, delete and list by deviceId, paged listing
 * newest first, and table-wide row count and quantity total.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.SparesConsume;

import java.util.List;

//备件领用
@Dao
public interface SparesConsumeDao {
    @Insert
    void insertSparesConsume(SparesConsume... sparesConsume);

    @Query("DELETE FROM SparesConsume WHERE deviceId=:deviceId ")
    void deleteSparesConsume(long deviceId);

    @Query("SELECT * FROM SparesConsume WHERE deviceId=:deviceId ")
    List<SparesConsume> getMySparesConsume(long deviceId);

    /**
     * index is a row offset into id-descending order: index 0, count 20 gives the 20 newest
     * records.
     */
    @Query("SELECT * FROM SparesConsume  ORDER BY id DESC LIMIT :count OFFSET :index")
    List<SparesConsume> getSparesConsume(int index, int count);

    /**
     * Filters on column deviceId1, unlike the unpaged overload, which filters on deviceId.
     */
    @Query("SELECT * FROM SparesConsume WHERE deviceId1=:deviceId LIMIT :count OFFSET :index")
    List<SparesConsume> getMySparesConsume(long deviceId, int index, int count);

    @Query("SELECT COUNT(*) FROM SparesConsume")
    long countConsume();

    /**
     * Totals the count column across all devices, not per device.
     */
    @Query("SELECT SUM(count) FROM SparesConsume")
    long sumSpares();

    @Query("SELECT * FROM SparesConsume WHERE deviceId=:deviceId ORDER BY id DESC LIMIT 1")
    SparesConsume getLastConsume(long deviceId);
}
