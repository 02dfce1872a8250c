/*
 * Keeps a home-screen weather widget current. onCreate builds the RemoteViews, wires click
 * intents, and starts a worker thread and a one-minute Timer, each running GetWeatherRunnable.
 * That runnable reads the saved city, refetches or reparses the weather JSON into fHashMap, then
 * posts UPDATE to the Handler, which redraws the date and weather on its own thread. A TIME_TICK
 * receiver registered in onStart redraws the date each minute, and onDestroy stops the timer and
 * receiver before starting the service again.
 */
package net.Renreren.SkinTool;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.bravadex.wheaterguide.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import net.Renreren.BuyShop.MZShopMainListActivity;
import net.Renreren.Guide.SplashActivity;
import net.Renreren.Home.HomeActivity;
import net.Renreren.SqlDb.DataBaseBLL;

public class DesktopWeatherService extends Service {
    /**
     * Message code that the worker posts and the Handler switches on.
     */
    private static final int UPDATE = 0x123;
    private String fWeatherJson = "";
    private String fCityName = "北京市";
    /**
     * Counts worker runs since the last network fetch; the refetch rule in run depends on it.
     */
    private int indexTest = 0;

    // 声明一个HashMap, 存放天气预报的json数据;
    HashMap fHashMap;

    private RemoteViews remoteViews;

    // 每分钟启动取天气线程的定时器, onDestroy时取消;
    private Timer timer;

