/*
 * Shows one video post: it plays a video from a URL passed in the intent, shows the post's header
 * and body above a paged list of replies, and wires touch gestures to the player. A worker thread
 * first fetches the thread (getThreadDataRunnable), whose message 3 on newhander fills the header
 * and starts AddDataRunnable; its message 0 then runs addItemData, getAddAdapter and setMore on
 * the main thread. fMap, PageIndex and PageCount are shared between the worker threads and the
 * main thread, and the handler messages order their use. During playback a Timer posts message 1
 * to mHandler each second to move the seek bar, and the bottom controls hide again 5000 ms after
 * they are shown.
 */
package net.Renreren.Videoview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import net.Renreren.BLL.HttpPostBLL;
import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.ImageLoaderDynamicPic;
import net.Renreren.BLL.MyProgressDialog;
import net.Renreren.BLL.PullDownListView;
import net.Renreren.BLL.RoundImageView;
import net.Renreren.BLL.Util;
import net.Renreren.Sns.BarPost;
import net.Renreren.Sns.BarThread;
import net.Renreren.Sns.Cls_Bar_Post;
import net.Renreren.Sns.ShowTwoReplyPopupWindow;
import net.Renreren.SqlDb.DataBaseBLL;

/**
 * Activity that acts as the list's refresh listener and as the click listener for the play button;
 * onClick handles only R.id.play_btn.
 */
@SuppressLint("HandlerLeak")
public class VideoListContent extends Activity implements PullDownListView.OnRefreshListioner, OnClickListener {
    /**
     * Analytics event key: the event is started in onCreate and ended in onPause.
     */
    private final String mPageName = "MZ_Video_Times";
    private PullDownListView mPullDownView;
    ListView list;
    VideoListContentAdapter adapter;
    /**
     * Rows shown by the adapter, which is given this same list. A page-1 load clears it and later
     * pages append to it.
     */
    ArrayList<BarPost> itemLists = new ArrayList<BarPost>();
    Button back = null;
    LinearLayout lineBack = null;
    RelativeLayout relUserPost;
    ImageButton imgBack;
    ImageButton imgBtnLike;
    /**
     * Taken from the thread response's "Permissions" value and passed to the adapter and to the
     * reply popup.
     */
    boolean fPermissions = false;

    /**
     * Number of the next page to request. After each successful load it is set to the server's
     * page index plus one.
     */
    private int PageIndex = 1;// 开始时的页码为1
    /**
     * Starts at 2 so that the first check PageIndex <= PageCount passes before the server's real
     * count is known.
     */
    private int PageCount = 2;// 开始时的总页码为2

    /**
     * Read from the "ThreadID" extra, then replaced by the server's thread id once the thread is
     * fetched; it stays "" if the extra is missing.
     */
    String fThreadId = "";
    /**
     * Read from the "PostID" extra and sent with every fetch; favoriteManage overwrites it, and
     * the delete results set it back to "".
     */
    String fPostId = "";

    String fParentPostId = "";
    String fBody = "";
    /**
     * Last response map. Worker threads write it and the main thread reads it in addItemData after
     * message 0, so it must not be replaced between that send and the handling.
     */
    HashMap fMap = null;

    Button editPostReplay = null; // 回复框
    View fHeadView;
    TextView tvThreadName = null;
    TextView tvHitTimes = null;
    TextView tvPairsTimes = null;

    Boolean fIsToLocation = false;
    int fPosition = 0;

    String fCollectionType = "1";
    /**
     * Sent as the version argument of every page request.
     */
    String fVersion = "4";

    BarThread nBarThread;
    ImageLoader imageLoader;// 异步加载图片
    ImageLoaderDynamicPic imageLoaderDynamicp;// 异步加载图片

    RoundImageView ivUserAvatar;
    TextView tvUserAuthor;
    TextView tvCreateDate;

    MyProgressDialog myProgressDialog;

    /**
     * Set to true only when a like succeeds (message 30).
     */
    boolean isHavaZan = false;
    ShowTwoReplyPopupWindow menuWindow;
    LinearLayout llThreadContent = null;

    CustomVideoView videoView;
    ImageView btnPlay;
    WebView fWebView = null;
    ProgressBar proB;
    /**
     * Default source. onCreate replaces it with the "VideoUrl" extra; if the extras bundle is
     * absent, the lookup throws and this value stays.
     */
    private String videoUrl = "http://video.example/o_19mpgh7c0qrslgukjm1ij41b0l9_m_big_hd.mp4";

