/*
 * Runs a FenveTiaMIDlet inside a headless emulator host and checks its canvas, key handling, pause
 * and resume, and the light timer. Tile size is measured from pixels by painting a frame. Light
 * changes are checked through standard output, which is captured into a shared buffer.
 */
package com.fenvetia;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

public class FenveTiaMIDletTest {

	/**
	 * Shared by all tests, so text printed by earlier tests stays in it.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	FenveTiaMIDlet midlet;

	@BeforeClass
	public static void startHost() {
		Headless.main(new String[0]);
		System.setOut(new PrintStream(out, true));
	}

	@Before
	public void createMIDlet() {
		midlet = new FenveTiaMIDlet();
		midlet.startApp();
	}

	/**
	 * Returns the smallest period p at which every pixel matches the pixel p to its left and the
	 * pixel p rows above.
	 */
	int tileSize() {
		int w = midlet.canv.getWidth(), h = midlet.canv.getHeight();
		Image frame = Image.createImage(w, h);
		midlet.canv.paint(frame.getGraphics());
		int[] px = new int[w * h];
		frame.getRGB(px, 0, w, 0, 0, w, h);
		for(int p = 1; ; p++) {
			int i = 0;
			while(i < px.length && (i % w < p || px[i] == px[i - p]) && (i < p * w || px[i] == px[i - p * w])) i++;
			if(i == px.length) return p;
		}
	}

	@Test
	public void startShowsFullScreenTiles() {
		assertTrue(midlet.canv.active);
		assertEquals(DeviceFactory.getDevice().getDeviceDisplay().getFullHeight(), midlet.canv.getHeight());
		assertEquals(32, tileSize());
	}

	@Test
	public void keys4And6ResizeTilesWithinBounds() {
		midlet.canv.keyPressed(Canvas.KEY_NUM4);
		assertEquals(31, tileSize());
		// Thirty presses from 31 would go below 4, so the size stops at a minimum of 4.
		for(int i = 0; i < 30; i++) midlet.canv.keyPressed(Canvas.KEY_NUM4);
		assertEquals(4, tileSize());
		midlet.canv.keyPressed(Canvas.KEY_NUM6);
		assertEquals(5, tileSize());
		// Sixty presses from 5 would reach 65, so the size stops at a maximum of 64.
		for(int i = 0; i < 60; i++) midlet.canv.keyPressed(Canvas.KEY_NUM6);
		assertEquals(64, tileSize());
	}

	@Test
	public void key0EndsTheMIDlet() {
		assertSame(midlet, MIDletBridge.getCurrentMIDlet());
		midlet.canv.keyPressed(Canvas.KEY_NUM0);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void pauseStopsAndStartResumes() {
		midlet.pauseApp();
		assertFalse(midlet.canv.active);
		midlet.startApp();
		assertTrue(midlet.canv.active);
	}

	@Test
	public void backlightTimerSetsLight0ToFull() throws InterruptedException {
		// The light timer must print its line within these 11 seconds.
		Thread.sleep(11000);
		assertTrue(out.toString().contains("light 0 set to level 100"));
	}
}
