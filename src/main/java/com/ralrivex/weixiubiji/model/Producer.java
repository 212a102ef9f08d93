package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class Producer {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";

    @Ignore
    public Producer(String name) {
        this.name = name;
    }

    public Producer() {
    }
}
