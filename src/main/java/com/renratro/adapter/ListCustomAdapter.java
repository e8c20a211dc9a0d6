/*
 * Binds a list of SysListVO entries to rows of a given layout. Each row's icon view gets the
 * entry's drawable and its text view gets the entry's name, and a row handed back for reuse is
 * refilled rather than inflated again.
 */
package com.renratro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renratro.quick.toucher.R;
import com.renratro.util.SysListVO;

import java.util.List;

/**
 * List adapter over SysListVO entries: each row shows the entry's icon and name.
 */
public class ListCustomAdapter extends ArrayAdapter<SysListVO> {
	/**
	 * Row layout given to the constructor; it must contain imgViewAppIcon and textViewAppName,
	 * since getView casts and fills both without checking.
	 */
	private int layoutId;

	public ListCustomAdapter(Context context, int layoutId, List<SysListVO> listVo) {
		super(context, layoutId, listVo);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only inflates when the list has no recycled row to offer.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		SysListVO vo = getItem(position);
		((ImageView) row.findViewById(R.id.imgViewAppIcon)).setImageDrawable(vo.getDrawable());
		((TextView) row.findViewById(R.id.textViewAppName)).setText(vo.getName());
		return row;
	}
}
