package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Only id is the key, so several rows may share one deviceId.
 */
@Entity
@Keep
public class RepairStep {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long deviceId;
    public String imgPath = "";
    public String content = "";
    public byte[] imgbitbz;
}
