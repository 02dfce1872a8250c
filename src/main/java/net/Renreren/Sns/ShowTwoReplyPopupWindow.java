/*
 * Shows one post and its second-level replies in a bottom popup. The constructor inflates the
 * layout and calls showPost, which fills the ViewHolder views. It then sets full width, height,
 * focus, animation, a dimmed background and tap-above-content dismissal. Body HTML is rendered
 * with imageGetter, which returns placeholder drawables that LoadImage fills later before
 * re-setting the text to redraw. showPost adds replies embedded in the post's TwoReply JSON and
 * starts a thread that loads child posts into fMap. On message 3 the handler appends each returned
 * BarPost through showTwoReplyPost. Reply rows keep ids in view tags.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.MemoryCache;
import net.Renreren.BLL.RoundImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowTwoReplyPopupWindow extends PopupWindow {

	private View mMenuView;
	LayoutInflater inflater;

	ImageLoader imageLoader;
	/**
	 * Written by the reply thread, read by the handler after message 3; expected keys are "code"
	 * and "data".
	 */
	HashMap fMap = null;

	private Button btn_two_reply_back;
	BarPost fPost;
	/**
	 * When true, every reply row shows a delete control tagged with that reply's PostId.
	 */
	Boolean fPermissions =false;
	Activity fContext; 

	public ShowTwoReplyPopupWindow(Activity context,
			View.OnClickListener itemsOnClick, BarPost pPost,Boolean pPermissions,int pHeight) {
		super(context);
		fContext = context;
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.sns_show_two_reply_dialog, null);
		fPost = pPost;
		fPermissions = pPermissions;
		// showPost creates holder before it starts the reply thread, so handler messages always
		// find holder set.
		showPost();		
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// A height of zero or less falls back to WRAP_CONTENT.
		if(pHeight <= 0){
			pHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		this.setHeight(pHeight);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// Semi-transparent black, alpha 0xb0, behind the content.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// A touch whose y lies above the top of pop_layout is treated as outside the
				// content and dismisses on release; returning true consumes every touch on the
				// root view.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}

	private void showPost() {
		imageLoader = new ImageLoader(fContext.getApplicationContext());
		holder = new ViewHolder();
		holder.ivUserAvatar = (RoundImageView) mMenuView.findViewById(R.id.ivUserAvatar);
		
		holder.tvUserAuthor = (TextView) mMenuView.findViewById(R.id.tvUserAuthor);
		holder.tvLandlord = (TextView) mMenuView.findViewById(R.id.tvLandlord);
		holder.tvUserAge = (TextView) mMenuView.findViewById(R.id.tvUserAge);
		holder.tvUserSkin = (TextView) mMenuView.findViewById(R.id.tvUserSkin);
		holder.tvCreateDate = (TextView) mMenuView.findViewById(R.id.tvCreateDate);
		holder.tvBarThreadBody = (TextView) mMenuView.findViewById(R.id.tvBarThreadBody);
		
		holder.llManagebg = (LinearLayout) mMenuView.findViewById(R.id.llManagebg);
		holder.llReply = (LinearLayout) mMenuView.findViewById(R.id.llReply);
		holder.twoReply =(LinearLayout) mMenuView.findViewById(R.id.groups);
		holder.tvFollow = (TextView)mMenuView.findViewById(R.id.tvFollow);
		holder.txtMore = (TextView) mMenuView.findViewById(R.id.txtMore);
		
		btn_two_reply_back = (Button) mMenuView.findViewById(R.id.btn_two_reply_back);
		btn_two_reply_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		try {
			// The avatar URL is the stored value plus "_big.jpg"; the user id goes in the tag.
			imageLoader.DisplayImage(fPost.getUserAvatar()+"_big.jpg", holder.ivUserAvatar);
			holder.ivUserAvatar.setTag(fPost.getUserId());

			holder.tvUserAuthor.setText(fPost.getAuthor());
			// Floor 0 is the opening post: it hides the floor label, reply area and date and shows
			// follow state. Floors 1 and 2 get their own labels; any other, e.g. 5, shows "5楼".
			switch (fPost.getFloor()) {
			case 0:
				holder.tvLandlord.setVisibility(View.GONE);
				holder.llReply.setVisibility(View.GONE);
				// 发布时间
				holder.tvCreateDate.setVisibility(View.GONE);
				// 关注
				holder.tvFollow.setVisibility(View.VISIBLE);
				holder.tvFollow.setTag(fPost.getUserId());
				holder.tvFollow.setText(fPost.getIsFollow()==1?"已关注":"+关注");
				break;
			case 1:
				holder.tvLandlord.setText("沙发");
				break;
			case 2:
				holder.tvLandlord.setText("板凳");
				break;
			default:
				// 楼
				holder.tvLandlord.setText(String.valueOf(fPost.getFloor()) + "楼");
				break;
			}
			holder.tvUserAge.setText(String.valueOf(fPost.getAge()) + "岁");
			holder.tvUserSkin.setText(fPost.getSkin());
			holder.tvCreateDate.setText(fPost.getDateCreated());
			String postTxt = fPost.getBody();
			// Paragraph tags are stripped so Html.fromHtml adds no paragraph breaks; any img tags
			// go through imageGetter.
			postTxt = postTxt.replace("</p>", "").replace("<p>", "");
			holder.tvBarThreadBody.setText(Html.fromHtml(postTxt, imageGetter,
					null));
			
			
			holder.llManagebg.setVisibility(View.GONE);
			holder.txtMore.setVisibility(View.GONE);
			holder.llReply.setTag(fPost.getPostId());

			// Only a TwoReply string longer than 20 characters is parsed as a JSON array; shorter
			// ones such as "[]" add no rows.
			if(fPost.getTwoReply().length() > 20){
				holder.twoReply.setVisibility(View.VISIBLE);
				JSONArray jsonArray = new JSONArray(fPost.getTwoReply());

				int iLength = jsonArray.length();
				for(int i = 0; i < iLength;i++)
				{

					JSONObject jobj = (JSONObject)jsonArray.opt(i);
					TextView lineShow = new TextView(fContext);
					LinearLayout line = new LinearLayout(fContext);
					// From the second reply on, each row is preceded by a 1-pixel light-gray
					// divider; the first row instead gets a 15-pixel top margin.
					if(i > 0)
					{
						lineShow.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,1));
						lineShow.setBackgroundColor(Color.LTGRAY);
						holder.twoReply.addView(lineShow);    
					}
					else
					{
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.FILL_PARENT);
						line.setGravity(Gravity.CENTER_VERTICAL);                    
						params.setMargins(0, 15, 0, 0);
						line.setLayoutParams(params);
					}
					View twoRView = inflater.inflate(R.layout.sns_bar_post_list_item1, null);  
					TextView txtUserAuthor = (TextView)twoRView.findViewById(R.id.tvUserAuthor);  
					TextView txtBarTBody = (TextView)twoRView.findViewById(R.id.tvBarThreadBody);
					TextView txtCreateData = (TextView)twoRView.findViewById(R.id.tvCreateDate);
					TextView txtTwoReplyTxt = (TextView)twoRView.findViewById(R.id.btn_Two_Reply_Txt);
					TextView txtTwoReplyDel = (TextView)twoRView.findViewById(R.id.btn_Two_Reply_Del);
					txtUserAuthor.setText(jobj.getString("Author"));
					txtBarTBody.setText(jobj.getString("Body"));
					txtCreateData.setText(jobj.getString("DateCreated"));
					// Tag format is PostId@Author, e.g. "123@name".
					txtTwoReplyTxt.setTag(jobj.getString("PostId")+"@"+jobj.getString("Author"));
					if(fPermissions){
						txtTwoReplyDel.setVisibility(View.VISIBLE);
						txtTwoReplyDel.setTag(jobj.getString("PostId"));
					}else{
						txtTwoReplyDel.setVisibility(View.GONE);
					}

					line.addView(twoRView);
					holder.twoReply.addView(line);
				}

			}
			
			// Fetched child posts are appended by the handler after the embedded JSON rows.
			Thread thread = new Thread(getPostTwoReplyRunnable);  
		    thread.start();  


		} catch (Exception ex) {

		}
	}

	// 2回复显示控制
	private void showTwoReplyPost(BarPost pPost) {
		// Unlike the first embedded row, every fetched row starts with a divider.
		TextView lineShow = new TextView(fContext);
		LinearLayout line = new LinearLayout(fContext);
		lineShow.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,1));
		lineShow.setBackgroundColor(Color.LTGRAY);
		holder.twoReply.addView(lineShow);    
		View twoRView = inflater.inflate(R.layout.sns_bar_post_list_item1, null);  
		TextView txtUserAuthor = (TextView)twoRView.findViewById(R.id.tvUserAuthor);  
		TextView txtBarTBody = (TextView)twoRView.findViewById(R.id.tvBarThreadBody);
		TextView txtCreateData = (TextView)twoRView.findViewById(R.id.tvCreateDate);
		TextView txtTwoReplyTxt = (TextView)twoRView.findViewById(R.id.btn_Two_Reply_Txt);
		TextView txtTwoReplyDel = (TextView)twoRView.findViewById(R.id.btn_Two_Reply_Del);
		txtUserAuthor.setText(pPost.getAuthor());
		txtBarTBody.setText(pPost.getBody());
		txtCreateData.setText(pPost.getDateCreated());
		txtTwoReplyTxt.setTag(pPost.getPostId()+"@"+pPost.getAuthor());
		if(fPermissions){
			txtTwoReplyDel.setVisibility(View.VISIBLE);
			txtTwoReplyDel.setTag(pPost.getPostId());
		}else{
			txtTwoReplyDel.setVisibility(View.GONE);
		}

		line.addView(twoRView);
		holder.twoReply.addView(line);
	}

	Html.ImageGetter imageGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			source = source.replace("\"", "");
			// 相对路径补全为完整地址
			if(!source.contains("http://") && !source.contains("https://"))
			{
				source = "http://www.app-host.example/"+source;
			}
			// Level 0 holds a transparent placeholder at its intrinsic size; LoadImage later adds
			// level 1 with the bitmap and switches to it.
			LevelListDrawable d = new LevelListDrawable();
			Drawable empty = fContext.getResources().getDrawable(R.drawable.mf_transparent);
			d.addLevel(0, 0, empty);
			d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
			new LoadImage().execute(source, d);
			
			return d;
		}
	};

	private Runnable getPostTwoReplyRunnable = new Runnable() {  

		@Override  
		public void run() {  

			try {  

				// If this throws, fMap keeps its previous value and message 3 is still sent; a
				// null fMap ends in the handler's catch with no rows added.
				fMap = Cls_Bar_Post.GetChildrenPost(0L,String.valueOf(fPost.getPostId()));

			} catch (Exception e) {  

			}finally{  

				newhander.sendEmptyMessage(3);// 执行耗时的方法之后发送消给handler  

			}  
		} 
	};

	/**
	 * Created during construction, so messages run on that thread's looper.
	 */
	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {

		@Override  
		public void handleMessage(Message msg) {  

			try {

				switch (msg.what) {

				case 3:  // 回复列表显示
					// Code 1 means "data" holds a collection of BarPost, shown in list order.
					if (Integer.valueOf(fMap.get("code").toString()) == 1) {
						ArrayList<BarPost> itemLists = new ArrayList<BarPost>();						
						itemLists.addAll((Collection) fMap.get("data"));
						for(int i = 0; i < itemLists.size(); i++){
							showTwoReplyPost(itemLists.get(i));
						}
					}
					break;

				default:

					break;  

				}  

			} catch (Exception e) {  
 
			}
		}  

	};
	
	/**
	 * Holds the popup's views, looked up once in showPost.
	 */
	public final class ViewHolder { 
		public RoundImageView ivUserAvatar;

		public TextView tvUserAuthor;
		public TextView tvLandlord;
		public TextView tvUserAge;
		public TextView tvUserSkin;
		public TextView tvCreateDate;
		public TextView tvBarThreadBody;

		public LinearLayout llManagebg;
		public LinearLayout llReply;
		public LinearLayout twoReply;

		public TextView tvFollow;
		public TextView txtMore;
	} 
	ViewHolder holder;
	
	class LoadImage extends AsyncTask<Object, Void, Bitmap>
	{
		private LevelListDrawable mDrawable;
		@Override
		protected Bitmap doInBackground(Object... params)
		{
			mDrawable = (LevelListDrawable) params[1];
			String source = (String) params[0];
			imageLoader.REQUIRED_SIZE = 200;
			MemoryCache memoryCache = new MemoryCache();
			// Lookup order is cached "_source.jpg" variant, cached original, downloaded variant,
			// then downloaded original; for "a.jpg" the variant is "a_source.jpg".
			Bitmap bitmap = memoryCache.get(source.replace(".jpg", "_source.jpg"));
			if(bitmap==null)
			{
				bitmap = memoryCache.get(source);
				if(bitmap==null)
				{
					try 
					{
						bitmap = imageLoader.getBitmap(source.replace(".jpg", "_source.jpg"));
						if(bitmap==null){
							bitmap = imageLoader.getBitmap(source);
						}
						
					} catch (Exception e)
					{
	
					}
				}
			}
			
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap)
		{
			// A null bitmap leaves the transparent placeholder showing.
			if(bitmap!=null){
				try
				{
					BitmapDrawable d = new BitmapDrawable(bitmap);
					mDrawable.addLevel(1, 1, d);
					Display display = fContext.getWindowManager().getDefaultDisplay(); 
					// Scales to display width minus 60, keeping aspect; a 1080-wide display and
					// 500x250 bitmap give 1020x510.
					int newwidth = display.getWidth()-60;
					int newheight=  (int)((float)newwidth/bitmap.getWidth()*bitmap.getHeight());
					mDrawable.setBounds(0, 0, newwidth, newheight);
					mDrawable.setLevel(1);
					// 重新设置文本以刷新图片显示
					CharSequence t = holder.tvBarThreadBody.getText();
					holder.tvBarThreadBody.setText(t);

				} catch (Exception e)
				{
	
				}
			}
		}
	}

}
