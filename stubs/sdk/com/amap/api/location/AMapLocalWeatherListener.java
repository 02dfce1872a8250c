// Stand-in for the AMap (Gaode) location SDK's weather listener: the live and the forecast
// weather results of a weather request.
package com.amap.api.location;

public interface AMapLocalWeatherListener {

	void onWeatherLiveSearched(AMapLocalWeatherLive aMapLocalWeatherLive);

	void onWeatherForecaseSearched(AMapLocalWeatherForecast aMapLocalWeatherForecast);
}
