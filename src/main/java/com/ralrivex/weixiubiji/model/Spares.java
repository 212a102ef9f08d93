/*
 * Room entity for a spare-part row that can also be passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances from a parcel.
 */
package com.ralrivex.weixiubiji.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class Spares implements Parcelable {

    /**
     * autoGenerate lets Room assign the id on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
   public  long id;

    public String deviceModel ="";
    public String name ="";
    public String brand ="";//厂商名称
    public String model="";//厂商型号
    public String partNo="";//备件料号
    public String purpose="";//备件用途
    public String img="";//备件图片

    /**
     * May be null, and a null array written with writeByteArray comes back as null from
     * createByteArray.
     */
    public byte[] imgbit;//增加图片字段


    /**
     * Each read must match writeToParcel in position and type, so a new field goes into both at
     * the same place.
     */
    @Ignore
    public Spares(Parcel in) {
        id = in.readLong();
        deviceModel = in.readString();
        name = in.readString();
        brand = in.readString();
        model = in.readString();
        partNo = in.readString();
        purpose = in.readString();
        img = in.readString();
        imgbit = in.createByteArray();
    }

    public Spares() {

    }


    @Ignore
    public static final Creator<Spares> CREATOR = new Creator<Spares>() {
        @Override
        public Spares createFromParcel(Parcel in) {
            return new Spares(in);
        }

        @Override
        public Spares[] newArray(int size) {
            return new Spares[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(deviceModel);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(partNo);
        dest.writeString(purpose);
        dest.writeString(img);
        dest.writeByteArray(imgbit);
    }
}
