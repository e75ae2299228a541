package com.ElteTec.carwash;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.ElteTec.SceneMenu.SceneMenuY;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import promotion.PromotionServer;

/**
 * The start (README): the game in Robolectric, with the promotion stand-in serving
 * stubs/promotion/promotion.properties, run until the menu is up; the screen goes to
 * target/menu.png.
 */
public class GameStart extends GameHost {
	private HttpServer mServer;

	@Override
	protected void fBeforeStart() throws Exception {
		mServer = PromotionServer.start(RuntimeEnvironment.getApplication().getString(R.string.yovic_url),
				Paths.get("stubs/promotion/promotion.properties"));
	}

	@After
	public void fStopServer() {
		mServer.stop(0);
	}

	@Test
	public void start() throws Exception {
		fOpen(SceneMenuY.class);
		fRun(0.5f);
		try (OutputStream os = new FileOutputStream("target/menu.png")) {
			assertTrue(fScreen().compress(Bitmap.CompressFormat.PNG, 100, os));
		}
		System.out.println("The menu is up: target/menu.png");
	}
}
