/*
 * Shows a paged list of recommended posts in a pull-down list and fetches later pages from the
 * server. onCreate fills the list from cached home data or a direct fetch, then starts a worker
 * that requests the page PageIndex points at. The worker stores the reply in fMRTJJsonData and
 * sends message 11; the handler on the main thread parses it, appends rows to itemLists, notifies
 * the adapter and updates the pull-down state. Pull-to-refresh restarts at page 1, and load-more
 * continues while PageIndex does not pass PageCount.
 */
package net.Renreren.Home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.baidu.mobstat.StatService;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.PullDownViewPagerListView;
import net.Renreren.BLL.Util;
import net.Renreren.Guide.SplashActivity;
import net.Renreren.SqlDb.DataBaseBLL;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class HomeActivity extends Activity implements PullDownViewPagerListView.OnRefreshListioner {

    public ImageButton imageToTopBtn;
    ListView list;
    HomeTuiJListAdapter mAdapter;
    ArrayList<HashMap<String, String>> itemLists = new ArrayList<HashMap<String, String>>();

    /**
     * Next page to request, not the last one shown; getListData sets it to 2 and addItemData to
     * the server's page plus one.
     */
    private int PageIndex = 1;
    /**
     * Highest page allowed, taken from the server and capped at 20.
     */
    private int PageCount = 5;
    String fMRTJJsonData = "";

    boolean isCloseSplash = false;
    private final String mPageName = "MZ_MeiFu_List_Times";
    private PullDownViewPagerListView mPullDownView;

    Button back = null;
    LinearLayout lineBack = null;
    int pmWidth = 700;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_main);
        try {
            Util.isServiceRunning(this,"net.Renreren.SkinTool.DesktopWeatherService");
        }catch (Exception ex){}

        pmWidth = Cls_Home_Post.GetPMWidth(this);
        back = (Button) this.findViewById(R.id.backbutton);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        lineBack = (LinearLayout) this.findViewById(R.id.line_back);
        lineBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // findView must come before getListData, which calls setMore and getAddAdapter and needs
        // mPullDownView and mAdapter; the worker then fetches page 2 if getListData loaded rows,
        // otherwise page 1.
        findView();
        getListData();
        Thread threadLoad = new Thread(accPostRunnable);
        threadLoad.start();//加载今日精华

        imageToTopBtn = (ImageButton) this.findViewById(R.id.btnSkipToTop);
        imageToTopBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                list.setSelection(0);
                imageToTopBtn.setVisibility(View.GONE);
            }
        });
        MobclickAgent.onEvent(this, mPageName);
        Thread thread = new Thread(accTagRunnable);
        thread.start();
    }

    /**
     * closeActivity sets the flag before finishing the splash screen; an exception there, such as
     * a null SplashActivity.instance, is ignored.
     */
    private Runnable accTagRunnable  = new Runnable() {
                public void run() {
                    try{
                        if(!isCloseSplash){
                            closeActivity();
                        }
                    }finally{

                    }
                }
            };

    private void closeActivity(){
        try {
            isCloseSplash = true;
            SplashActivity.instance.finish();
        }catch(Exception ex){

        }
    }

    private Runnable accPostRunnable = new Runnable() {
        public void run() {
            try {
                fMRTJJsonData = Cls_Home_Post.GetDayListData(PageIndex, 10);
            }catch(Exception ex){

            }finally {
                // Sent in finally, so the handler runs and ends the pull-down indicators even when
                // the fetch throws.
                newhander.sendEmptyMessage(11);
            }
        }
    };

    private void loadItemData() {
        try {
            if (PageIndex == 1) {
                itemLists.clear();
                // Told even when the refetch brings no rows.
                mAdapter.notifyDataSetChanged();
            }
            // Fetched off the UI thread; message 11 adds the page and settles the pull-down state.
            new Thread(accPostRunnable).start();
        }catch(Exception ex){

        }
    }

    /**
     * Only a reply with code 1 changes state: reply PageIndex 3 and PageCount 25 leave PageIndex 4
     * and PageCount 20. An empty or unparseable reply changes nothing.
     */
    private void addItemData() {
        try {
            if(fMRTJJsonData != null && !fMRTJJsonData.equals("")) {
                JSONObject jsonObject = new JSONObject(fMRTJJsonData);
                if (jsonObject.getInt("code") == 1) {
                    PageIndex = jsonObject.getInt("PageIndex");
                    PageIndex++;
                    PageCount = jsonObject.getInt("PageCount");
                    if(PageCount > 20){
                        PageCount = 20;
                    }
                    itemLists.addAll(Cls_Home_Post
                            .GetTJList(jsonObject.getJSONArray("data")));
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Notifies only when rows exist; clearing for a refresh is notified in loadItemData.
     */
    private void getAddAdapter(){
        if(itemLists != null && itemLists.size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getListData() {
        try {
            String pJsonData = DataBaseBLL.getAppConfigData("informationlist",
                    "HomeData", this);
            // When the cache is empty, GetHomeAdData runs on the main thread here during onCreate.
            if(pJsonData == null || pJsonData.equals("")){
                pJsonData = Cls_Home_Post.GetHomeAdData("");
            }
            if(pJsonData != null && !pJsonData.equals("")){
                JSONObject jsonObject = new JSONObject(pJsonData);
                jsonObject = jsonObject.getJSONObject("data");
                itemLists.addAll(Cls_Home_Post.GetTJList(jsonObject
                        .getJSONArray("today")));
                PageIndex = 2;
                setMore();
                getAddAdapter();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Built on the main thread during field setup, so handleMessage runs there and may touch
     * views; only what 11 is handled.
     */
    @SuppressLint("HandlerLeak")
    public Handler newhander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 11:
                    addItemData();
                    getAddAdapter();
                    setMore();
                    break;
            }
        }
    };

    private void findView() {
        mPullDownView = (PullDownViewPagerListView) findViewById(R.id.sreach_list);
        list = mPullDownView.mListView;
        mPullDownView.setRefreshListioner(this);
        mPullDownView.setMore(true);
        mPullDownView.setAutoLoadMore(true);
        boolean isLoadImage = true;
        try {
            // Off Wi-Fi, images load only when a stored ImageLoadType exists and is not the option
            // named below, so an unset preference means no images.
            if (!Cls_User_WebService.isWifyConnected(getApplication())) {
                isLoadImage = false;
                String imageLoadType = DataBaseBLL.getInformationData(
                        "ImageLoadType", getApplication());
                if (imageLoadType != null && !imageLoadType.equals("")
                        && !imageLoadType.equals("不下载图(极省流量)")) {
                    isLoadImage = true;
                }
            }

            mAdapter = new HomeTuiJListAdapter(this, itemLists,pmWidth,isLoadImage,this);
            list.setAdapter(mAdapter);
        } catch (Exception ex) {

        }
    }

    /**
     * Repeated taps are dropped by Util.isFastClick. The fetch starts 1500 ms later on a worker
     * thread.
     */
    public void onLoadMore() {
        if(Util.isFastClick()){mPullDownView.onLoadMoreComplete();return;}
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // With PageIndex 6 and PageCount 5 the fetch is skipped and setMore turns
                // load-more off.
                if (PageIndex <= PageCount) {
                    loadItemData();
                    return;
                }
                getAddAdapter();
                setMore();
            }
        }, 1500);
    }

    public void onRefresh() {
        if(Util.isFastClick()){mPullDownView.onRefreshComplete();return;}
        if (!Cls_User_WebService.isNetworkConnected(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力哟~~",
                    Toast.LENGTH_SHORT).show();
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mPullDownView.onFirstLoad();
                    // Page 1 makes loadItemData clear itemLists before fetching.
                    PageIndex = 1;
                    loadItemData();
                }
            }, 1500);
        }
    }

    private void setMore() {
        // Both indicators end whichever action triggered the load.
        mPullDownView.onRefreshComplete();
        mPullDownView.onLoadMoreComplete();
        // Loading stays on while the next page to fetch is within PageCount. For example, with
        // PageIndex 5 and PageCount 5 page 5 is still loaded.
        if (PageCount >= PageIndex) {
            mPullDownView.setAutoLoadMore(true);
            mPullDownView.setMore(true);
        } else {
            mPullDownView.setAutoLoadMore(false);
            mPullDownView.setMore(false);
            if (itemLists != null) {
                // The bottom marker appears only when more than five rows are loaded.
                if (itemLists.size() > 5) {
                    mPullDownView.showToBottom();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The timed event begun here under mPageName is ended in onPause, so the two must stay
        // paired.
        MobclickAgent.onEventBegin(this, mPageName);
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onEventEnd(this, mPageName);
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; the key goes to
        // eawHandler.d with this activity and 2.
        eawHandler.d(this, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }



}
