/*
 * Copies the image list of the post being read from MyApplication, positions a ViewPager on the
 * tapped URL, and keeps a page counter in step with swipes. The inner adapter creates a
 * full-screen ImageView for a page when the pager asks for it and removes it when the pager lets
 * it go. One ImageLoader, sized to the screen width, fills every page. The list is copied only
 * once in onCreate, so later changes to the application's list do not reach a viewer that is
 * already open.
 */
package net.Renreren.ImageViewMore;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravadex.wheaterguide.MyApplication;
import com.bravadex.wheaterguide.R;

import java.util.ArrayList;

import net.Renreren.BLL.ImageLoader;

/**
 * 全屏看图：从点开的那张（extra imgUrl）起，左右翻看MyApplication里正在阅读的帖子的图片；
 * 点图片关闭。点开的图不在列表里时只看这一张。
 */
public class PictureViewActivity extends Activity {
	ViewPager viewPager;
	TextView txtPageIndex;
	ImageLoader imageLoader;
	/**
	 * This is the activity's own list. Clearing it below leaves the application's list untouched.
	 */
	ArrayList<String> imgList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.picture_view_activity);

		String imgUrl = getIntent().getStringExtra("imgUrl");
		imgList.addAll(((MyApplication) getApplicationContext()).getImgList());
		// indexOf compares with equals, so the extra must match a list entry exactly; otherwise
		// the result is -1 and the viewer falls back to a single page.
		int index = imgList.indexOf(imgUrl);
		if (index < 0) {
			imgList.clear();
			imgList.add(imgUrl);
			index = 0;
		}

		imageLoader = new ImageLoader(getApplicationContext());
		// Unlike the list thumbnails, this asks the loader for a size equal to the screen width in
		// pixels.
		imageLoader.REQUIRED_SIZE = getResources().getDisplayMetrics().widthPixels;
		imageLoader.stub_id = R.drawable.mf_transparent;

		txtPageIndex = (TextView) findViewById(R.id.txtPageIndex);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new PictureAdapter());
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPageIndex(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// When the index is 0 the current item does not change, so no page-selected event fires;
		// the explicit call below makes sure the counter is still set.
		viewPager.setCurrentItem(index);
		showPageIndex(index);
	}

	// 页码，如 2/5
	private void showPageIndex(int position) {
		txtPageIndex.setText((position + 1) + "/" + imgList.size());
	}

	/**
	 * Pages are built only when the pager asks for them. The returned view is also the page's key,
	 * which is why isViewFromObject compares by identity.
	 */
	private class PictureAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return imgList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(PictureViewActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Tapping the picture closes the whole viewer, not just the current page.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			imageLoader.DisplayImage(imgList.get(position), imageView);
			container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
