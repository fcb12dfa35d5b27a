package com.zalnetec.radhakrishna.livewallpaper;

/**
 * One other app of the maker, as Util.parseWebsitejson reads it.
 */
public class AppBean {

	public String id;
	public String title;
	public String description;
	public String icon;
	public String pck;
}
