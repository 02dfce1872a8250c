/*
 * Camera screen that captures a photo, crops it to a horizontal band matching an on-screen frame,
 * shows it for review and returns the saved file path to the caller. The intent extra "type" sets
 * picMultiple (5 for "1", otherwise 3), which sizes both the frame view and the crop. The camera
 * opens in surfaceCreated, can be switched between ids 0 and 1 by btnRatePic, and is released in
 * surfaceDestroyed; iNumID records the open id and selects the rotation. After a shot the preview
 * is hidden and the image is shown. btnDown then returns fPath with RESULT_OK, while btnRetake
 * restores the preview.
 */
package net.Renreren.Aide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.bravadex.wheaterguide.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.Renreren.BLL.DownLoadManager;
import net.Renreren.BLL.MyProgressDialog;

public class GetPostPhotograph extends Activity {
	private SurfaceView mSurfaceView; 
	private SurfaceHolder mHolder;  
	private Camera mCamera;  
	private Camera.Parameters parameters;
	private int  value=2;   //缩放级别
	Button back=null;
	LinearLayout lineBack = null;
	Button btnSavePic=null;
	Button btnRatePic=null;
	Button btnRetake=null;
	Button btnDown=null;
	int iWidth=720;
	int iHeight=1280;
	/**
	 * Holds the id of the open camera. A value of 1 rotates captures by 270 degrees and 0 by 90,
	 * and it also decides which id the switch button opens next.
	 */
	int iNumID=1;
	String barType="1";          //1 表示发抓拍  其他表示发说说
	/**
	 * The band height is iWidth/5*picMultiple, and the integer division happens first. With iWidth
	 * 1080, the band is 216*5=1080 for type "1", otherwise 216*3=648.
	 */
	int  picMultiple=3;    //系数  用于计算图片的尺寸
	/**
	 * Empty until a file has been written in full; it is returned to the caller under the key
	 * "path".
	 */
	String fPath="";
	private SeekBar mSeekBar;
	ImageView imageShow;   //预览的照片

	RelativeLayout relOperating;
	RelativeLayout getPicLine;
	
	Bitmap saveBit=null;
	
	MyProgressDialog myProgressDialog;
	
	Camera.PictureCallback jpeg= new Camera.PictureCallback()
			{
				public void onPictureTaken(byte[] data, Camera camera) 
				{
					try 
					{						
						saveBit = BitmapFactory.decodeByteArray(data, 0, data.length);	
														
						if(iNumID==1){
							// Rotation depends on which camera took the shot. The method also
							// halves and crops the image, so saveBit holds only the framed band.
							saveBit=rotateBitmapByDegree(saveBit, 270);
						}else {
							saveBit=rotateBitmapByDegree(saveBit, 90);
						}

						
						// If cropping failed, saveBit is null. compress below then throws, the
						// failure toast is shown, btnDown is hidden and fPath keeps its previous
						// value.
						imageShow.setImageBitmap(saveBit);
						imageShow.setVisibility(View.VISIBLE);


						camera.stopPreview();
						camera.startPreview();	
						
						// Hiding the SurfaceView destroys its surface, which runs surfaceDestroyed
						// and releases the camera; showing it again on retake reopens a camera
						// through surfaceCreated.
						mSurfaceView.setVisibility(View.GONE);
						
						
						File fDir = new File(DownLoadManager.createDir(
								GetPostPhotograph.this, "/meifu/"), "photo");
						if (!fDir.exists()) {// 创建各级目录
							fDir.mkdirs();
						}
						// 以当前时间为名称生成文件
						SimpleDateFormat imageCreate = new SimpleDateFormat(
								"yyyyMMddHHmmss");
						String time = imageCreate.format(new Date());
						File file = new File(DownLoadManager.createDir(
								GetPostPhotograph.this,"/meifu/photo/"),
								time + ".jpg");

						BufferedOutputStream bos = new BufferedOutputStream(
								new FileOutputStream(file));
						try {
							saveBit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
							bos.flush();
						} catch (Exception e) {
							// The partial file is removed so that no broken image is left behind,
							// and the rethrow sends control to the outer catch.
							file.delete();
							throw e;
						} finally {
							bos.close();
						}
						// Set only after the stream closes successfully.
						fPath=file.getAbsolutePath();
												
					} catch (Exception e) {
						// Only a retake is offered: btnDown would hand back an empty or earlier path.
						btnDown.setVisibility(View.GONE);
						Toast.makeText(getApplicationContext(),
								"拍照失败！", Toast.LENGTH_SHORT).show();
					} finally {
						// Closes the dialog on every outcome of the callback.
						if (myProgressDialog.isShowing()) {
							myProgressDialog.colseDialog();
						}
					}

				}
			};
			@SuppressLint("NewApi")
			@Override  
			protected void onCreate(Bundle savedInstanceState) 
					{  
						super.onCreate(savedInstanceState);  
						setContentView(R.layout.post_getpic_photograph_activity);  
						mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView1);  
						mSeekBar=(SeekBar)findViewById(R.id.seekBar);
						mHolder = mSurfaceView.getHolder();
						mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
						
