/*
 * Room entity holding one name string. Room builds rows with the no-arg constructor, because the
 * String constructor is marked @Ignore.
 */
package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class Type {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name="";

    public Type() {

    }

    @Ignore
    public Type(String name) {
        this.name = name;
    }
}
