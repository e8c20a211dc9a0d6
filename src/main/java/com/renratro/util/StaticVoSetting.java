/*
 * Holds two public, static, non-final ID strings that other code reads directly through the class.
 */
package com.renratro.util;

public class StaticVoSetting {
	/**
	 * The AdMob publisher ID.
	 */
	public static String publisherId = "ca-app-pub-0000000000000000/0000000000";
	public static String publisherBigId = "ca-app-pub-0000000000000000/1111111111";
}
