/*
 * Binds each row map to a newly inflated row view, sizes the picture area from the width passed
 * in, loads the picture through its own ImageLoader, and makes the row open the feature page for
 * its featid. The list is held by reference, so rows the caller appends appear after
 * notifyDataSetChanged.
 */
package net.Renreren.Feature;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;

/**
 * 专题列表：每行是Cls_Feature_Post.GetFeatureListJson的一条（图、标题、简介、日期、浏览数、赞数）；
 * 点一行打开它的专题页（FeatureContentActivity，extra featid）。
 */
public class FeatureListAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	/**
	 * The 700 default is always replaced by the constructor's argument.
	 */
	private int defaultWidth = 700;
	public ImageLoader imageLoader;

	public FeatureListAdapter(Activity pActivity,
			ArrayList<HashMap<String, String>> pData, int imageWidth) {
		activity = pActivity;
		data = pData;
		defaultWidth = imageWidth;
		imageLoader = new ImageLoader(activity.getApplicationContext());
		// With 200, a 1600x800 picture decodes at scale 4 as 400x200.
		imageLoader.REQUIRED_SIZE = 200;
		imageLoader.stub_id = R.drawable.mf_transparent;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		// Positions double as ids, so an id names a row only until the data changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so nothing from a recycled row carries over.
		convertView = LayoutInflater.from(activity).inflate(
				R.layout.feature_listview_row, parent, false);
		RelativeLayout relMain = (RelativeLayout) convertView
				.findViewById(R.id.rel_main_click);
		ImageView imgPic = (ImageView) convertView.findViewById(R.id.pro_image);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
		TextView txtIntro = (TextView) convertView
				.findViewById(R.id.tvDescriptionText);
		TextView txtTime = (TextView) convertView.findViewById(R.id.txt_time);
		TextView txtView = (TextView) convertView.findViewById(R.id.tvHitTimes);
		TextView txtLike = (TextView) convertView.findViewById(R.id.tvZanTimes);

		HashMap<String, String> row = data.get(position);
		txtTitle.setText(row.get("title"));
		txtIntro.setText(row.get("intro"));
		txtTime.setText(row.get("time"));
		txtView.setText(row.get("viewC"));
		txtLike.setText(row.get("likeC"));
		// 专题图宽为屏幕宽，高为其一半
		imgPic.getLayoutParams().height = defaultWidth / 2;
		imageLoader.DisplayImage(row.get("pic"), imgPic);

		// Captured as final for the listener, so each row opens its own feature.
		final String featId = row.get("featid");
		relMain.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 与Util.ViewFormData的类型72相同
				Intent intent = new Intent();
				intent.setClass(activity, FeatureContentActivity.class);
				intent.putExtra("featid", featId);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}
}
