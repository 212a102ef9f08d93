/*
 * Runs one of many small jobs picked by taskType, casting target and payload to whatever that job
 * needs. Several jobs come in pairs. A database step writes a row, reads a row back and posts a
 * second PdfTask to the main looper with itself as target. That second task then walks back
 * through the first task's target to reach the screen it updates. Other branches start the ad SDK
 * and its splash, finish paginated list loads, search a PDF's text, launch the cropper, import
 * lists and delete a cropped file; each case returns on its own, so the code after the switch runs
 * only for unmatched types.
 */
package app.pdf;

import app.async.BackgroundTask;
import app.async.GuideSplashListener;
import app.async.ThreadPools;
import app.ui.DeviceDataLoader;
import app.ui.DeviceFieldClickListener;
import app.ui.DispatchHandler;
import app.ui.PictureSelectHandler;
import app.util.DatabaseTask;
import app.util.PageHolder;
import app.util.PreviewImageLoader;
import app.util.TaskRunnable;
import app.util.UiMessageTask;

import crop.CropOptions;

import adinit.SdkInitCallback;

import color.ExceptionConverter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.barteksc.pdfviewer.PDFView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.RandomAccessFileOrArray;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.ralrivex.weixiubiji.BoxApp;
import com.ralrivex.weixiubiji.GuideActivity;
import com.ralrivex.weixiubiji.PDFyuedu.Pdfyuedu;
import com.ralrivex.weixiubiji.PDFyuedu.YueduqiPage;
import com.ralrivex.weixiubiji.info.BaseInfoFragment;
import com.ralrivex.weixiubiji.info.DeviceDetailActivity;
import com.ralrivex.weixiubiji.info.ImportNewDeviceActivity2;
import com.ralrivex.weixiubiji.info.InfoFragment;
import com.ralrivex.weixiubiji.maintain.RepairDetailsActivity;
import com.ralrivex.weixiubiji.model.AdapterData;
import com.ralrivex.weixiubiji.model.Brand;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.model.DeviceInfo;
import com.ralrivex.weixiubiji.model.Model;
import com.ralrivex.weixiubiji.model.Name;
import com.ralrivex.weixiubiji.model.Producer;
import com.ralrivex.weixiubiji.model.RepairStep;
import com.ralrivex.weixiubiji.model.Spares;
import com.ralrivex.weixiubiji.model.SparesConsume;
import com.ralrivex.weixiubiji.model.Type;
import com.ralrivex.weixiubiji.model.Voltage;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Each taskType expects target and payload of fixed types, often wrappers nested two or three
 * levels; any other type ends in a ClassCastException when run.
 */
