/*
 * Room entity that also implements Parcelable so it can be passed between Android components. It
 * holds ids, a number, a model, a nullable Long date, text fields and an int status. Its Parcel
 * constructor and writeToParcel must agree field by field, and CREATOR is the entry point the
 * framework uses to rebuild an instance from a parcel.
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
public class Weixiudan implements Parcelable {

    @PrimaryKey(autoGenerate = true)
   public  long id;
    public long deviceId1;
    public String number;
    public String model;
    /**
     * Boxed Long so the column and the field can hold null, while the primitive fields such as
     * deviceId1 and baoyangStatus fall back to 0.
     */
    public Long xiaciDate;
    public String baoyangzhouqi1;
    public String baoyangneirong1;

    public String finishDate1;

    public int baoyangStatus;

    public Weixiudan() {
    }

    /**
     * If this reading order drifts from writeToParcel, every later field reads from the wrong
     * offset. The read would then either garble values or throw.
     */
    @Ignore
    public Weixiudan(Parcel in) {
        id = in.readLong();
        deviceId1 = in.readLong();
        number = in.readString();
        model = in.readString();
        baoyangzhouqi1 = in.readString();
        baoyangneirong1 = in.readString();
        // readValue returns Object, so the cast to Long is required here.
        xiaciDate = (Long) in.readValue(Long.class.getClassLoader());
        finishDate1 = in.readString();
        baoyangStatus = in.readInt();
    }

    @Ignore
    public static final Creator<Weixiudan> CREATOR = new Creator<Weixiudan>() {
        @Override
        public Weixiudan createFromParcel(Parcel in) {
            return new Weixiudan(in);
        }

        @Override
        public Weixiudan[] newArray(int size) {
            return new Weixiudan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This mirrors the Parcel constructor: the same fields in the same order, with the same
        // types; the nullable xiaciDate goes as a value, so null survives.
        dest.writeLong(id);
        dest.writeLong(deviceId1);
        dest.writeString(number);
        dest.writeString(model);
        dest.writeString(baoyangzhouqi1);
        dest.writeString(baoyangneirong1);
        dest.writeValue(xiaciDate);
        dest.writeString(finishDate1);
        dest.writeInt(baoyangStatus);
    }
}
