/*
 * Room entity for a fault entry that can also be passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same ten fields in the same order.
 * Room builds rows through the no-argument constructor because the Parcel one is marked @Ignore.
 */
package com.ralrivex.weixiubiji.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class DeviceFault implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long deviceId1;
    public String number = "";
    public String name = "";
    public String brand = "";
    public String model = "";
    public String fault = "";
    public String repairDate = "";
    /**
     * Unlike the other strings it has no default, so it starts null; Parcel string writes and
     * reads carry null through unchanged.
     */
    public String finishDate;
    public int faultyStatus;

    public DeviceFault() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field means changing both, or every later value is shifted.
     */
    @Ignore
    public DeviceFault(Parcel in) {
        id = in.readLong();
        deviceId1 = in.readLong();
        number = in.readString();
        name = in.readString();
        brand = in.readString();
        model = in.readString();
        fault = in.readString();
        repairDate = in.readString();
        finishDate = in.readString();
        faultyStatus = in.readInt();
    }

    @Ignore
    public static final Creator<DeviceFault> CREATOR = new Creator<DeviceFault>() {
        @Override
        public DeviceFault createFromParcel(Parcel in) {
            return new DeviceFault(in);
        }

        @Override
        public DeviceFault[] newArray(int size) {
            return new DeviceFault[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(deviceId1);
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(fault);
        dest.writeString(repairDate);
        dest.writeString(finishDate);
        dest.writeInt(faultyStatus);
    }
}
