// Stand-in for the AMap (Gaode) location SDK's weather forecast result: only a parameter type of
// the listener, nothing is read from it.
package com.amap.api.location;

public class AMapLocalWeatherForecast {
}
