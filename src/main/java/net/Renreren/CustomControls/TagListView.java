/*
 * A flow layout: setTags replaces all children with one inflated label per Tag, onMeasure
 * simulates the wrapping to find the height, and onLayout repeats the same wrapping to place the
 * children, so the two loops must stay in step. Labels are separated by spacing pixels both across
 * a row and between rows.
 */
package net.Renreren.CustomControls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.List;

/**
 * 标签列表：每个标签一个标签文字（布局 tag），一行放不下就换行。
 */
public class TagListView extends ViewGroup {

	// 标签之间的间距（dp）
	private static final int SPACING_DP = 8;
	private int spacing;

	public TagListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// 8 dp rounded to the nearest pixel: density 1.33 gives 10.64, stored as 11.
		spacing = (int) (SPACING_DP * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setTags(List<Tag> tags) {
		removeAllViews();
		for (Tag tag : tags) {
			TextView label = (TextView) LayoutInflater.from(getContext())
					.inflate(R.layout.tag, this, false);
			label.setText(tag.getTitle());
			// The checked flag is shown through the view's selected state.
			label.setSelected(tag.isChecked());
			addView(label);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		// With an UNSPECIFIED width nothing wraps, and the view takes the width of its single row.
		boolean noLimit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
		int innerWidth = maxWidth - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int rowHeight = 0;
		int height = 0;
		int widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// 放不下就换到下一行
			if (!noLimit && x > 0 && x + w > innerWidth) {
				height += rowHeight + spacing;
				x = 0;
				rowHeight = 0;
			}
			x += w + spacing;
			// Labels 100 and 80 wide with spacing 12 move x to 112 then 204, and widest to 100
			// then 192.
			widest = Math.max(widest, x - spacing);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// The last row is added here because the loop only adds a row when it wraps.
		height += rowHeight + getPaddingTop() + getPaddingBottom();
		// A bounded width takes the whole offered width, not just the widest row.
		int width = noLimit ? widest + getPaddingLeft() + getPaddingRight() : maxWidth;
		// resolveSize keeps to an EXACTLY or AT_MOST height set by the parent.
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Child positions are relative to this view, so the right edge comes from r - l.
		int innerRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Same wrap rule as onMeasure, with x starting at the left padding instead of 0.
			if (x > getPaddingLeft() && x + w > innerRight) {
				y += rowHeight + spacing;
				x = getPaddingLeft();
				rowHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
