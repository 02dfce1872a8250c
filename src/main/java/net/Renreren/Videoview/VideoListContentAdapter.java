/*
 * Shows a list of BarPost replies, building each row once per position and caching it in lmap, so
 * later getView calls for that position return the same view instead of reusing convertView. Each
 * row shows an avatar loaded through ImageLoader, the author, the date, and the body rendered by
 * SnsBodyHtml. It also shows a manage area when the viewer has permissions or wrote the post, and
 * a label counting the replies not shown. Post ids are set as tags on the manage, reply and
 * more-replies views.
 */
package net.Renreren.Videoview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import net.Renreren.Sns.BarPost;
import net.Renreren.Sns.SnsBodyHtml;

public class VideoListContentAdapter extends BaseAdapter {
	/**
	 * Keyed by position and never cleared here, so a cached row is returned unchanged even if the
	 * post at that position changes later.
	 */
	HashMap<Integer, View> lmap = new HashMap<Integer, View>();// 用来装载View
															   
    public ImageLoader imageLoader;
	private ArrayList<BarPost> data;
	/**
	 * Static, so each constructor call replaces the inflater used by every instance.
	 */
	private static LayoutInflater inflater = null;
	private Activity activity;
	private Boolean fPermissions = false;

	private boolean isLoadBigImage = true;
	String fUserId = "";

	public ArrayList<BarPost> getData() {
		return data;
	}

	public VideoListContentAdapter(Activity pActivity,
			ArrayList<BarPost> pData, Boolean pPermissions, boolean isLoadImage, String userID) {
		activity = pActivity;
		data = pData;
		isLoadBigImage = isLoadImage;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
		imageLoader.stub_id = R.drawable.user_no_login_avatar;
		fPermissions = pPermissions;
		fUserId = userID;
	}

	public int getCount() {
		return data.size();
	}

	public long getItemId(int position) {
		return getThreadId(position);
	}

	public BarPost getItem(final int position) {
		return data.get(position);
	}

	/**
	 * Assigned only on the cached path of getView; the build path uses its own local holder.
	 */
	ViewHolder holder = null;

	public Long getThreadId(int position) {
		BarPost nPost = data.get(position);
		return nPost.getThreadId();
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, final ViewGroup parent) {
		// The first request for a position inflates and fills a new row; every later request takes
		// the else branch.
		if (lmap.get(position) == null) {
			ViewHolder holder = new ViewHolder();
			BarPost nPost = data.get(position);

			convertView = inflater.inflate(R.layout.video_view_post_list_item,
					null);
			
			holder.ivUserAvatar = (RoundImageView) convertView
					.findViewById(R.id.ivUserAvatar);
			holder.tvUserAuthor = (TextView) convertView
					.findViewById(R.id.tvUserAuthor);
			holder.tvCreateDate = (TextView) convertView
					.findViewById(R.id.tvCreateDate);
			holder.tvBarThreadBody = (TextView) convertView
					.findViewById(R.id.tvBarThreadBody);
			holder.llManagebg = (LinearLayout) convertView
					.findViewById(R.id.llManagebg);

			holder.llReply = (LinearLayout) convertView
					.findViewById(R.id.llReply);
			holder.twoReply = (LinearLayout) convertView
					.findViewById(R.id.groups);
			holder.txtMore = (TextView) convertView.findViewById(R.id.txtMore);
			holder.line_Ad =(LinearLayout) convertView.findViewById(R.id.line_Ad);

			lmap.put(position, convertView);
			convertView.setTag(holder);
			

			// The avatar URL is the post's avatar value with "_big.jpg" appended.
			imageLoader.DisplayImage(nPost.getUserAvatar() + "_big.jpg",
					holder.ivUserAvatar);
			holder.tvUserAuthor.setText(nPost.getAuthor());

			// Floor 0 hides the reply area and the date. Every other floor leaves them as
			// inflated.
			switch (nPost.getFloor()) {
				case 0:
					holder.llReply.setVisibility(View.GONE);
					holder.tvCreateDate.setVisibility(View.GONE);
					break;
				default:
					break;
			}
			holder.tvCreateDate.setText(nPost.getDateCreated());

			// The <p> and </p> tags are removed before the text is handed to SnsBodyHtml.
			String postTxt = nPost.getBody();
			postTxt = postTxt.replace("</p>", "");
			postTxt = postTxt.replace("<p>", "");
			SnsBodyHtml nSnsBodyHtml = new SnsBodyHtml(activity, isLoadBigImage,
					holder.tvBarThreadBody, postTxt);
			nSnsBodyHtml.fromHtml();

			// The manage area is only ever made visible here. When neither check passes it keeps
			// its layout default, and its tag is not set.
			if (fPermissions || nPost.getUserId().equals(fUserId)) {
				holder.llManagebg.setVisibility(View.VISIBLE);
				holder.llManagebg.setTag(nPost.getPostId());
			}
			holder.llReply.setTag(nPost.getPostId());
			// The first two child replies are not counted in the label. With 5 children it reads
			// "查看余下3条回复" (3 more). With 2 or fewer it is INVISIBLE, which keeps its space in the
			// layout.
			if (nPost.getChildrenPostCount() > 2) {
				holder.txtMore.setVisibility(View.VISIBLE);
				holder.txtMore.setTag(nPost.getPostId());
				holder.txtMore.setText("查看余下"
						+ (nPost.getChildrenPostCount() - 2) + "条回复");
			} else {
				holder.txtMore.setVisibility(View.INVISIBLE);
			}

		}
		// 如果加载了本页面就会进来else
		else {
			convertView = lmap.get(position);
			holder = (ViewHolder) convertView.getTag();
		}

		return convertView;
	}

	/**
	 * Stored as the row's tag so the cached path can recover the row's views.
	 */
	public final class ViewHolder {
		public RoundImageView ivUserAvatar;
		public TextView tvUserAuthor;
		public TextView tvCreateDate;
		public TextView tvBarThreadBody;
		public LinearLayout llReply;
		public LinearLayout llManagebg;
		public LinearLayout twoReply;
		public TextView txtMore;
		public LinearLayout line_Ad;
	}

	public final class ViewHolder1 {
		public TextView tvUserAuthor;
		public TextView tvBarThreadBody;
		public LinearLayout llReply;
		public LinearLayout llManagebg;
	}
}
