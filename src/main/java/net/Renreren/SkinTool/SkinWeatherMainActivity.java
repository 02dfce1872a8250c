/*
 * Picks weather JSON from the "fWeather" extra, falls back to the stored AllWheaterData, and
 * parses it with Cls_Skin_Tool.GetWeatherJsonToHashMap. The result fills a non-selectable list
 * header and an index list built from the "zss" entry. If there is no JSON, the code is not 1 or
 * there is no f2, onCreate returns early and leaves a blank header with no adapter; the back
 * button still works. showHeadData fills the header from f0 to f4 of the parsed map, the saved
 * city name and the current date.
 */
package net.Renreren.SkinTool;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravadex.wheaterguide.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.Renreren.SqlDb.DataBaseBLL;

/**
 * 天气指数: 今日天气 (列表头) 和指数列表; 数据来自 "fWeather", 没有时用缓存的 AllWheaterData。
 */
public class SkinWeatherMainActivity extends Activity {

	ListView listWeatherIndex = null;
	SkinWeatherIndexListAdapter skinWIndexListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skintool_weather_home_activity);

		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		listWeatherIndex = (ListView) findViewById(R.id.listTodaySkinIndex);
		View header = getLayoutInflater().inflate(R.layout.skintool_weather_list_header, listWeatherIndex, false);
		// The header is added before any adapter is set, which older ListView versions require.
		// Passing false for selectable keeps it from reacting to taps.
		listWeatherIndex.addHeaderView(header, null, false);

		String strJson = null;
		Bundle bun = getIntent().getExtras();
		if (bun != null) {
			strJson = bun.getString("fWeather");
		}
		// A null or empty extra both fall back to the stored data.
		if (strJson == null || strJson.equals("")) {
			strJson = DataBaseBLL.getInformationData("AllWheaterData", this);
		}
		if (strJson == null || strJson.equals("")) {
			return;
		}

		HashMap fHashMap = Cls_Skin_Tool.GetWeatherJsonToHashMap(strJson);
		// 与其他页面一样, 只有 code 为 1 时才有天气字段 (有 f2 即有 f0、f1);
		if (fHashMap.get("code") == null || Integer.valueOf(fHashMap.get("code").toString()) != 1 || fHashMap.get("f2") == null) {
			return;
		}
		showHeadData(header, fHashMap);

		// The cast is unchecked: "zss" must hold a list of string maps for the adapter's rows.
		ArrayList<HashMap<String, String>> dataWheathr = (ArrayList<HashMap<String, String>>) fHashMap.get("zss");
		skinWIndexListAdapter = new SkinWeatherIndexListAdapter(this, dataWheathr);
		listWeatherIndex.setAdapter(skinWIndexListAdapter);
	}

	private void showHeadData(View header, HashMap fHashMap) {
		String pCityName = DataBaseBLL.getInformationData("wLocCity", this);
		if (pCityName == null || pCityName.equals("")) {
			// When no location has been saved, the header shows this fixed default city.
			pCityName = "北京市";
		}
		String pStrTQ = fHashMap.get("f2").toString();
		// EEEE prints the full weekday name in the device's default locale.
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd EEEE");

		((TextView) header.findViewById(R.id.tl_wheathr_local_txt)).setText(pCityName);
		((TextView) header.findViewById(R.id.tl_wheathr_wd_txt)).setText(fHashMap.get("f1").toString());
		((TextView) header.findViewById(R.id.tl_wheathr_tq_txt)).setText(pStrTQ);
		((TextView) header.findViewById(R.id.tl_wheathr_zwx_txt)).setText("紫外线：" + fHashMap.get("f0").toString());
		// f3 风力、f4 湿度;
		((TextView) header.findViewById(R.id.tl_wheathr_fl_txt)).setText(fHashMap.get("f3").toString());
		((TextView) header.findViewById(R.id.tl_wheathr_sd_txt)).setText(fHashMap.get("f4").toString());
		((TextView) header.findViewById(R.id.tl_wheathr_time_txt)).setText(format.format(new Date(System.currentTimeMillis())));

		//根据天气状态显示图片, 与首页相同;
		int imgId;
		// The order of checks matters: "雨夹雪" contains both snow and rain and gets the snow image
		// because snow is checked first, and "雷阵雨" gets the rain image because rain is checked
		// before thunder.
		if (pStrTQ.contains("雪")) {
			imgId = R.drawable.home_a_6;
		} else if (pStrTQ.contains("雾") || pStrTQ.contains("霾")) {
			imgId = R.drawable.home_a_5;
		} else if (pStrTQ.contains("雨")) {
			imgId = R.drawable.home_a_3;
		} else if (pStrTQ.contains("雷")) {
			imgId = R.drawable.home_a_4;
		} else if (pStrTQ.contains("云")) {
			imgId = R.drawable.home_a_1;
		} else if (pStrTQ.contains("阴")) {
			imgId = R.drawable.home_a_2;
		} else {
			imgId = R.drawable.home_a_0;
		}
		((ImageView) header.findViewById(R.id.tl_wheathr_img)).setImageResource(imgId);
	}
}
