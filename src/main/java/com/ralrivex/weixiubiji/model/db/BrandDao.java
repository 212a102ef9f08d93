/*
 * Room DAO for the Brand table: lists all rows or one page, inserts or deletes any number of rows
 * per call, and fetches the row with the highest id.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Brand;

import java.util.List;

//厂商名称
@Dao
public interface BrandDao {
    @Query("SELECT * FROM Brand")
    List<Brand> getBrands();
    /**
     * index is the row offset and count the page size, so index 20 with count 10 skips 20 rows and
     * returns up to 10.
     */
    @Query("SELECT * FROM Brand LIMIT :count OFFSET :index")
    List<Brand> getBrands(int index, int count);

    @Insert
    void insertBrands(Brand... brands);

    @Delete
    void deleteBrands(Brand... brands);
    @Query("SELECT * FROM Brand ORDER BY id DESC LIMIT 1")
    Brand getLastBrand();
}
