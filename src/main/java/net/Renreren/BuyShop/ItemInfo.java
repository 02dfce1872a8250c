/*
 * Holds one product's data as a plain mutable bean with a getter and setter per field. Setters
 * store values as given, without validation or conversion. type starts at DEFAULT_TYPE (2). Some
 * string fields start as "", while the image, brand, product-id and effect strings stay null until
 * set.
 */
package net.Renreren.BuyShop;

public class ItemInfo {
	private static final int DEFAULT_TYPE=2;
	private int type = DEFAULT_TYPE;
	private String id;
	private String open_iid;
	private double price;
	private double price_wap;
	private double reserve_price;
	private String name;
	private String pic;
	private String shopName;
	private String strFLXianJ="";//返利佣金现金
	/**
	 * Despite the str prefix, this is an int that starts at 0 and is exposed through getMFLike and
	 * setMFLike.
	 */
	private int strMFLike =0;
	private String strMFName ="";
	private String strMFRemark ="";
	/**
	 * These five strings have no initializer, so their getters return null until a setter runs,
	 * unlike strMFName and strMFRemark, which start as "".
	 */
	private String strMFProImage ;
	private String strMFBrandID ;
	private String strMFProID ;
	private String strMFBrandName ;
	private String strMFBrandLogo ;
	private String strMFEffect ;
	/**
	 * Both ints default to 0 and are exposed under different names: getFLRate/setFLRate for rateFL
	 * and getKCNum/setKCNum for mfKCCount.
	 */
	private int rateFL;
	private int mfKCCount;
	/**
	 * Starts as "" rather than null, so getMicroProductId never returns null unless null is set
	 * explicitly.
	 */
	private String strMicroProductId = "";
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * Accessor names here do not match the field names, so search by the field when tracing use.
	 */
	public int getFLRate() {
		return rateFL;
	}
	public void setFLRate(int rateFL) {
		this.rateFL = rateFL;
	}	
	public int getKCNum() {
		return mfKCCount;
	}
	public void setKCNum(int mfkcCount) {
		this.mfKCCount = mfkcCount;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	
	
    /**
     * Reads open_iid, a string separate from id; setOpenIId writes only this field.
     */
    public String getOpenIId() {
		return open_iid;
	}
	public void setOpenIId(String id) {
		this.open_iid = id;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	/**
	 * price, price_wap and reserve_price are independent doubles that default to 0.0, and no
	 * setter derives one from another.
	 */
	public double getWapPrice() {
		return price_wap;
	}
	public void setWapPrice(double price) {
		this.price_wap = price;
	}
	public double getReservePrice() {
		return reserve_price;
	}
	public void setReservePrice(double price) {
		this.reserve_price = price;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String name) {
		this.shopName = name;
	}
	
	public String getMFRemark() {
		return strMFRemark;
	}
	
	public void setMFRemark(String name) {
		this.strMFRemark = name;
	}
	
	public String getMFName() {
		return strMFName;
	}
	
	public void setMFName(String name) {
		this.strMFName = name;
	}
	
	public String getMFProImage() {
		return strMFProImage;
	}
	
	public String getMFBrandID() {
		return strMFBrandID;
	}
	public void setMFBrandID(String bID) {
		this.strMFBrandID = bID;
	}
	public String getMFProID() {
		return strMFProID;
	}
	
	public void setMFProID(String proID) {
		this.strMFProID = proID;
	}

	public void setMFProImage(String name) {
		this.strMFProImage= name;
	}
	public String getMFBrandLogo() {
		return strMFBrandLogo;
	}
	
	public void setMFBrandLogo(String name) {
		this.strMFBrandLogo= name;
	}
	public String getMFBrandName() {
		return strMFBrandName;
	}
	
	public void setMFBrandName(String name) {
		this.strMFBrandName= name;
	}
	public String getMFEffect() {
		return strMFEffect;
	}
	
	public void setMFEffect(String name) {
		this.strMFEffect= name;
	}
	
	public int getMFLike() {
		return strMFLike;
	}
	
	public void setMFLike(int MFLike) {
		this.strMFLike= MFLike;
	}
	public String getFLXJ() {
		return strFLXianJ;
	}
	
	public void setFLXJ(String strFLXJ) {
		this.strFLXianJ = strFLXJ;
	}

	public String getMicroProductId() {
		return strMicroProductId;
	}

	public void setMicroProductId(String pMicroProductId) {
		this.strMicroProductId = pMicroProductId;
	}
}
