/*
 * Declares the Spares table's queries: insert, count, full list, lookup by id, paged keyword
 * search, field update by id, and delete by id.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Spares;

import java.util.List;

@Dao
public interface SparesDao {
    @Insert
    void insertSpares(Spares... spares);

    @Query("SELECT COUNT(*) FROM Spares")
    long countSpares();

    @Query("SELECT * FROM Spares")
    List<Spares> getSpares();

    @Query("SELECT * FROM Spares WHERE id = :id")
    Spares getSparesById(Long id);

    /**
     * Finds rows where keys appears anywhere in name, brand, model, deviceModel or purpose.
     * Results come newest id first, returning count rows after skipping index rows.
     */
    @Query("SELECT * FROM Spares WHERE name LIKE '%' || :keys || '%' OR brand LIKE '%' || :keys || '%' OR model LIKE '%' || :keys || '%' OR deviceModel LIKE '%' || :keys || '%' OR purpose LIKE '%' || :keys || '%' ORDER BY id DESC LIMIT :count OFFSET :index ")
    List<Spares> getSpares(String keys,int index,int count);

    @Query("UPDATE Spares  SET name = :name, brand = :brand, model = :model, deviceModel = :deviceModel,partNo = :partNo, purpose = :purpose, imgbit = :imgbit  WHERE id = :id")
    void updateSparesById(Long id, String name, String brand, String model, String deviceModel, String partNo, String purpose, byte[] imgbit);

    /**
     * Returns how many rows were removed, which is 0 when no row has that id.
     */
    @Query("DELETE FROM Spares WHERE id =:id;")
    int deleteSpares(Long id);
}