public final class PdfTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come as target, payload, taskType, an order unlike the field declarations;
     * follow-up tasks built in this class pass this as target so they can reach the caller's own
     * target.
     */
    public PdfTask(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on taskType; any value without a case, such as 0, 1 or anything above 28, falls
     * through to the device-fault insert at the end.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            case 2: {
                // target is a BackgroundTask whose payload is a PdfTask whose target is the
                // GuideActivity; payload is the AdSlot for the splash ad.
                GuideActivity guideActivity = (GuideActivity)((PdfTask)((BackgroundTask)this.target).payload).target;
                // The listener is built around the activity so its callbacks can reach it.
                GuideSplashListener guideSplashListener = new GuideSplashListener(guideActivity);
                guideActivity.mTTAdNative.loadSplashAd((AdSlot)this.payload, guideSplashListener, 10000);
                return;
            }
            case 3: {
                // The SDK is started before the delayed launch is scheduled.
                TTAdSdk.start(new SdkInitCallback());
                // This task becomes the payload of the BackgroundTask, which is the nesting that
                // case 2 unwraps to find its activity.
                Runnable splashLaunch = new BackgroundTask(this, 0);
                Handler timerHandler = (Handler)this.payload;
                // payload must be a Handler; the launch runs 300 ms later on that handler's
                // thread.
                timerHandler.postDelayed(splashLaunch, 300L);
                return;
            }
            case 4: {
                Pdfyuedu viewer = (Pdfyuedu)((BackgroundTask)this.target).payload;
                // pageCounter holds the page just loaded: 1 means a fresh refresh and any other
                // value means a load-more.
                int pageIndex = viewer.pageCounter.get();
                ArrayList page = (ArrayList)this.payload;
                // Page 1 clears the old items before the new ones are added below; a later page
                // only ends the load-more, with no more data marked when the result is empty.
                if (pageIndex == 1) {
                    viewer.refreshLayout.finishRefresh();
                    viewer.items.clear();
                } else if (page.isEmpty()) {
                    viewer.refreshLayout.finishLoadMoreWithNoMoreData();
                    Log.d("DevPdfyuedu", "加载更多时数据为空，无更多数据");
                } else {
                    viewer.refreshLayout.finishLoadMore();
                    Log.d("DevPdfyuedu", "加载更多完成，添加了 " + page.size() + " 条数据");
                }
                // Items are appended and the adapter notified unless the page is 1 and the result
                // is empty, in which case the list stays cleared; pageCounter is read again here
                // rather than reusing pageIndex.
                if (viewer.pageCounter.get() != 1 || !page.isEmpty()) {
                    viewer.items.addAll(page);
                    viewer.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 5: {
                // payload is the PDF file; target is the YueduqiPage that supplies searchText and
                // collects matching page numbers in pageList.
                File pdfFile = (File)this.payload;
                YueduqiPage yueduqiPage = (YueduqiPage)this.target;
                boolean found;
                RandomAccessFileOrArray pdfSource = null;
                try {
                    pdfSource = new RandomAccessFileOrArray(pdfFile.getAbsolutePath());
                    // null is passed as the owner password.
                    PdfReader reader = new PdfReader(pdfSource, null);
                    int count = reader.getNumberOfPages();
                    // Pages are numbered from 1 to getNumberOfPages().
                    for (int page = 1; page <= count; ++page) {
                        // A new extractor is built for each page; a page counts when its text
                        // contains searchText anywhere, compared case-sensitively by
                        // String.contains.
                        if (new PdfTextExtractor(reader).getTextFromPage(page).contains(yueduqiPage.searchText)) {
                            yueduqiPage.pageList.add(Integer.valueOf(page));
                        }
                    }
                    try {
                        pdfSource.close();
                    }
                    catch (IOException error) {
                        throw new ExceptionConverter(error);
                    }
                    // found is true when this search put a page into pageList (startLoading
                    // gives each search a new list).
                    found = !yueduqiPage.pageList.isEmpty();
                }
                catch (IOException error) {
                    // Any IOException while opening or reading reports found as false, while pages
                    // matched before the failure stay in pageList.
                    Log.e("DevSearchPDF", "Error searching PDF", error);
                    found = false;
                    if (pdfSource != null) {
                        try {
                            pdfSource.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The result goes to the main thread as a TaskRunnable of type 0 that carries this
                // task and the found flag.
                TaskRunnable runnable = new TaskRunnable(0, this, found);
                mainHandler.post(runnable);
                return;
            }
            case 6: {
                // target is the case 7 task that posted this one; its target is the
                // DispatchHandler whose context leads to the fragment.
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.modelList.add((Model)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                // The model was appended at the end, so its position is size minus one: with 3
                // models before the add, row 3 is announced.
                int position = fragment.modelList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            case 7: {
                // payload is the new model's name.
                String modelName = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getModelDao().insertModels(new Model(modelName));
                // The row read back by getLastModel after the insert, not an object built here, is
                // what reaches the list.
                Model model = BoxDatabase.getInstance(BoxApp.instance).getModelDao().getLastModel();
                // When no row is read back, nothing is posted and the list is left as it was.
                if (model != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Passing this as target lets case 6 reach the DispatchHandler through this
                    // task's target.
                    PdfTask pdfTask = new PdfTask(this, model, 6);
                    handler.post(pdfTask);
                }
                return;
            }
            // Same as case 6 for producers, with case 9 as the posting task.
            case 8: {
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.producerList.add((Producer)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                int position = fragment.producerList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            // Same insert, read-back and post as case 7 for producers, feeding case 8.
            case 9: {
                String producerName = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getProducerDao().insertProducers(new Producer(producerName));
                Producer producer = BoxDatabase.getInstance(BoxApp.instance).getProducerDao().getLastProducer();
                if (producer != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    PdfTask pdfTask = new PdfTask(this, producer, 8);
                    handler.post(pdfTask);
                }
                return;
            }
            // Same as case 6 for voltages, posted by case 11.
            case 10: {
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.voltageList.add((Voltage)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                int position = fragment.voltageList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            // Same as case 7 for voltages, feeding case 10.
            case 11: {
                String voltageName = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getVoltageDao().insertVoltages(new Voltage(voltageName));
                Voltage voltage = BoxDatabase.getInstance(BoxApp.instance).getVoltageDao().getLastVoltage();
                if (voltage != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    PdfTask pdfTask = new PdfTask(this, voltage, 10);
                    handler.post(pdfTask);
                }
                return;
            }
            // Same as case 6 for types, posted by case 13.
            case 12: {
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.typeList.add((Type)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                int position = fragment.typeList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            // Same as case 7 for types, feeding case 12.
            case 13: {
                String typeName = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getTypeDao().insertTypes(new Type(typeName));
                Type type = BoxDatabase.getInstance(BoxApp.instance).getTypeDao().getLastType();
                if (type != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    PdfTask pdfTask = new PdfTask(this, type, 12);
                    handler.post(pdfTask);
                }
                return;
            }
            // Same as case 6 for names, posted by case 15.
            case 14: {
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.nameList.add((Name)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                int position = fragment.nameList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            // Same as case 7 for names, feeding case 14.
            case 15: {
                String nameText = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getNameDao().insertNames(new Name(nameText));
                Name name = BoxDatabase.getInstance(BoxApp.instance).getNameDao().getLastName();
                if (name != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    PdfTask pdfTask = new PdfTask(this, name, 14);
                    handler.post(pdfTask);
                }
                return;
            }
            // Same as case 6 for brands, posted by case 17.
            case 16: {
                PdfTask outer = (PdfTask)this.target;
                ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment.brandList.add((Brand)this.payload);
                BaseInfoFragment fragment = ((DeviceFieldClickListener)((DispatchHandler)outer.target).context).fragment;
                int position = fragment.brandList.size() - 1;
                fragment.adapter.notifyItemInserted(position);
                return;
            }
            // Same as case 7 for brands, feeding case 16.
            case 17: {
                String brandName = (String)this.payload;
                BoxDatabase database = BoxDatabase.getInstance(BoxApp.instance);
                database.getBrandDao().insertBrands(new Brand(brandName));
                Brand brand = BoxDatabase.getInstance(BoxApp.instance).getBrandDao().getLastBrand();
                if (brand != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    PdfTask pdfTask = new PdfTask(this, brand, 16);
                    handler.post(pdfTask);
                }
                return;
            }
            case 18: {
                try {
                    // payload is the image Uri to crop; target is a PictureSelectHandler whose
                    // host's fragment field must be an Activity.
                    Uri imageUri = (Uri)this.payload;
                    CropOptions cropSettings = new CropOptions();
                    // The crop is square at a fixed 1:1 ratio, with a requested output of 100 by
                    // 100.
                    cropSettings.aspectRatioX = 1;
                    cropSettings.aspectRatioY = 1;
                    cropSettings.fixAspectRatio = true;
                    cropSettings.requestWidth = 100;
                    cropSettings.requestHeight = 100;
                    cropSettings.requestSizeMode = 3;
                    cropSettings.enabled = true;
                    Activity activity = (Activity)((PictureSelectHandler)this.target).host.fragment;
                    cropSettings.validate();
                    cropSettings.validate();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(activity, CropImageActivity.class);
                    Bundle extras = new Bundle();
                    // The source Uri and the options travel inside one nested Bundle placed under
                    // the bundle extra key.
                    extras.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                    extras.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropSettings);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
                    int requestCode = 203;
                    // The crop result returns to this activity's onActivityResult with request
                    // code 203, so its handler must check that same code.
                    activity.startActivityForResult(cropIntent, requestCode);
                }
                catch (Exception e) {
                    // Any failure, including a failed cast above, is only logged, and no crop
                    // screen opens.
                    String logTag = "Dev啊CropImage";
                    Log.e(logTag, "图片裁剪操作出现异常: " + e.getMessage());
                }
                return;
            }
            case 19: {
                // payload is the cropped image's Uri; target is the DeviceDetailActivity.
                Uri uri = (Uri)this.payload;
                // Only file-scheme Uris yield a path; a null Uri or any other scheme leaves
                // croppedPath null, and nothing is deleted.
                String croppedPath = uri != null && "file".equals(uri.getScheme()) ? uri.getPath() : null;
                if (croppedPath != null) {
                    File croppedFile = new File(croppedPath);
                    // A missing file is skipped without a log.
                    if (croppedFile.exists()) {
                        if (croppedFile.delete()) {
                            // BackgroundTask type 13 runs on the activity's UI thread only after a
                            // successful delete.
                            BackgroundTask uiTask = new BackgroundTask(this, 13);
                            ((DeviceDetailActivity)this.target).runOnUiThread(uiTask);
                        } else {
                            Log.e("Dev", "删除裁剪后的文件失败");
                        }
                    }
                }
                return;
            }
            case 20: {
                // target is a DeviceDataLoader; payload is the list of device rows to show.
                ImportNewDeviceActivity2 activity = ((DeviceDataLoader)this.target).activity;
                // devicePage is reset first, so the check below passes unless another thread
                // changes it in between.
                activity.devicePage.set(0);
                if (activity.devicePage.get() == 0) {
                    activity.deviceRows.clear();
                    activity.deviceRows.addAll((List)this.payload);
                }
                // Once the device rows are in place, the loader of type 1 is queued on the shared
                // executor, so that next load starts only after this step.
                ThreadPools.executor.execute(new DeviceDataLoader(activity, 1));
                return;
            }
            case 21: {
                // Unlike case 20, no further load is queued after the spares rows.
                DeviceDataLoader loader = (DeviceDataLoader)this.target;
                // sparesRows is replaced only while sparesPage is 0; otherwise the payload is
                // dropped.
                if (loader.activity.sparesPage.get() == 0) {
                    loader.activity.sparesRows.clear();
                    loader.activity.sparesRows.addAll((List)this.payload);
                }
                return;
            }
            case 22: {
                DeviceDataLoader loader = (DeviceDataLoader)this.target;
                // repairOrderRows is replaced only while repairOrderPage is 0; otherwise the payload
                // is dropped.
                if (loader.activity.repairOrderPage.get() == 0) {
                    loader.activity.repairOrderRows.clear();
                    loader.activity.repairOrderRows.addAll((List)this.payload);
                }
                return;
            }
            case 23: {
                // payload is the list of DeviceInfo rows to import, handled in list order and
                // checked by number before each insert.
                for (DeviceInfo deviceInfo : (List<DeviceInfo>)this.payload) {
                    int deviceSegment = BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().hasDeviceInfo(deviceInfo.number);
                    // Only a result of exactly 1 stops the import: a type 1 message task is posted
                    // and run returns, skipping the remaining rows and the done task. With [A, B,
                    // C] and B already stored, A is inserted while B and C are not.
                    if (deviceSegment == 1) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        UiMessageTask messageTask = new UiMessageTask(1);
                        handler.post(messageTask);
                        return;
                    }
                    BoxDatabase.getInstance(BoxApp.instance).getDeviceInfoDao().insertDeviceInfos(deviceInfo);
                }
                // Reached only when every row was inserted, and also for an empty list.
                Handler handler = new Handler(Looper.getMainLooper());
                BackgroundTask doneTask = new BackgroundTask(this, 15);
                handler.post(doneTask);
                return;
            }
            case 24: {
                // Spares are inserted one per DAO call, each wrapped in a one-element array, with
                // no duplicate check.
                for (Spares sparePart : (List<Spares>)this.payload) {
                    Spares[] spareArray = new Spares[]{sparePart};
                    BoxDatabase.getInstance(BoxApp.instance).getSparesDao().insertSpares(spareArray);
                }
                // BackgroundTask type 16 follows on the main thread, even for an empty list.
                Handler handler = new Handler(Looper.getMainLooper());
                BackgroundTask doneTask = new BackgroundTask(this, 16);
                handler.post(doneTask);
                return;
            }
            case 25: {
                // target is a BackgroundTask whose payload is the InfoFragment; payload is the
                // loaded devices.
                BackgroundTask loadTask = (BackgroundTask)this.target;
                int page = ((InfoFragment)loadTask.payload).pageCounter.get();
                List devices = (List)this.payload;
                // Page 1 replaces the whole list and notifies even when the result is empty; later
                // pages mark no more data on an empty result and append otherwise.
                if (page == 1) {
                    ((InfoFragment)loadTask.payload).refreshLayout.finishRefresh();
                    ((InfoFragment)loadTask.payload).deviceList.clear();
                    ((InfoFragment)loadTask.payload).deviceList.addAll(devices);
                    ((InfoFragment)loadTask.payload).adapter.notifyDataSetChanged();
                } else if (devices.isEmpty()) {
                    ((InfoFragment)loadTask.payload).refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    ((InfoFragment)loadTask.payload).refreshLayout.finishLoadMore();
                    ((InfoFragment)loadTask.payload).deviceList.addAll(devices);
                    ((InfoFragment)loadTask.payload).adapter.notifyDataSetChanged();
                }
                return;
            }
            case 26: {
                // target is the case 27 task, whose target is the RepairDetailsActivity.
                PdfTask outer = (PdfTask)this.target;
                int i = 0;
                // size is taken before the insert, and the loop stops right after inserting; when
                // no row has type 0, i ends equal to size, nothing is inserted and only the dialog
                // is dismissed.
                int size = ((RepairDetailsActivity)outer.target).list.size();
                // Insert the consumed spare in front of the first item of type 0
                for (; i < size; ++i) {
                    AdapterData adapterData = (AdapterData)((RepairDetailsActivity)outer.target).list.get(i);
                    // With types [1, 2, 0, 4], the new type 3 row goes in at index 2 and the type
                    // 0 row moves to index 3.
                    if (adapterData.type != 0) continue;
                    ((RepairDetailsActivity)outer.target).list.add(i, new AdapterData(3, (SparesConsume)this.payload));
                    break;
                }
                ((RepairDetailsActivity)outer.target).dialog.dismiss();
                // The adapter hears of an insertion only when one was made.
                if (i < size) ((RepairDetailsActivity)outer.target).adapter.notifyItemInserted(i);
                return;
            }
            case 27: {
                // payload is the SparesConsume to store; target is the RepairDetailsActivity whose
                // device id selects the row read back.
                BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao().insertSparesConsume((SparesConsume)this.payload);
                SparesConsume lastConsume = BoxDatabase.getInstance(BoxApp.instance).getSparesConsumeDao().getLastConsume(((RepairDetailsActivity)this.target).device.id);
                Handler handler = new Handler(Looper.getMainLooper());
                // The row read back, not the payload, is what case 26 inserts into the list.
                PdfTask pdfTask = new PdfTask(this, lastConsume, 26);
                handler.post(pdfTask);
                return;
            }
            case 28: {
                // target is a DatabaseTask whose source is the RepairDetailsActivity; payload is
                // the RepairStep.
                DatabaseTask databaseTask = (DatabaseTask)this.target;
                ((RepairDetailsActivity)databaseTask.source).dialog.dismiss();
                ((RepairDetailsActivity)databaseTask.source).list.add(new AdapterData(4, (RepairStep)this.payload));
                RepairDetailsActivity activity = (RepairDetailsActivity)databaseTask.source;
                // The step is appended as a type 4 row, so its position is the last index.
                activity.adapter.notifyItemInserted(activity.list.size() - 1);
                return;
            }
        }
        // Reached only by task types without a case above; payload must be a DeviceFault.
        DeviceFault deviceFault = (DeviceFault)this.payload;
        BoxDatabase.getInstance(BoxApp.instance).getDeviceFaultDao().insertDeviceFault(deviceFault);
        Handler taskHandler = new Handler(Looper.getMainLooper());
        // BackgroundTask type 21 is posted to the main thread after the insert.
        BackgroundTask backgroundTask = new BackgroundTask(this, 21);
        taskHandler.post(backgroundTask);
    }
}
