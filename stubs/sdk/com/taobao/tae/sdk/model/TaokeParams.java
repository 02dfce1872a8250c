// Stand-in for the Taobao TAE SDK's affiliate (Taoke) parameters of an item page.
package com.taobao.tae.sdk.model;

public class TaokeParams {

	public String pid;

	public String unionId;
}