						myProgressDialog = new MyProgressDialog(this);
						relOperating=(RelativeLayout)findViewById(R.id.rel_operating);
						getPicLine=(RelativeLayout)findViewById(R.id.line_post_getpic);
						imageShow=(ImageView)findViewById(R.id.show_img);
						
						
						DisplayMetrics dm = getResources().getDisplayMetrics();
						iWidth=dm.widthPixels;
						iHeight=dm.heightPixels;
						
						try{
							Bundle bd = this.getIntent().getExtras();
							// Without extras, bd is null and the exception is caught. A missing or
							// null "type" skips the branch below. In both cases picMultiple keeps
							// its default of 3.
							barType= bd.getString("type");
							
							if(barType!=null){
								if(barType.equals("1")){ //发抓拍
									picMultiple=5;
								}else {   //表示发说说
									picMultiple=3;
								}
							}
							
						}catch (Exception e) {
						}
						
						//更新操作区和截取区的布局
						try{
							// This is the space left after a square of screen width and a further
							// 120 px. For example, on 1080x1920 the result is 1920-1080-120=720.
							int surFaceViewH=iHeight-iWidth-120;
							RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) relOperating.getLayoutParams();
							linearParams1.height = surFaceViewH;
							relOperating.setLayoutParams(linearParams1);
							
							RelativeLayout.LayoutParams lineaeGetPic = (RelativeLayout.LayoutParams) getPicLine.getLayoutParams();
							// The frame height uses the same formula as the crop in
							// rotateBitmapByDegree, so the saved band matches what the user
							// framed.
							lineaeGetPic.height=iWidth/5*picMultiple;
							getPicLine.setLayoutParams(lineaeGetPic);
														
