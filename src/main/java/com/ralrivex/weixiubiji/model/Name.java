package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
@Keep
public class Name {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name = "";

    @Ignore
    public Name(String name) {
        this.name = name;
    }

    public Name() {
    }
}
