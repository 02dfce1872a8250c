/*
 * Builds the settings screen and wires each row to its action: web pages, app-store links, the
 * WeChat and feedback screens, a stored image-download preference, cache clearing, a share popup
 * and an update check. The version check, the cache clear and the APK download each run on their
 * own thread. They report back only by sending one of the int codes below to `handler`, whose
 * switch does all the toasts, dialogs and text changes on the UI thread. An update is offered when
 * the installed versionCode is below the "version" online parameter read in onCreate.
 * `isShitDownUpdate` decides whether the result appears as a dialog or toast (manual check) or as
 * inline text (automatic check).
 */
package net.Renreren.SystemSet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.socialize.controller.UMSocialService;

import java.io.File;

import net.Renreren.BLL.DownLoadManager;
import net.Renreren.BLL.FileCache;
import net.Renreren.BLL.ShareFriendBLL;
import net.Renreren.BLL.Util;
import net.Renreren.Home.ShareOperationActivity;
import net.Renreren.SqlDb.DataBaseBLL;

@SuppressLint("HandlerLeak")
public class SystemSetActivity extends Activity  {
	/**
	 * Row containers looked up in onCreate, each of which gets its own click listener there.
	 */
	@SuppressWarnings("unused")
	private RelativeLayout btnMallBuy,btnAbout,btnBuyFL,btnToDesktop,btnSlidBtn,btnUpdate,btnDisclaimer,btnClearFiles,btnShare,btnAppReceived,btnFeedBack;
	//系统更新
	final private int UPDATA_NONEED = 0;
	final private int UPDATA_CLIENT = 1;
	final private int GET_UNDATAINFO_ERROR = 2;//获取版本信息异常
	final private int SDCARD_NOMOUNTED = 3;//SDCARD不可用
	final private int DOWN_ERROR = 4;//下载新版本失败
	final private int DOWN_SHARE = 5;//分享
	final private int CLEAR_OK = 6;//清除完成
	/**
	 * Stays 1 until getVersionCode fills it in, which happens just before each check thread
	 * starts.
	 */
	private int localVersion = 1;//本地版本
	/**
	 * Stays 0 when the online "version" parameter is missing or not a number, so `localVersion <
	 * newVersion` is false for any installed code of 0 or more, e.g. 3 < 0 fails and no update is
	 * offered.
	 */
	private int newVersion = 0;//新版本
	/**
	 * Shown in the "too old" tip; CheckVersionTask replaces it with the installed name when no
	 * update is needed.
	 */
	private String newVersionName = "1.1";//新版本名字
	/**
	 * Picks the branch in CheckVersionTask; every place here that starts a check sets it to false
	 * first.
	 */
	private boolean isShare = false;//是否是分享
	/**
	 * Set to true only by the update row and never reset, so once the user checks by hand, later
	 * results show as a dialog or toast.
	 */
	private boolean isShitDownUpdate = false;//控制是否为手动更新
	private TextView text_Update;//客户端更新
	Button btnBuyFanLi;
	/**
	 * Fallback link; the share row overwrites it from the "AppInfoUrl" online parameter, and both
	 * the copy button and toShareOnClick read it.
	 */
	String appDownUrl="http://www.app.example/";
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.system_set_activity);
		
		nTitle = (TextView)findViewById(R.id.textView2);
		nTitle.setText("设置");
		
		txtBottomTip=(TextView)findViewById(R.id.txtBottomTip);
		//友盟在线参数更新
		OnlineConfigAgent.getInstance().updateOnlineConfig(getApplication());
		//读取在线参数中的最新版本
		try{
			// parseInt throws on an empty or non-numeric value, and the catch then resets both
			// fields, e.g. "" gives newVersion 0 and the name "1.1".
			newVersion = Integer.parseInt(OnlineConfigAgent.getInstance().getConfigParams(this,"version")); 
			newVersionName=OnlineConfigAgent.getInstance().getConfigParams(SystemSetActivity.this,"versionName");
		}catch(Exception ex){
			newVersion=0;
			newVersionName="1.1";
		}
		//应用版本显示
		try {
			// If the installed version name cannot be read, the footer keeps its layout text.
			txtBottomTip.setText("版本：V"+getVersionName()+"\n客服咨询：10000001(QQ)\n商务合作：10000002(QQ)\nCopyright©2015-2016 示例工作室 ");
		} catch (Exception e) {
		}
		//加载版本信息
		if(Cls_User_WebService.isNetworkConnected(this)){
			try {
				isShare=false;
				// Read before the thread starts so the worker compares against the installed
				// versionCode and not the default of 1.
				localVersion = getVersionCode();
				CheckVersionTask cv = new CheckVersionTask();
				new Thread(cv).start();
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}
			/*海淘全球购*/
		btnMallBuy=(RelativeLayout)findViewById(R.id.btnMallBuy);
		btnMallBuy.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				MobclickAgent.onEvent(SystemSetActivity.this, "MZ_Copy_Times");
				Util.ViewFormData(SystemSetActivity.this, "60", "23", "海淘全球购");
			}
		});
			/*关于我们*/
		btnAbout=(RelativeLayout)findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				Intent mintent = new Intent(getApplication(),webViewActivityNoDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );		
				mintent.putExtra("loadUrl", "http://www.app.example/html/mzcx_about.html");
				mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mintent);
			}
		});
			/*美肤下载*/
		btnBuyFL=(RelativeLayout)findViewById(R.id.btnBuyFL);
		btnBuyFL.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				MobclickAgent.onEvent(SystemSetActivity.this, "MZ_DownMF_Times");
				Intent intent = new Intent();          
				String pPath = "http://a.app.qq.com/o/simple.jsp?pkgname=net.Renreren.BeautySPA";
				intent.setAction("android.intent.action.VIEW");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        Uri content_url = Uri.parse(pPath);
		        intent.setData(content_url);
		        startActivity(intent);
			}
		});
		btnToDesktop=(RelativeLayout)findViewById(R.id.btnToDesktop);
		btnToDesktop.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Util.ViewFormData(SystemSetActivity.this, "2", "50869", "50869");
			}
		});
			/*图片加载控制*/
		final TextView txt_network=(TextView) findViewById(R.id.txt_Network_btn);
		// A null or empty stored value means nothing was chosen yet, so the middle option's label
		// is shown as the default.
		String imageLoadType = DataBaseBLL.getInformationData("ImageLoadType", this);
		if(imageLoadType!=null&&!imageLoadType.equals("")){
			txt_network.setText("非Wifi网络: "+imageLoadType);
		}else{
			txt_network.setText("非Wifi网络: "+"智能下图(较省流量)");
		}
		
		btnSlidBtn=(RelativeLayout)findViewById(R.id.btnNetworkBtn);
		btnSlidBtn.setOnClickListener(new OnClickListener(){
 			public void onClick(View arg0) {
				final String[] items = {"下载大图(最佳效果)","智能下图(较省流量)","不下载图(极省流量)"};  
				AlertDialog.Builder listDialog =new AlertDialog.Builder(SystemSetActivity.this);
				listDialog.setTitle("2G/3G/4G网络下流量设置   ").setItems(items, new DialogInterface.OnClickListener() {  
                    public void onClick(DialogInterface dialog, int which) {  
                    	txt_network.setText("非Wifi网络: "+items[which]);  
                    	// The chosen label text itself is saved under "ImageLoadType", which is
                    	// exactly the string onCreate shows next time.
                    	DataBaseBLL.AddInfomationData(SystemSetActivity.this, "ImageLoadType", items[which]);
                    }   
                }).setNegativeButton("取消", null).show();
				
			}
		});
			/*微信页面*/
		btnDisclaimer=(RelativeLayout)findViewById(R.id.ll_waitreply);
		btnDisclaimer.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SystemSetActivity.this.getApplication(), UserWeiXinActivity.class);
				SystemSetActivity.this.startActivity(intent);
			}
		});
		
			/*版本更新*/
		btnUpdate=(RelativeLayout)findViewById(R.id.btnUpdate);
		text_Update=(TextView)findViewById(R.id.txt_Update_Tip);
		btnUpdate.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				try {
					isShare=false;
					localVersion = getVersionCode();
					// Set before the thread starts so the handler answers with a dialog or toast
					// instead of changing the tip text.
					isShitDownUpdate=true;
					CheckVersionTask cv = new CheckVersionTask();
					new Thread(cv).start();
				} catch (Exception e) {
					e.printStackTrace(); 
				}
			}
		});
		
			/*清除缓存*/
		btnClearFiles= (RelativeLayout)findViewById(R.id.btnClearFiles);
		btnClearFiles.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				try{
					// Clearing runs off the UI thread, and the toast below appears at once, before
					// it finishes; completion arrives later as CLEAR_OK.
					Thread thread = new Thread(ClearImageRunnable);  
					thread.start(); 
					Toast.makeText(SystemSetActivity.this, "开始清除缓存，请稍后...", Toast.LENGTH_SHORT).show();
				}catch(Exception ex){
					Toast.makeText(SystemSetActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
				} finally{
					handler.removeCallbacks(ClearImageRunnable);
				}
				
			}
		});
		
			/*分享*/
		btnShare= (RelativeLayout)findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				try{
				  MobclickAgent.onEvent(SystemSetActivity.this, "MZ_Share_Times");	
				  // An empty parameter falls back to the default link; if the call returns null,
				  // `equals` throws and the catch shows the exception text instead of opening the
				  // popup.
				  appDownUrl=OnlineConfigAgent.getInstance().getConfigParams(SystemSetActivity.this,"AppInfoUrl");
				  if(appDownUrl.equals("")){
					  	 appDownUrl="http://www.app.example/";
				   }
		          // Kept in a field so toShareOnClick can dismiss the same popup.
		          fPopupWindows = new PopupWindows(SystemSetActivity.this, v);
				}catch(Exception ex){
					Toast.makeText(SystemSetActivity.this, ex.toString(), Toast.LENGTH_SHORT).show();
				}
			}
		});
		
			/*应用评级*/
		btnAppReceived= (RelativeLayout)findViewById(R.id.btnAppReceived);
		btnAppReceived.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// Opens this app's page in whatever store handles market: links; with no such app,
				// startActivity throws ActivityNotFoundException and a toast is shown instead.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
			    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			    try{  
			        startActivity(intent);  
			     }catch(ActivityNotFoundException e)
			      {
			        //打开应用商店失败 可能是没有手机没有安装应用市场 
			        //提示用户从其它途径对本应用评分
			    	 Toast.makeText(getApplicationContext(),
									"未在该市场找到本应用。", Toast.LENGTH_SHORT)
							.show();
			      }
			}
		});
		
			/*意见反馈*/
		btnFeedBack=(RelativeLayout)findViewById(R.id.btnFeedBack);
		btnFeedBack.setOnClickListener(new OnClickListener(){           

			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(SystemSetActivity.this.getApplication(), UserFeedback.class);
				SystemSetActivity.this.startActivity(intent);
			}
		});
		
		  // The back button and the `line_back` area both just finish this activity.
		  back = (Button) findViewById(R.id.backbutton);            
	        back.setOnClickListener(new OnClickListener() {    
	  
	            public void onClick(View v) {   
	            	
	            	SystemSetActivity.this.finish();
	            }           
	        });
	        
	        lineBack=(LinearLayout)findViewById(R.id.line_back);            
	        lineBack.setOnClickListener(new OnClickListener() {    
	  
	            public void onClick(View v) {   
	            	SystemSetActivity.this.finish();
	            }           
	        });
		      
	}
	TextView txtBottomTip;
	PopupWindows fPopupWindows;
	Button back= null;
	LinearLayout lineBack= null;
	TextView nTitle= null;
	 /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    private int getVersionCode() throws Exception {
        PackageManager packageManager = getPackageManager();  
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionCode;
    }
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();  
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }
    
    /**
	    * 展示升级对话框
	    */
	protected void showUpdataDialog() {
        AlertDialog.Builder builer = new Builder(this) ;
        
        builer.setTitle("版本升级");
        builer.setMessage("检测到最新版本，请及时更新！");
        //当点确定按钮时从服务器上下载 新的apk 然后安装
      builer.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                downLoadApk();
            }
        });
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builer.create();
        dialog.show();
    }
    
    /**
	     * 下载apk
	     */
	protected void downLoadApk() {
        final ProgressDialog pd ;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        	Message msg = new Message ();
            msg.what = SDCARD_NOMOUNTED;
            handler.sendMessage(msg);
        }else{
        	pd.show();
	        new Thread(){
	            @Override
	            public void run() {
	                try {
	                	// Default APK address; the online "apkDownAdd" parameter replaces it when
	                	// non-empty, and any error while reading the parameter keeps the default.
	                	String urlFile="http://www.app.example//d/file/AndroidNew/AimrBeautySPA.apk";
	                	try{
	                		//在线参数未设置时返回"", 保留默认地址
	                		String apkDownAdd=OnlineConfigAgent.getInstance().getConfigParams(SystemSetActivity.this,"apkDownAdd");
	                		if(!apkDownAdd.equals("")){
	                			urlFile=apkDownAdd;
	                		}
	                	}catch(Exception ex){
	                		
	                	}
	                    // The progress dialog is passed in so the download helper can drive it;
	                    // any exception from the download or install skips to the catch, which
	                    // dismisses the dialog and posts DOWN_ERROR.
	                    File file = DownLoadManager.getFileFromServer(urlFile, pd);
	                    // Waits one second after the download returns before the installer is
	                    // launched.
	                    sleep(1000);
	                    installApk(file);
	                    pd.dismiss(); //结束掉进度条对话框
	                } catch (Exception e) {
	                	pd.dismiss();
	                	Message msg = new Message ();
	                    msg.what = DOWN_ERROR;
	                    handler.sendMessage(msg);
	                }
	            }}.start();
        }
    }
    /**
	     * 安装apk
	     * @param file
	     */
	protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
	/**
	 * Any failure while clearing is swallowed, so CLEAR_OK, and with it the "done" toast, is sent
	 * even if the cache was not cleared.
	 */
	private Runnable ClearImageRunnable=new Runnable() {
        @Override
        public void run() {
            try {
            	FileCache fileCache = new FileCache(SystemSetActivity.this);
            	fileCache.clear();
            } catch (Exception e) {
            	
            }
            Message msg = new Message ();
            msg.what = CLEAR_OK;
            handler.sendMessage(msg);
        }
	};
	/**
	     * 
	     *检测软件更新
	     */
	public class CheckVersionTask implements Runnable{
        
        @Override
        public void run() {
            try {
            	if(!isShare){
            	    if (localVersion < newVersion){
	                    //版本过低，需要更新
	                    Message msg = new Message ();
	                    msg.what = UPDATA_CLIENT;
	                    handler.sendMessage(msg);
	                }else{
	                    //不需要更新
	                	newVersionName=getVersionName();
	                	Message msg = new Message ();
	                    msg.what = UPDATA_NONEED;
	                    handler.sendMessage(msg);
	                }
	            }else{
	            	
	            		Message msg = new Message ();
	                    msg.what = DOWN_SHARE;
	                    handler.sendMessage(msg);
	            	
	            }
            } catch (Exception e) {
            	Message msg = new Message ();
                msg.what = GET_UNDATAINFO_ERROR;
                handler.sendMessage(msg);
                e.printStackTrace();
            }
        }
        
    }
	/**
	 * Created when the activity is constructed on the main thread, so handleMessage runs on the UI
	 * thread. It is the only place the worker threads' results touch views, dialogs or toasts.
	 */
	Handler handler = new Handler() {  
        @Override  
        public void handleMessage(Message msg) {  
            super.handleMessage(msg);  
            
            switch (msg.what) {  
            // A manual check opens the upgrade dialog; the automatic check from onCreate only
            // recolors the tip and names the new version.
            case UPDATA_CLIENT:  
                //对话框通知用户升级程序  
            	if(isShitDownUpdate){
            		showUpdataDialog();
            	}else{
            		text_Update.setText("版本过旧，请更新至V"+newVersionName);
            		text_Update.setTextColor(0xffe6588c);
            	}
                break;  
            case UPDATA_NONEED:  
            	if(isShitDownUpdate){
            		Toast.makeText(getApplicationContext(),"亲，最新版啦，无需升级",Toast.LENGTH_SHORT).show(); 
            	}else{
            		text_Update.setText("已是最新版");
            	}
                break;  
            case GET_UNDATAINFO_ERROR:  
                //获取版本信息异常  
                Toast.makeText(getApplicationContext(),"获取服务器更新信息失败",Toast.LENGTH_SHORT).show();  
                break;  
            case SDCARD_NOMOUNTED:  
                //sdcard不可用  
                Toast.makeText(getApplicationContext(),"SD卡不可用",Toast.LENGTH_SHORT).show();  
                break;  
            case DOWN_ERROR:  
                //下载apk失败  
                Toast.makeText(getApplicationContext(),"下载新版本失败",Toast.LENGTH_SHORT).show();  
                break;
            // Builds the share text from two string resources and passes it to the shared share
            // filter.
            case DOWN_SHARE: 
	            	String strAppAdd= SystemSetActivity.this.getResources().getString(R.string.appDown);
					ShareFriendBLL.ShareFriendFilter(SystemSetActivity.this, "分享", "分享", 
					getResources().getString(R.string.sharetofriend)+strAppAdd);
	            break;
            case CLEAR_OK:
            	Toast.makeText(SystemSetActivity.this, "清除完成", Toast.LENGTH_SHORT).show();
	            break;
            }  
        }  
    };  
	@Override
	public void onResume() {
		super.onResume();
		// The analytics session calls are paired here and in onPause so time on this screen is
		// counted.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	   public void onBackPressed() {
		// super is not called, so the default back behaviour, which finishes the activity, does
		// not happen here.
		eawHandler.d(this, 2);
	}
	UMSocialService mController;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A full-screen share panel that shows itself from its constructor; `fIsShow` is true while it
	 * is open and is set to false by each path that closes it.
	 */
	public class PopupWindows extends PopupWindow {   
        public boolean fIsShow=false;
        
        public PopupWindows(Context mContext, View parent) {
 
  
            fIsShow=true;
            final View view = View
                    .inflate(mContext, R.layout.sns_post_mangaer_operating, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.picselect_fade_ins));
  
            RelativeLayout ll_popup=(RelativeLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,R.anim.picselect_push_bottom_in_2));
  
            // It covers the whole screen, has a background drawable and touches outside it are
            // allowed; it is not focusable, so the key events still reach the activity.
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            
            setFocusable(false);
            setOutsideTouchable(true);
            setContentView(view);
            // Shown at the bottom of the window that holds `parent`, then update applies the size
            // and flags set above.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
  
            Button btWxcircle = (Button) view
                    .findViewById(R.id.btn_share_wxcircle);
            Button btWechar = (Button) view
                    .findViewById(R.id.btn_share_wechar);
            Button btQzone = (Button) view
                    .findViewById(R.id.btn_share_qzone);
            Button btSina = (Button) view
            		.findViewById(R.id.btn_share_sina);
            Button btQq= (Button) view
            		.findViewById(R.id.btn_share_qq);
            Button btCopy = (Button) view
                    .findViewById(R.id.btn_copy);
            Button btExit = (Button) view
                    .findViewById(R.id.btn_exit);
            Button btCancel =(Button) view
            		.findViewById(R.id.btn_cancel);
  
            // The five share buttons all use one listener, which tells them apart by view id.
            btWxcircle.setOnClickListener(toShareOnClick);
            btWechar.setOnClickListener(toShareOnClick);
            btQzone.setOnClickListener(toShareOnClick);
            btSina.setOnClickListener(toShareOnClick);
            btQq.setOnClickListener(toShareOnClick);
            btCopy.setVisibility(View.VISIBLE);
            btCopy.setOnClickListener(new OnClickListener() {
  
                @Override
                public void onClick(View arg0) {
                    fIsShow=false;
                    dismiss();
                    // Puts the current `appDownUrl` on the clipboard after closing the panel.
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(appDownUrl);
                    Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
                }
            });
            btExit.setOnClickListener(new OnClickListener() {
  
                @Override
                public void onClick(View arg0) {
                    fIsShow=false;
                    dismiss();
                }
            });
            btCancel.setOnClickListener(new OnClickListener() {
            	
                @Override
                public void onClick(View arg0) {
                    fIsShow=false;
                    dismiss();
                }
            });
            // On ACTION_UP, a touch above the top of `ll_popup` closes the panel. For example,
            // with the panel top at 900 and a tap at y 400 it closes, and a tap at y 1000 leaves
            // it open. Returning true consumes every touch, so nothing passes through to the
            // screen below.
            view.setOnTouchListener(new View.OnTouchListener() {
 
                public boolean onTouch(View v, MotionEvent event) {
  
                	fIsShow=false;
                    int height = view.findViewById(R.id.ll_popup).getTop();
  
                    int y = (int) event.getY();
                    if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                        if(y<height){
                        	dismiss();
                        }
                    }                   
                    return true;
                }
            });
        }   
    }
	/**
	 * Closes the popup, then opens ShareOperationActivity with the share text and `appDownUrl`.
	 * Each share button id maps to its own "type" code, and an unknown id sends no type at all.
	 */
	private OnClickListener toShareOnClick=new OnClickListener() {
        
        @Override
        public void onClick(View v) {
            
            String strShartContent="";
            
            fPopupWindows.fIsShow=false;
            fPopupWindows.dismiss();
           
            Intent mIntent = new Intent(SystemSetActivity.this, ShareOperationActivity.class); 
            mIntent.putExtra("contentService", "App下载对外分享");
            strShartContent="亲，我通过美妆天气手机客户端分享给你一个链接：" + appDownUrl;
            mIntent.putExtra("strContent", strShartContent);
            mIntent.putExtra("contentUrl", appDownUrl);
            switch (v.getId()) {
           
            case R.id.btn_share_wxcircle:
                mIntent.putExtra("type", "1");
                break;
            case R.id.btn_share_qzone:
            	mIntent.putExtra("type", "3");
                break;
            case R.id.btn_share_sina:
            	mIntent.putExtra("type", "4");
                break;
            case R.id.btn_share_wechar:
            	mIntent.putExtra("type", "2");
                break;
            case R.id.btn_share_qq:
            	mIntent.putExtra("type", "5");
                break;
                
            default:
                break;
            }
            startActivity(mIntent);      
        }
    };
}
