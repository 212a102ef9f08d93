/*
 * Room DAO for PDF records keyed by device model: batch insert, paged lookup by model, and delete
 * by id.
 */
package com.ralrivex.weixiubiji.model.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralrivex.weixiubiji.model.Pdfwendang;

import java.util.List;

//PDF文档, listed per device model
@Dao
public interface PdfwendangDao {
    @Insert
    void insert(Pdfwendang... pdfs);

    /**
     * index is a row offset, not a page number: index 20, count 10 skips 20 rows and returns up to
     * 10.
     */
    @Query("SELECT * FROM Pdfwendang WHERE model=:model LIMIT :count OFFSET :index")
    List<Pdfwendang> getPdfwendangByModel(String model, int index, int count);

    @Query("DELETE FROM Pdfwendang WHERE id=:id")
    void deleteById(long id);
}
