/*
 * Declares Room queries for `Weixiudan` rows, split by `baoyangStatus` 0 and 1 and paged with
 * LIMIT/OFFSET, where `index` is a row offset. Counts and searches filter by a due-date window, a
 * finish-date range, or a substring of `number`.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Weixiudan;

import java.util.List;

@Dao
public interface WeixiudanDao {

    /**
     * REPLACE makes an insert whose key already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWeixiudan(Weixiudan... weixiudanList);

    @Delete
    void deleteWeixiudan(Weixiudan... weixiudanList);

    @Query("SELECT * FROM Weixiudan WHERE id = :weixiudanId")
    Weixiudan getWeixiudanById(long weixiudanId);

    @Query("SELECT * FROM Weixiudan WHERE baoyangStatus=0 LIMIT :count OFFSET :index")
    List<Weixiudan> getUnfinishedWeixiudan(int index, int count);

    @Query("SELECT * FROM Weixiudan WHERE baoyangStatus=1 LIMIT :count OFFSET :index")
    List<Weixiudan> getFinishedWeixiudan(int index, int count);

    /**
     * 86400000 ms is one day, so this counts status-0 rows whose `xiaciDate` is less than 30 days
     * (2,592,000,000 ms) after `curTime`, overdue ones included, because the difference is then
     * negative.
     */
    @Query("SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=0 AND xiaciDate-:curTime < 86400000 * 30")
    long countUnfinishedWeixiudan(long curTime);

    @Query("SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=1")
    long countFinishedWeixiudan();

    /**
     * `finishDate1` is compared with String bounds, both ends inclusive, so the range is only
     * correct when the stored format sorts as text in date order.
     */
    @Query("SELECT COUNT(*) FROM Weixiudan WHERE baoyangStatus=1 AND (finishDate1>=:startDate AND finishDate1<=:endDate)")
    long countFinishedRange(String startDate, String endDate);

    @Query("SELECT COUNT(*) FROM Weixiudan WHERE (finishDate1>=:startDate AND finishDate1<=:endDate)")
    long countMaintenanceRecordsRange(String startDate, String endDate);

    /**
     * The `keys` value is wrapped in `%`, so it matches anywhere in `number`, and `%` or `_`
     * inside `keys` act as wildcards. The row holding the table's highest id sorts first if it
     * matches, and the rest follow by id descending.
     */
    @Query("SELECT * FROM Weixiudan WHERE number LIKE '%' || :keys || '%'  AND baoyangStatus = 1 ORDER BY CASE WHEN id IN (SELECT MAX(id) FROM Weixiudan) THEN 0 ELSE 1 END, id DESC LIMIT :count OFFSET :index")
    List<Weixiudan> searchByKeysAndStatus1(String keys, int index, int count);

    @Query("SELECT * FROM Weixiudan WHERE baoyangStatus = 0  AND number LIKE '%' || :keys || '%' LIMIT :count OFFSET :index")
    List<Weixiudan> getJihuaWeixiudanByDeviceNo(String keys, int index, int count);

    /**
     * This applies the same 30-day due window as `countUnfinishedWeixiudan`, plus the substring
     * match on `number`.
     */
    @Query("SELECT * FROM Weixiudan WHERE baoyangStatus = 0  AND xiaciDate-:curTime < 86400000 * 30 AND number LIKE '%' || :keys || '%' LIMIT :count OFFSET :index")
    List<Weixiudan> getdaichuliWeixiudanByDeviceNo(String keys, long curTime, int index, int count);

    /**
     * `deviceId1` must equal `deviceNo` exactly, unlike the substring searches above.
     */
    @Query("SELECT * FROM Weixiudan WHERE baoyangStatus=1 AND deviceId1=:deviceNo LIMIT :count OFFSET :index")
    List<Weixiudan> getFinishedWeixiudanByDeviceNo(Long deviceNo, int index, int count);

    /**
     * Marks one row as status 1 and stores its finish date in a single statement; an unknown id
     * changes nothing.
     */
    @Query("UPDATE Weixiudan SET baoyangStatus = 1, finishDate1 = :finishDate1 WHERE id = :weixiudanId")
    void updateStatusAndSetFinishDateById(long weixiudanId, String finishDate1);

    @Query("DELETE FROM Weixiudan WHERE id=:weixiudanId")
    void deleteById(long weixiudanId);

}
