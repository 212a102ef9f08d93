/*
 * Moves spreadsheet data between the app and shared storage with Apache POI and Android storage
 * APIs. writeToExternalStorage saves bytes under a name in the public Downloads folder, as a
 * direct file below Android Q or as a MediaStore Downloads entry from Q on. It reports outcomes
 * only by log and Toast. Import runs the other way: readFileContent loads the whole document
 * behind a Uri into memory, POI opens it, and each row after the header of the first sheet becomes
 * a DeviceInfo or Spares, with cells turned into text by getCellValueSafely. The read methods
 * throw IOException.
 */
package com.ralrivex.weixiubiji.model;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class FileAccess {

    private static final String TAG = "辣椒啊FileAccess";
    /**
     * Matches a whole name of one or more characters with none of / : * ? " < > |; "report.xlsx"
     * passes, while "a:b.xlsx" and the empty string fail.
     */
    private static final String LEGAL_FILE_NAME_PATTERN = "[^\\/:*?\"<>|]+";

    /**
     * Checks WRITE_EXTERNAL_STORAGE, which only the direct write below Q needs; from Q on the
     * MediaStore write to Downloads needs none (and from 33 on it can't be granted).
     */
    private static boolean hasWriteStoragePermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isFileNameValid(String fileName) {
        return Pattern.matches(LEGAL_FILE_NAME_PATTERN, fileName);
    }

    /**
     * Returns nothing, and each failure ends in a log line and a Toast rather than an exception;
     * since Toast needs a Looper thread, call it from the main thread.
     */
    public static void writeToExternalStorage(Context context, String fileName, byte[] fileContent) {
        if (!hasWriteStoragePermission(context)) {
            Log.e(TAG, "缺少读取外部存储权限，无法进行文件写入操作");
            Toast.makeText(context, "应用缺少读取外部存储权限，文件写入失败，请在设置中授予权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below Q the bytes go straight to a File in the public Downloads directory; an existing
        // file of that name is overwritten, and the name is not run through isFileNameValid on
        // this path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(downloadDirectory, fileName);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(fileContent);
                    Log.d("辣椒啊", "已使用传统方法成功写入文件.");
                    Toast.makeText(context, "文件写入成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                Log.e(TAG, "使用传统方法写入文件时出错: " + e.getMessage());
                Toast.makeText(context, "使用传统方法写入文件时出错，请检查存储权限或设备存储状态", Toast.LENGTH_SHORT).show();
            }
        } else {
            // From Q on, the name becomes the MediaStore DISPLAY_NAME, so it is checked first, and
            // nothing is inserted if it fails.
            if (!isFileNameValid(fileName)) {
                Log.e(TAG, "文件名包含非法字符，无法使用MediaStore写入文件");
                Toast.makeText(context, "文件名不符合规范，包含非法字符，文件写入失败", Toast.LENGTH_SHORT).show();
                return;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // The MIME type is always the xlsx spreadsheet type, whatever fileContent holds.
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            Log.d(TAG, "准备插入MediaStore的ContentValues内容: " + contentValues.toString());
            // insert creates the entry and returns its Uri, or null if the resolver refuses; the
            // bytes are then written through openOutputStream on that Uri.
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            Log.d(TAG, "Uri = " + uri);
            if (uri != null) {
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    if (outputStream != null) {
                        outputStream.write(fileContent);
                        Log.d(TAG, "已使用媒体存储（MediaStore）成功写入文件.");
                        Toast.makeText(context, "文件写入成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e(TAG, "无法打开输出流，文件写入失败");
                        Toast.makeText(context, "无法打开输出流，文件写入失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "使用媒体存储写入文件时出错: " + e.getMessage());
                    Toast.makeText(context, "使用媒体存储写入文件时出错，请检查设备存储或应用设置", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e(TAG, "获取文件的URI失败，可能是MediaStore配置问题或其他异常");
                Toast.makeText(context, "获取文件的URI失败，文件写入失败，请检查设备存储或应用设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns one DeviceInfo per existing row after the header, in row order; a sheet with only a
     * header gives an empty list. Columns 0 to 12 map in order to number, name, brand, model,
     * factoryDate, factoryNo, producer, type, voltage, position, status, buyDate and upkeepStatus.
     */
    public static List<DeviceInfo> readExcelFileUsingAccess(Context context, Uri uri) throws IOException {
        List<DeviceInfo> data = new ArrayList<>();
        byte[] fileContent = readFileContent(context, uri);
        try (InputStream is = new ByteArrayInputStream(fileContent)) {
            Workbook workbook = WorkbookFactory.create(is);
            Sheet sheet = workbook.getSheetAt(0);
            // Runs to the last row; an empty row in between has no Row and is skipped. The loop
            // starts at 1 to skip the header.
            int rowCount = sheet.getLastRowNum() + 1;
            // With a header plus three data rows, getLastRowNum is 3, rowCount is 4 and i runs 1,
            // 2, 3.
            for (int i = 1; i < rowCount; i++) {
                Row row = sheet.getRow(i);
                if (row == null) continue;
                // A row that exists but has only blank cells still yields a DeviceInfo of empty
                // strings.
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.number =getCellValueSafely(row.getCell(0));
                deviceInfo.name = getCellValueSafely(row.getCell(1));
                deviceInfo.brand = getCellValueSafely(row.getCell(2));
                deviceInfo.model = getCellValueSafely(row.getCell(3));
                deviceInfo.factoryDate = getCellValueSafely(row.getCell(4));
                deviceInfo.factoryNo = getCellValueSafely(row.getCell(5));
                deviceInfo.producer = getCellValueSafely(row.getCell(6));
                deviceInfo.type = getCellValueSafely(row.getCell(7));
                deviceInfo.voltage = getCellValueSafely(row.getCell(8));
                deviceInfo.position = getCellValueSafely(row.getCell(9));
                deviceInfo.status = getCellValueSafely(row.getCell(10));
                deviceInfo.buyDate = getCellValueSafely(row.getCell(11));
                deviceInfo.upkeepStatus = getCellValueSafely(row.getCell(12));

                data.add(deviceInfo);
            }
        }
        return data;
    }

    /**
     * Same row walk as readExcelFileUsingAccess, but producing Spares; columns 0 to 5 map to
     * deviceModel, name, brand, model, partNo and purpose, and later columns are ignored.
     */
    public static List<Spares> readSparesExcelFileUsingAccess(Context context, Uri uri) throws IOException {
        List<Spares> data = new ArrayList<>();
        byte[] fileContent = readFileContent(context, uri);
        try (InputStream is = new ByteArrayInputStream(fileContent)) {
            Workbook workbook = WorkbookFactory.create(is);
            Sheet sheet = workbook.getSheetAt(0);
            int rowCount = sheet.getLastRowNum() + 1;
            for (int i = 1; i < rowCount; i++) {
                Row row = sheet.getRow(i);
                if (row == null) continue;
                Spares spares = new Spares();
                spares.deviceModel =getCellValueSafely(row.getCell(0));
                spares.name = getCellValueSafely(row.getCell(1));
                spares.brand = getCellValueSafely(row.getCell(2));
                spares.model = getCellValueSafely(row.getCell(3));
                spares.partNo = getCellValueSafely(row.getCell(4));
                spares.purpose = getCellValueSafely(row.getCell(5));

                data.add(spares);
            }
        }
        return data;
    }

    /**
     * Turns any cell into text and never returns null; string, numeric and boolean cells give
     * their value, and every other case gives the empty string.
     */
    private static String getCellValueSafely(Cell cell) {
        // 空单元格没有 Cell 对象
        if (cell == null) {
            return "";
        }
        if (cell.getCellType() == CellType.STRING) {
            return cell.getStringCellValue();
        } else if (cell.getCellType() == CellType.NUMERIC) {
            // A date cell gives its date as yyyy-MM-dd, as the app writes dates.
            if (DateUtil.isCellDateFormatted(cell)) {
                return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
            }
            double value = cell.getNumericCellValue();
            // Whole numbers drop the ".0" that String.valueOf(double) adds: 42.0 gives "42", while
            // 3.5 gives "3.5". A value past the long range, such as 1e20, casts to Long.MAX_VALUE,
            // fails the equality test and prints as "1.0E20".
            long longValue = (long) value;
            // 判断是否为整数
            if (value == longValue) {
                return String.valueOf(longValue);
            } else {
                return String.valueOf(value);
            }
        } else if (cell.getCellType() == CellType.BOOLEAN) {
            return String.valueOf(cell.getBooleanCellValue());
        } else {
            // Formula cells land here too, so a formula gives the empty string even if it has a
            // cached result; blank and error cells do the same.
            return "";
        }
    }


    /**
     * Copies the whole stream into one array through a 1 KB buffer, so memory use grows with file
     * size; the loop ends when read returns -1 at end of stream.
     */
    public static byte[] readFileContent(Context context, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, any Uri the ContentResolver can open is accepted; a null stream is turned
            // into an IOException, so callers see one failure type.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] data = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(data)) > 0) {
                        baos.write(data, 0, bytesRead);
                    }
                    return baos.toByteArray();
                } else {
                    throw new IOException("Failed to open input stream.");
                }
            }
        } else {
            // Below Q the Uri's path is opened as a plain file, so the Uri must carry a real
            // filesystem path, or FileInputStream throws FileNotFoundException.
            File file = new File(uri.getPath());
            try (InputStream inputStream = new FileInputStream(file)) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] data = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(data)) > 0) {
                    baos.write(data, 0, bytesRead);
                }
                return baos.toByteArray();
            }
        }
    }

}
