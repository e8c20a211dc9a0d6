/*
 * Supplies a color-picker grid of 120 swatches: a hue ring through red, yellow, green, cyan, blue,
 * magenta and back toward red, followed by a white-to-dark gray ramp. The constructor builds the
 * whole list once. getView paints each square ImageView's background with the color at its
 * position and sets the view id to that position.
 */
package com.renratro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renratro.quick.toucher.ToucherMain;
import com.renratro.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class RainbowPickerAdapter extends BaseAdapter {
	private Context context;
	private List<Integer> colorList = new ArrayList<Integer>();
	int colorGridColumnWidth;

	public RainbowPickerAdapter(Context context) {
		this.context = context;
		colorGridColumnWidth = Tools.displaySizeSetting(ToucherMain.iConHeight);
		// colorStep is 16, so each rising loop yields 0,16,…,240 and each falling loop
		// 255,239,…,15. Each of the six hue legs therefore adds 16 colors, 96 in total, and no leg
		// reaches 255 or 0 exactly.
		int colorStep = 256 / 16;
		for (int step = 0; step <= 255; step += colorStep) {
			colorList.add(Color.rgb(255, step, 0));
		}
		for (int step = 255; step >= 0; step -= colorStep) {
			colorList.add(Color.rgb(step, 255, 0));
		}
		for (int step = 0; step <= 255; step += colorStep) {
			colorList.add(Color.rgb(0, 255, step));
		}
		for (int step = 255; step >= 0; step -= colorStep) {
			colorList.add(Color.rgb(0, step, 255));
		}
		for (int step = 0; step <= 255; step += colorStep) {
			colorList.add(Color.rgb(step, 0, 255));
		}
		for (int step = 255; step >= 0; step -= colorStep) {
			colorList.add(Color.rgb(255, 0, step));

		}
		// Integer division gives 11, so the gray loop runs 255,244,…,2: 24 shades, never pure
		// black.
		colorStep = 255 / 23;
		for (int step = 255; step >= 0; step -= colorStep) {
			colorList.add(Color.rgb(step, step, step));
		}
	}

	@Override
	public int getCount() {
		return colorList.size();
	}

	@Override
	public Object getItem(int position) {
		return colorList.get(position);
	}

	public int getItemColor(int position) {
		return colorList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					colorGridColumnWidth, colorGridColumnWidth));
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setBackgroundColor(colorList.get(position));
		imageView.setId(position);
		return imageView;
	}
}
