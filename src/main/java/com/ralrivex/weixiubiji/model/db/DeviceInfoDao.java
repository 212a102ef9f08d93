package com.ralrivex.weixiubiji.model.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.DeviceInfo;

import java.util.List;

//设备信息
@Dao
public interface DeviceInfoDao {
    /**
     * REPLACE lets an edited device, which keeps its id, overwrite its old row.
     */
    @Insert(onConflict = REPLACE)
    void insertDeviceInfos(DeviceInfo... deviceInfos);

    /**
     * Returns 1 when a device with this number exists and 0 when none does.
     */
    @Query("SELECT 1 FROM DeviceInfo WHERE number=:number LIMIT 1")
    int hasDeviceInfo(String number);

    @Query("SELECT COUNT(*) FROM DeviceInfo")
    long countDevice();

    @Query("DELETE FROM DeviceInfo WHERE number=:number")
    void deleDeviceInfo(String number);

    @Query("SELECT * FROM DeviceInfo")
    List<DeviceInfo> getDeviceInfos();

    @Query("SELECT * FROM DeviceInfo LIMIT :count OFFSET :index")
    List<DeviceInfo> getDeviceInfos(int index, int count);

    /**
     * keys is wrapped in %, so an empty string matches every device.
     */
    @Query("SELECT * FROM DeviceInfo WHERE number LIKE '%' || :keys || '%' OR name LIKE '%' || :keys || '%' OR " +
            "brand LIKE '%' || :keys || '%' OR model LIKE '%' || :keys || '%' OR position LIKE '%' || :keys || '%' LIMIT :count OFFSET :index")
    List<DeviceInfo> getDeviceInfos(String keys, int index, int count);

    @Query("UPDATE DeviceInfo SET imgBit=:imgBit WHERE model=:model")
    void updateImgBitByModel(byte[] imgBit, String model);
}
