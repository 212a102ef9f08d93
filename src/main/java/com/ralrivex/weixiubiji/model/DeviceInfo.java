/*
 * Room entity describing one device, also passed between Android components as a Parcelable. Its
 * id, fourteen strings and an optional image byte array cross the Parcel in one fixed order,
 * shared by the Parcel constructor and writeToParcel. Spreadsheet import in FileAccess fills
 * thirteen of the strings from columns. It leaves xitong at its empty default and the image null.
 */
package com.ralrivex.weixiubiji.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class DeviceInfo implements Parcelable {
    public DeviceInfo() {
    }

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String number = "";
    public String name = "";
    public String brand = "";
    public String model = "";
    public String xitong = "";
    public String factoryDate = "";
    public String factoryNo = "";
    public String producer = "";
    public String type = "";
    public String voltage = "";
    public String position = "";
    public String status = "";
    public String buyDate = "";
    public String upkeepStatus = "";
    /**
     * Private, so Room reaches it through getImgBit and setImgBit; it stays null until set, and
     * createByteArray reads a null written by writeByteArray back as null.
     */
    private byte[] imgBit;

    /**
     * Must read in the order writeToParcel writes: id, the fourteen strings, then the image bytes;
     * a mismatch shifts every later field.
     */
    @Ignore
    public DeviceInfo(Parcel in) {
        id = in.readLong();
        number = in.readString();
        name = in.readString();
        brand = in.readString();
        model = in.readString();
        xitong = in.readString();
        factoryDate = in.readString();
        factoryNo = in.readString();
        producer = in.readString();
        type = in.readString();
        voltage = in.readString();
        position = in.readString();
        status = in.readString();
        buyDate = in.readString();
        upkeepStatus = in.readString();
        imgBit = in.createByteArray();
    }

    @Ignore
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getImgBit() {
        return imgBit;
    }

    public void setImgBit(byte[] imgBit) {
        this.imgBit = imgBit;
    }

    /**
     * The image goes last and is copied whole, so a large image enlarges every Parcel this object
     * is written into.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(xitong);
        dest.writeString(factoryDate);
        dest.writeString(factoryNo);
        dest.writeString(producer);
        dest.writeString(type);
        dest.writeString(voltage);
        dest.writeString(position);
        dest.writeString(status);
        dest.writeString(buyDate);
        dest.writeString(upkeepStatus);
        dest.writeByteArray(imgBit);
    }
}