							ViewGroup.LayoutParams para=imageShow.getLayoutParams();								
							// The review image is given the frame's size, so the cropped photo
							// appears at the frame's place and scale.
							para.height=iWidth/5*picMultiple;
							para.width=iWidth;
							imageShow.setLayoutParams(para);								
							
						  }catch (Exception e) {
						}
						
						
						
						back=(Button)findViewById(R.id.backbutton);
						back.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View v) 
							{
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
						
						//重拍
						btnRetake=(Button)findViewById(R.id.btnRetake);
						btnRetake.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View v) 
							{
								// Reverses the review state set in the autofocus callback and
								// re-enables capture and zoom.
								mSurfaceView.setVisibility(View.VISIBLE);
								imageShow.setVisibility(View.GONE);
								btnRetake.setVisibility(View.GONE);
								btnDown.setVisibility(View.GONE);
								mSeekBar.setEnabled(true);
								btnSavePic.setEnabled(true);
								
							}
						});
						
						//下载
						btnDown=(Button)findViewById(R.id.btnDown);
						btnDown.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View v) 
							{
								Intent intent = new Intent();
								Bundle bd = new Bundle();
								bd.putString("path", fPath);
								intent.putExtras(bd);
								setResult(Activity.RESULT_OK,intent);
								finish();								
							}
						});
						
						
						//切换摄像头
						btnRatePic=(Button)findViewById(R.id.btnRatePic);
						btnRatePic.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {		
								try {
									// The open camera is released before the other id is opened.
									// Only orientation and preview display are set on the new
									// camera; zoom is applied again only when the seek bar is next
									// released.
									if(Camera.getNumberOfCameras()>1)
								    	{	
										mCamera.stopPreview();
										mCamera.release();
										mCamera=null;
										if(iNumID==1){
											mCamera = android.hardware.Camera.open(0);
											
											
											mCamera.setDisplayOrientation(90);  
											try {
												mCamera.setPreviewDisplay(mHolder);
											} catch (Exception e) {

											}  // 通过surfaceview显示取景画面												
											mCamera.startPreview();	
											iNumID=0;
										}else {
											mCamera = android.hardware.Camera.open(1);
											
											
											mCamera.setDisplayOrientation(90);  
											try {
												mCamera.setPreviewDisplay(mHolder);
											} catch (Exception e) {

											} // 通过surfaceview显示取景画面 	
											mCamera.startPreview();	
											iNumID=1;
										}
								    	}
									   else if(Camera.getNumberOfCameras()>0)
									    {   
										  // With a single camera, id 0 is reopened only if none is
										  // open, and the user is told that no front camera
										  // exists.
										  if (mCamera == null) {
											  mCamera = android.hardware.Camera.open(0);
										  }
										  Toast.makeText(getApplicationContext(),
												"没有前置摄像头哦！", Toast.LENGTH_SHORT).show();  
										}
								} catch (Exception e) {
									// Any failure to open or configure a camera here is reported
									// as no camera being available.
									Toast.makeText(getApplicationContext(),
											"没有可用的摄像头哦！", Toast.LENGTH_SHORT).show();                                   									
								}
																			
							} 
						});																			
						
						
						
						
						btnSavePic=(Button)findViewById(R.id.btnSavePic);
						btnSavePic.setOnClickListener(new View.OnClickListener() 
						{
								
								@Override
								public void onClick(View v) {											
										if (mCamera == null) {
											Toast.makeText(getApplicationContext(),
													"没有可用的摄像头哦！", Toast.LENGTH_SHORT).show();
											return;
										}
										// The controls switch to review state only once the
										// capture is queued.
										mCamera.autoFocus(new Camera.AutoFocusCallback() {
										
											@Override
											public void onAutoFocus(boolean success, Camera camera) {
												try {													
													mCamera.takePicture(null, null, jpeg);													
													btnRetake.setVisibility(View.VISIBLE);
													btnDown.setVisibility(View.VISIBLE);
													btnSavePic.setEnabled(false);
													mSeekBar.setEnabled(false);
													// The dialog stays up until the jpeg callback's
													// finally block closes it.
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
									 try {
										// Parameters are read again from the current camera, so
										// this also works after a switch. If mCamera is null, the
										// exception is caught and nothing changes.
										parameters = mCamera.getParameters();
										parameters.setZoom(value);									
										parameters.setPictureFormat(ImageFormat.JPEG);										
										mCamera.setParameters(parameters);									
									    mCamera.startPreview(); 
									} catch (Exception e) {
									}								
								}							 
							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {		
							}
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
								value=progress;	
							}					                   					            						 					
					    });		
						
						mHolder.addCallback(new SurfaceHolder.Callback() 
						{							
							@Override
							public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
							}							
							/**
							 * 在创建完成surface后调用
							 */
							@SuppressLint("NewApi")
							@Override
							public void surfaceCreated(SurfaceHolder holder) {
								try {
									// Prefers id 1 when two or more cameras exist and records the
									// chosen id in iNumID, so a surface re-created after a retake
									// starts on id 1 again.
									if(Camera.getNumberOfCameras()>1)
								    {		
								    	mCamera = android.hardware.Camera.open(1);
								    	iNumID=1;
								    }					    					        
								       else if(Camera.getNumberOfCameras()>0)
								        {  
								    	   mCamera = android.hardware.Camera.open(0);
								    	   iNumID=0;
								       }  
								  		} catch (Exception e) {
								  			
								  		}
								  		if (mCamera == null) {
								  			Toast.makeText(getApplicationContext(),
								  					"没有可用的摄像头哦！", Toast.LENGTH_SHORT).show();
								  			return;
								  		}
								  
								  			try {
								  				
								  					parameters = mCamera.getParameters();
													mSeekBar.setMax(parameters.getMaxZoom());	
													parameters.setPictureFormat(ImageFormat.JPEG);										
													parameters.setZoom(value);								
													mCamera.setParameters(parameters);													
													mCamera.setPreviewDisplay(mHolder);  // 通过surfaceview显示取景画面		
													mCamera.setDisplayOrientation(90);  
											
											} catch (IOException e) {
												
											}  
								
								  			// The preview starts even if setup above threw an
								  			// IOException.
								  			mCamera.startPreview();
							}														
							/**
							 * 在释放surface前调用
							 */
							@Override
							public void surfaceDestroyed(SurfaceHolder holder) {
								if (mCamera != null) {
									mCamera.stopPreview();
									mCamera.release(); // 释放照相机	
									mCamera = null;
								}
																	
							}
						});
						
					}
			
			/**
			 * Rotates by degree and halves both sides, then crops a full-width band whose top
			 * follows the frame view's position on screen and whose height is width/5*picMultiple.
			 * It returns null if the crop fails, and on success it recycles the original bm.
			 */
			public Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
				Bitmap returnBm = null;

				// 根据旋转角度，生成旋转矩阵
				Matrix matrix = new Matrix();
				matrix.postRotate(degree);
				
				// The scale is applied after rotation; for example, a 1920x1080 frame rotated to
				// 1080x1920 becomes 540x960.
				matrix.postScale((float)0.5,(float)0.5); //长和宽放大缩小的比例
				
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
				
				// 按截取区在屏幕上的位置截取图片
				Bitmap tempBit=null;
				int[] location=new int[2];
		
				getPicLine.getLocationOnScreen(location);
				int retX=location[0];				
				// The same 120 px used for the layout height in onCreate is subtracted from the
				// frame's top. The x position is used without scaling.
				int retY=location[1]-120;
				int	picW=returnBm.getWidth();	
				// Uses the same formula as the frame height; for example, a width of 540 gives
				// 540/5*5=540 rows.
				int picH=returnBm.getWidth()/5*picMultiple;
			  	// Maps screen rows to bitmap rows. For example, 960/1920=0.5, so a frame top of
			  	// 720 becomes 600 after the offset and 300 after scaling, and the band then covers
			  	// rows 300..839.
			  	float iScale=returnBm.getHeight()/(iHeight*1.0f); 
				retY = (int) (retY*iScale);
			   				
				try {
					// createBitmap throws if the band runs past the bitmap's edges; the message is
					// shown as a toast and null is returned.
					tempBit=Bitmap.createBitmap(returnBm, retX, retY, picW, picH, null, false);
					
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),e.toString(),Toast.LENGTH_SHORT).show();
				}
					
				return tempBit;
			}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return true;
	}
	

	
	@Override
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		return super.onKeyDown(keyCode, event);
	}


}
