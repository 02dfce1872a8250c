// Stand-in for the AMap (Gaode) location SDK's live weather result: the located city and an
// error status (code 0 when the city was found).
package com.amap.api.location;

public class AMapLocalWeatherLive {

	private final String city;
	private final ErrorStatus status;

	AMapLocalWeatherLive(String city, int errorCode) {
		this.city = city;
		this.status = new ErrorStatus(errorCode);
	}

	public String getCity() {
		return city;
	}

	public ErrorStatus getAMapException() {
		return status;
	}

	public static class ErrorStatus {

		private final int errorCode;

		ErrorStatus(int errorCode) {
			this.errorCode = errorCode;
		}

		public int getErrorCode() {
			return errorCode;
		}
	}
}
