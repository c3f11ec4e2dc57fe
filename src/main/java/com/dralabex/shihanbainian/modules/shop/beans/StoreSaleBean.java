package com.dralabex.shihanbainian.modules.shop.beans;

/**
 * Pairs a sale title with an expiration time in a long. It has no no-arg constructor, so both
 * values must be given when it is built.
 */
public class StoreSaleBean {

	private String title;
	
	
	/**
	 * Public as well as exposed through the accessors below, so it can be changed from outside
	 * without the setter.
	 */
	public long expirationTime ;   //过期时间

	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(long expirationTime) {
		this.expirationTime = expirationTime;
	}

	public StoreSaleBean(String title,long expirationTime){
		this.title = title;
		this.expirationTime = expirationTime;
	}

}
