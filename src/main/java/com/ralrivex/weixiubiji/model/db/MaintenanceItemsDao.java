/*
 * Declares the storage operations for per-model maintenance item lists: a query that fetches the
 * row for one model, and an insert that overwrites clashing rows.
 */
package com.ralrivex.weixiubiji.model.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.MaintenanceItems;

@Dao
public interface MaintenanceItemsDao {
    @Query("SELECT * FROM MaintenanceItems WHERE model=:model")
    MaintenanceItems getMaintenance(String model);

    @Insert(onConflict = REPLACE)
    void insertMaintenance(MaintenanceItems... items);
}
