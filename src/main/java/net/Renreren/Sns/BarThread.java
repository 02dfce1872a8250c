/*
 * Carries the data for one forum thread: its text, author details, counters, flags, an image list
 * and video fields, all read and written through getters and setters. There is no constructor, so
 * every field starts at its declared value, and the image list starts as null. ThreadId is the
 * only field parsed when read. Counters such as HitTimes and PairsTimes stay strings, while
 * PostCount is an int.
 */
package net.Renreren.Sns;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BarThread implements Parcelable {
	private String ThreadId = ""; // 帖子Id
	private String Subject = ""; // 帖子标题
	private String Body = ""; // 帖子内容
	/**
	 * Has no initializer, so getImgList returns null until setImgList is called.
	 */
	private ArrayList<String> listphoto; 
	private String HitTimes = ""; // 浏览次数
	private String PairsTimes="";//点赞次数
	private String Author = ""; // 作者
	private String DateCreated = ""; // 发贴时间
	private int PostCount = 0; // 帖子评论数
	private String UserId = ""; // 发贴的用户Id
	private String UserAvatar = ""; // 发帖用户头像
	private String Sex = ""; // 1 男 0 女
	private String Skin = "";//性别皮肤
	private int Age = 0; // 年龄
	/**
	 * A boxed Boolean rather than boolean, so null can be stored, and a caller that unboxes the
	 * getter's result would then throw.
	 */
	private Boolean IsSticky = false; // 是否置顶
	private Boolean IsEssential = false; // 是否加精
	private int IsColl = 0;//是否收藏
	private int IsFollow = 0;//是否关注
	private String imagePath = "";
	private String shareImgPath="";//分享图片地址
	
	private int ShowAdFloor = 0;
	private String userRank = "";//用户认证标志
	private String videoImg="";//视频图片
	private String videoUrl="";//视频播放地址
	private String videoTime="";//视频时长
	public Long getThreadId() {
		// Long.parseLong throws on the empty default, so setThreadId must be given a decimal
		// string first.
		return Long.parseLong(ThreadId);
	}

	public void setThreadId(String pThreadId) {
		this.ThreadId = pThreadId;
	}

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String pSubject) {
		this.Subject = pSubject;
	}

	public String getBody() {
		return Body;
	}

	public void setBody(String pBody) {
		this.Body = pBody;
	}
	
	public ArrayList<String> getImgList() {
		// Hands back the stored list itself, so edits made by the caller are seen by every holder
		// of this thread.
		return listphoto;
	}

	public void setImgList(ArrayList<String> pImgList) {
		// Keeps the caller's list reference, so later edits to that list show through getImgList.
		this.listphoto = pImgList;
	}
	
	public String getShareImg() {
		// The accessor names differ from the field: ShareImg reads and writes shareImgPath.
		return shareImgPath;
	}

	public void setShareImg(String pShareImg) {
		this.shareImgPath = pShareImg;
	}
	
	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String pimagePath) {
		this.imagePath = pimagePath;
	}
	
	public String getHitTimes() {
		return HitTimes;
	}

	public void setHitTimes(String pHitTimes) {
		// Stored as text; nothing here checks that the value is a number.
		this.HitTimes = pHitTimes;
	}
	
	public String getPairsTimes() {
		return PairsTimes;
	}

	public void setPairsTimes(String pPairsTimes) {
		this.PairsTimes = pPairsTimes;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String pAuthor) {
		this.Author = pAuthor;
	}
	
	public String getUserRank() {
		return userRank;
	}

	public void setUserRank(String pUserRank) {
		this.userRank = pUserRank;
	}

	public String getDateCreated() {
		return DateCreated;
	}

	public void setDateCreated(String pDateCreated) {
		this.DateCreated = pDateCreated;
	}

	public int getPostCount() {
		return PostCount;
	}

	public void setPostCount(int pPostCount) {
		this.PostCount = pPostCount;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String pUserId) {
		this.UserId = pUserId;
	}

	public String getUserAvatar() {
		return UserAvatar;
	}

	public void setUserAvatar(String pUserAvatar) {
		this.UserAvatar = pUserAvatar;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String pSex) {
		this.Sex = pSex;
	}

	public String getSkin() {
		return Skin;
	}

	public void setSkin(String pSkin) {
		this.Skin = pSkin;
	}

	public int getAge() {
		return Age;
	}

	public void setAge(int pAge) {
		this.Age = pAge;
	}

	public Boolean getIsSticky() {
		return IsSticky;
	}

	public void setIsSticky(Boolean pIsSticky) {
		// Stores the value as given, including null.
		this.IsSticky = pIsSticky;
	}

	public Boolean getIsEssential() {
		return IsEssential;
	}

	public void setIsEssential(Boolean pIsEssential) {
		this.IsEssential = pIsEssential;
	}	

	public int getIsColl() {
		return IsColl;
	}

	public void setIsColl(int pIsColl) {
		this.IsColl = pIsColl;
	}

	public int getIsFollow() {
		return IsFollow;
	}

	public void setIsFollow(int pIsFollow) {
		this.IsFollow = pIsFollow;
	}	
	
	public int getShowAdFloor() {
		// Starts at 0 and changes only through setShowAdFloor.
		return ShowAdFloor;
	}

	public void setShowAdFloor(int pShowAdFloor) {
		this.ShowAdFloor = pShowAdFloor;
	}	
	
	public String getVideoImg() {
		return videoImg;
	}

	public void setVideoImg(String pvideoImg) {
		this.videoImg = pvideoImg;
	}	
	
	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String pVideoUrl) {
		this.videoUrl = pVideoUrl;
	}
	
	public String getVideoTime() {
		return videoTime;
	}

	public void setVideoTime(String pVideoTime) {
		this.videoTime = pVideoTime;
	}	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
