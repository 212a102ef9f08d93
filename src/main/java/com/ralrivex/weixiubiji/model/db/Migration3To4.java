/*
 * Gives Room the single step from schema version 3 to 4, and its migrate method only runs
 * seventeen CREATE TABLE IF NOT EXISTS statements. IF NOT EXISTS checks only the table name, so a
 * table that already exists with other columns stays as it is. No column is added, renamed or
 * copied. No statement refers to another table, so the order of the statements does not matter.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * From version 3 to 4: creates each table of the version 4 schema that the file does not hold yet,
 * in the shape BoxDatabase_Impl creates and validates. Tables already there keep their rows.
 */
public class Migration3To4 extends Migration {
    public Migration3To4() {
        // Room applies this step only to a file stored at version 3, and the file is at version 4
        // afterwards; changing either number changes which files this step serves.
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        // The six lookup tables share one shape: an autoincrement id and a nullable name. The DAOs
        // insert with nullif(?, 0), so an entity with id 0 gets the next generated id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Producer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Voltage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `xitong` TEXT, `factoryDate` TEXT, `factoryNo` TEXT, `producer` TEXT, `type` TEXT, `voltage` TEXT, `position` TEXT, `status` TEXT, `buyDate` TEXT, `upkeepStatus` TEXT, `imgBit` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Spares` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceModel` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `partNo` TEXT, `purpose` TEXT, `img` TEXT, `imgbit` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SparesConsume` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `deviceId1` INTEGER NOT NULL, `sparesId` INTEGER NOT NULL, `devicebianhao` TEXT, `deviceModel` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `partNo` TEXT, `function` TEXT, `img` TEXT, `count` INTEGER NOT NULL, `lingyongriqi` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RepairStep` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `content` TEXT, `imgPath` TEXT, `imgbitbz` BLOB)");
        // This table is keyed by the model text rather than by an id, and items is the TEXT column
        // that ItemsConverter fills with its JSON array.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenanceItems` (`model` TEXT NOT NULL, `items` TEXT, PRIMARY KEY(`model`))");
        // The column order here differs from the insert list in MaintenanceRecordDao_Impl. That
        // causes no problem, because inserts name their columns and reads look columns up by name.
        // finishDate is TEXT, so the range count compares it as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenanceRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceNo` TEXT, `deviceModel` TEXT, `planTimeMonth` INTEGER NOT NULL, `planTimeQuarter` INTEGER NOT NULL, `planTimeHalf` INTEGER NOT NULL, `planTimeYear` INTEGER NOT NULL, `finishedTime` INTEGER NOT NULL, `finishDate` TEXT)");
        // The table holds one plan row per device number and has no generated id, so a second row
        // with the same deviceNo conflicts with the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenancePlan` (`deviceNo` TEXT NOT NULL, `deviceModel` TEXT, `planTimeMonth` INTEGER NOT NULL, `planTimeQuarter` INTEGER NOT NULL, `planTimeHalf` INTEGER NOT NULL, `planTimeYear` INTEGER NOT NULL, PRIMARY KEY(`deviceNo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceFault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId1` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `fault` TEXT, `repairDate` TEXT, `finishDate` TEXT, `faultyStatus` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Weixiudan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId1` INTEGER NOT NULL, `number` TEXT, `model` TEXT, `baoyangzhouqi1` TEXT, `baoyangneirong1` TEXT, `xiaciDate` INTEGER, `finishDate1` TEXT, `baoyangStatus` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Shebeitupian` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT, `imgbit` BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pdfwendang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT, `name1` TEXT, `pate1` TEXT)");
    }
}
