/*
 * A LinearLayout that inflates the toucher_tabmenu layout into itself when built and attaches
 * those views as its children; only the XML-style (Context, AttributeSet) constructor is defined.
 */
package com.renratro.quick.toucher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class TabToucherBase extends LinearLayout {
	Context mcontext;

	public TabToucherBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		mcontext = context;
		LayoutInflater inflater = (LayoutInflater) mcontext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.toucher_tabmenu, this, true);
	}

}
