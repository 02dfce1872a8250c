/*
 * Holds one reply in a thread as plain fields with getters and setters. Identifier fields are
 * stored as strings and parsed to Long only when read. Because of that, numeric text must be set
 * before any of the id getters are used.
 */
package net.Renreren.Sns;

import android.os.Parcel;
import android.os.Parcelable;

public class BarPost implements Parcelable {
	private String ThreadId = ""; // 帖子Id
	private String PostId = ""; // 评论Id
	private String Body = ""; // 回复内容	
	private String DateCreated = ""; // 回复时间
	private String ParentId = ""; // 父评论Id	
	private String Author = ""; // 发回复的用户名称
	private String UserId = ""; // 发回复的用户Id
	private String UserAvatar = ""; // 发回复的用户头像
	private String Sex = ""; // 1 男 0 女	
	private String Skin = "";//性别皮肤
	private int Age = 0; // 年龄	
	private String userRank = "1";//用户认证标志
	private int Floor = 0;//楼层      
    private String twoReply = "";//楼层内容    
    private int IsFollow = 0;//是否关注
    private int ChildrenPostCount = 0;   
    
    public BarPost() {
        super();
        ThreadId = "";
        PostId = "";
        Body = "";        
        ParentId = "";        
        Author = "";
        DateCreated = "";
        UserId = "";
        UserAvatar = "";
        Sex = "";
        Skin = "";
        // These two differ from the field initializers above, so an object built with this
        // constructor starts at Age 22 and Floor 1 rather than 0.
        Age = 22;
        userRank = "1";
        Floor = 1;
        twoReply = "";
        IsFollow = 0;
        ChildrenPostCount = 0;
    }
    public Long getThreadId() {
        // Long.parseLong throws NumberFormatException on the empty default, so this fails until
        // setThreadId has stored digits; for example, "123" gives 123.
        return Long.parseLong(ThreadId);
    }
    public void setThreadId(String pThreadId) {
        this.ThreadId = pThreadId;
    }
    public Long getPostId() {
        // The same parsing rule applies: the stored string must be a plain decimal number, or this
        // throws.
        return Long.parseLong(PostId);
    }
    public void setPostId(String pPostId) {
        this.PostId = pPostId;
    }	
	public String getBody() {
		return Body;
	}
	public void setBody(String pBody) {
		this.Body = pBody;
	}	
	public String getDateCreated() {
		return DateCreated;
	}
	public void setDateCreated(String pDateCreated) {
		this.DateCreated = pDateCreated;
	}	

    public String getUserRank() {
        return userRank;
    }
    public void setUserRank(String pUserRank) {
        this.userRank = pUserRank;
    }
    
    public Long getParentId() {
        // ParentId is parsed the same way, so any reply whose parent was never set makes this
        // getter throw.
        return Long.parseLong(ParentId);
    }
    public void setParentId(String pParentId) {
        this.ParentId = pParentId;
    }

    public String getAuthor() {
    	return Author;
    }
    public void setAuthor(String pAuthor) {
        this.Author = pAuthor;
    }
	/**
	 * Unlike the parsed ids, UserId is returned as the raw string.
	 */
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
    public int getFloor() {
		return Floor;
	}
	public void setFloor(int pFloor) {
		this.Floor = pFloor;
	}
    public String getTwoReply() {
		return twoReply;
	}
	public void setTwoReply(String pTwoReply) {
		this.twoReply = pTwoReply;
	}    
    public int getIsFollow() {
		return IsFollow;
	}
	public void setIsFollow(int pIsFollow) {
		this.IsFollow = pIsFollow;
	}
	public int getChildrenPostCount() {
		return ChildrenPostCount;
	}
	public void setChildrenPostCount(int pChildrenPostCount) {
		// Stored as given; nothing here keeps it in step with any actual list of child replies.
		this.ChildrenPostCount = pChildrenPostCount;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	
	}
}
