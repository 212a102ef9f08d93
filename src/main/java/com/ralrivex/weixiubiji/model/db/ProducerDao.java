/*
 * Room DAO for producer records: paged listing, batch insert and delete, and fetching the newest
 * row.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Producer;

import java.util.List;

//生产厂家
@Dao
public interface ProducerDao {
    @Query("SELECT * FROM Producer LIMIT :count OFFSET :index")
    List<Producer> getProducers(int index, int count);

    @Insert
    void insertProducers(Producer... producers);

    /**
     * Rows are matched by id alone, so other fields of the passed objects do not matter.
     */
    @Delete
    void deleteProducers(Producer... producers);

    /**
     * Newest means highest id; null when the table is empty.
     */
    @Query("SELECT * FROM Producer ORDER BY id DESC LIMIT 1")
    Producer getLastProducer();
}
