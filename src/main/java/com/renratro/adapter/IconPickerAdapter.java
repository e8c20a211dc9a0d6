/*
 * Feeds a grid of five built-in drawable icons, in a fixed order, to an adapter-backed view such
 * as a GridView. The constructor fixes the list and a square cell size; getView then reuses or
 * creates an ImageView, paints the drawable at that position as its background and sets the view
 * id to the position, so a click handler can map a view back to its list index.
 */
package com.renratro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renratro.quick.toucher.R;
import com.renratro.quick.toucher.ToucherMain;
import com.renratro.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class IconPickerAdapter extends BaseAdapter {
	private Context context;
	private List<Integer> iconList;
	int gridColumnWidth;

	public IconPickerAdapter(Context context) {
		this.context = context;
		gridColumnWidth = Tools.displaySizeSetting(ToucherMain.iConHeight);
		iconList = new ArrayList<Integer>();
		iconList.add(R.drawable.floater_iphone);
		iconList.add(R.drawable.floater_circle);
		iconList.add(R.drawable.floater_hand_white);
		iconList.add(R.drawable.floater_hand_green);
		iconList.add(R.drawable.ic_launcher);
	}

	@Override
	public int getCount() {
		return iconList.size();
	}

	@Override
	public Object getItem(int position) {
		return iconList.get(position);
	}
	
	/**
	 * Returns the drawable resource ID at that position.
	 */
	public int getItemIcon(int position){
		return iconList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so callers must identify items by position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					gridColumnWidth, gridColumnWidth));
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setBackgroundResource(iconList.get(position));
		imageView.setId(position);
		return imageView;
	}
}
