package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * model is the key, so each model has one row holding its whole item list.
 */
@Keep
@Entity
public class MaintenanceItems {
    @PrimaryKey
    @NonNull
    public String model = "";
    /**
     * Room cannot store this list column without a registered type converter.
     */
    public ArrayList<Items> items = new ArrayList<>();

    @Keep
    @Entity
    public static class Items {
        @PrimaryKey(autoGenerate = true)
        public long id;
        public String content;

        @Ignore
        public Items(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public Items() {
            this.content = "";
        }

        public int type;
    }
}
