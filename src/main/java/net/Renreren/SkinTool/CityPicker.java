/*
 * Shows three NumberPicker columns with province, city and county names, read once from a JSON
 * asset into the provinces array. cities() and counties() work out the lower lists again from the
 * current upper selections on every call. They stay in step only because every upper change
 * refills the columns below it and resets them to 0. A province change refills cities, which in
 * turn refills counties; a city change refills counties; after each refill the listener, if set,
 * gets the current names and a code. If the asset can't be read or parsed, the array stays empty
 * and each column shows one blank entry.
 */
package net.Renreren.SkinTool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bravadex.wheaterguide.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 省 -> 市 -> 区县 三级选择; 城市列表来自 assets/city_list.json:
 * [{"name":省, "code":.., "cities":[{"name":市, "code":.., "counties":[{"name":区县, "code":..}]}]}]
 */
public class CityPicker extends LinearLayout {

	public interface OnSelectingListener {
		void selected(boolean selected, String province_name, String city_name, String couny_name, String city_code);
	}

	private static final String CITY_FILE = "city_list.json";

	private NumberPicker provincePicker;
	private NumberPicker cityPicker;
	private NumberPicker counyPicker;
	/**
	 * Starts empty so that the pickers still work, with blank columns, when the asset can't be
	 * read or parsed.
	 */
	private JSONArray provinces = new JSONArray();
	private OnSelectingListener onSelectingListener;

	public CityPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.city_picker, this);
		provincePicker = (NumberPicker) findViewById(R.id.province);
		cityPicker = (NumberPicker) findViewById(R.id.city);
		counyPicker = (NumberPicker) findViewById(R.id.couny);

		try {
			provinces = new JSONArray(readAsset(context, CITY_FILE));
		} catch (Exception e) {
		}

		setNames(provincePicker, provinces);
		// fillCities also fills counties, so this single call fills both lower columns for the
		// first province.
		fillCities();

		provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillCities();
				// Refilling comes before notifying, so notifySelected reads lists that match the
				// new province, with city and county at index 0.
				notifySelected();
			}
		});
		cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillCounties();
				notifySelected();
			}
		});
		counyPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				notifySelected();
			}
		});
	}

	public void setOnSelectingListener(OnSelectingListener listener) {
		onSelectingListener = listener;
	}

	private JSONArray cities() {
		// optJSONObject gives null for an index out of range, and children turns that null into an
		// empty array, so this never returns null.
		return children(provinces.optJSONObject(provincePicker.getValue()), "cities");
	}

	private JSONArray counties() {
		return children(cities().optJSONObject(cityPicker.getValue()), "counties");
	}

	private static JSONArray children(JSONObject parent, String key) {
		JSONArray list = parent == null ? null : parent.optJSONArray(key);
		return list == null ? new JSONArray() : list;
	}

	//省变了: 市和区县回到第一项;
	private void fillCities() {
		setNames(cityPicker, cities());
		fillCounties();
	}

	private void fillCounties() {
		setNames(counyPicker, counties());
	}

	/**
	 * 把列表的名称放进一列, 选中第一项; 空列表显示一个空项。
	 */
	private void setNames(NumberPicker picker, JSONArray list) {
		int count = list.length();
		// Example: 3 names give an array of 3 and a maximum value of 2; 0 names give {""} and a
		// maximum of 0, so the column still has one entry.
		String[] names = new String[Math.max(count, 1)];
		names[0] = "";
		for (int i = 0; i < count; i++) {
			// optString gives "" when an entry has no "name" key.
			names[i] = list.optJSONObject(i).optString("name");
		}
		// 先清掉旧名称, 否则新的最大值可能超出旧名称数组;
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		picker.setMaxValue(names.length - 1);
		picker.setDisplayedValues(names);
		picker.setValue(0);
		// Wrapping is off, so scrolling stops at the first and last names instead of going round.
		picker.setWrapSelectorWheel(false);
	}

	/**
	 * 代码取区县的代码, 没有区县时取市的代码。
	 */
	private void notifySelected() {
		if (onSelectingListener == null) {
			return;
		}
		JSONObject province = provinces.optJSONObject(provincePicker.getValue());
		JSONObject city = cities().optJSONObject(cityPicker.getValue());
		JSONObject couny = counties().optJSONObject(counyPicker.getValue());
		// Example: with a county picked, the county's code is used; when the city has no counties,
		// the city's code is used; when the province has no cities, the code is "".
		String code = couny != null ? couny.optString("code") : (city != null ? city.optString("code") : "");
		// The first argument is always true; every case is reported as a selection.
		onSelectingListener.selected(true,
				province == null ? "" : province.optString("name"),
				city == null ? "" : city.optString("name"),
				couny == null ? "" : couny.optString("name"),
				code);
	}

	private static String readAsset(Context context, String name) throws Exception {
		InputStream in = context.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// Reads 4096-byte chunks until read returns -1, collecting every byte before decoding,
			// so a multi-byte UTF-8 character is never split at a chunk edge.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
