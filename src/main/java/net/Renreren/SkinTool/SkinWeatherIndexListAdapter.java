/*
 * Adapts a list of string maps into ListView rows. Each row is inflated once from a single layout.
 * On reuse, the row is refilled from the map at its position, using the keys weatherType,
 * weatherName, weatherDes and weatherImage. The image key is looked up by name as a drawable in
 * the app's own package. The list given to the constructor is kept by reference and handed back by
 * getData, so changes made through it appear once the list view redraws.
 */
package net.Renreren.SkinTool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.Renreren.BLL.RoundImageView;

public class SkinWeatherIndexListAdapter extends BaseAdapter {

    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater=null;
    private Activity activity;
	
	public SkinWeatherIndexListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        // The inflater is fetched once from the activity and reused by every getView call.
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
    public ArrayList<HashMap<String, String>> getData() {
		return data;
	}
	public int getCount() {
		return data.size();
	}
	/**
	 * Returns the position itself, not the map, so callers that need row data must go through
	 * getData.
	 */
	public Object getItem(int position) {
		return position;
	}
	public long getItemId(int position) {
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		try
		{
	        if(convertView==null)
	        {
	        	// Inflating with a null parent means the layout params on the row's root come from
	        	// the ListView, not from the XML.
	        	vi = inflater.inflate(R.layout.skintool_weather_list_row1, null);
	        }			
	        TextView txtDes = (TextView) vi.findViewById(R.id.tool_weather_index_des);
			TextView txtName = (TextView)vi.findViewById(R.id.tool_weather_index_name); // 标题
			RoundImageView thumb_image=(RoundImageView)vi.findViewById(R.id.tool_weather_img); 
			TextView txtType = (TextView)vi.findViewById(R.id.txt_top_zs_name);
			HashMap<String, String> News = data.get(position);
	        
			txtType.setText(News.get("weatherType"));
			
			txtName.setText(News.get("weatherName"));
			// A missing description would print as the word null, followed by the fixed character
			// appended here.
			txtDes.setText(News.get("weatherDes")+"\u3002");
			if(!News.get("weatherImage").equals(""))
			{
		        Resources resources=activity.getResources();
				// For a value sun, this builds a name like package:drawable/sun and resolves it at
				// run time; a name the package lacks gives an id of 0.
				int indentify = resources.getIdentifier(activity.getPackageName()
						+":drawable/"+News.get("weatherImage"), null, null);
				thumb_image.setImageResource(indentify);
			}
			else
			{
				// A recycled row must not keep the previous item's picture.
				thumb_image.setImageDrawable(null);
			}
		}
		catch (Exception e) {			
		} catch (Throwable e) {
		}		
        // Any exception while filling is absorbed above, so the row is returned in whatever state
        // it had reached.
        return vi;
	}
}
