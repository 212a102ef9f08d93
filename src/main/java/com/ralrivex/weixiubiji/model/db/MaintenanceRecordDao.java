/*
 * Declares storage for maintenance records: a replacing insert taking any number of records, and
 * paged reads either for one device number or across all records. It also provides two counts, one
 * over the whole table and one over a finishDate range that includes both given strings.
 */
package com.ralrivex.weixiubiji.model.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.MaintenanceRecord;

import java.util.List;

@Dao
public interface MaintenanceRecordDao {
    @Insert(onConflict = REPLACE)
    public void insertRecords(MaintenanceRecord... records);

    /**
     * Takes index before count, like the paged plan query.
     */
    @Query("SELECT * FROM MaintenanceRecord WHERE deviceNo=:deviceNo LIMIT :count OFFSET :index")
    public List<MaintenanceRecord> getMaintenanceRecords(String deviceNo, int index, int count);

    /**
     * Counts every record regardless of device, so it pairs with the unfiltered paged read below
     * rather than the per-device one.
     */
    @Query("SELECT COUNT(*) FROM MaintenanceRecord ")
    public long countMaintenanceRecords();

    @Query("SELECT * FROM MaintenanceRecord LIMIT :count OFFSET :index")
    public List<MaintenanceRecord> getMaintenanceRecords( int index, int count);

    @Query("SELECT COUNT(*) FROM MaintenanceRecord WHERE (finishDate>=:startDate AND finishDate<=:endDate)")
    public long countMaintenanceRecordsRange(String startDate, String endDate);
}
