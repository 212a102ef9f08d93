package com.ralrivex.weixiubiji.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class Shebeitupian implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String model;
    public byte[] imgbit;

    /**
     * Reads id, model and imgbit in writeToParcel's order; a null imgbit written by writeByteArray
     * comes back as null from createByteArray.
     */
    public Shebeitupian(Parcel in) {
        id = in.readLong();
        model = in.readString();
        imgbit = in.createByteArray();

    }

    public Shebeitupian() {
    }

    public static final Creator<Shebeitupian> CREATOR = new Creator<Shebeitupian>() {
        @Override
        public Shebeitupian createFromParcel(Parcel in) {
            return new Shebeitupian(in);
        }

        @Override
        public Shebeitupian[] newArray(int size) {
            return new Shebeitupian[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(model);
        dest.writeByteArray(imgbit);
    }
}
