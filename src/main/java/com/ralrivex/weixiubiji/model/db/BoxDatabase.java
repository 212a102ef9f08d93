/*
 * Defines the app's single Room database over seventeen entity tables at schema version 4, with
 * ItemsConverter handling column types Room cannot store directly. getInstance lazily builds one
 * shared instance, locking on the class, and registers Migration3To4. closeDatabase takes the same
 * lock, closes the database and clears the field, so the next getInstance call builds a fresh one.
 * getDatabaseFile only resolves a path and opens nothing, and each abstract getter yields the DAO
 * implementation Room provides.
 */
package com.ralrivex.weixiubiji.model.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ralrivex.weixiubiji.model.Brand;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.MaintenanceItems;
import com.ralrivex.weixiubiji.model.MaintenancePlan;
import com.ralrivex.weixiubiji.model.MaintenanceRecord;
import com.ralrivex.weixiubiji.model.Model;
import com.ralrivex.weixiubiji.model.Name;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.Producer;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.Shebeitupian;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.Type;
import com.ralrivex.weixiubiji.model.Voltage;
import com.ralrivex.weixiubiji.model.Weixiudan;

import java.io.File;

/**
 * exportSchema=false means no schema file is written. Raising version needs a registered migration
 * for each step, or Room throws when it opens an older database.
 */
@Database(entities = {Type.class, Name.class, Brand.class, Model.class, Producer.class, Voltage.class, DeviceInfo.class, Spares.class
        , SparesConsume.class, RepairStep.class, MaintenanceItems.class, MaintenanceRecord.class, MaintenancePlan.class
        , DeviceFault.class, Weixiudan.class, Shebeitupian.class, Pdfwendang.class}, version = 4,exportSchema = false )
@TypeConverters(ItemsConverter.class)
public abstract class BoxDatabase extends RoomDatabase {
    // volatile so a thread that reads the field outside the lock in getInstance sees a fully built
    // database, not a partly constructed one.
    private static volatile BoxDatabase instance;
    public static final String DATABASE_NAME = "box_db";

    // Only the context from the first successful call is used; later calls return the cached
    // instance whatever context they pass.
    public static BoxDatabase getInstance(Context context){
        if(instance ==null){
            synchronized (BoxDatabase.class){
                // The name is a bare file name, so Room keeps the file in the app's own database
                // folder.
                // Checked again under the lock, so two threads build one database.
                if (instance == null)
                instance = Room.databaseBuilder(context,BoxDatabase.class, DATABASE_NAME)   //将数据库文件放在内部存储
                                .addMigrations(new Migration3To4()).build();
            }
        }
        return instance;
    }

    // Once this returns, any reference a caller kept from getInstance points at a closed database.
    // Later getInstance calls build and return a new object.
    public static void closeDatabase(){
        synchronized (BoxDatabase.class){
            if(instance!=null && instance.isOpen()){
                instance.close();
                instance = null;
            }
        }
    }
    @NonNull
    public static File getDatabaseFile(Context context) {
        // getDatabasePath turns the bare name into an absolute path in the app's database
        // directory; the file may not exist yet.
        String dbPath = context.getDatabasePath(BoxDatabase.DATABASE_NAME).toString();
        File dbFile = new File(dbPath);
        return dbFile;
    }

    // Room implements these getters, each returning a DAO such as BrandDao_Impl bound to this
    // database.
    public abstract TypeDao getTypeDao();

    public abstract NameDao getNameDao();

    public abstract BrandDao getBrandDao();

    public abstract ModelDao getModelDao();

    public abstract ProducerDao getProducerDao();

    public abstract VoltageDao getVoltageDao();

    public abstract SparesDao getSparesDao();

    public abstract SparesConsumeDao getSparesConsumeDao();

    public abstract RepairStepDao getRepairStepDao();

    public abstract MaintenanceItemsDao getMaintenanceItemsDao();

    public abstract MaintenancePlanDao getMaintenancePlanDao();

    public abstract MaintenanceRecordDao getMaintenanceRecordDao();

    public abstract DeviceInfoDao getDeviceInfoDao();

    public abstract DeviceFaultDao getDeviceFaultDao();

    public abstract WeixiudanDao getWeixiudanDao();

    public abstract ShebeitupianDao getShebeitupianDao();

    public abstract PdfwendangDao getPdfwendangDao();

}
