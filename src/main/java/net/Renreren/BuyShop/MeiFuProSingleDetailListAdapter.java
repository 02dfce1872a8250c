/*
 * Binds each ItemInfo of the activity's list to a recycled product row. A row shows the exclusive
 * price, the struck-through reserve price, a discount, the buyer count, an image and a buy button.
 * getView reads itemInfos by position and keeps child views in a ViewHolder stored as the row's
 * tag. When isShowNum is set, every row also gets a rank badge.
 */
package net.Renreren.BuyShop;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.Util;

/**
 * 商品列表适配器
 *
 */
public class MeiFuProSingleDetailListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private ArrayList<ItemInfo> itemInfos;

    private ImageLoader imageLoader;

	private Activity tempcontext;

	private boolean isShowNum = false;

    public MeiFuProSingleDetailListAdapter(Activity context, ArrayList<ItemInfo> itemInfos,  int wProCount, boolean pisShowNum) {

        this.mInflater = LayoutInflater.from(context);
        // Keeps a reference to the caller's list rather than a copy, so rows the activity appends
        // appear after notifyDataSetChanged.
        this.itemInfos = itemInfos;
		tempcontext = context;
        imageLoader = new ImageLoader(context);
        imageLoader.REQUIRED_SIZE = 200;
        imageLoader.stub_id = R.drawable.mf_transparent;
        isShowNum = pisShowNum;
    }

    public int getCount() {
        return itemInfos != null ? itemInfos.size() : 0;
    }

    public Object getItem(int position) {
        return itemInfos != null ? itemInfos.get(position) : position;
    }

    public long getItemId(int position) {
        // The row id is just the position; the adapter does not report stable ids.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a new row is inflated and has its children looked up; a recycled row takes its
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            
            convertView = mInflater.inflate(R.layout.mall_pro_single_detailed_list_row, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.pro_name);
            holder.price = (TextView) convertView.findViewById(R.id.pro_price);
            holder.reservePrice = (TextView) convertView.findViewById(R.id.pro_reserve_price);
            holder.btnbuy = (TextView) convertView.findViewById(R.id.pro_buy);
            holder.pro_buy_num = (TextView) convertView.findViewById(R.id.pro_buy_number);
            holder.pic = (ImageView) convertView.findViewById(R.id.pro_pic);
            holder.duration = (TextView) convertView.findViewById(R.id.pro_duration);
            holder.discount = (TextView) convertView.findViewById(R.id.pro_discount);
            
            

			holder.imgPopularityLv = (LinearLayout) convertView.findViewById(R.id.llMessNotice);//人气及排序数字刻度
			holder.txtNoticeHint = (TextView) convertView.findViewById(R.id.txtNoticeHint);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // Set on every bind because a recycled view moves between positions.
        convertView.setId(position);
        final ItemInfo item = itemInfos.get(position);
        holder.price.setText("专享价:￥" + item.getWapPrice());
        holder.duration.setText(item.getName());
        holder.pro_buy_num.setText(String.valueOf(item.getKCNum()) + "人已购买");
        // The discount is in tenths. For example, wap price 45 over reserve price 100, times 10,
        // gives 4.5, shown as 4.5折 by the pattern ###.0. A value of 10 or more, meaning the wap
        // price is not below the reserve price, shows 无折扣.
        double proDiscountDZ = item.getWapPrice() / item.getReservePrice() * 10;
        DecimalFormat df = new DecimalFormat("###.0");
        try {
            proDiscountDZ = item.getWapPrice() / item.getReservePrice() * 10;
        } catch (Exception e) {

        }
        if (proDiscountDZ >= 10) {
            holder.discount.setText(" | " + "无折扣");
        } else {
            holder.discount.setText(" | " + df.format(proDiscountDZ) + "折");
        }
        holder.reservePrice.setText("￥" + item.getReservePrice());
        // The strike-through flag is OR-ed onto the existing paint flags, so the other flags are
        // kept.
        holder.reservePrice.setPaintFlags(holder.reservePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.reservePrice.setText("￥" + item.getReservePrice());
        // MFName replaces the title only when it is longer than 15 characters; otherwise getName
        // is shown. The description follows the same rule with MFRemark, indented by four spaces.
        if (!item.getMFName().equals("") && item.getMFName().length() > 15) {
            holder.name.setText(item.getMFName());
        } else {
            holder.name.setText(item.getName());
        }
        if (!item.getMFRemark().equals("") && item.getMFRemark().length() > 15) {
            holder.duration.setText("    " + item.getMFRemark());
        } else {
            holder.duration.setText("    " + item.getName());
        }

        if (isShowNum) {

            holder.imgPopularityLv.setVisibility(View.VISIBLE);
            holder.txtNoticeHint.setVisibility(View.VISIBLE);

            // Ranks 1 to 3 use drawables user_rpb_1 to user_rpb_3 looked up by name in the app's
            // package; a failed lookup leaves the old background. Rank 4 on shows its number.
            if (position < 3) {
                try {
                    // Cleared because a recycled row may still show a number from a lower rank.
                    holder.txtNoticeHint.setText("");
                    int user_rank_id = tempcontext.getResources().getIdentifier("user_rpb_" + (position + 1), "drawable", tempcontext.getPackageName());
                    holder.imgPopularityLv.setBackgroundDrawable(tempcontext.getResources().getDrawable(user_rank_id));
                } catch (Exception e) {
                }
            } else {
                holder.txtNoticeHint.setText(String.valueOf(position + 1));
                // Set again because a recycled row may still carry a top-three drawable.
                holder.imgPopularityLv.setBackgroundResource(R.drawable.user_popu_list);
            }

        } else {
            // Hides the badge parts when isShowNum is false.
            holder.txtNoticeHint.setVisibility(View.GONE);
            holder.imgPopularityLv.setVisibility(View.GONE);
        }

        // The loader shows the stub drawable set in the constructor while the picture loads.
        imageLoader.DisplayImage(item.getPic(), holder.pic);
        final String proID = item.getId();
        // A fresh listener is set on each bind so the captured proID matches the row's current
        // item, not the item the row was first inflated for.
        holder.btnbuy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Util.ViewFormData(tempcontext, "8", proID, proID);
                Cls_Buy_Post.SetBuyNumber(proID);
            }
        });

        
        return convertView;
    }

    public static final class ViewHolder {

        // 产品名称
        TextView name;
        // 专享价
        TextView price;
        // 原价
        TextView reservePrice;
        // 产品描述
        TextView duration;

        // 图片
        ImageView pic;
        // 购买按钮
        TextView btnbuy;
        // 购买人数
        TextView pro_buy_num;
        // 折扣
        TextView discount;
		
		/**
		 * Badge container whose background shows the rank, plus the text view holding the rank
		 * number from the fourth row on.
		 */
		LinearLayout imgPopularityLv;
		TextView txtNoticeHint;

    }
}
