/*
 * Shows a live camera preview, lets the user set zoom with a seek bar, and saves each snapshot as
 * a JPEG in the app's photo directory. The camera is opened by initCamera when the surface is
 * created and released when the surface is destroyed, so mCamera is non-null only while a surface
 * exists; each handler checks it first. A shutter tap starts autofocus, whose callback queues
 * takePicture. The jpeg callback then decodes and rotates the image, writes it to a timestamped
 * file, restarts the preview and closes the progress dialog. The seek bar only records a level,
 * which is applied when dragging stops.
 */
package net.Renreren.Aide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.Renreren.BLL.DownLoadManager;
import net.Renreren.BLL.MyProgressDialog;

public class GatherActivity extends Activity {
	private SurfaceView mSurfaceView; 
	private SurfaceHolder mHolder;  
	private Camera mCamera;  
	private Camera.Parameters parameters;
	/**
	 * Used by the first setParameters in initCamera and then overwritten by onProgressChanged; it
	 * must stay within 0..getMaxZoom, which is also the seek bar's range.
	 */
	private int  value=3;//缩放级别
	Button back=null;
	LinearLayout lineBack = null;
	Button btnSavePic=null;
	/**
	 * These defaults are replaced in onCreate with the display's pixel size.
	 */
	int iWidth=1280;
	int iHeight=720;
	private SeekBar mSeekBar;
	/**
	 * Shown once takePicture has been queued and closed in the jpeg callback's finally block.
	 */
	MyProgressDialog myProgressDialog;

	private final String mPageName = "MZ_JingZi_Times";
	Camera.PictureCallback jpeg= new Camera.PictureCallback()
			{
				public void onPictureTaken(byte[] data, Camera camera) 
				{
					try 
					{
						Bitmap saveBit = BitmapFactory.decodeByteArray(data, 0, data.length);
						// Turns the frame by 270 degrees. rotateBitmapByDegree recycles the
						// decoded bitmap once a rotated copy exists, so only saveBit may be used
						// after this.
						saveBit=rotateBitmapByDegree(saveBit, 270);
						File fDir = new File(DownLoadManager.createDir(
								GatherActivity.this, "/meifu/"), "photo");
						if (!fDir.exists()) {// 创建各级目录
							fDir.mkdirs();
						}
						// 以当前时间为名称生成文件
						SimpleDateFormat imageCreate = new SimpleDateFormat(
								"yyyyMMddHHmmss");
						// The pattern gives 14 digits, from year down to second, so two captures
						// within the same second produce the same name and the later one
						// overwrites the earlier.
						String time = imageCreate.format(new Date());
						File file = new File(DownLoadManager.createDir(
								GatherActivity.this,"/meifu/photo/"),
								time + ".jpg");

						BufferedOutputStream bos = new BufferedOutputStream(
								new FileOutputStream(file));
						// The inner finally closes the stream even if compress throws; the
						// exception then reaches the outer catch and the failure toast.
						try {
							saveBit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
							bos.flush();
						} finally {
							bos.close();
						}

						// takePicture leaves the preview stopped, so it is restarted here to allow
						// another shot.
						camera.stopPreview();
						camera.startPreview();
						if(saveBit!=null){
							saveBit.recycle();
						}						
						Toast.makeText(getApplicationContext(),
								"照片保存成功！", Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"拍照失败！", Toast.LENGTH_SHORT).show();
					} finally {
						// Runs on both success and failure, so the dialog is closed after every
						// capture that reaches this callback.
						if (myProgressDialog.isShowing()) {
							myProgressDialog.colseDialog();
						}
					}

				}
			};
			@Override  
			protected void onCreate(Bundle savedInstanceState) 
					{  
						super.onCreate(savedInstanceState);  
						setContentView(R.layout.mirror_activity_gather);  
						mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView1);  
						mSeekBar=(SeekBar)findViewById(R.id.seekBar);
						mHolder = mSurfaceView.getHolder();
						// Push-buffers type is required for camera preview on older Android
						// versions; newer versions set it automatically.
						mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
						
						myProgressDialog = new MyProgressDialog(this);
						
						//添加友盟统计代码
						MobclickAgent.onEvent(this, mPageName);
						// Pairs with onEventEnd in onPause, so the analytics agent times how long
						// the page stays open.
						MobclickAgent.onEventBegin(this, mPageName);
						
						DisplayMetrics dm = getResources().getDisplayMetrics();
						iWidth=dm.widthPixels;
						iHeight=dm.heightPixels;
						
