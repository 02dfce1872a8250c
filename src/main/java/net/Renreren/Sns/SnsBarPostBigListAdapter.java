/*
 * Binds the replies (BarPost) of one thread to rows of sns_bar_post_list_item. Each row shows the
 * author, a floor label, the date, an HTML body, management and reply controls, and the nested
 * replies carried as JSON text. getView builds a row once per position and post and caches it in
 * lmap, using the post id stored on the reply button to detect a changed position. Bodies render
 * through SnsBodyHtml, and nested replies are parsed by getShowTwoReply. The hosting
 * SnsBarListBigContent supplies the to-top button, which is toggled on every call. The permission
 * flag, current user id and thread starter id given to the constructor decide which management,
 * delete and starter markers are visible.
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.RoundImageView;

import org.json.JSONArray;
import org.json.JSONObject;

 public class SnsBarPostBigListAdapter extends BaseAdapter {
	/**
	 * Set by the constructor from this adapter's activity. getShowTwoReply inflates through it.
	 */
	private LayoutInflater inflater=null;
	/**
	 * Keyed by list position. A cached row is reused only while the post id tagged on its reply
	 * button matches the post now at that position.
	 */
	@SuppressLint("UseSparseArrays")
	HashMap<Integer, View> lmap = new HashMap<Integer, View>();//不能有重复的key 
	
	private Activity activity;
    private ArrayList<BarPost> data;   
    public ImageLoader imageLoader;
    /**
     * When true, the management and nested-reply delete controls show for every post, not only the
     * current user's own.
     */
    private Boolean fPermissions=false;//版主权限
    private boolean isLoadBigImage=true;//是否加载大图
    private SnsBarListBigContent tempcontext;//记录当前页面信息
    /**
     * Current user id, compared with the UserId of each post and each nested reply.
     */
    String fUserId="";
    /**
     * Thread starter's id; posts and nested replies whose UserId equals it show the starter
     * marker.
     */
    String strLandFirst="";//存楼主ID

    /**
     * isLoadImage is passed on to SnsBodyHtml for every body. context must stay usable, because
     * getView reaches its imageToTopBtn on every call.
     */
    public SnsBarPostBigListAdapter(Activity a, ArrayList<BarPost> d,Boolean pPermissions,boolean isLoadImage,SnsBarListBigContent context,String userID,String pLandFirst) {
        activity = a;
        data=d; 
        isLoadBigImage=isLoadImage;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader(activity.getApplicationContext());
        imageLoader.stub_id = R.drawable.user_no_login_avatar;
        fPermissions=pPermissions;
        tempcontext = context;
        fUserId=userID;
        strLandFirst=pLandFirst;
    }
	
	
	public ArrayList<BarPost> getData() {
		return data;
	}

	public int getCount() {
        return data.size();
    }

    public long getItemId(int position) {
        return getPostId(position);
    }

    
    public BarPost getItem(int position) {
        return data.get(position);
    }
    
    //得到其它item属性方法自己写
    public Long getPostId(int position) {
    	BarPost nPost = data.get(position);
        return nPost.getPostId();
    }
    
    
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vi;
        // Everything in this branch runs once per position and post. Later calls only update the
        // to-top button.
        if(lmap.get(position)==null || !data.get(position).getPostId().equals(lmap.get(position).findViewById(R.id.txtreplydata).getTag())){//如果新添加的条目或该位置换了回复，就加入lmap中 
            holder = new ViewHolder();
            BarPost nPost = data.get(position);
            vi = LayoutInflater.from(activity).inflate(R.layout.sns_bar_post_list_item, null, false);
            holder.ivUserAvatar=(RoundImageView)vi.findViewById(R.id.ivUserAvatar);//用户头像
            holder.tvUserAuthor=(TextView)vi.findViewById(R.id.tvUserAuthor);//用户名称
            holder.tvLandlord=(TextView)vi.findViewById(R.id.tvLandlord);//楼层标识
            holder.tvLandFirst =(TextView)vi.findViewById(R.id.tvLandFirst);//楼主标识
            holder.tvCreateDate=(TextView)vi.findViewById(R.id.tvCreateDate);
            holder.tvBarThreadBody=(TextView)vi.findViewById(R.id.tvBarThreadBody);//回复内容
            holder.llManagebg=(TextView)vi.findViewById(R.id.txtdeldata);//管理
            holder.llReply=(TextView)vi.findViewById(R.id.txtreplydata);//楼中楼回复
            holder.twoReply=(LinearLayout)vi.findViewById(R.id.groups);//楼中楼回复信息
            holder.tvFollow=(TextView)vi.findViewById(R.id.tvFollow);//关注
            holder.txtMore=(TextView)vi.findViewById(R.id.txtMore);
            holder.line_Ad=(LinearLayout)vi.findViewById(R.id.line_Ad);
            lmap.put(position, vi); //放入viewHolder的map
            vi.setTag(holder);
            //加载头像
            imageLoader.DisplayImage(nPost.getUserAvatar()+"_big.jpg", holder.ivUserAvatar);
            holder.tvUserAuthor.setText(nPost.getAuthor());
            try{
            // Floor 0 hides the floor label and reply button and shows a follow button tagged with
            // the author id, reading 已关注 when getIsFollow is 1. Floors 1 and 2 get fixed labels,
            // and any other number N shows as N楼, for example 5楼.
            switch (nPost.getFloor()) {
			case 0 : {
				holder.tvLandlord.setVisibility(View.GONE);
				holder.llReply.setVisibility(View.GONE);
				holder.tvFollow.setVisibility(View.VISIBLE);
				holder.tvFollow.setTag(nPost.getUserId());
				holder.tvFollow.setText(nPost.getIsFollow()==1?"已关注":"+关注");
			}break;    
            case 1 :  holder.tvLandlord.setText("沙发");break;
			case 2 :  holder.tvLandlord.setText("板凳");break;
			default:  holder.tvLandlord.setText(String.valueOf(nPost.getFloor())+"楼");
			}            
            }catch(Exception e){}
            holder.tvCreateDate.setText(nPost.getDateCreated());
            String postTxt=nPost.getBody();
            if(nPost.getUserId().equals(strLandFirst)){
            holder.tvLandFirst.setVisibility(View.VISIBLE);
            }else{
            	holder.tvLandFirst.setVisibility(View.GONE);
            }
            //处理图片HTML
            postTxt=postTxt.replace("<p>", "").replace("</p>", "");
            if(postTxt.contains("<img")){//帖子默认第一行可能是图片排文字使用空格和换行
            	// Example: if the first "<a href" starts at index 12, every link gets two <br>
            	// before it; at index 40 it gets one; at index 0 nothing is added. With no link,
            	// indexOf gives -1 and replace finds nothing to change.
            	int iImgIndex=postTxt.indexOf("<a href");
            	if(iImgIndex!=0){
	            	if(iImgIndex<30){
	            		postTxt= postTxt.replace("<a href", "<br><br><a href");
	            	}else{
	            		postTxt= postTxt.replace("<a href", "<br><a href");
	            	}
            	}
            }
            // Renders postTxt into the body view, passing isLoadBigImage along.
            SnsBodyHtml nSnsBodyHtml=new SnsBodyHtml(this.activity,isLoadBigImage,holder.tvBarThreadBody,postTxt);
            nSnsBodyHtml.fromHtml();//加载回复内容  
            //管理权限
            if(fPermissions || nPost.getUserId().equals(fUserId)){
                holder.llManagebg.setVisibility(View.VISIBLE);
                holder.llManagebg.setTag(nPost.getPostId());
            }
            //用户等级
            try{
                // A missing user_lv drawable makes getDrawable throw, and the catch leaves the
                // name without a rank icon.
                int user_rank_id = this.activity.getResources().getIdentifier("user_lv" + nPost.getUserRank(),"drawable", "com.bravadex.wheaterguide"); 
                Drawable rankImg = this.activity.getResources().getDrawable(user_rank_id);                                 
                holder.tvUserAuthor.setCompoundDrawablesWithIntrinsicBounds(null,null,rankImg,null);
            }catch(Exception e){}
    		//楼中楼回复
            holder.llReply.setTag(nPost.getPostId());
            // Two nested replies are shown inline, so the more link appears only above two and
            // counts the rest; for example, 5 children read 查看余下3条回复.
            if(nPost.getChildrenPostCount()<=2){
            	holder.txtMore.setVisibility(View.INVISIBLE);
	        }else{
	        	holder.txtMore.setVisibility(View.VISIBLE);
	        	holder.txtMore.setTag(nPost.getPostId());
	        	holder.txtMore.setText("查看余下"+(nPost.getChildrenPostCount()-2)+"条回复");
	        }
            //楼中楼前两条
            if(nPost.getTwoReply().length()>20){getShowTwoReply(nPost,holder.twoReply);}
            
        }else{
            vi = lmap.get(position);
            holder = (ViewHolder) vi.getTag();
        }
        
        //返回顶部按钮,显示隐藏
        // The shared to-top button follows the most recently bound position. It appears once any
        // row past index 5 is bound.
        if (position > 5){
        	tempcontext.imageToTopBtn.setVisibility(View.VISIBLE);
        } else{
        	tempcontext.imageToTopBtn.setVisibility(View.GONE);
        }
        holder.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

			}
		});
	
        
        return vi;
    }
    
    /**
     * Stored as the row's tag, so the cached-row branch gets its child views back.
     */
    final class ViewHolder {
    	LinearLayout twoReply,line_Ad;//楼中楼回复信息
    	RoundImageView ivUserAvatar;//用户头像
    	TextView tvUserAuthor,tvLandlord,tvLandFirst,tvCreateDate,tvBarThreadBody,llManagebg,llReply,txtMore,tvFollow;
    }   
    public final class ViewHolder1 {
    	public LinearLayout llManagebg,llReply;
    	public TextView tvUserAuthor,tvBarThreadBody;
    }
    
    //显示楼中楼前两条
    private void getShowTwoReply(BarPost nPost,LinearLayout llTwo){
    	// Any JSON or key lookup failure ends the loop silently, leaving the container visible
    	// with the rows already added.
    	try{
    		llTwo.setVisibility(View.VISIBLE);//显示
    		llTwo.setPadding(15, 0, 15, 0);//改变边距，显示效果    	 		
    		JSONArray jsonArray=new JSONArray(nPost.getTwoReply());
    		int iLength=jsonArray.length();
    		for(int i=0;i<iLength;i++){
        	   JSONObject jobj=(JSONObject) jsonArray.opt(i);
        	   TextView lineShow = new TextView(this.activity);//线
        	   LinearLayout line=new LinearLayout(this.activity);
        	   // Each nested reply after the first is preceded by a 1 px light gray divider added
        	   // straight to llTwo. Only the first reply's wrapper gets the 15 px top margin.
        	   if(i>0){
        		   ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,1);
                   lineShow.setLayoutParams(params);
                   lineShow.setBackgroundColor(Color.LTGRAY);
                   llTwo.addView(lineShow);
        	   }else{
        		   //只加第一个的margin
            	   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
            	   line.setGravity(Gravity.CENTER_VERTICAL);
            	   params.setMargins(0, 15, 0, 0);
            	   line.setLayoutParams(params);
        	   }
        	   View twoRView = inflater.inflate(R.layout.sns_bar_post_list_item1, null);  
        	   TextView txtUserAuthor = (TextView) twoRView.findViewById(R.id.tvUserAuthor);
        	   TextView txtLandFirst = (TextView) twoRView.findViewById(R.id.tvLandFirst);
        	   TextView txtBarTBody=(TextView)twoRView.findViewById(R.id.tvBarThreadBody);
        	   TextView txtCreateData=(TextView) twoRView.findViewById(R.id.tvCreateDate);
        	   TextView txtTwoReplyTxt = (TextView) twoRView.findViewById(R.id.btn_Two_Reply_Txt);
        	   TextView txtTwoReplyDel = (TextView) twoRView.findViewById(R.id.btn_Two_Reply_Del);
        	   txtUserAuthor.setText(jobj.getString("Author"));
        	   txtBarTBody.setText(jobj.getString("Body"));
        	   txtCreateData.setText(jobj.getString("DateCreated"));
        	   // The reply button tag joins the nested post id, its author and the parent's floor
        	   // with @, for example "88@name@3".
        	   txtTwoReplyTxt.setTag(jobj.getString("PostId")+"@"+jobj.getString("Author")+"@"+nPost.getFloor());
        	   if(jobj.getString("UserId").equals(strLandFirst)){//楼主标识
						txtLandFirst.setVisibility(View.VISIBLE);
					}else{
						txtLandFirst.setVisibility(View.GONE);
					} 
        	   // Delete appears, carrying the nested post id, only for moderators or the nested
        	   // reply's own author.
        	   if(fPermissions || jobj.getString("UserId").equals(fUserId)){
					txtTwoReplyDel.setVisibility(View.VISIBLE);
					txtTwoReplyDel.setTag(jobj.getString("PostId"));
				}else{txtTwoReplyDel.setVisibility(View.GONE);}
        	   // Each inflated reply goes into its own wrapper LinearLayout, which is then added
        	   // to llTwo.
        	   line.addView(twoRView);
        	   llTwo.addView(line);
    		}
		}catch(Exception e){}

    }		
}
