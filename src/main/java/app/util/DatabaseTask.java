/*
 * Runs one of five jobs picked by taskType, reading its arguments from source, data and extra and
 * casting them to the types that job expects. Type 0 stores a PDF record and then signals the main
 * thread. Type 1 saves device info and, when given, its image bytes. Type 2 rebuilds a repair list
 * and refreshes its adapter. Type 3 turns an image file into a compressed JPEG, stores a repair
 * step, posts the stored step to the main thread and deletes the file. Any other type looks up one
 * spares item and releases a waiting latch.
 */
package app.util;

import app.ui.ActionClickListener;
import app.dispatch.Dispatcher;
import app.fault.ui.RepairDataRunnable;
import app.pdf.PdfTask;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Pdfwendang;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

// 数据库操作与其他UI更新耦合
public final class DatabaseTask implements Runnable {
    /**
     * Values 0 to 3 select their own case; any other value runs the spares lookup in the default
     * branch, so its fields must follow the layout used there.
     */
    public final int taskType;
    public final Object source;
    public final Object extra;
    public final Object data;

    /**
     * Arguments come in the order source, taskType, data, extra, which differs from the field
     * order; callers must supply the types that run() casts for the chosen taskType.
     */
    public DatabaseTask(Object source, int taskType, Object data, Object extra) {
        this.taskType = taskType;
        this.source = source;
        this.data = data;
        this.extra = extra;
    }

    /**
     * 构造函数：任务1 - Dispatcher 的插入/更新操作
     */
    public DatabaseTask(Dispatcher dispatcher, byte[] imgBytes, String modelKey) {
        // The image bytes go in extra and the model key in data; case 1 reads them back in exactly
        // this layout.
        this.taskType = 1;
        this.source = dispatcher;
        this.extra = imgBytes;
        this.data = modelKey;
    }

