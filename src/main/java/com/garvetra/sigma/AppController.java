/*
 * App-wide setup and static helpers shared by the activities. It initialises the image loader when
 * the process starts, treats blank text fields as empty, reports whether a Wi-Fi or mobile data
 * network is active, and shows a dialog offering network settings.
 */
package com.garvetra.sigma;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import unnamed.WirelessSettingsListener;
import unnamed.EmptyClickListener;
import unnamed.EmptyCancelListener;

public class AppController extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity is created, so the ImageLoader singleton
		// has its default configuration before any screen uses it.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
	}
	
	public static boolean isEditTextEmpty(EditText editText) {
		// Trimming makes whitespace-only input such as "   " count as empty, so the method returns
		// true for it.
		if(editText.getText().toString().trim().length() > 0){
			return false;
		}else{
			return true;
		}
	}
	
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// A null active network means there is no connection, and an active network of any type
		// other than Wi-Fi or mobile also reaches the final false.
		if (activeNetwork != null) {
			// connected to wifi
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
				// connected to the mobile provider's data plan
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			}
		}
		return false;
	}
	
	public static void showNetworkDialog(Context context){
		String [] array={"Mobile network","Wi-Fi settings"};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		builder.setTitle("Config Network");
		// The listener receives the tapped index, which follows the array order: 0 for "Mobile
		// network" and 1 for "Wi-Fi settings".
		builder.setItems(array, new WirelessSettingsListener(context));
		builder.setNegativeButton("Cancel", new EmptyClickListener());
		builder.setOnCancelListener(new EmptyCancelListener());
		AlertDialog alert = builder.create();
		alert.show();
	}

}
