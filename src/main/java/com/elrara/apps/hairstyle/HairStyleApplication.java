/*
 * Runs one-time library setup at application start, but only in the process whose name matches the
 * application_process string resource, so other processes of the app skip it. onCreate hands off
 * to the process check, which calls initLibraries at most once. initLibraries configures the base
 * library, push, server, logging, share and ad components in a fixed sequence, using the debug
 * flag and ids from the config classes.
 */
package com.elrara.apps.hairstyle;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.elrara.apps.hair.R;
import com.elrara.apps.hairstyle.config.AdPlacementIds;
import com.elrara.apps.hairstyle.config.ApiConfig;
import com.elrara.dsp.dtdsp.DspAdConfigCenter;
import com.elrara.libs.base.LibInitializer;
import com.elrara.libs.push.PushInitializer;
import com.elrara.libs.server.ServerConfig;
import com.elrara.libs.share.config.ShareConfig;
import com.lib.core.base.util.DeviceUtil;
import com.lib.core.base.util.LogUtil;

import java.util.List;

public class HairStyleApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		initIfMainProcess();
	}

	// Libraries are only initialized in the application's main process.
	private void initIfMainProcess() {
		// The loop stops at the first entry whose pid is this process and whose name matches. If
		// no entry matches, nothing is initialized.
		List<ActivityManager.RunningAppProcessInfo> processInfos = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
		for (int i = 0; i < processInfos.size(); i++) {
			ActivityManager.RunningAppProcessInfo processInfo = processInfos.get(i);
			if (processInfo.pid == android.os.Process.myPid() && processInfo.processName.equals(getApplicationContext().getString(R.string.application_process))) {
				initLibraries();
				break;
			}
		}
	}

	private void initLibraries() {
		LibInitializer.init(getApplicationContext(), AdPlacementIds.DEBUG);

		PushInitializer.init(getApplicationContext(), MainActivity.class, R.drawable.ic_launcher);

		ServerConfig.init(AdPlacementIds.APP_ID, ApiConfig.HOST, "1016");

		LogUtil.setDebug(AdPlacementIds.DEBUG);
		LogUtil.d("HairStyleApplication", DeviceUtil.getDeviceInfo(this));
		Log.i("HairStyleApplication", "init: " + DeviceUtil.getDeviceInfo(this));
		com.umeng.analytics.c.a(false);
		ShareConfig.init(getApplicationContext().getString(R.string.weixin_id), getApplicationContext().getString(R.string.qq_id));
		DspAdConfigCenter.setupDt("YOUR_DT_APP_ID", "YOUR_DT_APP_KEY");

		DspAdConfigCenter.setupGdt("YOUR_GDT_APP_ID", "YOUR_GDT_POSITION_ID_1", "YOUR_GDT_POSITION_ID_2");
	}
}
