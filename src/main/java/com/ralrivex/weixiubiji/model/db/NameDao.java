/*
 * Room reads, inserts and deletes rows of the id/name Name table.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Name;

import java.util.List;

//设备名称
@Dao
public interface NameDao {
    @Query("SELECT * FROM Name LIMIT :count OFFSET :index")
    List<Name> getNames(int index, int count);

    @Insert
    void insertNames(Name... names);

    @Delete
    void deleteNames(Name... names);

    /**
     * Returns the row with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM Name ORDER BY id DESC LIMIT 1")
    Name getLastName();
}
