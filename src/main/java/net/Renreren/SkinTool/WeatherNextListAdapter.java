/*
 * Shows each string map in the list as one row with its date, weather type and temperature texts.
 * Rows are reused through convertView. This works because every call overwrites all three texts,
 * so nothing from an earlier row stays visible.
 */
package net.Renreren.SkinTool;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 未来几天天气列表: 每行一个 map (weatherDate, weatherType, weatherWD)。
 */
public class WeatherNextListAdapter extends BaseAdapter {

	private ArrayList<HashMap<String, String>> data;
	private LayoutInflater inflater;

	public WeatherNextListAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		data = d;
		inflater = LayoutInflater.from(a);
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
		View vi = convertView;
		if (vi == null) {
			vi = inflater.inflate(R.layout.weather_next_list_row, parent, false);
		}
		// A missing key gives setText(null), which shows an empty text.
		HashMap<String, String> item = data.get(position);
		((TextView) vi.findViewById(R.id.txt_time)).setText(item.get("weatherDate"));
		((TextView) vi.findViewById(R.id.txt_type)).setText(item.get("weatherType"));
		((TextView) vi.findViewById(R.id.txt_wd)).setText(item.get("weatherWD"));
		return vi;
	}
}
