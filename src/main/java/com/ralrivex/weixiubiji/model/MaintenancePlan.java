/*
 * Room entity keyed by deviceNo, so each device number has at most one stored plan; planTime and
 * type are @Ignore and never stored.
 */
package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class MaintenancePlan {
    @PrimaryKey
    @NonNull
    public String deviceNo = "";
    @Ignore
    public String planTime;
    @Ignore
    public String type;
    public String deviceModel = "";
    public long planTimeHalf;
    public long planTimeMonth;
    public long planTimeQuarter;
    public long planTimeYear;
}
