/*
 * Describes one forum section, with its name, description, images and activity counts, and can be
 * passed between components through a Parcel. writeToParcel and CREATOR.createFromParcel move
 * eight fields in one fixed order: four strings, three ints and one string. DesImage takes no part
 * in this, so a section rebuilt from a parcel keeps the DesImage value it was declared with. The
 * id is kept as a string and parsed to Long when read.
 */
package net.Renreren.Sns;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * 贴吧类
 * 
 */

public class BarSection implements Parcelable {
	private String SectionId = "";// 贴吧ID
	private String Name = "";// 贴吧名称
	private String Description = "";// 贴吧描述
	private String LogoImage = "";// 贴吧LOGO图片
	private int ThreadAndPostCount = 0;// 话题总数
	private int FollowedCount = 0;// 关注数量
	private int ToDayThreadAndPostCount = 0;// 今天话题总数
	private String Subscribe = "";// 贴吧是否关注
	private String DesImage="";
	
	
	/**
	 * The today count comes before the followed count here, and both are int, so swapped arguments
	 * still compile; DesImage is not set by this constructor.
	 */
	public BarSection(String pSectionId, String pName, String pDescription,
			String pLogoImage, int pThreadAndPostCount,
			 int pToDayThreadAndPostCount, int pFollowedCount,
			 String pSubscribe) {
		SectionId = pSectionId;
		Name = pName;
		Description = pDescription;
		LogoImage = pLogoImage;
		ThreadAndPostCount = pThreadAndPostCount;		
		ToDayThreadAndPostCount = pToDayThreadAndPostCount;
		FollowedCount = pFollowedCount;
		Subscribe = pSubscribe;
	}

	public BarSection() {
		super();
		// Defaulting the id to "0" lets getSectionId return 0 on a fresh object instead of
		// throwing.
		SectionId = "0";
		Name = "";
		Description = "";
		LogoImage = "";
		ThreadAndPostCount = 0;
		ToDayThreadAndPostCount = 0;
		FollowedCount = 0;
		Subscribe = "";
	}

	public Long getSectionId() {
		// Throws NumberFormatException for an empty or non-numeric id, since setSectionId stores
		// whatever text it is given.
		return Long.parseLong(SectionId);
	}

	public void setSectionId(String pSectionId) {
		SectionId = pSectionId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String pName) {
		Name = pName;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String pDescription) {
		Description = pDescription;
	}

	public String getLogoImage() {
		return LogoImage;
	}

	public void setLogoImage(String pLogoImage) {
		LogoImage = pLogoImage;
	}
	
	public String getDesImage() {
		return DesImage;
	}

	public void setDesImage(String pDesImage) {
		DesImage = pDesImage;
	}

	public int getThreadAndPostCount() {
		return ThreadAndPostCount;
	}

	public void setThreadAndPostCount(int pThreadAndPostCount) {
		ThreadAndPostCount = pThreadAndPostCount;
	}

	public int getFollowedCount() {
		return FollowedCount;
	}

	public void setFollowedCount(int pFollowedCount) {
		FollowedCount = pFollowedCount;
	}

	public int getToDayThreadAndPostCount() {
		return ToDayThreadAndPostCount;
	}

	public void setToDayThreadAndPostCount(int pToDayThreadAndPostCount) {
		ToDayThreadAndPostCount = pToDayThreadAndPostCount;
	}

	public String getSubscribe() {
		return Subscribe;
	}

	public void setSubscribe(String pSubscribe) {
		Subscribe = pSubscribe;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this field by name when unmarshalling, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<BarSection> CREATOR = new Parcelable.Creator() {

		@Override
		public BarSection createFromParcel(Parcel source) {
			// Starts from the default constructor and overwrites each field in the order
			// writeToParcel wrote it; reading an int where a string was written would shift every
			// later field.
			BarSection nSection = new BarSection();
			nSection.setSectionId(source.readString());
			nSection.setName(source.readString());
			nSection.setDescription(source.readString());
			nSection.setLogoImage(source.readString());
			nSection.setThreadAndPostCount(source.readInt());			
			nSection.setToDayThreadAndPostCount(source.readInt());
			nSection.setFollowedCount(source.readInt());
			nSection.setSubscribe(source.readString());
			return nSection;
		}

		@Override
		public BarSection[] newArray(int size) {
			return new BarSection[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// 写入顺序必须与 createFromParcel 的读取顺序一致
		dest.writeString(SectionId);
		dest.writeString(Name);
		dest.writeString(Description);
		dest.writeString(LogoImage);
		dest.writeInt(ThreadAndPostCount);		
		dest.writeInt(ToDayThreadAndPostCount);
		dest.writeInt(FollowedCount);
		dest.writeString(Subscribe);
	}

}
