/*
 * Renders a post's HTML into a TextView, loading inline images in the background and linking
 * images to a full-screen viewer. fromHtml parses fPostTxt with imageGetter, which returns a
 * transparent LevelListDrawable placeholder for each img and starts a LoadImage task for it. When
 * a task gets a bitmap, it adds the bitmap as level 1 of that placeholder, sizes the bounds and
 * sets the TextView text again so the layout takes the new size. HtmlShowImageTagHandler puts an
 * ImageClick span over an img it is handed. The handler re-renders with downloads enabled only
 * while fIsLoadBigImage is still true.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.bravadex.wheaterguide.MyApplication;
import com.bravadex.wheaterguide.R;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.MemoryCache;
import net.Renreren.ImageViewMore.PictureViewActivity;

import org.xml.sax.XMLReader;

@SuppressLint("DefaultLocale")
public class SnsBodyHtml {
	private Activity activity; 
	private ImageLoader imageLoader;
	/**
	 * The first LoadImage that gets a bitmap sets this to false. From then on, handler messages no
	 * longer re-render.
	 */
	private boolean fIsLoadBigImage = true;
	private TextView fBodyView;
	private String fPostTxt;
	
	public SnsBodyHtml(Activity activity,boolean pIsLoadBigImage,TextView pBodyView,String pPostTxt){
		this.activity = activity;
		this.imageLoader = new ImageLoader(this.activity.getApplicationContext());
		this.imageLoader.IsNoDown = !pIsLoadBigImage;
		this.fBodyView = pBodyView;
		this.fPostTxt = pPostTxt;
	}
	
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			source = source.replace("\"", "");
			if (!source.contains("http://") && !source.contains("https://")){
				source = "http://www.app-site.example/" + source;
			}
			LevelListDrawable d = new LevelListDrawable();
	        Drawable empty = activity.getResources().getDrawable(R.drawable.mf_transparent);
	        d.addLevel(0, 0, empty);
	        // Until the bitmap arrives, the placeholder shows level 0 at the transparent
	        // drawable's own size.
	        d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
	        new LoadImage().execute(source, d);
	        return d;
		}
	};  
	
	  @SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
	  public void handleMessage(Message msg) {
		  if (fIsLoadBigImage == true){
			  imageLoader.IsNoDown = false;
			  fromHtml();
		      super.handleMessage(msg);
		  }
     }
	  };
			
	  public void fromHtml(){
		  fBodyView.setText(Html.fromHtml(fPostTxt, imageGetter, new HtmlShowImageTagHandler(fPostTxt)));
		  fBodyView.setMovementMethod(LinkMovementMethod.getInstance());
	  }
	  
	  class HtmlShowImageTagHandler implements Html.TagHandler{
			
			private String textData;
			
			public HtmlShowImageTagHandler(String textMess){
				this.textData = textMess;
			}

			@Override
			public void handleTag(boolean opening, String tag, Editable output,
					XMLReader xmlReader) {
				
				if(tag.toLowerCase().equals("img")){
		            int len = output.length();
		            if(len > 0){
		                String imgURL = output.getSpans(len-1,len,ImageSpan.class)[0].getSource();
		                
		                // When the post text uses "_source.jpg" anywhere, a plain name is
		                // rewritten to match, for example "a.jpg" to "a_source.jpg", before the
		                // click span is attached to the last character.
		                if (textData.contains("_source.jpg") == true && imgURL.contains("_source.jpg") == false){
		                	imgURL = imgURL.replace(".jpg", "_source.jpg");
		                }
		                output.setSpan(new ImageClick(imgURL),len-1,len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		            }
		        }
			}
			
		}

	 class LoadImage extends AsyncTask<Object, Void, Bitmap> {
		private LevelListDrawable mDrawable;

		@Override
		protected Bitmap doInBackground(Object... args) {
			// The argument order follows execute(source, d): the URL first, then the placeholder
			// drawable.
			mDrawable = (LevelListDrawable) args[1];
			String source = (String) args[0];
			imageLoader.REQUIRED_SIZE = 200;
			MemoryCache memoryCache = new MemoryCache();
			// Lookup order is the "_source.jpg" name in a new MemoryCache, then the plain ".jpg"
			// name, then downloads in the same order. For "a.jpg" that is "a_source.jpg" first and
			// "a.jpg" second. source ends as the name last tried, and that name is recorded below.
			Bitmap	bitmap = memoryCache.get(source.replace(".jpg","_source.jpg"));
			source = source.replace(".jpg","_source.jpg");
			if (bitmap == null){
				 bitmap = memoryCache.get(source.replace("_source.jpg", ".jpg"));
				 source = source.replace("_source.jpg", ".jpg");
			}
			if (bitmap == null){
				try{
					 bitmap = imageLoader.getBitmap(source.replace(".jpg","_source.jpg"));
					 source = source.replace(".jpg","_source.jpg");
					if (bitmap == null){
						bitmap = imageLoader.getBitmap(source.replace("_source.jpg", ".jpg"));
						source = source.replace("_source.jpg", ".jpg"); 
					}
				}catch(Exception e){}
			}  
			if (bitmap != null){
				fIsLoadBigImage = false;
				MyApplication fMyApp = (MyApplication)activity.getApplicationContext();
		        fMyApp.addImgList(source);
			}
			
			return bitmap; 
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			if (bitmap != null) {
				try{
					BitmapDrawable d = new BitmapDrawable(bitmap);
					mDrawable.addLevel(1, 1, d);
					
					// Images wider than 20 px are scaled to the screen width minus 60, keeping the
					// aspect ratio. For example, a 1080 px screen and a 600x400 bitmap give
					// 1020x680. Narrower images are drawn at twice their size.
					if (bitmap.getWidth() > 20){
						Display display = activity.getWindowManager().getDefaultDisplay();
						int width = display.getWidth(); 
						int newwidth = width - 60;
						int newheight = (int)(((float)newwidth / (float)bitmap.getWidth()) * bitmap.getHeight());
						mDrawable.setBounds(0, 0, newwidth , newheight);
					}else{
						mDrawable.setBounds(0, 0, bitmap.getWidth()*2, bitmap.getHeight()*2);
					}
					
					mDrawable.setLevel(1);
				}catch(Exception e){
				}
				
				try{
					// Setting the same text again makes the TextView lay out again with the new
					// drawable bounds.
					CharSequence t = fBodyView.getText();
					fBodyView.setText(t);
				}catch(Exception e){}
			}
		}
		
	}
	 
	 /**
	  * On click, opens PictureViewActivity with this URL, quotes removed, under the extra
	  * "imgUrl".
	  */
	 private class ImageClick extends ClickableSpan{
		private String url;
		
		public ImageClick(String url){
			this.url = url;
		}
		
		@Override
		public void onClick(View widget){
			Intent intent = new Intent(activity,PictureViewActivity.class);
			intent.putExtra("imgUrl", url.replace("\"", ""));
			activity.startActivity(intent);
		}
	}
}
