/*
 * Handles clicks on the device-import screen, where actionId chooses what each button does. Most
 * actions first check storage permissions through MediaUtils; without them, the action calls
 * ImportNewDeviceActivity2.showStoragePicker and does nothing else. Actions 4, 9 and 10, and the
 * default, build an .xlsx workbook with Apache POI, buffer it in memory and write it out through
 * FileAccess. Actions 7 and 8 parse the file chosen earlier and pass the rows to a PdfTask on
 * ThreadPools.executor. The activity holds the shared state: selectedUri, pickMode and the three
 * row lists that are exported.
 */
package app.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.FileAccess;
import com.ralrivex.weixiubiji.model.Spares;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import app.async.ThreadPools;
import app.media.MediaUtils;
import app.pdf.PdfTask;
import app.util.CommonUtil;

/**
 * One instance is created per button, with a fixed actionId. onClick runs on the main thread, as
 * it does for any View.OnClickListener, so the workbook building and file parsing below also run
 * on that thread.
 */
public final class ImportActionListener implements View.OnClickListener {
    public final int actionId;
    public final ImportNewDeviceActivity2 activity;

    public ImportActionListener(ImportNewDeviceActivity2 activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportNewDeviceActivity2 activity = this.activity;
        switch (actionId) {
            // Actions 0 to 2 behave the same way. With storage permission granted they only show a
            // fixed toast, and without it they call showStoragePicker.
            case 0: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    int downBackup = ImportNewDeviceActivity2.downBackup;
                    Toast.makeText(activity, "本功能暂未开放", Toast.LENGTH_SHORT).show();
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            // Same behavior as action 0.
            case 1: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    int downBackup = ImportNewDeviceActivity2.downBackup;
                    Toast.makeText(activity, "本功能暂未开放", Toast.LENGTH_SHORT).show();
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            // Same behavior as action 0.
            case 2: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    int downBackup = ImportNewDeviceActivity2.downBackup;
                    Toast.makeText(activity, "本功能暂未开放", Toast.LENGTH_SHORT).show();
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            case 3: {
                // Closes the screen through the activity's back handling; this action does no
                // permission check.
                activity.onBackPressed();
                break;
            }

            case 4: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    int downBackup = ImportNewDeviceActivity2.downBackup;
                    // A new XSSFWorkbook is built on each click and nothing is kept between
                    // clicks. The result is an import template that holds only a header row.
                    Workbook workbook = new XSSFWorkbook();
                    Sheet sheet = workbook.createSheet("设备信息模板");
                    Font headerFont = workbook.createFont();
                    headerFont.setBold(true);
                    headerFont.setColor(IndexedColors.WHITE.getIndex());
                    CellStyle headerStyle = workbook.createCellStyle();
                    Row headerRow = sheet.createRow(0);

                    // Column 0 is written directly, then cell 1 is created. Each writeCell call
                    // then takes the current cell, a label and the next column index, and its
                    // return value becomes the current cell. The last returned cell gets the final
                    // label. Counting the direct write, eleven writeCell calls and the final label
                    // gives thirteen labels, the same list and order as the export header in
                    // action 9.
                    Cell headerCell = headerRow.createCell(0);
                    headerCell.setCellValue("设备编号");
                    headerCell.setCellStyle(headerStyle);
                    headerCell = headerRow.createCell(1);

                    headerCell = CommonUtil.writeCell(headerCell, "设备名称", headerStyle, headerRow, 2);
                    headerCell = CommonUtil.writeCell(headerCell, "品牌", headerStyle, headerRow, 3);
                    headerCell = CommonUtil.writeCell(headerCell, "型号", headerStyle, headerRow, 4);
                    headerCell = CommonUtil.writeCell(headerCell, "出厂日期", headerStyle, headerRow, 5);
                    headerCell = CommonUtil.writeCell(headerCell, "出厂编号", headerStyle, headerRow, 6);
                    headerCell = CommonUtil.writeCell(headerCell, "产地", headerStyle, headerRow, 7);
                    headerCell = CommonUtil.writeCell(headerCell, "类型", headerStyle, headerRow, 8);
                    headerCell = CommonUtil.writeCell(headerCell, "电压", headerStyle, headerRow, 9);
                    headerCell = CommonUtil.writeCell(headerCell, "位置", headerStyle, headerRow, 10);
                    headerCell = CommonUtil.writeCell(headerCell, "设备状态", headerStyle, headerRow, 11);
                    headerCell = CommonUtil.writeCell(headerCell, "采购日期", headerStyle, headerRow, 12);
                    headerCell.setCellValue("保养状态");
                    headerCell.setCellStyle(headerStyle);

                    try {
                        // The whole workbook is written into a ByteArrayOutputStream first, so
                        // FileAccess.writeToExternalStorage receives a single byte array.
                        ByteArrayOutputStream excelOut = new ByteArrayOutputStream();
                        workbook.write(excelOut);
                        byte[] excelData = excelOut.toByteArray();
                        LocalDate today = LocalDate.now();
                        // LocalDate.toString gives yyyy-MM-dd, and removing the hyphens leaves
                        // eight digits, so the name ends in _yyyyMMdd.xlsx. A second template made
                        // on the same day gets the same name.
                        String fileName = "设备信息导入模板_" + today.toString().replace("-", "") + ".xlsx";
                        FileAccess.writeToExternalStorage(activity, fileName, excelData);
                        Toast.makeText(activity, "模板生成成功", Toast.LENGTH_SHORT).show();
                        // Both dialog buttons have a null listener, so clicking either one only
                        // dismisses the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("下载模板");
                        builder.setMessage("本地数据已下载到下载目录！");
                        builder.setPositiveButton("确定", null);
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    } catch (IOException e) {
                        // If an IOException is thrown before the success toast, only the failure
                        // toast appears and no dialog is shown.
                        e.printStackTrace();
                        Toast.makeText(activity, "导入模板生成失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            case 5: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    // Actions 5 and 6 differ only in the pickMode value, 1 or 2, that is stored on
                    // the activity before openDocumentPicker is called. No file is read in either
                    // action.
                    activity.pickMode = 1;
                    ImportNewDeviceActivity2.openDocumentPicker(activity);
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            case 6: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    activity.pickMode = 2;
                    ImportNewDeviceActivity2.openDocumentPicker(activity);
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            case 7: {
                Uri uri = activity.selectedUri;
                // Reading needs a file chosen beforehand. If selectedUri is null the action only
                // shows a toast. This action makes no storage-permission check of its own.
                if (uri == null) {
                    Toast.makeText(activity, "请先选择文件上传", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Parsing runs here on the click thread; only the PdfTask with code 23
                        // goes to ThreadPools.executor. PdfTask takes this listener as its source,
                        // just as DeviceDataLoader passes itself. The count toast appears right
                        // after execute, so it reports the size of the parsed list and not any
                        // result of the task.
                        List<DeviceInfo> deviceInfos = FileAccess.readExcelFileUsingAccess(activity, uri);
                        PdfTask importTask = new PdfTask(this, deviceInfos, 23);
                        ThreadPools.executor.execute(importTask);
                        Toast.makeText(activity, "成功读取 " + deviceInfos.size() + " 条设备信息", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // An IOException while reading skips the task entirely and shows the
                        // read-failure toast.
                        e.printStackTrace();
                        Toast.makeText(activity, "读取文件失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 8: {
                Uri uri = activity.selectedUri;
                if (uri == null) {
                    Toast.makeText(activity, "请先选择文件上传", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Same flow as action 7, but the file is parsed with
                        // readSparesExcelFileUsingAccess and handed on with code 24.
                        List<Spares> sparesList = FileAccess.readSparesExcelFileUsingAccess(activity, uri);
                        // Code 24 tells this PdfTask apart from the device import, which uses code
                        // 23.
                        PdfTask importTask = new PdfTask(this, sparesList, 24);
                        ThreadPools.executor.execute(importTask);
                        Toast.makeText(activity, "成功读取 " + sparesList.size() + " 条设备信息", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "读取文件失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 9: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    // Exports the rows currently held in deviceRows. An empty list gives a sheet
                    // with only the header row.
                    List<DeviceInfo> deviceRows = activity.deviceRows;
                    // A fresh workbook is built on each click, so the export reflects deviceRows
                    // at the moment of the click.
                    Workbook workbook = new XSSFWorkbook();
                    Sheet sheet = workbook.createSheet("设备信息");
                    Font headerFont = workbook.createFont();
                    headerFont.setBold(true);
                    headerFont.setColor(IndexedColors.WHITE.getIndex());
                    CellStyle headerStyle = workbook.createCellStyle();
                    // The header row repeats the thirteen labels of the template in action 4, but
                    // on a sheet with a different name.
                    Row headerRow = sheet.createRow(0);
                    Cell headerCell = headerRow.createCell(0);
                    headerCell.setCellValue("设备编号");
                    headerCell.setCellStyle(headerStyle);
                    headerCell = headerRow.createCell(1);
                    headerCell = CommonUtil.writeCell(headerCell, "设备名称", headerStyle, headerRow, 2);
                    headerCell = CommonUtil.writeCell(headerCell, "品牌", headerStyle, headerRow, 3);
                    headerCell = CommonUtil.writeCell(headerCell, "型号", headerStyle, headerRow, 4);
                    headerCell = CommonUtil.writeCell(headerCell, "出厂日期", headerStyle, headerRow, 5);
                    headerCell = CommonUtil.writeCell(headerCell, "出厂编号", headerStyle, headerRow, 6);
                    headerCell = CommonUtil.writeCell(headerCell, "产地", headerStyle, headerRow, 7);
                    headerCell = CommonUtil.writeCell(headerCell, "类型", headerStyle, headerRow, 8);
                    headerCell = CommonUtil.writeCell(headerCell, "电压", headerStyle, headerRow, 9);
                    headerCell = CommonUtil.writeCell(headerCell, "位置", headerStyle, headerRow, 10);
                    headerCell = CommonUtil.writeCell(headerCell, "设备状态", headerStyle, headerRow, 11);
                    headerCell = CommonUtil.writeCell(headerCell, "采购日期", headerStyle, headerRow, 12);
                    headerCell.setCellValue("保养状态");
                    headerCell.setCellStyle(headerStyle);

                    // Data starts at row 1 because row 0 holds the header. For example, the third
                    // item in deviceRows lands in row 3.
                    int rowIndex = 1;
                    for (DeviceInfo info : deviceRows) {
                        Row row = sheet.createRow(rowIndex++);

                        Cell cell;
                        // Fields fill columns 0 to 12 in header order, with number first and
                        // upkeepStatus last.
                        cell = row.createCell(0);
                        cell.setCellValue(info.number);
                        cell = row.createCell(1);
                        cell.setCellValue(info.name);
                        cell = row.createCell(2);
                        cell.setCellValue(info.brand);
                        cell = row.createCell(3);
                        cell.setCellValue(info.model);
                        cell = row.createCell(4);
                        cell.setCellValue(info.factoryDate);
                        cell = row.createCell(5);
                        cell.setCellValue(info.factoryNo);
                        cell = row.createCell(6);
                        cell.setCellValue(info.producer);
                        cell = row.createCell(7);
                        cell.setCellValue(info.type);
                        cell = row.createCell(8);
                        cell.setCellValue(info.voltage);
                        cell = row.createCell(9);
                        cell.setCellValue(info.position);
                        cell = row.createCell(10);
                        cell.setCellValue(info.status);
                        cell = row.createCell(11);
                        cell.setCellValue(info.buyDate);
                        cell = row.createCell(12);
                        cell.setCellValue(info.upkeepStatus);
                    }
                    try {
                        // Same write-and-notify sequence as action 4, but with its own file-name
                        // prefix and toast text.
                        ByteArrayOutputStream excelOut = new ByteArrayOutputStream();
                        workbook.write(excelOut);
                        byte[] excelData = excelOut.toByteArray();
                        // The name ends in _yyyyMMdd.xlsx, so two exports on the same day share
                        // one name.
                        String fileName ="本机设备资料数据库_" + LocalDate.now().toString().replace("-", "") + ".xlsx";
                        FileAccess.writeToExternalStorage(activity, fileName, excelData);
                        Toast.makeText(activity, "本地数据下载成功", Toast.LENGTH_SHORT).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("下载完成");
                        builder.setMessage("本地数据已下载到下载目录！");
                        builder.setPositiveButton("确定", null);
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "本地数据下载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            case 10: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    // Exports sparesRows as six columns, from deviceModel at 0 to purpose at 5.
                    // These match the six header labels.
                    List<Spares> sparesRows = activity.sparesRows;
                    Workbook workbook = new XSSFWorkbook();
                    Sheet sheet = workbook.createSheet("备品资料");
                    Font headerFont = workbook.createFont();
                    headerFont.setBold(true);
                    headerFont.setColor(IndexedColors.WHITE.getIndex());
                    CellStyle headerStyle = workbook.createCellStyle();
                    Row headerRow = sheet.createRow(0);
                    // The header has six labels: column 0 written directly, four writeCell calls,
                    // and the final returned cell.
                    Cell headerCell;
                    headerCell = headerRow.createCell(0);
                    headerCell.setCellValue("设备型号");
                    headerCell.setCellStyle(headerStyle);
                    headerCell = headerRow.createCell(1);
                    headerCell = CommonUtil.writeCell(headerCell, "备品名称", headerStyle, headerRow, 2);
                    headerCell = CommonUtil.writeCell(headerCell, "备品品牌", headerStyle, headerRow, 3);
                    headerCell = CommonUtil.writeCell(headerCell, "备品型号", headerStyle, headerRow, 4);
                    headerCell = CommonUtil.writeCell(headerCell, "公司料号", headerStyle, headerRow, 5);
                    headerCell.setCellValue("备品功能");
                    headerCell.setCellStyle(headerStyle);

                    // As in action 9, rows start at index 1 below the header, so the n-th spare
                    // goes to row n.
                    int rowIndex = 1;
                    for (Spares data : sparesRows) {
                        Row row = sheet.createRow(rowIndex++);
                        Cell cell;
                        cell = row.createCell(0);
                        cell.setCellValue(data.deviceModel);
                        cell = row.createCell(1);
                        cell.setCellValue(data.name);
                        cell = row.createCell(2);
                        cell.setCellValue(data.brand);
                        cell = row.createCell(3);
                        cell.setCellValue(data.model);
                        cell = row.createCell(4);
                        cell.setCellValue(data.partNo);
                        cell = row.createCell(5);
                        cell.setCellValue(data.purpose);
                    }
                    // Same write, file-naming and dialog sequence as action 9, with the spares
                    // file-name prefix.
                    try {
                        ByteArrayOutputStream excelOut = new ByteArrayOutputStream();
                        workbook.write(excelOut);
                        byte[] excelData = excelOut.toByteArray();
                        String fileName ="本机备品资料数据库_" + LocalDate.now().toString().replace("-", "") + ".xlsx";
                        FileAccess.writeToExternalStorage(activity, fileName, excelData);
                        Toast.makeText(activity, "本地数据下载成功", Toast.LENGTH_SHORT).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("下载完成");
                        builder.setMessage("本地数据已下载到下载目录！");
                        builder.setPositiveButton("确定", null);
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "本地数据下载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
                break;
            }

            default: {
                String[] permissions = MediaUtils.getStoragePermissions(activity);
                if (MediaUtils.hasPermissions(activity, permissions)) {
                    // Reached for any actionId other than 0 to 10. Exports repairOrderRows as seven
                    // columns under seven labels, ending with 完成日期.
                    List<DeviceFault> repairOrderRows = activity.repairOrderRows;
                    Workbook workbook = new XSSFWorkbook();
                    Sheet sheet = workbook.createSheet("维修单资料");
                    Font headerFont = workbook.createFont();
                    headerFont.setBold(true);
                    headerFont.setColor(IndexedColors.WHITE.getIndex());
                    CellStyle headerStyle = workbook.createCellStyle();
                    Row headerRow = sheet.createRow(0);
                    // The header has seven labels built the same way, with five writeCell calls
                    // between the first label and the last.
                    Cell headerCell = headerRow.createCell(0);
                    headerCell.setCellValue("设备编号");
                    headerCell.setCellStyle(headerStyle);
                    headerCell = headerRow.createCell(1);
                    headerCell = CommonUtil.writeCell(headerCell, "设备名称", headerStyle, headerRow, 2);
                    headerCell = CommonUtil.writeCell(headerCell, "设备品牌", headerStyle, headerRow, 3);
                    headerCell = CommonUtil.writeCell(headerCell, "设备型号", headerStyle, headerRow, 4);
                    headerCell = CommonUtil.writeCell(headerCell, "故障现象", headerStyle, headerRow, 5);
                    headerCell = CommonUtil.writeCell(headerCell, "报修日期", headerStyle, headerRow, 6);
                    headerCell.setCellValue("完成日期");
                    headerCell.setCellStyle(headerStyle);

                    // Each DeviceFault fills one row from index 1 onward, in header order, with
                    // finishDate in column 6.
                    int rowIndex = 1;
                    for (DeviceFault data : repairOrderRows) {
                        Row row = sheet.createRow(rowIndex++);
                        Cell cell;
                        cell = row.createCell(0);
                        cell.setCellValue(data.number);
                        cell = row.createCell(1);
                        cell.setCellValue(data.name);
                        cell = row.createCell(2);
                        cell.setCellValue(data.brand);
                        cell = row.createCell(3);
                        cell.setCellValue(data.model);
                        cell = row.createCell(4);
                        cell.setCellValue(data.fault);
                        cell = row.createCell(5);
                        cell.setCellValue(data.repairDate);
                        cell = row.createCell(6);
                        cell.setCellValue(data.finishDate);
                    }
                    try {
                        // The output is buffered and written exactly as in the other exports, so
                        // an IOException at any step leads to the failure toast instead of the
                        // success toast and dialog.
                        ByteArrayOutputStream excelOut = new ByteArrayOutputStream();
                        workbook.write(excelOut);
                        byte[] excelData = excelOut.toByteArray();
                        String fileName = "本机维修单数据_" + LocalDate.now().toString().replace("-", "") + ".xlsx";
                        FileAccess.writeToExternalStorage(activity, fileName, excelData);
                        Toast.makeText(activity, "本地数据下载成功", Toast.LENGTH_SHORT).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("下载完成");
                        builder.setMessage("本地数据已下载到下载目录！");
                        builder.setPositiveButton("确定", null);
                        builder.setNegativeButton("取消", null);
                        builder.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "本地数据下载失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without storage permission nothing is built or written; control passes to
                    // showStoragePicker.
                    ImportNewDeviceActivity2.showStoragePicker(activity);
                }
            }
        }
    }

}
