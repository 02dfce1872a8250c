/*
 * Builds one row per list position for the shop list, filled from the ItemInfo at that position.
 * Each row is inflated, filled and wired once, cached in lmap by position and returned from the
 * cache on later calls, with convertView ignored; the activity clears lmap when page 1 is reloaded
 * so rows are rebuilt for the new items. Images go through an ImageLoaderDynamicPic set up in the
 * constructor. Drawing any row also shows or hides the activity's back-to-top button.
 */
package net.Renreren.BuyShop;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.Gravity;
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

import net.Renreren.BLL.ImageLoaderDynamicPic;
import net.Renreren.BLL.RoundImageView;
import net.Renreren.BLL.Util;

public class MZShopMainListItemAdapter extends BaseAdapter {
	@SuppressLint("UseSparseArrays")
	HashMap<Integer, View> lmap = new HashMap<Integer, View>();
	/**
	 * Screen width from the activity, used for image width and tag padding.
	 */
	private int pmWidth = 720;
	private MZShopMainListActivity tempcontext;
	private LayoutInflater mInflater;
	private ArrayList<ItemInfo> itemInfos;
	public ImageLoaderDynamicPic imageLoaderDynamicp;

	public MZShopMainListItemAdapter(MZShopMainListActivity context,
			ArrayList<ItemInfo> itemInfos, int wpmWidth) {
		this.mInflater = LayoutInflater.from(context);
		this.itemInfos = itemInfos;
		tempcontext = context;
		pmWidth = wpmWidth;
		imageLoaderDynamicp = new ImageLoaderDynamicPic(context);
		imageLoaderDynamicp.REQUIRED_SIZE = 200;
		// For example a width of 700 gives a default image width of 700 / 2 - 20 = 330.
		imageLoaderDynamicp.defaultWidth = wpmWidth / 2 - 20;
		imageLoaderDynamicp.isAutoImage = true;
		imageLoaderDynamicp.stub_id = R.drawable.home_intro_1;
	}

	@Override
	public int getCount() {
		return itemInfos != null ? itemInfos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// With no list the position itself is returned as the item.
		return itemInfos != null ? itemInfos.get(position) : position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		final ItemInfo item = itemInfos.get(position);

		// Rows are filled only here, so a position keeps the content of the item it was first
		// built for until lmap is cleared.
		if (lmap.get(position) == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.mz_shop_tj_detailed_list_row, parent, false);

			holder.rel_main_click = (RelativeLayout) convertView
					.findViewById(R.id.rel_main_click);
			holder.pro_name = (TextView) convertView.findViewById(R.id.pro_name);
			holder.pro_price = (TextView) convertView
					.findViewById(R.id.pro_price);
			holder.buy_btn = (Button) convertView.findViewById(R.id.buy_btn);
			holder.rel_buy = (RelativeLayout) convertView
					.findViewById(R.id.rel_buy);
			holder.pro_buy_num = (Button) convertView
					.findViewById(R.id.pro_buy_number);
			holder.pro_pp_pic = (RoundImageView) convertView
					.findViewById(R.id.pro_pp_img);
			holder.pro_image = (ImageView) convertView
					.findViewById(R.id.pro_image);

			holder.pro_buy_type = (ImageView) convertView
					.findViewById(R.id.pro_buy_over);
			holder.lineGroupView = (LinearLayout) convertView
					.findViewById(R.id.viewGroup);
			
			lmap.put(position, convertView);
			convertView.setTag(holder);

			// The product name is used when it has more than 3 characters, else the title.
			if (item.getMFName() != null && item.getMFName().length() > 3) {
				holder.pro_name.setText(item.getMFName());
			} else {
				holder.pro_name.setText(item.getName());
			}

			// The product image is used when its path has more than 5 characters, else pic_url.
			if (item.getMFProImage() != null
					&& item.getMFProImage().length() > 5) {
				imageLoaderDynamicp.DisplayImage(item.getMFProImage(),
						holder.pro_image);
			} else {
				imageLoaderDynamicp.DisplayImage(item.getPic(),
						holder.pro_image);
			}

			// The reserve price is struck through, and the wap price is shown on the buy button.
			// The strike-through is added to the paint's other flags.
			holder.pro_price.setText("￥" + (item.getReservePrice()));
			holder.pro_buy_num.setText("￥" + (item.getWapPrice()));
			holder.pro_price.setPaintFlags(holder.pro_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			holder.pro_image.setScaleType(ImageView.ScaleType.FIT_XY);

			holder.pro_buy_type.setVisibility(View.VISIBLE);

			// A throw while building tags keeps the tags added before it.
			try {
				int tagListNum;
				String strEffect;
				holder.lineGroupView.removeAllViews();
				// Full-width commas become ASCII ones so both separators split; at most 5 tags are
				// shown, for example "a，b,c" gives 3.
				String strEffectList[] = item.getMFEffect().replace("，", ",")
						.split(",");
				tagListNum = strEffectList.length;
				if (tagListNum > 5)
					tagListNum = 5;
				for (int i = 0; i < tagListNum; i++) {
					strEffect = strEffectList[i];

					TextView txtTag = new TextView(tempcontext);
					// The left padding of half the screen width pushes each tag's text to the
					// right.
					txtTag.setPadding(pmWidth / 2, 5, 0, 0);
					txtTag.setTextColor(tempcontext.getResources().getColor(R.color.mf_mall_rel_bg));
					txtTag.setText(strEffect);
					txtTag.setMaxEms(10);
					txtTag.setGravity(Gravity.CENTER);
					txtTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null,tempcontext.getResources().getDrawable( R.drawable.mf_mall_buy_tag));
					txtTag.setTextSize(12);
					holder.lineGroupView.addView(txtTag);
				}
			} catch (Exception e) {
			}
			
			// The row and the buy button open the same page, passing the item's open_id twice.
			final String proID=item.getId();
			holder.rel_main_click.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Util.ViewFormData(tempcontext, "8", proID, proID);
				}
			});

			holder.buy_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Util.ViewFormData(tempcontext, "8", proID, proID);
				}
			});
		} else {
			convertView = lmap.get(position);
			holder = (ViewHolder) convertView.getTag();
		}

		// Positions above 3 show the activity's back-to-top button and 0 to 3 hide it, so the
		// button follows the last row drawn.
		if (position > 3) {
			tempcontext.imageToTopBtn.setVisibility(View.VISIBLE);
		} else {
			tempcontext.imageToTopBtn.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Views of one row, stored as that row's tag.
	 */
	public static final class ViewHolder {
		RelativeLayout rel_main_click;
		TextView pro_name;
		TextView pro_price;
		Button buy_btn;

		ImageView pro_image;
		ImageView pro_buy_type;
		Button pro_buy_num;
		RelativeLayout rel_buy;

		RoundImageView pro_pp_pic;
		
		LinearLayout lineGroupView;
	}
}
