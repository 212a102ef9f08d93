/*
 * Room DAO for the DeviceFault table. Rows with faultyStatus 1 and rows with faultyStatus 2 are
 * counted and paged separately. Status 2 rows can also be counted by a finishDate range, or
 * filtered by device number or keyword. Inserts replace a row with a clashing key, and deletes go
 * by entity or by id.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.DeviceFault;

import java.util.List;

//设备故障

@Dao
public interface DeviceFaultDao {

    /**
     * The first argument is index and the second is count, the same as
     * BrandDao.getBrands(index, count).
     */
    @Query("SELECT * FROM DeviceFault WHERE faultyStatus=1 LIMIT :count OFFSET :index")
    List<DeviceFault> getFaultyDevice( int index, int count);
    @Query("SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=1")
    long countFaultyDevice();
    //删除工单
    @Query("DELETE FROM DeviceFault WHERE Id=:deviceId ")
    void deletewxd(long deviceId);
    /**
     * REPLACE removes an existing row with the same primary key before inserting, so saving an
     * edited fault overwrites it instead of throwing.
     */
    @Insert(onConflict= OnConflictStrategy.REPLACE)
    void insertDeviceFault(DeviceFault... deviceFaults);

    @Delete
    void deleteDeviceFault(DeviceFault... deviceFaults);

    //修复设备
    @Query("SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=2")
    long countFaultyDeviceFinished();


    /**
     * Returns status 2 rows newest finishDate first, paged by index and count.
     */
    @Query("SELECT * FROM DeviceFault WHERE faultyStatus=2 order by finishDate desc LIMIT :count OFFSET :index")
    List<DeviceFault> getFaultyDeviceFinished( int index, int count);

    /**
     * Both bounds are inclusive and are passed as strings, so a row whose finishDate equals
     * startDate or endDate is counted.
     */
    @Query("SELECT COUNT(*) FROM DeviceFault WHERE faultyStatus=2 AND (finishDate>=:startDate AND finishDate<=:endDate)")
    long countFinishedRange(String startDate, String endDate);


    @Query("SELECT * FROM DeviceFault WHERE faultyStatus=2 AND number=:deviceNo LIMIT :count OFFSET :index")
    List<DeviceFault> getFaultyDeviceFinished( String deviceNo, int index, int count);

    /**
     * Each LIKE wraps keys in % wildcards, so a row matches when any of the five columns contains
     * keys. Any % or _ inside keys also acts as a wildcard. Matches are sorted newest repairDate
     * first.
     */
    @Query("SELECT * FROM DeviceFault WHERE faultyStatus=2 AND " +
            "(name LIKE '%' || :keys || '%' OR brand LIKE '%' || :keys || '%' OR model LIKE '%' || :keys || '%' OR " +
            "fault LIKE '%' || :keys || '%' OR number LIKE '%' || :keys || '%') order by repairDate desc LIMIT :count OFFSET :index")
    List<DeviceFault> getFaultyDeviceFinisheds( String keys, int index, int count);


}
