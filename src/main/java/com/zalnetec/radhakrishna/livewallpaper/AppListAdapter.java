/*
 * Shows a list of AppBean items in the platform's two-line row layout, with each app's title on
 * the first line and its description on the second.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per other app: its title over its short description.
 */
public class AppListAdapter extends ArrayAdapter<AppBean> {

	public AppListAdapter(Context context, ArrayList<AppBean> appList) {
		super(context, android.R.layout.simple_list_item_2, appList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as it is; only when none is given is a new one inflated, not
		// yet attached to the parent.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(
					android.R.layout.simple_list_item_2, parent, false);
		}
		AppBean app = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(app.title);
		((TextView) row.findViewById(android.R.id.text2)).setText(app.description);
		return row;
	}
}
