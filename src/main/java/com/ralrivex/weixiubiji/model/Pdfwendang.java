package com.ralrivex.weixiubiji.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class Pdfwendang implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String model;
    public String name1;
    public String pate1="";

    /**
     * Reads id, model, name1 and pate1 in the order writeToParcel writes them, so both must change
     * together; model and name1 have no default and may be null, which Parcel strings carry
     * unchanged.
     */
    public Pdfwendang(Parcel in) {
        id = in.readLong();
        model = in.readString();
        name1 = in.readString();
        pate1 = in.readString();

    }

    public Pdfwendang() {
    }

    public static final Creator<Pdfwendang> CREATOR = new Creator<Pdfwendang>() {
        @Override
        public Pdfwendang createFromParcel(Parcel in) {
            return new Pdfwendang(in);
        }

        @Override
        public Pdfwendang[] newArray(int size) {
            return new Pdfwendang[size];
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
        dest.writeString(name1);
        dest.writeString(pate1);
    }
}
