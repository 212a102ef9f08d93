/*
 * Gives BoxDatabase its concrete SQLite schema and DAO wiring for Room. createOpenHelper hands
 * Room a delegate whose hooks create, drop and check seventeen tables at schema version 4, then
 * wraps it in the SupportSQLiteOpenHelper that the configuration's factory builds. Room calls
 * those hooks when the file is created, opened or migrated. createInvalidationTracker registers
 * the same seventeen table names so observers hear of writes, and clearAllTables empties them all
 * in one transaction. Each DAO getter builds its implementation once, on first call, and shares it
 * through a volatile field guarded by locking on this instance.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that answers every abstract accessor of BoxDatabase. The SQL strings, the
 * validation maps and the table list in createInvalidationTracker describe the same seventeen
 * tables, so a column changed in one place must be changed in all three.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoxDatabase_Impl extends BoxDatabase {
  // Cached DAO, null until getTypeDao first runs. It is volatile so the unlocked read in the
  // getter sees a fully constructed object and never a half-built one published by another thread.
  private volatile TypeDao _typeDao;

  // Each of these cache fields follows the same rule: written once inside the lock on this
  // instance, after that only read.
  private volatile NameDao _nameDao;

  private volatile BrandDao _brandDao;

  private volatile ModelDao _modelDao;

  private volatile ProducerDao _producerDao;

  private volatile VoltageDao _voltageDao;

  // Cache for getDeviceInfoDao. Like its siblings it is never reset, so the same DAO object lives
  // as long as this database instance.
  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile SparesDao _sparesDao;

  private volatile SparesConsumeDao _sparesConsumeDao;

  private volatile RepairStepDao _repairStepDao;

  private volatile MaintenanceItemsDao _maintenanceItemsDao;

  private volatile MaintenanceRecordDao _maintenanceRecordDao;

  private volatile MaintenancePlanDao _maintenancePlanDao;

  private volatile DeviceFaultDao _deviceFaultDao;

  // Cache for getWeixiudanDao; filled lazily under the shared lock like the others.
  private volatile WeixiudanDao _weixiudanDao;

  private volatile ShebeitupianDao _shebeitupianDao;

  // Last of the seventeen caches, one per getter below. Adding a DAO needs a field here, a getter,
  // an entry in getRequiredTypeConverters and its table in each schema list.
  private volatile PdfwendangDao _pdfwendangDao;

  // Builds the helper that opens the file. RoomOpenHelper sits in its callback slot, so version
  // checks, creation, migration and schema validation all run through the delegate below when the
  // database is first opened.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version stored in the file. On open, Room compares it with the file's
    // version and runs the migrations from the configuration, or the destructive path through
    // dropAllTables. The first hash string passed after the delegate must match the value this
    // delegate writes into room_master_table, or opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the file has no tables yet. IF NOT EXISTS makes a repeated run harmless. No
      // table declares a foreign key, so the order of these statements does not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The six lookup tables, Type through Voltage, share one shape: an AUTOINCREMENT id plus a
        // nullable name. AUTOINCREMENT means SQLite never hands out an id again after its row is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Producer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Voltage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // Sixteen columns. Every field except id is nullable TEXT, dates included, so SQLite
        // neither checks nor sorts them as dates. imgBit keeps image bytes inside the row itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `xitong` TEXT, `factoryDate` TEXT, `factoryNo` TEXT, `producer` TEXT, `type` TEXT, `voltage` TEXT, `position` TEXT, `status` TEXT, `buyDate` TEXT, `upkeepStatus` TEXT, `imgBit` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Spares` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceModel` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `partNo` TEXT, `purpose` TEXT, `img` TEXT, `imgbit` BLOB)");
        // deviceId, deviceId1, sparesId and count are NOT NULL integers. No foreign key backs the
        // ids, so SQLite will accept ids that match no row in DeviceInfo or Spares.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SparesConsume` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `deviceId1` INTEGER NOT NULL, `sparesId` INTEGER NOT NULL, `devicebianhao` TEXT, `deviceModel` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `partNo` TEXT, `function` TEXT, `img` TEXT, `count` INTEGER NOT NULL, `lingyongriqi` TEXT)");
        // Each row carries a deviceId, a text path and an image blob. Nothing enforces that
        // deviceId exists elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RepairStep` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `content` TEXT, `imgPath` TEXT, `imgbitbz` BLOB)");
        // Keyed by the text model column instead of a numeric id, so there is one row per model
        // string. A second plain insert with the same model violates the primary key unless the
        // DAO's conflict strategy replaces it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenanceItems` (`model` TEXT NOT NULL, `items` TEXT, PRIMARY KEY(`model`))");
        // The four planTime columns and finishedTime are NOT NULL integers, so an insert must
        // always supply them. finishDate stays nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenanceRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceNo` TEXT, `deviceModel` TEXT, `planTimeMonth` INTEGER NOT NULL, `planTimeQuarter` INTEGER NOT NULL, `planTimeHalf` INTEGER NOT NULL, `planTimeYear` INTEGER NOT NULL, `finishedTime` INTEGER NOT NULL, `finishDate` TEXT)");
        // One plan per deviceNo, because deviceNo is the primary key and NOT NULL. The planTime
        // columns repeat the NOT NULL integer layout used by MaintenanceRecord.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaintenancePlan` (`deviceNo` TEXT NOT NULL, `deviceModel` TEXT, `planTimeMonth` INTEGER NOT NULL, `planTimeQuarter` INTEGER NOT NULL, `planTimeHalf` INTEGER NOT NULL, `planTimeYear` INTEGER NOT NULL, PRIMARY KEY(`deviceNo`))");
        // faultyStatus is a NOT NULL integer, while the dates are free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceFault` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId1` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `brand` TEXT, `model` TEXT, `fault` TEXT, `repairDate` TEXT, `finishDate` TEXT, `faultyStatus` INTEGER NOT NULL)");
        // xiaciDate is the one nullable INTEGER in the schema, so a missing value reads back as
        // null rather than 0. baoyangStatus is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Weixiudan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId1` INTEGER NOT NULL, `number` TEXT, `model` TEXT, `baoyangzhouqi1` TEXT, `baoyangneirong1` TEXT, `xiaciDate` INTEGER, `finishDate1` TEXT, `baoyangStatus` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shebeitupian` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT, `imgbit` BLOB)");
        // The document entry holds only text columns: model, name1 and pate1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pdfwendang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `model` TEXT, `name1` TEXT, `pate1` TEXT)");
        // Bookkeeping table Room reads on later opens to confirm that the file matches this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row. Rerunning creation
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaabf86a7544d717c5e1b6e94a943829')");
      }

      // Used when Room must wipe the schema, for example after a version change with no matching
      // migration when destructive fallback is enabled. It drops the seventeen entity tables but
      // leaves room_master_table, which creation then overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Type`");
        _db.execSQL("DROP TABLE IF EXISTS `Name`");
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Producer`");
        _db.execSQL("DROP TABLE IF EXISTS `Voltage`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Spares`");
        _db.execSQL("DROP TABLE IF EXISTS `SparesConsume`");
        _db.execSQL("DROP TABLE IF EXISTS `RepairStep`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintenanceItems`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintenanceRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `MaintenancePlan`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceFault`");
        _db.execSQL("DROP TABLE IF EXISTS `Weixiudan`");
        _db.execSQL("DROP TABLE IF EXISTS `Shebeitupian`");
        _db.execSQL("DROP TABLE IF EXISTS `Pdfwendang`");
        // mCallbacks may be null when no callbacks were registered on the builder, hence the
        // guard. A size-bounded index loop visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Reached once, right after createAllTables on a brand-new file. Registered callbacks get
      // the first chance to insert starting rows here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle before anything else, because the tracker setup and the callbacks
        // that follow may run queries through this database object.
        mDatabase = _db;
        // Installs the triggers and temp table the invalidation tracker needs for the tables
        // listed in createInvalidationTracker. It must come before the callbacks so writes they
        // make are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps touch the tables. It removes Room's full-text sync triggers
      // so a migration can alter tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration: createInvalidationTracker declares no shadow tables or
      // views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one, table by table, in the same order as
      // creation. It returns at the first mismatch. RoomOpenHelper turns a false result into an
      // error on open, and the message lists the expected and found structure.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, here 2.
        final HashMap<String, TableInfo.Column> _columnsType = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. Position 1 marks id as the first and only key column; 0 means the column is
        // not part of the key.
        _columnsType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys and no indices are expected. An index added to the file
        // by hand would therefore fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoType = new TableInfo("Type", _columnsType, _foreignKeysType, _indicesType);
        // Reads the table's actual columns, foreign keys and indices from the open file. A missing
        // table reads back empty, which then fails the comparison.
        final TableInfo _existingType = TableInfo.read(_db, "Type");
        // TableInfo equality covers name, columns, foreign keys and indices. A column whose
        // nullability or type differs from these entries fails, even if the name matches.
        if (! _infoType.equals(_existingType)) {
          return new RoomOpenHelper.ValidationResult(false, "Type(com.ralrivex.weixiubiji.model.Type).\n"
                  + " Expected:\n" + _infoType + "\n"
                  + " Found:\n" + _existingType);
        }
        // The same expected-versus-found check repeats for each remaining lookup table. Only the
        // table name and the entity named in the message change.
        final HashMap<String, TableInfo.Column> _columnsName = new HashMap<String, TableInfo.Column>(2);
        _columnsName.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsName.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoName = new TableInfo("Name", _columnsName, _foreignKeysName, _indicesName);
        final TableInfo _existingName = TableInfo.read(_db, "Name");
        if (! _infoName.equals(_existingName)) {
          return new RoomOpenHelper.ValidationResult(false, "Name(com.ralrivex.weixiubiji.model.Name).\n"
                  + " Expected:\n" + _infoName + "\n"
                  + " Found:\n" + _existingName);
        }
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.ralrivex.weixiubiji.model.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsModel = new HashMap<String, TableInfo.Column>(2);
        _columnsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModel = new TableInfo("Model", _columnsModel, _foreignKeysModel, _indicesModel);
        final TableInfo _existingModel = TableInfo.read(_db, "Model");
        if (! _infoModel.equals(_existingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Model(com.ralrivex.weixiubiji.model.Model).\n"
                  + " Expected:\n" + _infoModel + "\n"
                  + " Found:\n" + _existingModel);
        }
        final HashMap<String, TableInfo.Column> _columnsProducer = new HashMap<String, TableInfo.Column>(2);
        _columnsProducer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducer = new TableInfo("Producer", _columnsProducer, _foreignKeysProducer, _indicesProducer);
        final TableInfo _existingProducer = TableInfo.read(_db, "Producer");
        if (! _infoProducer.equals(_existingProducer)) {
          return new RoomOpenHelper.ValidationResult(false, "Producer(com.ralrivex.weixiubiji.model.Producer).\n"
                  + " Expected:\n" + _infoProducer + "\n"
                  + " Found:\n" + _existingProducer);
        }
        final HashMap<String, TableInfo.Column> _columnsVoltage = new HashMap<String, TableInfo.Column>(2);
        _columnsVoltage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoltage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoltage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoltage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoltage = new TableInfo("Voltage", _columnsVoltage, _foreignKeysVoltage, _indicesVoltage);
        final TableInfo _existingVoltage = TableInfo.read(_db, "Voltage");
        if (! _infoVoltage.equals(_existingVoltage)) {
          return new RoomOpenHelper.ValidationResult(false, "Voltage(com.ralrivex.weixiubiji.model.Voltage).\n"
                  + " Expected:\n" + _infoVoltage + "\n"
                  + " Found:\n" + _existingVoltage);
        }
        // Capacity 16 matches the sixteen columns of the DeviceInfo creation statement, from id
        // through imgBit.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("xitong", new TableInfo.Column("xitong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("factoryDate", new TableInfo.Column("factoryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("factoryNo", new TableInfo.Column("factoryNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("producer", new TableInfo.Column("producer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("voltage", new TableInfo.Column("voltage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("buyDate", new TableInfo.Column("buyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("upkeepStatus", new TableInfo.Column("upkeepStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The image column is expected with BLOB affinity. Storing it as TEXT in a migrated file
        // would fail validation.
        _columnsDeviceInfo.put("imgBit", new TableInfo.Column("imgBit", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("DeviceInfo", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "DeviceInfo");
        if (! _infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceInfo(com.ralrivex.weixiubiji.model.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // Nine expected columns, the same nine the Spares creation statement declares.
        final HashMap<String, TableInfo.Column> _columnsSpares = new HashMap<String, TableInfo.Column>(9);
        _columnsSpares.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("partNo", new TableInfo.Column("partNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpares.put("imgbit", new TableInfo.Column("imgbit", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpares = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpares = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpares = new TableInfo("Spares", _columnsSpares, _foreignKeysSpares, _indicesSpares);
        final TableInfo _existingSpares = TableInfo.read(_db, "Spares");
        if (! _infoSpares.equals(_existingSpares)) {
          return new RoomOpenHelper.ValidationResult(false, "Spares(com.ralrivex.weixiubiji.model.Spares).\n"
                  + " Expected:\n" + _infoSpares + "\n"
                  + " Found:\n" + _existingSpares);
        }
        // Fourteen columns, from id through lingyongriqi, matching the SparesConsume creation
        // statement.
        final HashMap<String, TableInfo.Column> _columnsSparesConsume = new HashMap<String, TableInfo.Column>(14);
        _columnsSparesConsume.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for deviceId, deviceId1, sparesId and count, mirroring their NOT NULL in
        // the SQL. A migration that adds them as nullable would be rejected here.
        _columnsSparesConsume.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("deviceId1", new TableInfo.Column("deviceId1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("sparesId", new TableInfo.Column("sparesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("devicebianhao", new TableInfo.Column("devicebianhao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("partNo", new TableInfo.Column("partNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSparesConsume.put("lingyongriqi", new TableInfo.Column("lingyongriqi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSparesConsume = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSparesConsume = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSparesConsume = new TableInfo("SparesConsume", _columnsSparesConsume, _foreignKeysSparesConsume, _indicesSparesConsume);
        final TableInfo _existingSparesConsume = TableInfo.read(_db, "SparesConsume");
        if (! _infoSparesConsume.equals(_existingSparesConsume)) {
          return new RoomOpenHelper.ValidationResult(false, "SparesConsume(com.ralrivex.weixiubiji.model.SparesConsume).\n"
                  + " Expected:\n" + _infoSparesConsume + "\n"
                  + " Found:\n" + _existingSparesConsume);
        }
        // Five columns, matching the RepairStep table.
        final HashMap<String, TableInfo.Column> _columnsRepairStep = new HashMap<String, TableInfo.Column>(5);
        _columnsRepairStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStep.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStep.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStep.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRepairStep.put("imgbitbz", new TableInfo.Column("imgbitbz", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRepairStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRepairStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepairStep = new TableInfo("RepairStep", _columnsRepairStep, _foreignKeysRepairStep, _indicesRepairStep);
        final TableInfo _existingRepairStep = TableInfo.read(_db, "RepairStep");
        if (! _infoRepairStep.equals(_existingRepairStep)) {
          return new RoomOpenHelper.ValidationResult(false, "RepairStep(com.ralrivex.weixiubiji.model.RepairStep).\n"
                  + " Expected:\n" + _infoRepairStep + "\n"
                  + " Found:\n" + _existingRepairStep);
        }
        // Expected keyed by text with no id column. The order of these checks matters only for
        // which mismatch gets reported first.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceItems = new HashMap<String, TableInfo.Column>(2);
        // model is both NOT NULL and primary-key position 1, matching PRIMARY KEY(`model`) in the
        // creation statement.
        _columnsMaintenanceItems.put("model", new TableInfo.Column("model", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceItems.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceItems = new TableInfo("MaintenanceItems", _columnsMaintenanceItems, _foreignKeysMaintenanceItems, _indicesMaintenanceItems);
        final TableInfo _existingMaintenanceItems = TableInfo.read(_db, "MaintenanceItems");
        if (! _infoMaintenanceItems.equals(_existingMaintenanceItems)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintenanceItems(com.ralrivex.weixiubiji.model.MaintenanceItems).\n"
                  + " Expected:\n" + _infoMaintenanceItems + "\n"
                  + " Found:\n" + _existingMaintenanceItems);
        }
        // Nine columns, with five NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsMaintenanceRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("deviceNo", new TableInfo.Column("deviceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("planTimeMonth", new TableInfo.Column("planTimeMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("planTimeQuarter", new TableInfo.Column("planTimeQuarter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("planTimeHalf", new TableInfo.Column("planTimeHalf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("planTimeYear", new TableInfo.Column("planTimeYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("finishedTime", new TableInfo.Column("finishedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceRecord.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceRecord = new TableInfo("MaintenanceRecord", _columnsMaintenanceRecord, _foreignKeysMaintenanceRecord, _indicesMaintenanceRecord);
        final TableInfo _existingMaintenanceRecord = TableInfo.read(_db, "MaintenanceRecord");
        if (! _infoMaintenanceRecord.equals(_existingMaintenanceRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintenanceRecord(com.ralrivex.weixiubiji.model.MaintenanceRecord).\n"
                  + " Expected:\n" + _infoMaintenanceRecord + "\n"
                  + " Found:\n" + _existingMaintenanceRecord);
        }
        // Six columns; deviceNo takes key position 1 in place of an id.
        final HashMap<String, TableInfo.Column> _columnsMaintenancePlan = new HashMap<String, TableInfo.Column>(6);
        _columnsMaintenancePlan.put("deviceNo", new TableInfo.Column("deviceNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenancePlan.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenancePlan.put("planTimeMonth", new TableInfo.Column("planTimeMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenancePlan.put("planTimeQuarter", new TableInfo.Column("planTimeQuarter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenancePlan.put("planTimeHalf", new TableInfo.Column("planTimeHalf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenancePlan.put("planTimeYear", new TableInfo.Column("planTimeYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenancePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenancePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenancePlan = new TableInfo("MaintenancePlan", _columnsMaintenancePlan, _foreignKeysMaintenancePlan, _indicesMaintenancePlan);
        final TableInfo _existingMaintenancePlan = TableInfo.read(_db, "MaintenancePlan");
        if (! _infoMaintenancePlan.equals(_existingMaintenancePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "MaintenancePlan(com.ralrivex.weixiubiji.model.MaintenancePlan).\n"
                  + " Expected:\n" + _infoMaintenancePlan + "\n"
                  + " Found:\n" + _existingMaintenancePlan);
        }
        // Ten columns, with deviceId1 and faultyStatus the only NOT NULL ones besides id.
        final HashMap<String, TableInfo.Column> _columnsDeviceFault = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceFault.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("deviceId1", new TableInfo.Column("deviceId1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("fault", new TableInfo.Column("fault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("repairDate", new TableInfo.Column("repairDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("finishDate", new TableInfo.Column("finishDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceFault.put("faultyStatus", new TableInfo.Column("faultyStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceFault = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceFault = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceFault = new TableInfo("DeviceFault", _columnsDeviceFault, _foreignKeysDeviceFault, _indicesDeviceFault);
        final TableInfo _existingDeviceFault = TableInfo.read(_db, "DeviceFault");
        if (! _infoDeviceFault.equals(_existingDeviceFault)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceFault(com.ralrivex.weixiubiji.model.DeviceFault).\n"
                  + " Expected:\n" + _infoDeviceFault + "\n"
                  + " Found:\n" + _existingDeviceFault);
        }
        // Nine columns, matching the Weixiudan creation statement.
        final HashMap<String, TableInfo.Column> _columnsWeixiudan = new HashMap<String, TableInfo.Column>(9);
        _columnsWeixiudan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("deviceId1", new TableInfo.Column("deviceId1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("baoyangzhouqi1", new TableInfo.Column("baoyangzhouqi1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("baoyangneirong1", new TableInfo.Column("baoyangneirong1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false for xiaciDate, the only nullable INTEGER among all the checks.
        _columnsWeixiudan.put("xiaciDate", new TableInfo.Column("xiaciDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("finishDate1", new TableInfo.Column("finishDate1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeixiudan.put("baoyangStatus", new TableInfo.Column("baoyangStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeixiudan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeixiudan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeixiudan = new TableInfo("Weixiudan", _columnsWeixiudan, _foreignKeysWeixiudan, _indicesWeixiudan);
        final TableInfo _existingWeixiudan = TableInfo.read(_db, "Weixiudan");
        if (! _infoWeixiudan.equals(_existingWeixiudan)) {
          return new RoomOpenHelper.ValidationResult(false, "Weixiudan(com.ralrivex.weixiubiji.model.Weixiudan).\n"
                  + " Expected:\n" + _infoWeixiudan + "\n"
                  + " Found:\n" + _existingWeixiudan);
        }
        // Three columns: id, model and the image blob.
        final HashMap<String, TableInfo.Column> _columnsShebeitupian = new HashMap<String, TableInfo.Column>(3);
        _columnsShebeitupian.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShebeitupian.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShebeitupian.put("imgbit", new TableInfo.Column("imgbit", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShebeitupian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShebeitupian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShebeitupian = new TableInfo("Shebeitupian", _columnsShebeitupian, _foreignKeysShebeitupian, _indicesShebeitupian);
        final TableInfo _existingShebeitupian = TableInfo.read(_db, "Shebeitupian");
        if (! _infoShebeitupian.equals(_existingShebeitupian)) {
          return new RoomOpenHelper.ValidationResult(false, "Shebeitupian(com.ralrivex.weixiubiji.model.Shebeitupian).\n"
                  + " Expected:\n" + _infoShebeitupian + "\n"
                  + " Found:\n" + _existingShebeitupian);
        }
        // Four text-and-id columns, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsPdfwendang = new HashMap<String, TableInfo.Column>(4);
        _columnsPdfwendang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfwendang.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfwendang.put("name1", new TableInfo.Column("name1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfwendang.put("pate1", new TableInfo.Column("pate1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfwendang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfwendang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfwendang = new TableInfo("Pdfwendang", _columnsPdfwendang, _foreignKeysPdfwendang, _indicesPdfwendang);
        final TableInfo _existingPdfwendang = TableInfo.read(_db, "Pdfwendang");
        if (! _infoPdfwendang.equals(_existingPdfwendang)) {
          return new RoomOpenHelper.ValidationResult(false, "Pdfwendang(com.ralrivex.weixiubiji.model.Pdfwendang).\n"
                  + " Expected:\n" + _infoPdfwendang + "\n"
                  + " Found:\n" + _existingPdfwendang);
        }
        // Every one of the seventeen tables matched, so opening goes on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eaabf86a7544d717c5e1b6e94a943829", "9232e2f231425d532907b21d1293ba35");
    // Passes the file name from the builder; an in-memory builder supplies a null name, and the
    // helper then keeps the database only in memory. The callback is the RoomOpenHelper built
    // above, which is how the delegate's hooks get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom SQLite implementation supplied to the
    // builder is honoured. The helper is returned unopened; the file opens on first database
    // access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because no FTS tables or views exist. The varargs names must match the
  // created table names exactly, or writes to an unlisted table will not wake any observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Type","Name","Brand","Model","Producer","Voltage","DeviceInfo","Spares","SparesConsume","RepairStep","MaintenanceItems","MaintenanceRecord","MaintenancePlan","DeviceFault","Weixiudan","Shebeitupian","Pdfwendang");
  }

  // Deletes every row but keeps the tables, unlike dropAllTables.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Opening the writable database here also runs creation or migration if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw handle, so the
      // invalidation tracker is notified once the transaction ends.
      super.beginTransaction();
      // Deletion order is free since there are no foreign keys. A plain DELETE leaves the
      // AUTOINCREMENT counters in place, so new ids continue above the old highest value; after a
      // Type table that reached id 10 is cleared, the next insert gets 11.
      _db.execSQL("DELETE FROM `Type`");
      _db.execSQL("DELETE FROM `Name`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `Model`");
      _db.execSQL("DELETE FROM `Producer`");
      _db.execSQL("DELETE FROM `Voltage`");
      _db.execSQL("DELETE FROM `DeviceInfo`");
      _db.execSQL("DELETE FROM `Spares`");
      _db.execSQL("DELETE FROM `SparesConsume`");
      _db.execSQL("DELETE FROM `RepairStep`");
      _db.execSQL("DELETE FROM `MaintenanceItems`");
      _db.execSQL("DELETE FROM `MaintenanceRecord`");
      _db.execSQL("DELETE FROM `MaintenancePlan`");
      _db.execSQL("DELETE FROM `DeviceFault`");
      _db.execSQL("DELETE FROM `Weixiudan`");
      _db.execSQL("DELETE FROM `Shebeitupian`");
      _db.execSQL("DELETE FROM `Pdfwendang`");
      // Only reached if all seventeen deletes succeed. Otherwise endTransaction rolls everything
      // back and no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // In finally so a failing delete still closes the transaction instead of leaving it open on
      // this connection.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file before vacuuming. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller wrapped this call in an outer
      // transaction, compacting is skipped and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so the returned list is empty and any version upgrade
  // depends on migrations passed to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Empty because there are no automatic migrations, so no spec instances need to be supplied to
  // the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room uses this to
  // check that the converters handed to the builder cover every DAO. All seventeen DAOs appear, so
  // one missing here would escape that check.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TypeDao.class, TypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NameDao.class, NameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModelDao.class, ModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProducerDao.class, ProducerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoltageDao.class, VoltageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SparesDao.class, SparesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SparesConsumeDao.class, SparesConsumeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RepairStepDao.class, RepairStepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaintenanceItemsDao.class, MaintenanceItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaintenanceRecordDao.class, MaintenanceRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaintenancePlanDao.class, MaintenancePlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceFaultDao.class, DeviceFaultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeixiudanDao.class, WeixiudanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShebeitupianDao.class, ShebeitupianDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PdfwendangDao.class, PdfwendangDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // First calls race safely: at most one TypeDao_Impl is ever stored, and every caller gets that
  // same object.
  @Override
  public TypeDao getTypeDao() {
    // Fast path without locking once the field is set. It relies on the field being volatile.
    if (_typeDao != null) {
      return _typeDao;
    } else {
      // The lock is this database instance, shared by all seventeen getters. The second null check
      // inside stops a thread that waited on the lock from building a second instance.
      synchronized(this) {
        if(_typeDao == null) {
          // Each DAO is bound to this database, so its queries use this instance's open helper and
          // transactions.
          _typeDao = new TypeDao_Impl(this);
        }
        return _typeDao;
      }
    }
  }

  // Same double-checked pattern as getTypeDao, guarding its own cache field.
  @Override
  public NameDao getNameDao() {
    if (_nameDao != null) {
      return _nameDao;
    } else {
      synchronized(this) {
        if(_nameDao == null) {
          _nameDao = new NameDao_Impl(this);
        }
        return _nameDao;
      }
    }
  }

  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public ModelDao getModelDao() {
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new ModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }

  @Override
  public ProducerDao getProducerDao() {
    if (_producerDao != null) {
      return _producerDao;
    } else {
      synchronized(this) {
        if(_producerDao == null) {
          _producerDao = new ProducerDao_Impl(this);
        }
        return _producerDao;
      }
    }
  }

  @Override
  public VoltageDao getVoltageDao() {
    if (_voltageDao != null) {
      return _voltageDao;
    } else {
      synchronized(this) {
        if(_voltageDao == null) {
          _voltageDao = new VoltageDao_Impl(this);
        }
        return _voltageDao;
      }
    }
  }

  // Same pattern. Because every getter locks on this, a slow first construction here delays first
  // calls to the other getters, but never calls that find their field already set.
  @Override
  public DeviceInfoDao getDeviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public SparesDao getSparesDao() {
    if (_sparesDao != null) {
      return _sparesDao;
    } else {
      synchronized(this) {
        if(_sparesDao == null) {
          _sparesDao = new SparesDao_Impl(this);
        }
        return _sparesDao;
      }
    }
  }

  @Override
  public SparesConsumeDao getSparesConsumeDao() {
    if (_sparesConsumeDao != null) {
      return _sparesConsumeDao;
    } else {
      synchronized(this) {
        if(_sparesConsumeDao == null) {
          _sparesConsumeDao = new SparesConsumeDao_Impl(this);
        }
        return _sparesConsumeDao;
      }
    }
  }

  @Override
  public RepairStepDao getRepairStepDao() {
    if (_repairStepDao != null) {
      return _repairStepDao;
    } else {
      synchronized(this) {
        if(_repairStepDao == null) {
          _repairStepDao = new RepairStepDao_Impl(this);
        }
        return _repairStepDao;
      }
    }
  }

  // Same lazy, locked construction; later calls return the cached object without locking.
  @Override
  public MaintenanceItemsDao getMaintenanceItemsDao() {
    if (_maintenanceItemsDao != null) {
      return _maintenanceItemsDao;
    } else {
      synchronized(this) {
        if(_maintenanceItemsDao == null) {
          _maintenanceItemsDao = new MaintenanceItemsDao_Impl(this);
        }
        return _maintenanceItemsDao;
      }
    }
  }

  @Override
  public MaintenanceRecordDao getMaintenanceRecordDao() {
    if (_maintenanceRecordDao != null) {
      return _maintenanceRecordDao;
    } else {
      synchronized(this) {
        if(_maintenanceRecordDao == null) {
          _maintenanceRecordDao = new MaintenanceRecordDao_Impl(this);
        }
        return _maintenanceRecordDao;
      }
    }
  }

  @Override
  public MaintenancePlanDao getMaintenancePlanDao() {
    if (_maintenancePlanDao != null) {
      return _maintenancePlanDao;
    } else {
      synchronized(this) {
        if(_maintenancePlanDao == null) {
          _maintenancePlanDao = new MaintenancePlanDao_Impl(this);
        }
        return _maintenancePlanDao;
      }
    }
  }

  @Override
  public DeviceFaultDao getDeviceFaultDao() {
    if (_deviceFaultDao != null) {
      return _deviceFaultDao;
    } else {
      synchronized(this) {
        if(_deviceFaultDao == null) {
          _deviceFaultDao = new DeviceFaultDao_Impl(this);
        }
        return _deviceFaultDao;
      }
    }
  }

  // Same pattern; the stored object is never replaced for the life of this database instance.
  @Override
  public WeixiudanDao getWeixiudanDao() {
    if (_weixiudanDao != null) {
      return _weixiudanDao;
    } else {
      synchronized(this) {
        if(_weixiudanDao == null) {
          _weixiudanDao = new WeixiudanDao_Impl(this);
        }
        return _weixiudanDao;
      }
    }
  }

  @Override
  public ShebeitupianDao getShebeitupianDao() {
    if (_shebeitupianDao != null) {
      return _shebeitupianDao;
    } else {
      synchronized(this) {
        if(_shebeitupianDao == null) {
          _shebeitupianDao = new ShebeitupianDao_Impl(this);
        }
        return _shebeitupianDao;
      }
    }
  }

  // Last getter. Its field, converter entry and table name appear in the same positions as in the
  // other lists above.
  @Override
  public PdfwendangDao getPdfwendangDao() {
    if (_pdfwendangDao != null) {
      return _pdfwendangDao;
    } else {
      synchronized(this) {
        if(_pdfwendangDao == null) {
          _pdfwendangDao = new PdfwendangDao_Impl(this);
        }
        return _pdfwendangDao;
      }
    }
  }
}
