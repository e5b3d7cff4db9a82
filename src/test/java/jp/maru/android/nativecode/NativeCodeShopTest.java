/*
 * Robolectric tests that call NativeCodeShop's static alert methods and read back the dialog each
 * one raises. setUp stores a fresh activity in the static _activity field before every test. Every
 * check then goes through shown(), which runs queued main-looper work before inspecting the latest
 * dialog.
 */
package jp.maru.android.nativecode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeCodeShopTest {
	@Before
	public void setUp() {
		// A new activity is stored before every test, so no test reuses one from an earlier run.
		NativeCodeShop._activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private CharSequence shown() {
		// Idling first lets dialog work queued on the main looper run; without it, the latest
		// dialog may not exist yet.
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("アップグレード", shadowOf(dialog).getTitle());
		return shadowOf(dialog).getMessage();
	}

	@Test
	public void levelUpNotices() {
		NativeCodeShop.showAlertLevelUpProperty1(7);
		assertEquals("ライフが増量されました！", shown());
		NativeCodeShop.showAlertLevelUpProperty2(2);
		assertEquals("2段ジャンプができるようになりました！", shown());
		NativeCodeShop.showAlertLevelUpProperty2(3);
		assertEquals("3段ジャンプができるようになりました！", shown());
		NativeCodeShop.showAlertLevelUpProperty3(2);
		assertEquals("コインが吸引できるようになりました！", shown());
		NativeCodeShop.showAlertLevelUpProperty3(3);
		assertEquals("コイン吸引力が向上しました！", shown());
		NativeCodeShop.showAlertLevelUpProperty2(1);
		// Property 2 at level 1 still raises a dialog, but its message is empty, so it is compared
		// as a string.
		assertEquals("", shown().toString());
	}

	@Test
	public void errorNotices() {
		NativeCodeShop.showAlertErrorLevel();
		assertEquals("これ以上レベルは上げられません", shown());
		NativeCodeShop.showAlertErrorCoin();
		assertEquals("コインが足りません", shown());
	}

	@Test
	public void showDialogFromAnotherThread() throws Exception {
		Thread thread = new Thread(() -> NativeCodeShop.showDialog("hi"));
		thread.start();
		thread.join();
		// Joining the thread is not enough: the dialog appears only after shown() idles the main
		// looper.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("hi", shown());
	}
}
