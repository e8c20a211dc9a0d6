package com.renratro.quick.toucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Translucent screen behind the service's panel. While it is open, mActivity holds it; when it
 * ends, by ToucherService's finish() call or a tap on its background, the service puts the single
 * pointer back in place of the panel.
 */
public class PopupAlpha extends Activity {
	public static Activity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_alpha);
		mActivity = this;
		findViewById(R.id.textViewAlpha).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mActivity = null;
		Intent intent = new Intent(this, ToucherService.class);
		intent.putExtra("command", "TOUCHER_SCREEN");
		startService(intent);
	}
}
