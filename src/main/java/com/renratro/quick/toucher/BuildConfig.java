package com.renratro.quick.toucher;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
