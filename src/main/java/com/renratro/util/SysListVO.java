/*
 * Mutable holder for one list entry: a gubun value, a name, a tool name, and an icon given either
 * as a Drawable or as an int. The single constructor sets all five fields, and each field has a
 * plain getter and setter.
 */
package com.renratro.util;

import android.graphics.drawable.Drawable;

public class SysListVO {
	private String gubunVal = "";
	private String name = "";
	private String toolName = "";
	private Drawable drawable = null;
	/**
	 * The constructor always overwrites this -1 default, so -1 appears only if a caller passes it.
	 */
	private int drawableIcon = -1;
	
	public SysListVO(String gubun, String name, String toolName, Drawable drawable, int drawableIcon) {
		this.gubunVal = gubun;
		this.name = name;
		this.toolName = toolName;
		this.drawable = drawable;
		this.drawableIcon = drawableIcon;
	}

	public String getGubunVal() {
		return gubunVal;
	}

	public void setGubunVal(String gubunVal) {
		this.gubunVal = gubunVal;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getToolName() {
		return toolName;
	}

	public void setToolName(String toolName) {
		this.toolName = toolName;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public int getDrawableIcon() {
		return drawableIcon;
	}

	public void setDrawableIcon(int drawableIcon) {
		this.drawableIcon = drawableIcon;
	}
}
