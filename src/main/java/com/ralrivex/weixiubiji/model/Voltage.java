/*
 * Room entity holding one name string. Room uses the empty constructor, and the @Ignore'd one lets
 * code create an instance from a name.
 */
package com.ralrivex.weixiubiji.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity
public class Voltage {
    @PrimaryKey(autoGenerate = true)
    public long id;
    //工作电压
    public String name="";

    public Voltage() {

    }

    @Ignore
    public Voltage(String name) {
        this.name = name;
    }
}
