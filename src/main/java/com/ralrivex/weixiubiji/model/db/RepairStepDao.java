/*
 * Room DAO for repair steps grouped by deviceId: insert, list every step of one order, fetch its
 * latest step, and delete them all.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.RepairStep;

import java.util.List;

//维修步骤; deviceId is the id of the repair order (DeviceFault)
@Dao
public interface RepairStepDao {
    @Insert
    void insertStep(RepairStep... steps);

    @Query("SELECT * FROM RepairStep WHERE deviceId=:deviceId")
    List<RepairStep> getMyRepairStep(long deviceId);

    /**
     * Latest means highest id within that deviceId; null when the order has no steps.
     */
    @Query("SELECT * FROM RepairStep WHERE deviceId=:deviceId ORDER BY id DESC LIMIT 1")
    RepairStep getMyLastRepairStep(long deviceId);

    /**
     * Removes all steps of the order at once, not a single step.
     */
    @Query("DELETE FROM RepairStep WHERE deviceId=:deviceId")
    void deleteStep(long deviceId);
}
