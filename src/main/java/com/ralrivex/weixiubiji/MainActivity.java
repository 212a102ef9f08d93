/*
 * Home screen with a ViewPager2 whose pages are switched by five tab check boxes, plus a pause
 * counter kept in the MyPrefsFile preferences. onPause adds one to pauseCounter; once it reaches
 * 100, onResume sends the user back through GuideActivity and resets the count. onDestroy closes
 * the shared database.
 */
package com.ralrivex.weixiubiji;

import app.async.MainPagerAdapter;
import app.async.TabCheckedListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CheckBox;

import androidx.viewpager2.widget.ViewPager2;

import com.umeng.commonsdk.UMConfigure;
import com.ralrivex.weixiubiji.model.db.BoxDatabase;

/**
 * @Description: 首页面
 */
public class MainActivity extends BoxActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initView() {
        ViewPager2 viewPager = findViewById(R.id.viewPage);
        // With swiping turned off, pages change only through TabCheckedListener when a tab is
        // checked.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new MainPagerAdapter(this, this));
        CheckBox daohang = findViewById(R.id.menu_daohang);
        CheckBox xinzengbiji = findViewById(R.id.menu_xinzengbiji);
        CheckBox xinzengyijian = findViewById(R.id.menu_xinzengyijian);
        CheckBox icoinfo = findViewById(R.id.menu_icoinfo);
        CheckBox wode = findViewById(R.id.menu_wode);
        // One listener serves all five tabs; it holds every box and the pager, so the same
        // instance handles whichever tab changes.
        TabCheckedListener checkedChangeListener = new TabCheckedListener(daohang, xinzengbiji, xinzengyijian, icoinfo, wode, viewPager);
        daohang.setOnCheckedChangeListener(checkedChangeListener);
        xinzengbiji.setOnCheckedChangeListener(checkedChangeListener);
        xinzengyijian.setOnCheckedChangeListener(checkedChangeListener);
        icoinfo.setOnCheckedChangeListener(checkedChangeListener);
        wode.setOnCheckedChangeListener(checkedChangeListener);
        // Completes the analytics setup; GuideActivity.jumpToMain calls preInit before this
        // activity starts.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("辣椒MainActivity", "onDestroy");
        BoxDatabase.closeDatabase();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("辣椒MainActivity", "onPause进入后台了");
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int currentValue = sharedPreferences.getInt("pauseCounter", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply writes to disk in the background but updates the in-memory value at once, so the
        // next onResume reads the new count.
        editor.putInt("pauseCounter", currentValue + 1);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences2 = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        Log.d("辣椒MainActivity", "onResume正儿八经" + sharedPreferences2.getInt("pauseCounter", 0));
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // For example, the 100th pause raises the count to 100 and the next resume restarts
        // GuideActivity. finish() does not stop this method, so the reset still runs, and the
        // pause that follows brings the count back to 1.
        if (sharedPreferences.getInt("pauseCounter", 0) >= 100) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("pauseCounter", 0);
            editor.apply();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("辣椒MainActivity", "onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("辣椒MainActivity", "onStop");
    }
}
