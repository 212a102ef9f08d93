/*
 * Declares storage for per-device maintenance schedules. It offers a replacing insert, an
 * existence check by device number and a lookup by device model. It also offers a paged query,
 * with a matching count, for plans whose month, quarter, half or year time is positive and lies
 * less than 2592000000 beyond curTime.
 */
package com.ralrivex.weixiubiji.model.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.MaintenancePlan;

import java.util.List;

@Dao
public interface MaintenancePlanDao {
    @Insert(onConflict = REPLACE)
    void insertPlans(MaintenancePlan plan);

    @Query("SELECT 1 FROM MaintenancePlan WHERE deviceNo=:deviceNo LIMIT 1")
    int hasPlan(String deviceNo);

    @Query("SELECT * FROM MaintenancePlan WHERE deviceModel=:model")
    List<MaintenancePlan> getMaintenancePlans(String model);

    /**
     * A time of 0 or below excludes that column. Because only the difference is bounded, times
     * already earlier than curTime also match.
     */
    @Query("SELECT * FROM MaintenancePlan WHERE (planTimeMonth > 0 AND planTimeMonth-:curTime < 2592000000)  OR (planTimeQuarter > 0" +
            " AND planTimeQuarter-:curTime < 2592000000) OR (planTimeHalf > 0 AND planTimeHalf-:curTime < 2592000000) OR (planTimeYear > 0 " +
            "AND planTimeYear-:curTime < 2592000000) LIMIT :count OFFSET :index")
    List<MaintenancePlan> getMaintenancePlans(long curTime, int index, int count);

    @Query("SELECT COUNT(*) FROM MaintenancePlan WHERE (planTimeMonth > 0 AND planTimeMonth-:curTime < 2592000000)  OR (planTimeQuarter > 0" +
            " AND planTimeQuarter-:curTime < 2592000000) OR (planTimeHalf > 0 AND planTimeHalf-:curTime < 2592000000) OR (planTimeYear > 0 " +
            "AND planTimeYear-:curTime < 2592000000) ")
    long countWillMaintenance(long curTime);
}
