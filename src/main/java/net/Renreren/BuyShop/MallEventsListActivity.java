/*
 * Shows a paged product list for one event, with a WebView header. onCreate reads typeList,
 * eventID and eventName from the intent, falling back to defaults, and starts accPostRunnable on a
 * worker thread. The worker stores the raw JSON reply in fMRTJJsonData and signals newhander. On
 * the UI thread, newhander parses the reply into itemLists through addItemData, binds or refreshes
 * the adapter in getAddAdapter, and ends the loading indicators in setMore. PageIndex and
 * PageCount come from each reply and decide whether onLoadMore fetches again. Event 132 selects
 * the recommendation endpoint, the rank badges and the analytics name CMS8.
 */
package net.Renreren.BuyShop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownViewPagerListView;
import net.Renreren.BLL.Util;
import net.Renreren.Home.Cls_Home_Post;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class MallEventsListActivity extends Activity implements PullDownViewPagerListView.OnRefreshListioner {

    /**
     * JSON keys that getItemInfo reads from each element of the reply's data array.
     */
    static final String PRICE_wap = "price_wap";
    static final String PRICE = "price";
    static final String ID = "open_id";
    static final String Open_IID = "open_iid";
    static final String reserve_price = "reserve_price";
    static final String NAME = "title";
    static final String PIC = "pic_url";
    static final String Rate = "tk_rate";
    static final String Count = "Hittimes";

    static final String DATA = "x_item";

    MyProgressDialog myProgressDialog;

    // 商品列表
    ArrayList<ItemInfo> itemLists = new ArrayList<ItemInfo>();

    ListView list;
    private PullDownViewPagerListView mPullDownView;

    private BaseAdapter adapter = null;

    Button back = null;
    LinearLayout lineBack = null;

    /**
     * 页数追踪
     */
    private int PageIndex = 1;

    /**
     * Starting at 1 lets the first page be fetched and keeps loading-more on until a reply sets
     * PageCount.
     */
    private int PageCount = 1;
    /**
     * TotalRecords from the latest reply; it is passed to the adapter only when the adapter is
     * first built.
     */
    private int proCount = 0;

    /**
     * Written by the worker thread and read by newhander on the UI thread; each fetch overwrites
     * the previous reply.
     */
    String fMRTJJsonData = "";
    Long fUserId = 0l;
    int pmWidth = 700;

    /**
     * Analytics event name; onCreate switches it to CMS8 for event 132 before onEvent and onResume
     * first use it.
     */
    private String mPageName = "BUY2";

    WebView bWebView = null;

    TextView txtTitleV = null;

    int typeList = 1;
    String eventID = "132";
    String eventName = "人气榜单";
    boolean isShowPHB = false;

    RelativeLayout txtCountIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_pro_list_activity);

        pmWidth = Cls_Home_Post.GetPMWidth(this);

        // Each extra is read in its own try, so a null Bundle (getExtras then throws
        // NullPointerException) leaves only that field at its initializer.
        try {
            typeList = getIntent().getExtras().getInt("typeList");
        } catch (Exception e) {
        }
        try {
            eventID = getIntent().getExtras().getString("eventID");
        } catch (Exception e) {
        }
        try {
            eventName = getIntent().getExtras().getString("eventName");
        } catch (Exception e) {
        }
        if (fUserId == null)
            fUserId = 0l;
        // getInt returns 0 for a missing key, so 0 is mapped back to the default 1.
        if (typeList == 0)
            typeList = 1;
        // getString returns null for a missing key and overwrites the initializer, so the defaults
        // are restored here.
        if (eventID == null || eventID.equals(""))
            eventID = "132";
        if (eventName == null || eventName.equals(""))
            eventName = "人气榜单";

        // The dialog is prepared before the first fetch; setMore closes it, if it is still
        // showing, once a reply has been handled.
        myProgressDialog = new MyProgressDialog(this);
        myProgressDialog.initDialog();

        // 友盟
        if (eventID.equals("132")) {
            // Turns on the rank badges in the adapter before the adapter is built.
            isShowPHB = true;
            mPageName = "CMS8";
        }
        MobclickAgent.onEvent(this,mPageName);

        // The ListView belongs to the pull-down widget; this activity receives its onRefresh and
        // onLoadMore callbacks.
        mPullDownView = (PullDownViewPagerListView) findViewById(R.id.sreach_list);
        list = mPullDownView.mListView;
        mPullDownView.setRefreshListioner(this);
        mPullDownView.setMore(true);
        mPullDownView.setAutoLoadMore(true);
        txtTitleV = (TextView) findViewById(R.id.textView2);
        txtTitleV.setText(eventName);

        txtCountIndex = (RelativeLayout) findViewById(R.id.dlgLayoutMain);
        // Hidden here and not shown again anywhere in this class.
        txtCountIndex.setVisibility(View.GONE);

        View topView = getLayoutInflater().inflate(R.layout.mall_pro_list_top_activity, null);
        bWebView = (WebView) topView.findViewById(R.id.bodywebView1);
        // Link clicks in the header go to WebViewClientDemo instead of loading inside the header.
        bWebView.setWebViewClient(new WebViewClientDemo());
        bWebView.getSettings().setNeedInitialFocus(false);
        bWebView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView shows no context menu.
                return true;
            }
        });
        back = (Button) findViewById(R.id.backbutton);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MallEventsListActivity.this.finish();
            }
        });

        lineBack = (LinearLayout) findViewById(R.id.line_back);
        lineBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MallEventsListActivity.this.finish();
            }
        });
        // The header is added before any adapter is set and as not selectable; setAdapter(null)
        // keeps the list empty until the first reply arrives.
        list.addHeaderView(topView, null, false);
        list.setAdapter(null);

        // The first page is fetched off the UI thread, and its reply arrives through newhander.
        Thread shopMallRMTJThread = new Thread(accPostRunnable);
        shopMallRMTJThread.start();
    }

    // 取数据线程
    private Runnable accPostRunnable = new Runnable() {
        public void run() {
            try {
                // If the request throws, fMRTJJsonData keeps its previous value, but the finally
                // block still posts message 0 so the UI side ends the loading indicators.
                if (eventID.equals("132")) {
                    fMRTJJsonData = Cls_Buy_Post.GetMallRecommendListPro(PageIndex, eventID);
                } else {
                    fMRTJJsonData = Cls_Buy_Post.GetMallEventsListPro(PageIndex, eventID);
                }
            } catch (Exception e) {
            } finally {
                newhander.sendEmptyMessage(0);
            }

        }
    };

    @SuppressLint("HandlerLeak")
    public Handler newhander = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A reply for page 1 (first load or refresh) replaces the rows.
                    if (PageIndex == 1)
                        itemLists.clear();
                    addItemData();
                    getAddAdapter();
                    setMore();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 加载数据
     */
    private void loadItemData() {
        try {
            if (PageIndex == 1)
                itemLists.clear();
            if (PageIndex <= PageCount) {
                if (eventID.equals("132")) {
                    fMRTJJsonData = Cls_Buy_Post.GetMallRecommendListPro(PageIndex, eventID);
                } else {
                    fMRTJJsonData = Cls_Buy_Post.GetMallEventsListPro(PageIndex, eventID);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 解析数据
     */
    private void addItemData() {
        try {
            // A reply shorter than 10 characters counts as no data, and the list is left
            // unchanged.
            if (fMRTJJsonData == null || fMRTJJsonData.length() < 10)
                return;
            JSONObject jsonObject = new JSONObject(fMRTJJsonData);
            // Only code 1 is accepted. The server's PageIndex is the page just returned, so
            // incrementing it gives the next page to request. For example, PageIndex 3 with
            // PageCount 3 becomes 4, which is greater than 3, so setMore turns loading-more off.
            if (jsonObject.getInt("code") == 1) {
                PageIndex = jsonObject.getInt("PageIndex");
                PageIndex++;
                PageCount = jsonObject.getInt("PageCount");
                proCount = jsonObject.getInt("TotalRecords");
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A malformed element is skipped without dropping the rest of the page.
                    try {
                        JSONObject json_data = jsonArray.getJSONObject(i);
                        if (json_data != null) {
                            itemLists.add(getItemInfo(json_data));
                        }
                    } catch (Exception e) {
                    }
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * The adapter is built once over this same itemLists instance, so later pages only need
     * notifyDataSetChanged, also when a refresh left it empty; nothing is bound while the list is
     * empty.
     */
    private void getAddAdapter() {
        if (itemLists == null || (itemLists.size() <= 0 && adapter == null))
            return;
        if (adapter == null) {
            adapter = new MeiFuProSingleDetailListAdapter(this, itemLists, proCount, isShowPHB);
            list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 解析商品信息
     *
     * @param obj 商品JSON数据
     * @return 商品信息
     */
    private ItemInfo getItemInfo(JSONObject obj) {
        // The opt getters never throw on a missing key: they give an empty string, NaN from
        // optDouble, or 0 from optInt.
        ItemInfo info = new ItemInfo();
        info.setId(obj.optString(ID));
        info.setOpenIId(obj.optString(Open_IID));
        info.setPrice(obj.optDouble(PRICE));
        info.setWapPrice(obj.optDouble(PRICE_wap));
        info.setReservePrice(obj.optDouble(reserve_price));
        info.setName(obj.optString(NAME));
        info.setPic(obj.optString(PIC));
        info.setFLRate(obj.optInt(Rate));

        info.setKCNum(obj.optInt(Count));

        info.setShopName(obj.optString("nick"));
        info.setMFBrandLogo(obj.optString("BrandLogo"));
        info.setMFBrandName(obj.optString("BrandName"));
        info.setMFBrandID(obj.optString("BrandId"));
        info.setMFProID(obj.optString("ProductId"));
        info.setMFEffect(obj.optString("Attribute"));

        info.setMFProImage(obj.optString("ImagePath"));
        info.setMFName(obj.optString("Name"));
        info.setMFRemark(obj.optString("Remark"));

        info.setMFLike(obj.optInt("LikeTimes"));

        return info;
    }

    public void onLoadMore() {
        // Repeated triggers are dropped by Util.isFastClick; the next page is fetched off the UI
        // thread and newhander closes the footer, or setMore does here past the last page.
        if (!Util.isFastClick()) {
            // The 1.5 s delay runs on the calling thread's looper, and repeated fetches start only
            // while PageIndex <= PageCount.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    if (PageIndex <= PageCount) {
                        new Thread(accPostRunnable).start();
                        return;
                    }
                    getAddAdapter();
                    setMore();
                }
            }, 1500);
        }
    }

    public void onRefresh() {
        // With no network, it shows a toast and only ends the indicators, keeping the current rows
        // and PageIndex.
        if (!Util.isFastClick()) {
            if (!Cls_User_WebService.isNetworkConnected(MallEventsListActivity.this)) {
                Toast.makeText(getApplicationContext(), "网络不给力哟~~", Toast.LENGTH_SHORT).show();
                setMore();
            } else {
                myProgressDialog.initDialog();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mPullDownView.onFirstLoad();
                        // Resetting PageIndex to 1 before the fetch makes newhander clear
                        // itemLists when this reply arrives.
                        PageIndex = 1;
                        new Thread(accPostRunnable).start();
                    }
                }, 1500);
            }
        }
    }

    private void setMore() {
        // Both indicators are ended first, then loading more stays on only while PageIndex (the next
        // page) <= PageCount. The end-of-list marker needs more than one row.
        mPullDownView.onRefreshComplete();
        mPullDownView.onLoadMoreComplete();
        if (PageIndex <= PageCount) {
            mPullDownView.setMore(true);
            mPullDownView.setAutoLoadMore(true);
        } else {
            mPullDownView.setMore(false);
            mPullDownView.setAutoLoadMore(false);
            if (itemLists != null && itemLists.size() > 1) {
                mPullDownView.showToBottom();
            }
        }
        if (myProgressDialog.isShowing()) {
            myProgressDialog.colseDialog();
        }
    }

    /**
     * 对网页Url拦截
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is URL-decoded and handed to Util.sendUrlToTB. A failure while decoding
            // or handing off shows a toast, and returning true keeps the WebView on its current
            // page in both cases.
            try {
                Util.sendUrlToTB(MallEventsListActivity.this, HttpPostBLL.URLDecoder(url));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "禁止访问无效链接地址！", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Removes the header on a load error, so the list starts directly with the products.
            bWebView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Paired with onEventEnd in onPause using the same mPageName, so the name must not change
        // after onCreate.
        MobclickAgent.onEventBegin(this, mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onEventEnd(this,mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back runs eawHandler.d with this activity and 2 instead of the
        // default finish; the back button and lineBack call finish themselves.
        eawHandler.d(this, 2);
    }

    /**
     * 按下键盘后的事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }
}
