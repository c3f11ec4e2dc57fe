/*
 * Carries one address record as eleven String fields, each with a plain getter and setter. No
 * method validates or converts anything, so every field is null until set. Ids such as the
 * province, city and area ids stay as text. Implementing Serializable lets an instance go through
 * Java object serialization, provided every field stays serializable.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class layout. Adding or
 * removing a field changes that value, and bytes written under the earlier layout will no longer
 * read back.
 */
public class ShAddressBean implements Serializable{

	private String sh_id;
	private String sh_province_id;
	private String sh_city_id;
	private String sh_area_id;
	private String sh_area;
	private String sh_city;
	private String sh_province;
	private String sh_full_name;
	private String sh_mobile;
	private String sh_address;
	/**
	 * Kept as a String rather than a boolean, so callers decide the default by comparing text.
	 * Null means the flag was never set.
	 */
	private String sh_is_default;

	public String getSh_id() {
		return sh_id;
	}

	public void setSh_id(String sh_id) {
		this.sh_id = sh_id;
	}

	public String getSh_province_id() {
		return sh_province_id;
	}

	public void setSh_province_id(String sh_province_id) {
		this.sh_province_id = sh_province_id;
	}

	public String getSh_city_id() {
		return sh_city_id;
	}

	public void setSh_city_id(String sh_city_id) {
		this.sh_city_id = sh_city_id;
	}

	public String getSh_area_id() {
		return sh_area_id;
	}

	public void setSh_area_id(String sh_area_id) {
		this.sh_area_id = sh_area_id;
	}

	public String getSh_area() {
		return sh_area;
	}

	public void setSh_area(String sh_area) {
		this.sh_area = sh_area;
	}

	public String getSh_city() {
		return sh_city;
	}

	public void setSh_city(String sh_city) {
		this.sh_city = sh_city;
	}

	public String getSh_province() {
		return sh_province;
	}

	public void setSh_province(String sh_province) {
		this.sh_province = sh_province;
	}

	public String getSh_full_name() {
		return sh_full_name;
	}

	public void setSh_full_name(String sh_full_name) {
		this.sh_full_name = sh_full_name;
	}

	public String getSh_mobile() {
		return sh_mobile;
	}

	public void setSh_mobile(String sh_mobile) {
		this.sh_mobile = sh_mobile;
	}

	public String getSh_address() {
		return sh_address;
	}

	public void setSh_address(String sh_address) {
		this.sh_address = sh_address;
	}

	public String getSh_is_default() {
		return sh_is_default;
	}

	public void setSh_is_default(String sh_is_default) {
		this.sh_is_default = sh_is_default;
	}
}
