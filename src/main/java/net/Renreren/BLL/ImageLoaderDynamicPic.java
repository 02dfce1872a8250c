/*
 * Subclass of ImageLoader whose showBitmap override, when isAutoImage and a positive width are
 * set, resizes the ImageView to that width and a proportional height and stretches the bitmap with
 * FIT_XY.
 */
package net.Renreren.BLL;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 自适应高度的图片加载：isAutoImage 时 ImageView 宽取 defaultWidth，高按图片的宽高比算出。
 */
public class ImageLoaderDynamicPic extends ImageLoader {
	public int defaultWidth = 0;// 图片显示宽度（像素）
	public boolean isAutoImage = false;// 是否按图片比例设置 ImageView 的高

	public ImageLoaderDynamicPic(Context context) {
		super(context);
	}

	@Override
	protected void showBitmap(ImageView imageView, Bitmap bitmap) {
		if (isAutoImage && defaultWidth > 0) {
			// Integer math: width 720 and a 400x300 bitmap give 720*300/400 = 540.
			int height = defaultWidth * bitmap.getHeight() / bitmap.getWidth();
			ViewGroup.LayoutParams lp = imageView.getLayoutParams();
			// A view not yet attached to a parent can have no LayoutParams, so fresh ones are
			// made.
			if (lp == null) {
				lp = new ViewGroup.LayoutParams(defaultWidth, height);
			} else {
				lp.width = defaultWidth;
				lp.height = height;
			}
			imageView.setLayoutParams(lp);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		super.showBitmap(imageView, bitmap);
	}
}
