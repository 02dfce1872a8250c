/*
 * Shows a list of the next five days' weather, built from a JSON string passed in the launching
 * intent under fWeather. onCreate parses that string into itemLists through addItemData, which
 * calls getWLDate for each row's date label. The adapter is attached only when at least one row
 * was produced. Touching outside the window or either close control finishes the activity. Umeng
 * analytics records a counted event, plus a timed event that begins in onCreate and ends in
 * onPause.
 */
package net.Renreren.SkinTool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.KVM.eawHandler;
import com.bravadex.wheaterguide.R;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class WeatherNextActivity extends Activity  {
	private final String mPageName = "MZ_Next_Weather_List_Times";
	ImageView btn_close;
	RelativeLayout btnClose;
	Button btnTopTip;
	WeatherNextListAdapter skinWInexListAdapter;
	ArrayList<HashMap<String, String>> itemLists = new ArrayList<HashMap<String, String>>();
	ListView listWeatherIndexS = null;
	String strJson = ""; // 天气
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather_next_list_activity);
		setFinishOnTouchOutside(true);
		MobclickAgent.onEvent(this, mPageName);
		// The timed event started here is closed in onPause under the same mPageName key, so both
		// calls must keep the same string.
		MobclickAgent.onEventBegin(this, mPageName);
		Bundle bun = getIntent().getExtras();
		strJson = bun.getString("fWeather");		
		listWeatherIndexS = (ListView) findViewById(R.id.listTodaySkinIndex);
		if (strJson != null && !strJson.equals("")) {
			addItemData(strJson);
		}
		btnClose = (RelativeLayout) findViewById(R.id.rel_close);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();				
			}
		});		
		btn_close=(ImageView)findViewById(R.id.btn_close);
		btn_close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();				
			}
		});		
		btnTopTip = (Button) findViewById(R.id.create_sel_btn);
		btnTopTip.setText("\u672a\u6765\u591a\u65e5\u5929\u6c14\u60c5\u51b5");
		// When parsing failed or the code was not 1, the list gets no adapter and shows nothing.
		if (itemLists != null && itemLists.size() > 0) {
			skinWInexListAdapter = new WeatherNextListAdapter(this,
					itemLists);
			listWeatherIndexS.setAdapter(skinWInexListAdapter);
		}
	}	
	private void addItemData(String jsonList) {
		try {
			JSONObject nJsonObject = new JSONObject(jsonList);
			// Rows are built only when the top-level code equals 1; the per-day values are read
			// from data.weatherinfo.
			if (nJsonObject.getInt("code") == 1) {
				JSONObject nWeatherObject = nJsonObject.getJSONObject("data").getJSONObject("weatherinfo");				
				// Reads the numbered keys 2 through 6, which gives five days; for i = 3 it reads
				// weather3 and temp3 and dates the row two days ahead through getWLDate(2).
				for (int i = 2; i < 7; i++) {
					HashMap<String, String> nResult = new HashMap<String, String>();
					nResult.put("weatherDate", getWLDate(i-1));
				    nResult.put("weatherType", nWeatherObject.getString("weather"+String.valueOf(i)));
					nResult.put("weatherWD", nWeatherObject.getString("temp"+String.valueOf(i)));
					// A missing key throws before this add, so rows already added for earlier days
					// stay and the later days are dropped by the catch below.
					itemLists.add(nResult);
				}
			}
		} catch (Exception e) {
		}
	}	
	private String getWLDate(int index) {
		Calendar c = Calendar.getInstance();
		// Moves today's date forward by index days; Calendar rolls over month and year ends by
		// itself.
		c.add(Calendar.DATE, index);
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		String mWay="";
		// Offset 1 gets its own fixed label; other offsets are named from DAY_OF_WEEK, where
		// Calendar counts 1 as Sunday through 7 as Saturday.
		if(index==1){
			mWay="\u660e\u5929";
		}else{
			mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
			if("1".equals(mWay)){
				mWay ="\u5468\u65e5";
			}else if("2".equals(mWay)){
				mWay ="\u5468\u4e00";
			}else if("3".equals(mWay)){
				mWay ="\u5468\u4e8c";
			}else if("4".equals(mWay)){
				mWay ="\u5468\u4e09";
			}else if("5".equals(mWay)){
				mWay ="\u5468\u56db";
			}else if("6".equals(mWay)){
				mWay ="\u5468\u4e94";
			}else if("7".equals(mWay)){
				mWay ="\u5468\u516d";
			}
		}		
		// The result is the MM/dd text, a space, then the label chosen above.
		return sdf.format(c.getTime())+" "+mWay;
	}	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}		
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onEventEnd(this, mPageName);		
		MobclickAgent.onPause(this);
	}
	@Override
	public void onBackPressed() {
		// Super is not called, so the default back handling that would finish the activity does
		// not run; the only action is eawHandler.d with this activity and 2.
		eawHandler.d(this, 2);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
