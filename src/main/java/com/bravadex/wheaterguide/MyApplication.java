/*
 * Holds process-wide state: onCreate copies the WebSiteUrl string resource into
 * HttpPostBLL.fDomain, and imgList collects picture addresses for a picture viewer to page
 * through.
 */
package com.bravadex.wheaterguide;

import java.util.ArrayList;

import net.Renreren.BLL.HttpPostBLL;

import android.app.Application;

/**
 * 应用对象：启动时读取服务器地址设置；保存正在阅读的帖子的图片列表，供PictureViewActivity翻看。
 */
public class MyApplication extends Application {

	private ArrayList<String> imgList = new ArrayList<String>();

	@Override
	public void onCreate() {
		super.onCreate();
		HttpPostBLL.fDomain = getString(R.string.WebSiteUrl);
	}

	public ArrayList<String> getImgList() {
		return imgList;
	}

	public void setImgList(ArrayList<String> pImgList) {
		// A null argument becomes a fresh empty list, so getImgList never returns null.
		imgList = pImgList == null ? new ArrayList<String>() : pImgList;
	}

	/** 加入一张已显示的图片，已有的不重复加入 */
	public void addImgList(String pUrl) {
		if (!imgList.contains(pUrl)) {
			imgList.add(pUrl);
		}
	}
}
