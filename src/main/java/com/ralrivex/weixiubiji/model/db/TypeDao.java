/*
 * Room data access for Type rows: paged reads, varargs insert and delete, and fetching the
 * highest-id row.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Type;

import java.util.List;

//设备类型
@Dao
public interface TypeDao {
    /**
     * index is the number of rows skipped, not a page number.
     */
    @Query("SELECT * FROM Type LIMIT :count OFFSET :index")
    List<Type> getTypes(int index, int count);

    @Insert
    void insertTypes(Type... types);

    @Delete
    void deleteTypes(Type... types);

    @Query("SELECT * FROM Type ORDER BY id DESC LIMIT 1")
    Type getLastType();
}
