package com.renratro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renratro.quick.toucher.ToucherMain;
import com.renratro.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over five fixed slots, toucher01 to toucher05, read from the DIY path. Slot order and
 * count never depend on which files exist.
 */
public class IconPickerDiyAdapter extends BaseAdapter {
	private Context context;
	private List<Bitmap> colorList;
	private List<String> colorListString;
	private List<Bitmap> colorListPreview;
	int colorGridColumnWidth;

	public IconPickerDiyAdapter(Context context) {
		this.context = context;
		colorGridColumnWidth = Tools.displaySizeSetting(ToucherMain.iConHeight);
		colorList = new ArrayList<Bitmap>();
		colorListString = new ArrayList<String>();
		String fileN = Tools.getDIYfilePath();

		Bitmap draEmpty = null;
		Bitmap bit01 = BitmapFactory
				.decodeFile(fileN + "/" + "toucher01.jpg");
		Bitmap bit02 = BitmapFactory
				.decodeFile(fileN + "/" + "toucher02.jpg");
		Bitmap bit03 = BitmapFactory
				.decodeFile(fileN + "/" + "toucher03.jpg");
		Bitmap bit04 = BitmapFactory
				.decodeFile(fileN + "/" + "toucher04.jpg");
		Bitmap bit05 = BitmapFactory
				.decodeFile(fileN + "/" + "toucher05.jpg");
		// bit01 serves only as a presence test; the list receives a second decode of the same
		// file.
		if (bit01 != null) {
			colorList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher01.jpg"));
			colorListString.add("toucher01");
		} else {
			// A null placeholder keeps the slot, so colorList and colorListString stay the same
			// length and index-aligned.
			colorList.add(draEmpty);
			colorListString.add("toucher01");
		}
		if (bit02 != null) {
			colorList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher02.jpg"));
			colorListString.add("toucher02");
		} else {
			colorList.add(draEmpty);
			colorListString.add("toucher02");
		}
		if (bit03 != null) {
			colorList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher03.jpg"));
			colorListString.add("toucher03");
		} else {
			colorList.add(draEmpty);
			colorListString.add("toucher03");
		}
		if (bit04 != null) {
			colorList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher04.jpg"));
			colorListString.add("toucher04");
		} else {
			colorList.add(draEmpty);
			colorListString.add("toucher04");
		}
		if (bit05 != null) {
			colorList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher05.jpg"));
			colorListString.add("toucher05");
		} else {
			colorList.add(draEmpty);
			colorListString.add("toucher05");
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

	public Bitmap getItemColor(int position) {
		return colorList.get(position);
	}

	/**
	 * Returns the slot name without extension, e.g. "toucher03" for position 2, whether or not
	 * that file decoded.
	 */
	public String getItemColorString(int position) {
		return colorListString.get(position);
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
		// A null bitmap leaves the cell blank and also replaces any image a recycled view still
		// carried.
		imageView.setImageBitmap(colorList.get(position));
		imageView.setId(position);
		return imageView;
	}
}
