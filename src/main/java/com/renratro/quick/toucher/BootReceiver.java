package com.renratro.quick.toucher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renratro.util.Tools;

/**
 * Starts ToucherService after the device boots, when both the reboot option and the service
 * option are on.
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
					&& "True".equals(Tools.getPreferences(context, "exeRebootYn"))
					&& "True".equals(Tools.getPreferences(context, "exeServiceYn"))) {
				context.startService(new Intent(context, ToucherService.class));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