						back=(Button)findViewById(R.id.backbutton);
						back.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								finish();
								
							}
						});
						
						//返回键监听
						lineBack = (LinearLayout) findViewById(R.id.line_back);
						lineBack.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								finish();
								
							}
						});
						
						btnSavePic=(Button)findViewById(R.id.btnSavePic);
						btnSavePic.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {																			
									// mCamera is null when opening failed or the surface has
									// already been destroyed.
									if (mCamera == null) {										
										Toast.makeText(getApplicationContext(),
												"拒绝使用摄像头，拍照失败！", Toast.LENGTH_SHORT).show();
										return;
									}
									// The picture is taken after autofocus reports back, whether
									// or not focusing succeeded.
									mCamera.autoFocus(new Camera.AutoFocusCallback() {
										
										@Override
										public void onAutoFocus(boolean success, Camera camera) {
											// The surface may have been destroyed and the camera
											// released between starting autofocus and this
											// callback.
											if (mCamera == null) {
												return;
											}
											try {
													mCamera.takePicture(null, null, jpeg);
												// The dialog is shown only once the capture is
												// queued and stays up until the jpeg callback's
												// finally block.
												myProgressDialog.initDialog();
											} catch (Exception ex) {
												ex.printStackTrace();
											}
											
										}
									});
								    
								}
							});
						
						mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
						{												 
						     //停止拖动时应用缩放级别
							 public void onStopTrackingTouch(SeekBar seekBar) {
								 // parameters was read in initCamera, so reusing it keeps the
								 // format and other settings while changing only the zoom.
								 if(mCamera!=null){									 
									 try {
										parameters.setZoom(value);									
										parameters.setPictureFormat(ImageFormat.JPEG);										
										mCamera.setParameters(parameters);									
									    mCamera.startPreview(); 
									} catch (Exception e) {

									}
								 }
								}
							 
							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
								
								
							}
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
								// Only records the level, so the camera is reconfigured once per
								// drag rather than at every step.
								value=progress;
								
							}							                   					            						 					
					    });		
						
						mHolder.addCallback(new SurfaceHolder.Callback() {
							
							@Override
							public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
								
							}
							
							/**
							 * 在创建完成surface后调用
							 */
							@Override
							public void surfaceCreated(SurfaceHolder holder) {
								// The camera is opened here because setPreviewDisplay needs a
								// surface that already exists.
								initCamera(); // 打开摄像头												
							}
							
							/**
							 * 在释放surface前调用
							 */
							@Override
							public void surfaceDestroyed(SurfaceHolder holder) {
								if (mCamera != null) {	
									try {
										mCamera.stopPreview();
										mCamera.release(); // 释放照相机
									} catch (Exception e) {

									}									
									// Nulling the field makes the shutter and zoom handlers treat
									// the camera as unavailable.
									mCamera = null;
								}
							}
						});
						
					}

	/**
	 * 开始预览相机内容
	 */			
			private void initCamera() 
			{		
				  try {  
					  // Camera id 1 is chosen when two or more cameras exist, otherwise id 0. An
					  // open failure leaves mCamera null and leads to the else branch below.
					  if(Camera.getNumberOfCameras()>1)
					    	{		
					    		mCamera = android.hardware.Camera.open(1);
					    	}					    					        
					       else if(Camera.getNumberOfCameras()>0)
					        {  
					    	   mCamera = android.hardware.Camera.open(0);		
					       }  					
				  		} catch (Exception e) 
				  		{
				  		}
				  
				  if(mCamera!=null){	
				  try { 
							parameters = mCamera.getParameters();
							// The seek bar range becomes 0..getMaxZoom, so any progress value is a
							// zoom index the camera accepts.
							mSeekBar.setMax(parameters.getMaxZoom());	
							parameters.setPictureFormat(ImageFormat.JPEG);							
							parameters.setZoom(value);								
							mCamera.setParameters(parameters);													
							mCamera.setPreviewDisplay(mHolder);  // 通过surfaceview显示取景画面 									
							// Rotates the preview by 90 degrees to suit a portrait screen.
							mCamera.setDisplayOrientation(90);  	
							mCamera.startPreview();		
						} catch (Exception e) 
						{
						
						}  
				  }	else {

					  // Every open failure ends here and is reported as a refused permission, and
					  // the background image replaces the preview.
					  Toast.makeText(getApplicationContext(), "你已拒绝美妆天气调用摄像头权限。可在手机管家-权限管理重新授权！",
								Toast.LENGTH_LONG).show();
					  mSurfaceView.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_page));
				}//相机为空				
			}  
				  	/**
					 * 旋转图片
					 */
					public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
						// Returns a rotated copy of bm, or bm itself if createBitmap runs out of
						// memory. When a copy is made, bm is recycled, so callers must use only
						// the returned bitmap.
						Bitmap returnBm = null;

						// 根据旋转角度，生成旋转矩阵
						Matrix matrix = new Matrix();
						matrix.postRotate(degree);
						try {
							// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
							returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
									bm.getHeight(), matrix, true);
						} catch (OutOfMemoryError e) {
						}
						if (returnBm == null) {
							returnBm = bm;
						}
						if (bm != returnBm) {
							bm.recycle();
						}
											
						return returnBm;
					}
					
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Returns true without adding any items, so no menu entries appear.
		return true;
	}
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause()
	{
		super.onPause();
		
		//umeng
		MobclickAgent.onEventEnd(this,mPageName);
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back handling: super.onBackPressed is not called, so this method
		// does not itself finish the activity.
		eawHandler.d(this, 2);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		return super.onKeyDown(keyCode, event);
	}



}
