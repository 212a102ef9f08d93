package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The auto id lets one device have many records, unlike MaintenancePlan, which is keyed by
 * deviceNo.
 */
@Entity
@Keep
public class MaintenanceRecord {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String deviceNo = "";
    public String deviceModel = "";
    public long planTimeHalf;
    public long planTimeMonth;
    public long planTimeQuarter;
    public long planTimeYear;
    public long finishedTime;
    public String finishDate = "";
}
