/*
 * Shows upgrade alert dialogs: each public static entry point picks a fixed message by kind and
 * level, then passes it to showDialog, which builds the dialog on the UI thread of the shared
 * _activity, so _activity must be set before any call.
 */
package jp.maru.android.nativecode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;

public class NativeCodeShop {
	
	
	private static String LEVEL_UP_PROPERTY1 = "ライフが増量されました！";
	
	private static String LEVEL_UP_PROPERTY2_1 = "2段ジャンプができるようになりました！";
	private static String LEVEL_UP_PROPERTY2_2 = "3段ジャンプができるようになりました！";
	
	private static String LEVEL_UP_PROPERTY3_1 = "コインが吸引できるようになりました！";
	private static String LEVEL_UP_PROPERTY3_2 = "コイン吸引力が向上しました！";
	
	private static String ERROR_STRING_LEVEL = "これ以上レベルは上げられません";
	private static String ERROR_STRING_COIN = "コインが足りません";
	
	
	
	/**
	 * The level argument is ignored, so every level gets the same message.
	 */
	public static void showAlertLevelUpProperty1(int lv){
		showDialog(LEVEL_UP_PROPERTY1);
	}

	public static void showAlertLevelUpProperty2(int lv){
		String string = null;
		// Only levels 2 and 3 choose a message; any other level leaves string null, and the dialog
		// is shown with a null message.
		if(lv == 2){
			string = LEVEL_UP_PROPERTY2_1;
		}else if(lv == 3){
			string = LEVEL_UP_PROPERTY2_2;
		}
		
		showDialog(string);
	}
	
	public static void showAlertLevelUpProperty3(int lv){
		String string = null;
		if(lv == 2){
			string = LEVEL_UP_PROPERTY3_1;
		}else if(lv == 3){
			string = LEVEL_UP_PROPERTY3_2;
		}
		
		showDialog(string);
	}
	
	public static void showAlertErrorLevel(){
		showDialog(ERROR_STRING_LEVEL);
	}
	
	public static void showAlertErrorCoin(){
		showDialog(ERROR_STRING_COIN);
	}
	
	
	/**
	 * Shared by all calls, both to post work to the UI thread and as the dialog's context.
	 */
	public static Activity _activity;
	
	public static void showDialog(String mes){
		
		
		// Posting through runOnUiThread lets callers on any thread show the dialog, since Android
		// builds and shows views on the main thread.
		_activity.runOnUiThread(new Runnable() {

			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				new AlertDialog.Builder(_activity)
				.setTitle("アップグレード")
				.setMessage(
						mes)
				.setOnCancelListener(new OnCancelListener() {
					// Both the cancel and the OK listener are empty, so either action only
					// dismisses the dialog.
					@Override
					public void onCancel(DialogInterface dialog) {
					}
				})
				.setPositiveButton("OK", new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).show();

			}
		});

		
	}
	
	
}
