/*
 * Binds a list of string maps to a grid of image tiles. Each tile is inflated from grid_cross_row,
 * loads the map's pic through the shared ImageLoader, and on tap passes the map's type, path and
 * object to Util.ViewFormData. lmap is checked by position before a new tile is inflated.
 */
package net.Renreren.Home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.ImageLoader;
import net.Renreren.BLL.Util;

public class GridCrossAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    public ImageLoader imageLoader;

    @SuppressLint("UseSparseArrays")
    HashMap<Integer,View> lmap= new HashMap<Integer,View>();
    /**
     * The caller's list is kept as given, so later changes to it show after notifyDataSetChanged.
     */
    public GridCrossAdapter(Activity pActivity,
                            ArrayList<HashMap<String, String>> pData) {

        activity = pActivity;
        data = pData;
        imageLoader = new ImageLoader(activity.getApplicationContext());
        imageLoader.stub_id = R.drawable.mf_transparent;
        imageLoader.REQUIRED_SIZE = 200;
    }

    public ArrayList<HashMap<String, String>> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself, not the row map; the maps are reached through getData.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        HashMap<String, String> News = data.get(position);

        ViewHolder holder = null;
        // The framework's convertView is not reused: a row is inflated fresh unless lmap holds a
        // view for this position, whose ViewHolder tag is then used.
        if (lmap.get(position) == null) {
            holder= new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.grid_cross_row, null,false);
            holder.nItemImage = (ImageView) convertView.findViewById(R.id.ItemImage);
            // Every row needs a pic key, since a missing one makes equals throw; an empty pic
            // leaves the tile unloaded.
            if(!News.get("pic").equals("")){
                imageLoader.DisplayImage(News.get("pic"), holder.nItemImage);
            }
        }else{
            convertView = lmap.get(position);
            holder = (ViewHolder)convertView.getTag();
        }
        final String strType = News.get("type");
        final String strPath = News.get("path");
        final String strTBID = News.get("object");


        // The listener is reset on every call so it carries this position's values; exceptions
        // from opening the target are swallowed.
        holder.nItemImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Util.ViewFormData(activity, strType, strPath, strTBID);
                }  catch (Exception ex) {

                }
            }
        });
        return convertView;
    }

    final class ViewHolder {
        ImageView nItemImage;

    }

}
