/*
 * Binds a list of BarThread items to list rows. Each row shows the author's avatar and rank icon,
 * the subject, a body excerpt, three counters and up to three pictures. getView builds a row the
 * first time a position shows a given thread and caches it in lmap, comparing the thread id stored
 * on the title view to detect a stale row. Avatars and thumbnails load through imageLoader, while
 * a lone picture loads through imageLoaderDynamicp at the width given to the constructor. Tapping
 * the row body opens SnsBarListBigContent with the thread's id, subject, hit count and post count
 * as string extras.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.ImageLoaderDynamicPic;
import net.Renreren.BLL.RoundImageView;

import org.json.JSONArray;
import org.json.JSONObject;

 /**
  * Rows are cached by position in lmap and convertView is never reused, so each position is
  * inflated and bound once for each thread shown there.
  */
 public class SnsBarListDetailedAdapter extends BaseAdapter {
	/**
	 * The key is the list position. A cached row is used again only while the same thread stays
	 * at that position.
	 */
	@SuppressLint("UseSparseArrays")
	HashMap<Integer, View> lmap = new HashMap<Integer, View>();//不能有重复的key 
	
	private Activity activity;
    private ArrayList<BarThread> data;   
    public ImageLoader imageLoader;
    public ImageLoaderDynamicPic imageLoaderDynamicp;//自适应高度的图片加载
    /**
     * Total pixel width for the picture strip; the constructor replaces the 700 default with its
     * imageWidth argument.
     */
    private int defaultWidth = 700;//图片宽
    /**
     * Only value 1 allows the picture strip; any other value keeps the body text visible and
     * allows the essential marker to show.
     */
    private int typeShow=1;//1判断是否原创 2排除原创用于最新发表(图片全部缩小)
    /**
     * Returns no drawable for any source, so img tags in a body load no picture.
     */
    Html.ImageGetter imgGetter =  new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			return null;
		}
	};


    /**
     * The avatar loader gets a placeholder and size 150, and the dynamic loader gets size 200 with
     * auto sizing. The list d is held by reference, so getCount and getData see later changes made
     * to it.
     */
    public SnsBarListDetailedAdapter(Activity a,ArrayList<BarThread> d,int imageWidth,int pShowType) {
        activity = a;
        data=d;  
        imageLoader=new ImageLoader(activity.getApplicationContext());
        imageLoader.stub_id = R.drawable.user_no_login_avatar;
        imageLoader.REQUIRED_SIZE = 150;
        
        imageLoaderDynamicp=new ImageLoaderDynamicPic(activity.getApplicationContext());
        imageLoaderDynamicp.REQUIRED_SIZE = 200;
        imageLoaderDynamicp.isAutoImage=true;
        defaultWidth=imageWidth;
        typeShow=pShowType;
    }

    public ArrayList<BarThread> getData() {
		return data;
	}

	public int getCount() {
        return data.size();
    }

    public long getItemId(int position) {
        return getThreadId(position);
    }

    
    //得到其它item属性方法自己写
    public BarThread getItem(int position) {
        return data.get(position);
    }
    
    public Long getThreadId(int position) {
    	BarThread nThread = data.get(position);
        return nThread.getThreadId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final ViewHolder holder;
        BarThread nThread = data.get(position);
        // Everything inside this branch runs once per position and thread. Only the essential marker
        // and the click targets below are set again on later calls.
        if(lmap.get(position)==null || !nThread.getThreadId().equals(lmap.get(position).findViewById(R.id.txt_title).getTag())){//如果新添加的条目或该位置换了帖子，就加入lmap中 
            holder = new ViewHolder();
            vi = LayoutInflater.from(activity).inflate(R.layout.sns_bar_list_item, null, false);
            
            holder.txtTitle=(TextView)vi.findViewById(R.id.txt_title); 
            holder.txtDuration=(TextView)vi.findViewById(R.id.txt_duration);
            holder.ivUserAvatar=(RoundImageView)vi.findViewById(R.id.ivUser_Avatar);//用户头像
            holder.userName=(TextView)vi.findViewById(R.id.txt_sharename);
            holder.userIntro=(TextView)vi.findViewById(R.id.user_intro);
            holder.btnView=(Button)vi.findViewById(R.id.view_btn);
            holder.btnComment =(Button)vi.findViewById(R.id.comment_btn);
            holder.btnLike=(Button)vi.findViewById(R.id.like_btn);
            holder.relClick=(RelativeLayout)vi.findViewById(R.id.center_rel);
            holder.iamgeLL=(LinearLayout)vi.findViewById(R.id.imageGroups);//动态加载图片
            holder.imgEssential=(ImageView)vi.findViewById(R.id.imgShowEssential);//精华标识
            
            lmap.put(position, vi); //放入viewHolder的map
            vi.setTag(holder);
            //加载头像
            imageLoader.DisplayImage(nThread.getUserAvatar()+"_big.jpg", holder.ivUserAvatar);
            holder.ivUserAvatar.setTag(nThread.getUserId());
            //帖子文字
            holder.txtTitle.setText(nThread.getSubject());
            // The cache check at the top of getView reads this tag, so it must hold the thread id
            // for a cached row to be reused.
            holder.txtTitle.setTag(nThread.getThreadId());
            //帖子内容
            holder.txtDuration.setText(Html.fromHtml(nThread.getBody() + "···", this.imgGetter,null));
            holder.userName.setText(nThread.getAuthor()); 
            // An empty skin string is replaced by the fixed label 混合皮肤.
            holder.userIntro.setText(nThread.getSkin().equals("")?"混合皮肤":nThread.getSkin());
            holder.btnView.setText(nThread.getHitTimes());
            holder.btnComment.setText(String.valueOf(nThread.getPostCount()));
            holder.btnLike.setText(nThread.getPairsTimes());
            //轮播图片
            String imgList=nThread.getImagePath();
            // The strip is built only when the image path is non-empty text containing "url" and
            // typeShow is 1; in every other case the body stays visible.
            if(imgList!=null && !imgList.equals("") && imgList.contains("url") && typeShow==1){
            	try{
            		// The body is hidden before parsing starts. If parsing or a url lookup throws,
            		// the exception is swallowed, and the row keeps the hidden body and any
            		// thumbnails already added.
            		holder.txtDuration.setVisibility(View.GONE);//隐藏内容
            		JSONArray nJsonArray=new JSONArray(imgList);//根据接口格式,只取前3条最多显示3条
            		int imgNum=nJsonArray.length();
            		if(imgNum>0){
            			holder.iamgeLL.setVisibility(View.VISIBLE);
            			// Caps the strip at three pictures even when the array holds more.
            			if(imgNum>3)imgNum=3;
            			for (int i = 0; i < imgNum; i++){
            					JSONObject jsonObject2=(JSONObject) nJsonArray.opt(i);
            					ImageView imageView = new ImageView(this.activity);   
              			    if(imgNum>1){
              	    	    	imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
              			    	// Example: defaultWidth 700 and three pictures give (700-60)/3 =
              			    	// 213 px squares by integer division, each with a 12 px right
              			    	// margin.
              			    	int tempImgW=(defaultWidth-(imgNum*20))/imgNum;//每张间距20
              			    	imageLoader.DisplayImage(jsonObject2.getString("url"), imageView);
                				LinearLayout.LayoutParams param= new LinearLayout.LayoutParams(tempImgW, tempImgW);
                				param.setMargins(0, 5, 12, 5);
                				imageView.setLayoutParams(param); 
              			    }else{
              			    	imageView.setScaleType(ImageView.ScaleType.FIT_XY);//根据宽度等比例缩放
              			    	// A single picture gets the full width less 20, for example 680
              			    	// for 700. The dynamic loader receives that width before loading.
              			    	int tempImgW=defaultWidth-20;
              			    	imageLoaderDynamicp.defaultWidth=tempImgW;//已默认边距10
              			    	// Any "@280w_1l_100Q.jpg" text is removed from this url before
              			    	// loading, which the multi-picture branch does not do.
              			    	imageLoaderDynamicp.DisplayImage(jsonObject2.getString("url").replace("@280w_1l_100Q.jpg", ""), imageView);//imageView只取1张
              			    }
              			    holder.iamgeLL.addView(imageView);  
            				}
            			}                		
                	}catch(Exception e){}
            }else{holder.txtDuration.setVisibility(View.VISIBLE);}
            //用户标识
            try{
                // getIdentifier returns 0 when there is no drawable named user_lv plus the rank.
                // getDrawable then throws, and the catch leaves the name without a rank icon.
                int user_rank_id = this.activity.getResources().getIdentifier("user_lv" + nThread.getUserRank(),"drawable", "com.bravadex.wheaterguide"); 
                Drawable rankImg = this.activity.getResources().getDrawable(user_rank_id);                                 
                holder.userName.setCompoundDrawablesWithIntrinsicBounds(null,null,rankImg,null);
            }catch(Exception e){}
        }else{
            vi = lmap.get(position);
            holder = (ViewHolder) vi.getTag();
        }
        // These values are captured as finals for the click listener and recomputed on every call,
        // so a cached row's listener carries the thread now at its position.
        final String pThreadID=String.valueOf(nThread.getThreadId());
        final String pSubject=nThread.getSubject();
        final String pHitTimes=nThread.getHitTimes();
        final String pPostCount=String.valueOf(nThread.getPostCount());
        final String pUserId=String.valueOf(nThread.getUserId());
        //精华标识
        if(nThread.getIsEssential() && typeShow!=1){
        	holder.imgEssential.setVisibility(View.VISIBLE);//精华标识
        }else{
        	holder.imgEssential.setVisibility(View.GONE);//精华标识
        }
        
        holder.relClick.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
	        	intent.setClass(activity, SnsBarListBigContent.class);
				intent.putExtra("ThreadID", pThreadID);
				intent.putExtra("Subject", pSubject);
				intent.putExtra("HitTimes", pHitTimes);
				intent.putExtra("PostCount", pPostCount);
				// This adapter always sends IsFromGroup as true.
				intent.putExtra("IsFromGroup", true);
				activity.startActivity(intent);
			}
		});
        holder.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
  
			}
		});
        
             
        return vi;
    }

    /**
     * Stored as the row's tag, so the cached-row branch gets its child views back without calling
     * findViewById.
     */
    static class ViewHolder {
       TextView txtTitle,txtDuration,userName,userIntro; 
       Button btnView,btnComment,btnLike;
       RoundImageView ivUserAvatar;//用户头像
       RelativeLayout relClick;
       LinearLayout iamgeLL;//轮播图片
       ImageView imgEssential;//精华标识
    }
    
}
