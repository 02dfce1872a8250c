/*
 * Builds each row of the home recommended list from one string map, filling the texts and loading
 * pictures through one ImageLoader that all rows share, and hides the post-only views when the
 * row's type is not "2". While rows are built it also shows or hides the hosting HomeActivity's
 * imageToTopBtn, so that field must be set before the list asks for rows. A tap on a row passes
 * the row's type, path and object values to Util.ViewFormData, and any exception thrown there is
 * dropped.
 */
package net.Renreren.Home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.Util;

/**
 * 首页推荐列表：每行是Cls_Home_Post.GetTJList做出的一条（标题、推荐图、作者、标签；帖子（type 2）另有
 * 头像、等级、时间和浏览/回复/赞数）。点一行按它的 type、path、object 交给Util.ViewFormData打开。
 */
public class HomeTuiJListAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * Width the picture height is derived from; the constructor always replaces this default with
	 * the caller's value.
	 */
	private int defaultWidth = 700;
	private HomeActivity tempcontext;
	/**
	 * One loader per adapter, used for every picture and avatar this adapter shows, so the
	 * settings made in the constructor apply to all rows.
	 */
	public ImageLoader imageLoader;

	public HomeTuiJListAdapter(Activity pActivity,
			ArrayList<HashMap<String, String>> pData, int imageWidth,
			boolean isLoadImage, HomeActivity context) {
		activity = pActivity;
		data = pData;
		defaultWidth = imageWidth;
		tempcontext = context;
		imageLoader = new ImageLoader(activity.getApplicationContext());
		imageLoader.REQUIRED_SIZE = 200;
		imageLoader.stub_id = R.drawable.mf_transparent;
		// 非Wi-Fi且设置为不下载图时，只显示已缓存的图片
		imageLoader.IsNoDown = !isLoadImage;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored. Because of this, the
		// GONE visibilities set below cannot carry over into a different row; a recycled view
		// would need them set back to VISIBLE.
		convertView = LayoutInflater.from(activity).inflate(
				R.layout.home_tj_listview_row, parent, false);
		RelativeLayout relMain = (RelativeLayout) convertView
				.findViewById(R.id.rel_main_click);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
		ImageView imgPic = (ImageView) convertView.findViewById(R.id.pro_image);
		ImageView imgVideo = (ImageView) convertView.findViewById(R.id.video_play);
		ImageView imgAvatar = (ImageView) convertView
				.findViewById(R.id.ivUser_Avatar);
		TextView txtUserName = (TextView) convertView
				.findViewById(R.id.txt_sharename);
		TextView txtTag = (TextView) convertView.findViewById(R.id.txt_index_tag);
		LinearLayout lineCount = (LinearLayout) convertView
				.findViewById(R.id.user_ll);
		TextView txtTime = (TextView) convertView.findViewById(R.id.txt_time);
		TextView txtView = (TextView) convertView.findViewById(R.id.tvHitTimes);
		TextView txtReply = (TextView) convertView
				.findViewById(R.id.txtreplydata);
		TextView txtLike = (TextView) convertView.findViewById(R.id.tvZanTimes);

		// 滚过第4行后显示返回顶部按钮，回到前4行时隐藏
		if (position > 3) {
			tempcontext.imageToTopBtn.setVisibility(View.VISIBLE);
		} else {
			tempcontext.imageToTopBtn.setVisibility(View.GONE);
		}

		HashMap<String, String> row = data.get(position);
		txtTitle.setText(row.get("title"));
		txtUserName.setText(row.get("username"));
		txtTag.setText(row.get("tag"));
		// 推荐图宽为屏幕宽，高为其一半；没有图就不占位置
		if (isEmpty(row.get("tjpic"))) {
			imgPic.setVisibility(View.GONE);
		} else {
			// Integer division: a width of 720 gives a picture 360 pixels high, and an odd width
			// such as 701 gives 350.
			imgPic.getLayoutParams().height = defaultWidth / 2;
			imageLoader.DisplayImage(row.get("tjpic"), imgPic);
		}

		// The constant is on the left, so a row with no "type" counts as a non-post row instead of
		// throwing.
		if ("2".equals(row.get("type"))) {
			imageLoader.DisplayImage(row.get("userpath"), imgAvatar);
			txtTime.setText(row.get("startT"));
			txtView.setText(row.get("viewC"));
			txtReply.setText(row.get("replyC"));
			txtLike.setText(row.get("likeC"));
			imgVideo.setVisibility(isEmpty(row.get("video")) ? View.GONE
					: View.VISIBLE);
			try {
				// 等级图标按名字 user_lv+等级 查找，找不到就不显示
				int user_rank_id = activity.getResources().getIdentifier(
						"user_lv" + row.get("rank"), "drawable",
						"com.bravadex.wheaterguide");
				txtUserName.setCompoundDrawablesWithIntrinsicBounds(null, null,
						activity.getResources().getDrawable(user_rank_id), null);
			} catch (Exception e) {
			}
		} else {
			// Non-post rows lose the avatar, the video mark and the whole line holding the time,
			// view, reply and like counts.
			imgAvatar.setVisibility(View.GONE);
			imgVideo.setVisibility(View.GONE);
			lineCount.setVisibility(View.GONE);
		}

		// The values are copied into finals so the listener keeps this row's values until it is
		// clicked.
		final String strType = row.get("type");
		final String strPath = row.get("path");
		final String strTBID = row.get("object");
		relMain.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Util.ViewFormData(activity, strType, strPath, strTBID);
				} catch (Exception ex) {
				}
			}
		});
		return convertView;
	}

	/**
	 * Treats only null and "" as empty; a string of spaces still counts as a picture or video
	 * value.
	 */
	private static boolean isEmpty(String s) {
		return s == null || s.equals("");
	}
}
