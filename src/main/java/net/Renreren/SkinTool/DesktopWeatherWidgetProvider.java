/*
 * On each widget update, starts DesktopWeatherService with a plain intent that carries no widget
 * ids; the service is left to fill in the widgets.
 */
package net.Renreren.SkinTool;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面天气小部件: 更新时启动 DesktopWeatherService, 由它填写小部件的内容。
 */
public class DesktopWeatherWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		context.startService(new Intent(context, DesktopWeatherService.class));
	}
}
