/*
 * Stand-in for the Amazon Appstore DRM library, which no registry serves. No Appstore runs here,
 * so it never finds a licence: each activity that starts it shows the "not licensed" dialog, whose
 * one button closes the activity. Nothing turns the check off.
 */
package com.amazon.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

public final class Kiwi {

	/** Id of the "not licensed" dialog. */
	static final int NON_LICENZIATO = 0x4b697769;

	private Kiwi() {
	}

	/** Checks the licence; none is ever found, so the dialog always shows. */
	public static void onCreate(Activity activity, boolean drm) {
		activity.showDialog(NON_LICENZIATO);
	}

	public static Dialog onCreateDialog(final Activity activity, int id) {
		if (id != NON_LICENZIATO) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setMessage("Not licensed: no Amazon Appstore licence was found for this app.")
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.create();
	}

	public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}
}