    // 响应时间变化的广播
    private BroadcastReceiver mTimePickerBroadcast = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {

            updateTime();

        }

    };

    /**
     * Receives the worker's UPDATE message on the thread the Handler was created on, so the widget
     * is redrawn from there and not from the worker thread.
     */
    private Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case UPDATE:

                    updateTime();

                    updateWeather();

                    break;

            }

        }

    };

    private Runnable GetWeatherRunnable = new Runnable() {

        // One run at a time: the start-up thread and the timer's first run (1 ms later) would
        // otherwise both fetch and race on the fields.
        @Override
        public synchronized void run() {
            try {
                // The city is re-read on every run, so a newly saved city's name appears at once,
                // while its weather follows only at the next fetch.
                fCityName = DataBaseBLL.getInformationData("wLocCity", DesktopWeatherService.this);
                if (fCityName == null || fCityName.equals("")) {
                    fCityName = "北京市";
                }

                indexTest = indexTest + 1;

                // The network is used only when the cache is empty or the counter passes 60. The
                // first run fetches and resets to 0, the next 60 runs only reparse, and the 62nd
                // run fetches again, so with the one-minute timer a fetch happens about every 61
                // minutes. An empty response makes the next run try again.
                if (indexTest > 60 || fWeatherJson == null || fWeatherJson.equals("")) {
                    // 获取天气预报的json数据;
                    fWeatherJson = Cls_Skin_Tool.GetWeatherJsonStr(fCityName,"");
                    indexTest = 0;
                }

                if (fWeatherJson != null && !fWeatherJson.equals("")) {
                    fHashMap = Cls_Skin_Tool.GetWeatherJsonToHashMap(fWeatherJson);
                }
            } catch (Exception ignored) {

            } finally {
                // Posting in finally redraws the widget even when the fetch or parse threw; if the
                // new fHashMap lacks weather keys, updateWeather leaves the shown weather as it
                // was.
                Message msg = handler.obtainMessage();
                msg.what = UPDATE;
                handler.sendMessage(msg);
            }
        }
    };


    private void updateWeather() {
        // 接口返回失败时没有天气字段
        if (fHashMap != null && fHashMap.get("f2") != null) {
            // f0 and f1 are put before f2 in JsonToWeather, so a non-null f2 means both exist for
            // the toString calls below.
            String pStrTQ = fHashMap.get("f2").toString(); //天气;

            remoteViews.setTextViewText(R.id.tl_wheathr_local_txt, fCityName); // 往控件中设置天气预报城市;
            remoteViews.setTextViewText(R.id.tl_wheathr_wd_txt, fHashMap.get("f1").toString()); // 往控件中设置当前温度;
            remoteViews.setTextViewText(R.id.tl_wheathr_zwx_txt, "紫外线" + fHashMap.get("f0").toString()); // 往控件中设置当前紫外线;
            remoteViews.setTextViewText(R.id.tl_wheathr_tq_txt, pStrTQ); // 往控件中设置当前天气;

            // The order of tests picks the icon: snow and fog/haze come before rain, and rain
            // before thunder, so "雷阵雨" gets the rain icon and "雨夹雪" the snow icon.
            if (pStrTQ.contains("雪")) {//暂未区分“雨夹雪”和“雪”
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_6);
            } else if (pStrTQ.contains("雾") || pStrTQ.contains("霾")) {// 雾
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_5);
            } else if (pStrTQ.contains("雨")) {//雨
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_3);
            } else if (pStrTQ.contains("雷")) {//雷
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_4);
            } else if (pStrTQ.contains("云")) {//多云
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_1);
            } else if (pStrTQ.contains("阴")) {//阴天
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_2);
            } else {
                remoteViews.setImageViewResource(R.id.tl_wheathr_img, R.drawable.home_a_0);
            }

            // GetWeatherIndexList builds LinkedHashMaps, which are HashMaps, so this cast and get
            // work; only the first entry's weatherType is shown.
            ArrayList<HashMap<String, String>> dataWheathr = (ArrayList<HashMap<String, String>>) fHashMap.get("zss");

            if (dataWheathr != null && !dataWheathr.isEmpty()) {
                remoteViews.setTextViewText(R.id.tl_next_wheathr_txt, dataWheathr.get(0).get("weatherType")); //往控件中设置第一条天气指数;
            }

            ComponentName componentName = new ComponentName(getApplicationContext(), DesktopWeatherWidgetProvider.class);

            // Pushes the views to every instance of this widget provider at once.
            AppWidgetManager.getInstance(getApplicationContext()).updateAppWidget(componentName, remoteViews);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // No binder is offered; the service is used only through startService.
        return null;
    }

    @Override

    public void onCreate() {
        super.onCreate();

        // 获得RemoteViews

        remoteViews = new RemoteViews(getApplication().getPackageName(), R.layout.tool_desktop_weather_widget);

        // 初始化时间

        updateTime();

        // 启动线程获取天气信息

        Thread thread = new Thread(GetWeatherRunnable);
        // The worker starts after remoteViews exists, because its UPDATE message leads to writes
        // on it.
        thread.start(); // 开启线程

        // 设置PendingIntent;
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);

        // All three PendingIntents use request code 0 and flags 0; they stay distinct because each
        // targets a different activity class.
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        remoteViews.setOnClickPendingIntent(R.id.rl_wheathr_tq, pi);
        remoteViews.setOnClickPendingIntent(R.id.tl_next_wheathr_txt, pi);
        remoteViews.setOnClickPendingIntent(R.id.tl_wheathr_time_txt, pi);

        // 设置 购物
        Intent intentBuy = new Intent(getApplicationContext(), MZShopMainListActivity.class);

        PendingIntent piBuy = PendingIntent.getActivity(getApplicationContext(), 0, intentBuy, 0);

        remoteViews.setOnClickPendingIntent(R.id.tl_buy_img, piBuy);


        // 设置 喜欢
        Intent intentGather = new Intent(getApplicationContext(), HomeActivity.class);

        PendingIntent piGather = PendingIntent.getActivity(getApplicationContext(), 0, intentGather, 0);

        remoteViews.setOnClickPendingIntent(R.id.tl_like_img, piGather);

        // 每隔60s做一次启动线程的操作;
        TimerTask timerTask = new TimerTask() {

            @Override

            public void run() {

                Thread thread = new Thread(GetWeatherRunnable);

                thread.start();

            }

        };

        timer = new Timer();

        // The first run comes after 1 ms, then one every 60 000 ms. Each tick starts a new thread,
        // and the synchronized run makes overlapping threads wait instead of fetching together.
        timer.scheduleAtFixedRate(timerTask, 1, 1000 * 60);
    }


    private void updateTime() {
        // 更新当前的时间;

        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd EEEE");

        // The pattern gives year/month/day followed by the full weekday name in the default
        // locale.
        Date curDate = new Date(System.currentTimeMillis());

        remoteViews.setTextViewText(R.id.tl_wheathr_time_txt, format.format(curDate));

        ComponentName componentName = new ComponentName(getApplication(), DesktopWeatherWidgetProvider.class);

        // Sends the whole RemoteViews, so weather set earlier is re-sent along with the new date.
        AppWidgetManager.getInstance(getApplication()).updateAppWidget(componentName, remoteViews);

    }


    @Override

    public void onStart(Intent intent, int startId) {

        IntentFilter updateIntent = new IntentFilter();

        // TIME_TICK is delivered once a minute and only to receivers registered in code, which is
        // why it is registered here and not declared statically.
        updateIntent.addAction(Intent.ACTION_TIME_TICK);

        registerReceiver(mTimePickerBroadcast, updateIntent);

        super.onStart(intent, startId);

    }

    @Override

    public void onDestroy() {

        unregisterReceiver(mTimePickerBroadcast);

        // The restarted service starts its own timer in onCreate.
        timer.cancel();

        Intent intent = new Intent(getApplicationContext(), DesktopWeatherService.class);

        // Starting the service from onDestroy brings up a fresh instance, whose onStart registers
        // the time receiver again.
        getApplication().startService(intent);

        super.onDestroy();

    }
}