    /**
     * 构造函数：任务 4 - 查询单个耗材 (同步数据库操作)
     * @param spares 目标操作耗材数组
     * @param sparesId 耗材id
     * @param latch 查询完成后计数的锁存器
     */
    public DatabaseTask(Spares[] spares, Long sparesId, CountDownLatch latch) {
        // The latch goes in source, the one-slot result array in data and the id in extra, which
        // is the layout the default branch casts.
        this.taskType = 4;
        this.data = spares;
        this.extra = sparesId;
        this.source = latch;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // 执行 Pdfyuedu 逻辑: 处理数据库插入和 UI 消息
                Pdfyuedu activity = (Pdfyuedu) source;
                String fileName = (String) data;
                String deviceName = (String) extra;
                
                Pdfwendang pdf = new Pdfwendang();
                pdf.model = activity.deviceModel;
                pdf.name1 = fileName;
                pdf.pate1 = deviceName;
                BoxDatabase.getInstance(BoxApp.instance).getPdfwendangDao().insert(pdf);
                // The UI message is posted only after insert has returned, so the main thread is
                // told once the row is stored.
                new Handler(Looper.getMainLooper()).post(new UiMessageTask(0));
                break;

            case 1:
                // 执行 Dispatcher 逻辑: 处理数据库插入/更新
                Dispatcher dispatcher = (Dispatcher) source;
                byte[] imgByte = (byte[]) extra;
                // The device to save is the host of the dispatcher's target, cast to
                // ActionClickListener and then to DeviceInfo.
                BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao()
                        .insertDeviceInfos((DeviceInfo) ((ActionClickListener) dispatcher.target).host);
                // The image column is updated only when bytes were given; the update is matched by
                // the model key held in data.
                if (imgByte != null) {
                    BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().updateImgBitByModel(imgByte, (String) data);
                }
                break;

            case 2:
                // 执行 RepairDataRunnable 逻辑: 处理数据加载后的 UI 刷新
                RepairDataRunnable runnable = (RepairDataRunnable) source;
                List<SparesConsume> consumes = (List<SparesConsume>) data;
                List<RepairStep> steps = (List<RepairStep>) extra;
                
                // UI 刷新逻辑
                runnable.activity.list.add(new AdapterData(1, null));
                runnable.activity.list.add(new AdapterData(5, null));
                for (SparesConsume s : consumes) {
                    runnable.activity.list.add(new AdapterData(3, s));
                }
                runnable.activity.list.add(new AdapterData(0, null));
                runnable.activity.list.add(new AdapterData(2, null));
                for (RepairStep s : steps) {
                    runnable.activity.list.add(new AdapterData(4, s));
                }
                // The adapter is notified once, after every entry has been added, and only then is
                // the dialog dismissed.
                runnable.activity.adapter.notifyDataSetChanged();
                runnable.activity.dialog.dismiss();
                break;

            case 3:
                // 执行 RepairDetailsActivity 逻辑: 文件读取、压缩、数据库插入、主线程回调和文件删除
                RepairDetailsActivity repairActivity = (RepairDetailsActivity) source;
                String step = (String) data;
                String tempFilePath = (String) extra;

                RepairStep newStep = new RepairStep();
                
                newStep.deviceId = repairActivity.device.id;
                newStep.content = step;
                newStep.imgPath = tempFilePath;
                
                // --- 放在工作线程：文件读取和压缩 ---
                byte[] compressedData = null;
                // The same File is used again further down to delete the temporary file.
                File file = new File(tempFilePath);
                try {
                    if (!file.exists()) {
                        throw new FileNotFoundException("File not found at path: " + tempFilePath);
                    }
                    
                    // 读取原始字节数据 (Byte[])
                    byte[] fileData;
                    try (FileInputStream fis = new FileInputStream(file);
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                        byte[] chunk = new byte[1024];
                        int bytesRead;
                        // The loop copies the file in 1024-byte chunks and stops when read returns
                        // -1 at end of file.
                        while ((bytesRead = fis.read(chunk)) > 0) {
                            buffer.write(chunk, 0, bytesRead);
                        }
                        fileData = buffer.toByteArray();
                    }
                    
                    // 1. 解码: 将原始字节数据 (fileData) 转换为 Bitmap 对象
                    // 这一步会将数据解码成 Bitmap
                    Bitmap originalBitmap = BitmapFactory.decodeByteArray(fileData, 0, fileData.length);
                    // Bytes that are no image decode to null, and the step goes without a picture.
                    if (originalBitmap == null) throw new IOException("Not an image: " + tempFilePath);
                    
                    // 2. 压缩 (低质量处理): 使用 JPEG 格式和 80% 的质量
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // CompressFormat.JPEG 表示使用 JPEG 压缩算法
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    
                    // 3. 存储压缩后的数据
                    compressedData = baos.toByteArray();

                } catch (FileNotFoundException e) {
                    // Both failures are only printed; compressedData stays null and the step is
                    // still saved.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                newStep.imgbitbz = compressedData; // 赋值压缩数据
                // --- 工作线程任务结束 ---

                BoxDatabase.getInstance(BoxApp.instance).getRepairStepDao().insertStep(newStep);
                
                // The step posted to the main thread is the one read back for this device, not
                // newStep.
                RepairStep insertedStep = BoxDatabase.getInstance(BoxApp.instance).getRepairStepDao().getMyLastRepairStep(newStep.deviceId);
                
                // 将新插入的步骤交给主线程处理
                new Handler(Looper.getMainLooper()).post(new PdfTask(this, insertedStep, 28));
                                
                // 清理临时文件
                if (file.exists()) {
                    try {
                        // Only a successful delete posts UiMessageTask(2); a failed delete or an
                        // exception is just logged.
                        if (file.delete()) {
                            Log.d("辣椒", "临时文件删除成功: " + tempFilePath);
                            new Handler(Looper.getMainLooper()).post(new UiMessageTask(2));
                        } else {
                            Log.e("辣椒", "文件删除失败: " + tempFilePath);
                        }
                    } catch (Exception e) {
                        Log.e("辣椒", "删除文件时发生异常: " + e.getMessage());
                    }
                } else {
                    Log.w("辣椒", "文件不存在: " + tempFilePath);
                }
                break;

            default:
                // taskType = 4
                Spares found = BoxDatabase.getInstance(BoxApp.instance).getSparesDao().getSparesById((Long) extra);
                Spares[] result = (Spares[]) data;
                // The array needs at least one slot; the found item is written to index 0.
                result[0] = found;
                CountDownLatch latch = (CountDownLatch) source;
                // countDown comes after the slot is written, so a thread waiting on the latch
                // reads the result.
                latch.countDown();
        }
    }
}
