/*
 * Room entity for a spare-part usage row, holding copies of part details, a count, a date string
 * and several id fields; unlike Spares, it is not Parcelable.
 */
package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class SparesConsume {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String devicebianhao ="";
    public String deviceModel ="";
    public String name ="";
    public String brand ="";//厂商名称
    public String model="";//厂商型号

    public long sparesId;//备件ID
    public String partNo="";//备件料号
    public String function="";//备件用途

    public long count; //领用数量
    public String img="";//备件图片
    public long deviceId;//设备ID
    public long deviceId1;//设备ID
    public String lingyongriqi;
}
