/*
 * Backs an icon-picker grid with up to five user-supplied JPEG images, toucher01 through
 * toucher05, decoded from the directory that Tools.getDIYfilePath returns. The constructor builds
 * two parallel lists, bitmaps and base names, with exactly five entries each, and stores null in a
 * slot whose file does not decode. getView shows the bitmap for a position in a square ImageView
 * whose id is that position. getItemIconName gives the matching name for the same index.
 */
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

public class IconPickerDiyAdapter extends BaseAdapter {
	private Context context;
	private List<Bitmap> iconList;
	private List<String> iconNameList;
	private List<Bitmap> iconListPreview;
	int gridColumnWidth;

	public IconPickerDiyAdapter(Context context) {
		this.context = context;
		gridColumnWidth = Tools.displaySizeSetting(ToucherMain.iConHeight);
		iconList = new ArrayList<Bitmap>();
		iconNameList = new ArrayList<String>();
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
		// The earlier decode only decides which branch runs; the bitmap stored in the list comes
		// from a second decode of the same path.
		if (bit01 != null) {
			iconList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher01.jpg"));
			iconNameList.add("toucher01");
		} else {
			// A null placeholder keeps the slot, so iconList and iconNameList stay the same
			// length and index-aligned.
			iconList.add(draEmpty);
			iconNameList.add("toucher01");
		}
		if (bit02 != null) {
			iconList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher02.jpg"));
			iconNameList.add("toucher02");
		} else {
			iconList.add(draEmpty);
			iconNameList.add("toucher02");
		}
		if (bit03 != null) {
			iconList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher03.jpg"));
			iconNameList.add("toucher03");
		} else {
			iconList.add(draEmpty);
			iconNameList.add("toucher03");
		}
		if (bit04 != null) {
			iconList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher04.jpg"));
			iconNameList.add("toucher04");
		} else {
			iconList.add(draEmpty);
			iconNameList.add("toucher04");
		}
		if (bit05 != null) {
			iconList.add(BitmapFactory.decodeFile(fileN + "/"
					+ "toucher05.jpg"));
			iconNameList.add("toucher05");
		} else {
			iconList.add(draEmpty);
			iconNameList.add("toucher05");
		}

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
	 * This may return null for a slot whose file was missing, because the constructor keeps null
	 * placeholders there.
	 */
	public Bitmap getItemIcon(int position) {
		return iconList.get(position);
	}

	/**
	 * Returns the name at the same index as getItemIcon, without the .jpg extension; for example,
	 * position 2 gives toucher03.
	 */
	public String getItemIconName(int position) {
		return iconNameList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item has id 0; the position is the only identity an item has.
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
		// A null bitmap clears the image, so a reused view does not keep the previous item's
		// picture.
		imageView.setImageBitmap(iconList.get(position));
		imageView.setId(position);
		return imageView;
	}
}