    /**
     * Order matters here: the dialog, URL and list are set up first, then HeadViewInit reads the
     * thread id and builds the views, and only then does the thread fetch start, because the fetch
     * uses that id and its message 3 fills those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_content_show);
        myProgressDialog = new MyProgressDialog(VideoListContent.this);
        myProgressDialog.initDialog();
        try {
            // getExtras() may return null; the resulting exception is swallowed so the default URL
            // is kept.
            videoUrl = getIntent().getExtras().getString("VideoUrl");
        } catch (Exception e) {
        }
        MobclickAgent.onEvent(this, mPageName);
        // Starts a timed event; onPause ends it.
        MobclickAgent.onEventBegin(this, mPageName);

        mPullDownView = (PullDownListView) findViewById(R.id.sreach_list);
        list = mPullDownView.mListView;
        // The list starts in auto-load-more mode, and onFirstLoad puts it in its initial loading
        // state until setMore completes it.
        mPullDownView.isRefresh = false;
        mPullDownView.setRefreshListioner(this);
        mPullDownView.setMore(true);
        mPullDownView.setAutoLoadMore(true);
        mPullDownView.onFirstLoad();

        imgBack = (ImageButton) findViewById(R.id.post_back);
        // Each of the three back controls stops playback before finishing, which releases the
        // player along with the activity.
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.stopPlayback();
                finish();
            }
        });

        back = (Button) findViewById(R.id.btn_back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.stopPlayback();
                finish();
            }
        });

        lineBack = (LinearLayout) findViewById(R.id.line_back);
        lineBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.stopPlayback();
                finish();
            }
        });

        relUserPost = (RelativeLayout) findViewById(R.id.user_post_reply_rel);
        // The reply and like controls only show a toast that asks the user to download another
        // app; no request is sent from here.
        relUserPost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplication(), "更多体验，更多惊喜，请下载美肤APP(设置-下载美肤)", Toast.LENGTH_SHORT).show();
            }
        });

        imgBtnLike = (ImageButton) findViewById(R.id.post_like_zan);
        imgBtnLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplication(), "更多体验，更多惊喜，请下载美肤APP(设置-下载美肤)", Toast.LENGTH_SHORT).show();
            }
        });

        // Must run before the fetch thread starts, because it reads fThreadId and creates the
        // header views that message 3 updates.
        HeadViewInit();

        // The runnable sends message 3 in its finally block, so the page fetch follows even when
        // the thread fetch fails.
        Thread thread = new Thread(getThreadDataRunnable);
        thread.start();

    }

    /**
     * Passes straight to the default handling, which finishes the activity; playback is not
     * stopped here as the back buttons do.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the list header from its own layout, finds the player and its controls in the
     * activity layout, starts or offers playback, and copies the intent extras into nBarThread.
     * Each extra is read in its own try block, so one missing extra does not stop the others.
     */
    private void HeadViewInit() {
        nBarThread = new BarThread();
        try {
            fThreadId = getIntent().getExtras().getString("ThreadID");
        } catch (Exception e) {
        }
        imageLoader = new ImageLoader(VideoListContent.this.getApplicationContext());
        fHeadView = LayoutInflater.from(this).inflate(R.layout.video_content_show_top, null);
        tvThreadName = (TextView) fHeadView.findViewById(R.id.tvThreadName);
        tvHitTimes = (TextView) fHeadView.findViewById(R.id.tvHitTimes);
        tvPairsTimes = (TextView) fHeadView.findViewById(R.id.tvZanTimes);
        ivUserAvatar = (RoundImageView) fHeadView.findViewById(R.id.ivUser_Avatar);
        tvUserAuthor = (TextView) fHeadView.findViewById(R.id.txt_sharename);
        // The video view is part of the activity layout, not of the list header.
        videoView = (CustomVideoView) findViewById(R.id.videoview);
        videoView.setBackgroundColor(getResources().getColor(R.color.black));
        fWebView = (WebView) fHeadView.findViewById(R.id.bodywebView1);
        fWebView.setWebViewClient(new WebViewClientDemo());
        fWebView.getSettings().setNeedInitialFocus(false);
        fWebView.getSettings().setJavaScriptEnabled(true);
        // Loads the post body page for the current thread id. If no ThreadID extra was given, the
        // id is "" and the path ends in "apptc-".
        fWebView.loadUrl(HttpPostBLL.fDomain + "/bar/apptc-" + fThreadId);
        // Returning true consumes long presses, so the WebView's own long-press handling never
        // runs.
        fWebView.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });

        proB = (ProgressBar) findViewById(R.id.rectangleProgressBar);
        btnPlay = (ImageView) findViewById(R.id.video_play);
        volumnController = new VolumnController(this);
        mPlayTime = (TextView) findViewById(R.id.play_time);
        mDurationTime = (TextView) findViewById(R.id.total_time);
        mPlay = (ImageView) findViewById(R.id.play_btn);
        mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        mBottomView = findViewById(R.id.bottom_layout);
        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Screen size in pixels scales the seek and volume gestures; the 18 dp threshold is turned
        // into pixels for the same touch code.
        width = DensityUtil.getWidthInPx(this);
        height = DensityUtil.getHeightInPx(this);
        threshold = DensityUtil.dip2px(this, 18);
        mPlay.setOnClickListener(VideoListContent.this);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        // Playback starts on its own only when Wi-Fi and the network are both reported as
        // connected. Otherwise a play overlay asks for confirmation before streaming over another
        // network.
        if (Cls_User_WebService.isWifyConnected(this) && Cls_User_WebService.isNetworkConnected(this)) {
            proB.setVisibility(View.VISIBLE);
            playVideo();
        } else {
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        new AlertDialog.Builder(VideoListContent.this).setTitle("非Wifi环境下，确定播放吗？")
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        proB.setVisibility(View.VISIBLE);
                                        btnPlay.setVisibility(View.GONE);
                                        playVideo();
                                    }
                                }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).show();
                    } catch (Exception err) {
                    }
                }
            });
        }

        try {
            fPostId = getIntent().getExtras().getString("PostID");
        } catch (Exception e) {
        }

        try {
            // If the extras are absent, the catch also skips setting the title text; showThread
            // sets it again later.
            nBarThread.setSubject(getIntent().getExtras().getString("Subject"));
            tvThreadName.setText(nBarThread.getSubject());
        } catch (Exception e) {
        }

        try {
            nBarThread.setHitTimes(getIntent().getExtras().getString("HitTimes"));
        } catch (Exception e) {
        }
        try {
            // Bundle.getInt returns 0 when the key is missing, so only a null bundle reaches the
            // catch.
            nBarThread.setPostCount(getIntent().getExtras().getInt("PostCount"));
        } catch (Exception e) {
        }

        // The header is added as not selectable before any adapter is set. A null adapter lets the
        // header show while no reply rows exist yet; getAddAdapter later sets the real adapter.
        list.addHeaderView(fHeadView, null, false);
        list.setAdapter(null);
    }

    /**
     * Fills the header from nBarThread, which holds the server's thread when the fetch succeeded
     * and otherwise the values copied from the intent. The avatar URL gets "_big.jpg" appended,
     * and its tag keeps the user id. The first exception leaves the remaining fields unchanged.
     */
    private void showThread() {
        try {
            tvThreadName.setText(nBarThread.getSubject());
            tvHitTimes.setText("浏览:" + nBarThread.getHitTimes());
            tvPairsTimes.setText("赞:" + nBarThread.getPairsTimes());
            imageLoader.DisplayImage(nBarThread.getUserAvatar() + "_big.jpg", ivUserAvatar);
            ivUserAvatar.setTag(nBarThread.getUserId());
            tvUserAuthor.setText(nBarThread.getAuthor());
        } catch (Exception e) {
        }
    }

    // 加载数据
    private void loadItemData() {
        // The request runs on AddDataRunnable's thread; its message 0 adds the page on the UI
        // thread, then builds or notifies the adapter and completes the indicators.
        new Thread(AddDataRunnable).start();
    }

    // 加载数据
    private void addItemData() {
        // Runs on the main thread from message 0. An empty map or a code other than 1 changes
        // nothing, so PageIndex is not advanced and the same page is requested again on the next
        // load.
        if (!fMap.isEmpty()) {
            if (Integer.valueOf(fMap.get("code").toString()) == 1) {
                // Page 1 clears the list and drops the adapter's cached rows first, so a refresh
                // replaces the posts rather than appending to them.
                if (PageIndex == 1) {
                    itemLists.clear();
                    adapter = null;
                }
                // Going through String.valueOf accepts the counts whether the map holds numbers or
                // strings. Example: the server reports PageIndex 1 and PageCount 3, so PageIndex
                // becomes 2; after page 3 it becomes 4, which ends loading in setMore.
                PageCount = Integer.valueOf(String.valueOf(fMap.get("PageCount")));
                PageIndex = Integer.valueOf(String.valueOf(fMap.get("PageIndex")));
                PageIndex++;
                // The "data" entry is cast unchecked to a collection of BarPost and appended after
                // the existing rows.
                itemLists.addAll((Collection<BarPost>) fMap.get("data"));
            }
        }
    }

    /**
     * The adapter is built on the first non-empty data of page 1 and shares itemLists; later
     * pages only notify it. With no items, no adapter is attached.
     */
    private void getAddAdapter() {
        if (itemLists != null && itemLists.size() > 0) {
            if (adapter == null) {
                // The image flag is fixed when the adapter is created. A change of network only
                // takes effect after a page-1 reload drops and rebuilds the adapter.
                boolean isShowBigPic = IsLoadImage();
                adapter = new VideoListContentAdapter(this, itemLists, fPermissions, isShowBigPic, "");
                list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Always true on Wi-Fi. Off Wi-Fi it reads the stored "ImageLoadType" setting: if the setting
     * is missing or empty, or equals the no-images option, the result is false; any other stored
     * value gives true.
     */
    private Boolean IsLoadImage() {
        boolean isLoadImage = true;
        // 如果不是wifi
        if (!Cls_User_WebService.isWifyConnected(getApplication())) {
            // 再判断客户是否允许直接下载图片
            String imageLoadType = DataBaseBLL.getInformationData("ImageLoadType", getApplication());
            if (imageLoadType != null && !imageLoadType.equals("")) {
                if (imageLoadType.equals("不下载图(极省流量)")) {
                    isLoadImage = false;
                } else {
                    isLoadImage = true;
                }
            } else {
                isLoadImage = false;
            }
        }
        return isLoadImage;
    }

    /**
     * 上拉自动加载接口
     */
    @Override
    public void onLoadMore() {
        // isFastClick returning true means a repeated trigger, which is ignored. The work runs
        // 1500 ms later on the main thread.
        if (Util.isFastClick() == false) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Fetching stops past the last page, but setMore still runs so the loading
                    // indicator is completed; a fetched page completes it through message 0.
                    if (PageIndex <= PageCount) {
                        loadItemData();
                        return;
                    }
                    // No page is left: the adapter is refreshed with what is already loaded, and
                    // setMore turns auto-loading off.
                    getAddAdapter();
                    setMore();
                }
            }, 1500);
        }
    }

    /**
     * 下拉刷新接口
     */
    @Override
    public void onRefresh() {
        if (Util.isFastClick() == false) {
            // Without a network the refresh stops after the toast, and the pull indicator is not
            // completed here.
            if (!Cls_User_WebService.isNetworkConnected(this)) {
                Toast.makeText(getApplicationContext(), "网络不给力哟~~", Toast.LENGTH_SHORT).show();
                return;
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The list goes back to its first-load state before the page-1 fetch,
                        // whose result clears itemLists and the adapter in addItemData.
                        mPullDownView.onFirstLoad();
                        // PageIndex is reset to 1 so page 1 is fetched again and replaces the
                        // list.
                        PageIndex = 1;
                        loadItemData();
                    }
                }, 1500);
            }
        }
    }

    // 是否允许下一页自动加载
    private void setMore() {
        // Both indicators are completed on every call before loading is enabled or disabled.
        // Example: PageIndex 4 and PageCount 3 turn loading off and, with more than one row,
        // scroll to the bottom.
        mPullDownView.onRefreshComplete();// 下拉刷新完毕
        mPullDownView.onLoadMoreComplete();// 加载完毕
        if (PageIndex <= PageCount) {
            mPullDownView.setMore(true);// 允许加载
            mPullDownView.setAutoLoadMore(true);
        } else {
            mPullDownView.setMore(false);// 不允许加载
            mPullDownView.setAutoLoadMore(false);
            // 自动拉到底部。
            if (itemLists != null && itemLists.size() > 1)
                mPullDownView.showToBottom();
        }
    }

    //插入回复数据
    private void AddReplyItemData(String json) {
        // Parses reply JSON in the same format as a page and appends its "data" entries to the end
        // of the list. The paging counters are not changed.
        HashMap tempReply = Cls_Bar_Post.JsonToBarPosts(json);
        itemLists.addAll((Collection<BarPost>) tempReply.get("data"));
    }

    /**
     * The clicked view's tag holds a post id, which is compared as a string against each loaded
     * post; the first match is passed to the popup, or null if none matches. The popup also gets
     * the screen height and opens at the bottom, centred.
     */
    public void ShowMorePost(View v) {
        BarPost nPost = null;
        String nPostId = v.getTag().toString();
        for (int i = 0; i < itemLists.size(); i++) {
            if (itemLists.get(i).getPostId().toString().equals(nPostId)) {
                nPost = itemLists.get(i);
                break;
            }
        }
        WindowManager winManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        menuWindow = new ShowTwoReplyPopupWindow(this, itemsOnClick, nPost, fPermissions, winManager.getDefaultDisplay().getHeight());
        // 显示窗口
        menuWindow.showAtLocation(VideoListContent.this.<View>findViewById(R.id.sns_bar_list_item_content), Gravity.BOTTOM
                | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    /**
     * Created as a field while the activity is built, so it handles messages on the main thread.
     * Codes: 0 page loaded, 3 thread loaded, 30 and 31 like result, 99 and 98 thread or reply
     * deleted, and -1 failure with text in obj. Any exception inside a case is swallowed.
     */
    @SuppressLint("HandlerLeak")
    public Handler newhander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        addItemData();
                        getAddAdapter();
                        setMore();
                        break;

                    case 99:
                        if (myProgressDialog.isShowing())
                            myProgressDialog.colseDialog();
                        fPostId = "";
                        Toast.makeText(getApplicationContext(), "删除帖子成功！", Toast.LENGTH_SHORT).show();
                        break;
                    case 98:
                        if (myProgressDialog.isShowing())
                            myProgressDialog.colseDialog();
                        fPostId = "";
                        Toast.makeText(getApplicationContext(), "删除帖子回复成功！", Toast.LENGTH_SHORT).show();
                        // After a reply is deleted the list reloads from page 1 through the normal
                        // refresh path, including its delay and network check.
                        onRefresh();
                        break;
                    case -1:
                        if (myProgressDialog.isShowing())
                            myProgressDialog.colseDialog();
                        fPostId = "";
                        // obj holds either the server's "msg" text or the network error text set
                        // by the delete runnables.
                        Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                        break;

                    case 3:
                        if (nBarThread != null) {
                            try {
                                showThread();
                            } catch (Exception err) {
                            }
                        }
                        // The first page is fetched only after the header step, whatever the
                        // thread fetch returned.
                        Thread thread = new Thread(AddDataRunnable);
                        thread.start();
                        break;
                    case 30:
                        isHavaZan = true;
                        imgBtnLike.setImageResource(R.drawable.mf_post_like_ok);
                        Toast.makeText(getApplicationContext(), "点赞成功！", Toast.LENGTH_SHORT).show();
                        break;

                    case 31:
                        Toast.makeText(getApplicationContext(), "点赞失败，请稍候尝试！", Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (Exception err) {
            }
        }
    };

    /**
     * Runs on a worker thread. On code 1 it replaces nBarThread, takes the thread id as the server
     * gives it, and reads Permissions through Boolean.valueOf, which is true only for the text
     * "true" in any letter case. Message 3 is always sent.
     */
    private Runnable getThreadDataRunnable = new Runnable() {
        public void run() {
            try {
                fMap = Cls_Bar_Post.GetBarThread(fThreadId, 0, fPostId);
                if (!fMap.isEmpty()) {
                    if (Integer.valueOf(fMap.get("code").toString()) == 1) {
                        nBarThread = (BarThread) fMap.get("BarThread");
                        fThreadId = String.valueOf(nBarThread.getThreadId());
                        fPermissions = Boolean.valueOf(String.valueOf(fMap.get("Permissions")));
                    }
                }
            } catch (Exception ex) {
            } finally {
                newhander.sendEmptyMessage(3);
            }
        }
    };

    /**
     * Sends the like for the current thread. Only code 1 gives message 30; an empty map, any other
     * code, or an exception gives 31.
     */
    private Runnable PointZanThread = new Runnable() {
        public void run() {
            HashMap nMap;
            try {

                nMap = Cls_Bar_Post.PostPraise(0L, fThreadId);
                if (!nMap.isEmpty()) {
                    if (Integer.valueOf(nMap.get("code").toString()) == 1) {
                        newhander.sendEmptyMessage(30);
                    } else {
                        newhander.sendEmptyMessage(31);
                    }
                } else {
                    newhander.sendEmptyMessage(31);
                }
            } catch (Exception ex) {
                newhander.sendEmptyMessage(31);
            }
        }
    };

    /**
     * Requests page PageIndex on a worker thread and leaves the result in fMap. Message 0 is sent
     * even when the request throws, so the indicators are always completed.
     */
    private Runnable AddDataRunnable = new Runnable() {
        public void run() {
            try {
                fMap = Cls_Bar_Post.GetBarPosts(fThreadId, PageIndex, 0, fPostId, fVersion);
            } catch (Exception ex) {
            } finally {
                newhander.sendEmptyMessage(0);
            }
        }
    };

    // 为弹出窗口实现监听类
    private OnClickListener itemsOnClick = new OnClickListener() {

        public void onClick(View v) {
            menuWindow.dismiss();
        }

    };

    /**
     * The tag carries the post id to delete; a missing tag or an empty id opens no dialog. Type 2
     * selects a post delete.
     */
    public void favoriteManage(View v) {
        if (v.getTag() != null) {
            fPostId = v.getTag().toString();
            if (!fPostId.equals("")) dialog(2);
        }
    }

    /**
     * Deletes the current thread. Code 1 maps to message 99; another code maps to -1 with the
     * server's "msg" text; any exception, including a missing key, maps to -1 with the network
     * text.
     */
    private Runnable threadDeleteRunnable = new Runnable() {
        public void run() {
            HashMap nMap;

            Message nMsg = new Message();
            try {
                nMap = Cls_Bar_Post.ThreadDelete(0L, fThreadId);
                if (Integer.valueOf(nMap.get("code").toString()) == 1) {
                    nMsg.what = 99;
                } else {
                    nMsg.what = -1;
                    nMsg.obj = nMap.get("msg").toString();
                }
            } catch (Exception ex) {
                nMsg.what = -1;
                nMsg.obj = "网络不给力哟~~";
            } finally {
                newhander.sendMessage(nMsg);
            }
        }
    };

    /**
     * Same mapping as the thread delete, but it deletes fPostId and reports success as 98.
     */
    private Runnable postDeleteRunnable = new Runnable() {
        public void run() {
            HashMap nMap;
            Message nMsg = new Message();
            try {
                nMap = Cls_Bar_Post.PostDelete(0L, fPostId);
                if (Integer.valueOf(nMap.get("code").toString()) == 1) {
                    nMsg.what = 98;
                } else {
                    nMsg.what = -1;
                    nMsg.obj = nMap.get("msg").toString();
                }
            } catch (Exception ex) {
                nMsg.what = -1;
                nMsg.obj = "网络不给力哟~~";
            } finally {
                newhander.sendMessage(nMsg);
            }
        }
    };

    /**
     * Asks for confirmation, then runs the delete on a new thread: type 1 deletes the thread and
     * type 2 deletes a post; any other type does nothing.
     */
    protected void dialog(final int pType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        builder.setIcon(R.drawable.tip_bg_img);

        // This second title replaces the one set above.
        builder.setTitle("你确定要删除吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Thread thread;
                switch (pType) {
                    case 1:
                        thread = new Thread(threadDeleteRunnable);
                        thread.start();
                        break;
                    case 2:
                        thread = new Thread(postDeleteRunnable);
                        thread.start();
                        break;

                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        builder.create().show();
    }


    /**
     * Switches on the result code, not the request code. Code 11 carries reply JSON under
     * "FromReplyData", which is appended only once the last page is loaded. Example: PageIndex 4
     * and PageCount 3 append the reply, while PageIndex 2 and PageCount 3 ignore it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {// resultCode为回传的标记
            case 11:
                if (PageIndex >= PageCount) {
                    final String MarsMessage = intent.getExtras().getString("FromReplyData");
                    // The append runs 2000 ms later on the main thread, and any failure in it is
                    // swallowed.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                AddReplyItemData(MarsMessage);
                                getAddAdapter();
                                setMore();
                            } catch (Exception err) {
                            }
                        }
                    }, 2000);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Recomputes the gesture scale. In landscape the two measured values are assigned the other
     * way round; in portrait they are assigned as in HeadViewInit.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = DensityUtil.getWidthInPx(this);
            width = DensityUtil.getHeightInPx(this);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = DensityUtil.getWidthInPx(this);
            height = DensityUtil.getHeightInPx(this);
        }
        super.onConfigurationChanged(newConfig);
    }

    private float width;
    private float height;
    private int threshold;

    /**
     * Seek distance is the drag's share of the screen width times the duration. Example: width
     * 1080, drag 108 px and duration 60000 ms give 6000 ms back; the bar shows
     * currentTime*100/duration percent.
     */
    private void backward(float delataX) {
        int current = videoView.getCurrentPosition();
        int backwardTime = (int) (delataX / width * videoView.getDuration());
        int currentTime = current - backwardTime;
        videoView.seekTo(currentTime);
        mSeekBar.setProgress(currentTime * 100 / videoView.getDuration());
        mPlayTime.setText(formatTime(currentTime));
    }

    /**
     * Same scaling as backward, added to the position. Example: a 216 px drag on a 1080 px width
     * of a 60000 ms video jumps 12000 ms ahead.
     */
    private void forward(float delataX) {
        int current = videoView.getCurrentPosition();
        int forwardTime = (int) (delataX / width * videoView.getDuration());
        int currentTime = current + forwardTime;
        videoView.seekTo(currentTime);
        mSeekBar.setProgress(currentTime * 100 / videoView.getDuration());
        mPlayTime.setText(formatTime(currentTime));
    }

    private AudioManager mAudioManager;

    /**
     * Steps = drag / height * max * 3, truncated, and the result is kept at 0 or above. Example:
     * height 1920, max 15, drag 128 px gives 3 steps down. Each move event is scaled alone, so a
     * move under height/(3*max) px changes nothing.
     */
    private void volumeDown(float delatY) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int down = (int) (delatY / height * max * 3);
        int volume = Math.max(current - down, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int transformatVolume = volume * 100 / max;
        volumnController.show(transformatVolume);
    }

    /**
     * Mirrors volumeDown but caps the result at the stream maximum. The controller shows the new
     * volume as a percentage, volume*100/max.
     */
    private void volumeUp(float delatY) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int up = (int) (delatY / height * max * 3);
        int volume = Math.min(current + up, max);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        int transformatVolume = volume * 100 / max;
        volumnController.show(transformatVolume);
    }

    /**
     * Delay in ms before the bottom controls hide again.
     */
    private static final int HIDE_TIME = 5000;
    private TextView mPlayTime;
    private TextView mDurationTime;
    private ImageView mPlay;
    private SeekBar mSeekBar;
    private View mBottomView;
    /**
     * A position in ms; when it is non-zero, playback seeks there once prepared.
     */
    private int playTime;
    private Timer timer;

    private VolumnController volumnController;

    /**
     * Dragging cancels the pending hide and releasing schedules it again. Only user changes seek:
     * progress is a percentage, so duration 200000 ms at 25 seeks to 50000 ms.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mHandler.postDelayed(hideRunnable, HIDE_TIME);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mHandler.removeCallbacks(hideRunnable);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                int time = videoView.getDuration() * progress / 100;
                videoView.seekTo(time);
            }
        }
    };

    /**
     * Message 1 comes from the timer once a second and syncs the time text and both bar levels;
     * message 2 toggles the controls.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (videoView.getCurrentPosition() > 0) {
                        mPlayTime.setText(formatTime(videoView.getCurrentPosition()));

                        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration();
                        mSeekBar.setProgress(progress);
                        // In the last 100 ms the display already resets to 00:00 and 0, matching
                        // what the completion listener shows.
                        if (videoView.getCurrentPosition() > videoView.getDuration() - 100) {
                            mPlayTime.setText("00:00");
                            mSeekBar.setProgress(0);
                        }
                        mSeekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        mPlayTime.setText("00:00");
                        mSeekBar.setProgress(0);
                    }
                    break;
                case 2:
                    showOrHide();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Calls the toggle, so it hides the controls only when they are visible; each scheduling
     * removes an earlier pending run first.
     */
    private Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            showOrHide();
        }
    };

    /**
     * Cleared when a gesture moved past the threshold, and set back to true after every release.
     */
    private boolean isClick = true;

    /**
     * Consumes every touch on the video. The last point gives per-step deltas for seeking and
     * volume, and the down point decides whether a release counts as a tap.
     */
    private OnTouchListener mTouchListener = new OnTouchListener() {
        private float mLastMotionX;
        private float mLastMotionY;
        private int startX;
        private int startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastMotionX = x;
                    mLastMotionY = y;
                    startX = (int) x;
                    startY = (int) y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 触摸屏幕移动距离
                    float deltaX = x - mLastMotionX;
                    // 触摸屏幕移动距离
                    float deltaY = y - mLastMotionY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    boolean isAdjustAudio = false;
                    // X轴移动的距离超过18个dp，Y轴上的距离没有超过18个dp，则认为是横向移动，反之就是纵向移动，
                    // X和Y轴移动的距离都超过18个dp，则进行x和y轴
                    // 距离的比较，大着胆子认为大的，就是意图方向。
                    if (absDeltaX > threshold && absDeltaY > threshold) {
                        if (absDeltaX < absDeltaY) {
                            isAdjustAudio = true;
                        } else {
                            isAdjustAudio = false;
                        }
                    } else if (absDeltaX < threshold && absDeltaY > threshold) {
                        isAdjustAudio = true;
                    } else if (absDeltaX > threshold && absDeltaY < threshold) {
                        isAdjustAudio = false;
                    } else {
                        return true;
                    }
                    if (isAdjustAudio) {
                        // 不在屏幕左半边上做上下滑动
                        if (x < width / 2f) {
                        } else {
                            if (deltaY > 0) {
                                volumeDown(absDeltaY);
                            } else if (deltaY < 0) {
                                volumeUp(absDeltaY);
                            }
                        }
                    } else {
                        // 说明是左右移动.此时移动的correspond到总ms数；
                        if (deltaX > 0) {
                            forward(absDeltaX);
                        } else if (deltaX < 0) {
                            backward(absDeltaX);
                        }
                    }
                    mLastMotionX = x;
                    mLastMotionY = y;
                    break;

                case MotionEvent.ACTION_UP:
                    // A release counts as a tap only when the total distance from the down point
                    // stays within the threshold on both axes; a tap toggles the controls.
                    if (Math.abs(x - startX) > threshold || Math.abs(y - startY) > threshold) {
                        isClick = false;
                    }
                    mLastMotionX = 0;
                    mLastMotionY = 0;
                    startX = 0;
                    if (isClick) {
                        showOrHide();
                    }
                    isClick = true;
                    break;
            }
            return true;
        }
    };

    /**
     * Cancelling the timer stops the once-a-second posts, and removing all callbacks and messages
     * drops a pending hide as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        mHandler.removeMessages(0);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets the source and listeners; the work starts once the player reports it is prepared. At
     * that point playback starts, the controls are scheduled to hide, the duration is shown, the
     * progress timer starts, and the loading bar is hidden.
     */
    private void playVideo() {
        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The black background set in HeadViewInit covers the video until now; making it
                // transparent shows the picture.
                videoView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                videoView.start();
                if (playTime != 0)
                    videoView.seekTo(playTime);
                mHandler.removeCallbacks(hideRunnable);
                mHandler.postDelayed(hideRunnable, HIDE_TIME);
                mDurationTime.setText(formatTime(videoView.getDuration()));
                // The timer posts message 1 every 1000 ms from its own thread until onDestroy
                // cancels it; mHandler applies the update on the main thread.
                timer = new Timer();
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(1);
                    }
                }, 0, 1000);
                proB.setVisibility(View.GONE);
            }
        });

        // On completion the play icon and the time display go back to their start state.
        videoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlay.setImageResource(R.drawable.video_btn_down);
                mPlayTime.setText("00:00");
                mSeekBar.setProgress(0);
            }
        });

        // The seek and volume gestures only become active once a source has been set.
        videoView.setOnTouchListener(mTouchListener);
    }

    /**
     * Minutes are not wrapped at 60, while seconds are taken modulo 60. Example: 754000 ms gives
     * "12:34" and 3900000 ms gives "65:00".
     */
    private String formatTime(long time) {
        return String.format("%02d:%02d", time / 60000, time / 1000 % 60);
    }

    /**
     * Toggles playback and switches the icon so it shows the action available next.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_btn:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    mPlay.setImageResource(R.drawable.video_btn_down);
                } else {
                    videoView.start();
                    mPlay.setImageResource(R.drawable.video_btn_on);
                }
                break;
        }
    }

    /**
     * Visible controls slide out and are set to GONE only when the animation ends. Hidden ones are
     * shown right away and slide in, and the 5000 ms hide is rescheduled. Clearing first cancels
     * any animation still running.
     */
    private void showOrHide() {
        if (mBottomView.getVisibility() == View.VISIBLE) {
            mBottomView.clearAnimation();
            Animation animation;
            animation = AnimationUtils.loadAnimation(this, R.anim.option_leave_from_bottom);
            animation.setAnimationListener(new AnimationImp() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    mBottomView.setVisibility(View.GONE);
                }
            });
            mBottomView.startAnimation(animation);
        } else {
            mBottomView.setVisibility(View.VISIBLE);
            mBottomView.clearAnimation();
            Animation animation;
            animation = AnimationUtils.loadAnimation(this, R.anim.option_entry_from_bottom);
            mBottomView.startAnimation(animation);
            mHandler.removeCallbacks(hideRunnable);
            mHandler.postDelayed(hideRunnable, HIDE_TIME);
        }

    }

    /**
     * Empty listener, so the hide animation only needs to override the end callback.
     */
    private class AnimationImp implements Animation.AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }

    /**
     * Decodes each link the page tries to open and passes it to Util.sendUrlToTB. A failure shows
     * a toast instead. Returning true stops the WebView from loading the link itself.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        // 拦截网页里的链接，交给Util.sendUrlToTB处理，不在当前webview里加载
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                Util.sendUrlToTB(VideoListContent.this, HttpPostBLL.URLDecoder(url));
            } catch (Exception err) {
                Toast.makeText(getApplicationContext(), "禁止访问无效链接地址！", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        // 结束读取网页
        public void onPageFinished(WebView view, String url) {
            // Closes the shared progress dialog once the body page has loaded.
            if (myProgressDialog.isShowing())
                myProgressDialog.colseDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the body view is removed from the layout.
            fWebView.setVisibility(View.GONE);
        }
    }


    /**
     * Resumes the analytics session for this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Ends the timed event started in onCreate and pauses the session; a later resume does not
     * start the event again.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onEventEnd(this, mPageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Passes every key to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return super.onKeyDown(keyCode, event);
    }

}
