/*
 * Shows one row per BarThread with its subject, duration, hit count and thumbnail. Tapping the
 * thumbnail opens VideoListContent with the thread id and video URL, after checking the network.
 * While binding rows it also shows or hides the owning VideoViewList's back-to-top button through
 * that activity's list and imageToTopBtn fields.
 */
package net.Renreren.Videoview;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meifu.clslist.Cls_User_WebService;
import com.bravadex.wheaterguide.R;

import java.util.ArrayList;

import net.Renreren.BLL.ImageLoaderDynamicPic;
import net.Renreren.Sns.BarThread;

public class VideoViewListAdapter extends BaseAdapter {
	private int defaultWidth = 700;
	private ArrayList<BarThread> data;
	public ImageLoaderDynamicPic imageLoaderDynamicp;
	private Activity activity;
	private VideoViewList tempcontext;

	public ArrayList<BarThread> getData() {
		return data;
	}

	public VideoViewListAdapter(Activity pActivity, ArrayList<BarThread> pData,
			int imageWidth,VideoViewList context) {
		data = pData;
		defaultWidth = imageWidth;
		activity = pActivity;
		tempcontext = context;
		imageLoaderDynamicp = new ImageLoaderDynamicPic(
				activity.getApplicationContext());
	}

	public int getCount() {
		return data.size();
	}

	public long getItemId(int position) {
		return getThreadId(position);
	}

	public BarThread getItem(int position) {
		return data.get(position);
	}

	public Long getThreadId(int position) {
		BarThread nThread = data.get(position);
		return nThread.getThreadId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused, so each row is
		// built afresh when it is bound.
		convertView = LayoutInflater.from(this.activity).inflate(R.layout.videoview_listview_row, null, false);
		TextView textView = (TextView)convertView.findViewById(R.id.txt_duration);
		ImageView imageV = (ImageView)convertView.findViewById(R.id.user_photo);
		Button butPlay = (Button)convertView.findViewById(R.id.view_btn);
		Button butTime = (Button)convertView.findViewById(R.id.like_btn);
		// The activity's back-to-top button shows while the list's first visible row is past
		// index 3 and hides at index 3 or below. A row bound while scrolling up lies above the
		// first row the list has recorded so far, hence the lower of the two.
		if(Math.min(position, tempcontext.list.getFirstVisiblePosition())>3){
			tempcontext.imageToTopBtn.setVisibility(View.VISIBLE);
		}else{
			tempcontext.imageToTopBtn.setVisibility(View.GONE);
		}
		BarThread nThread = data.get(position);
		textView.setText(nThread.getSubject());
		// Every "-" in the duration becomes "'", so "3-25" is shown as "3'25".
		butTime.setText(nThread.getVideoTime().replace("-", "'"));
		butPlay.setText(nThread.getHitTimes());
		// The loader's size, width and auto-image settings are set again before every image load.
		// defaultWidth is the screen width the activity passed in.
		imageLoaderDynamicp.REQUIRED_SIZE = 200;
		imageLoaderDynamicp.defaultWidth = defaultWidth;
		imageLoaderDynamicp.isAutoImage = true;
		imageLoaderDynamicp.DisplayImage(nThread.getVideoImg(), imageV);
		final String uriStr = nThread.getVideoUrl();
		// Copied into final locals so the click listener captures this row's values and not later
		// rows'.
		final String threadId = nThread.getThreadId().toString();
		imageV.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				if (!Cls_User_WebService.isNetworkConnected(activity))
				{
					Toast.makeText(activity, "没有网络哦~", Toast.LENGTH_SHORT).show();
				}else
				{
					try{
						Intent intentT = new Intent();
						intentT.setClass(activity, VideoListContent.class);
						// The thread id and video URL go under the extras keys "ThreadID" and
						// "VideoUrl".
						intentT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intentT.putExtra("ThreadID", threadId);
						intentT.putExtra("VideoUrl", uriStr);
						activity.startActivity(intentT);
					}catch(Exception ex){
						// A failure to start the screen is reported as a toast with the exception
						// text, not rethrown.
						Toast.makeText(activity, ex.toString(), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		return convertView;
	}
}
