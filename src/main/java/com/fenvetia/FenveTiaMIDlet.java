/*
 * Schedules BacklightTask to run every 10 seconds, then builds the canvas and starts its drawing
 * thread in the constructor; startApp shows the canvas and activates repainting, pauseApp
 * deactivates it and clears the display.
 */
package com.fenvetia;

import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.BacklightTask;
import unnamed.PixelCanvas;

public class FenveTiaMIDlet extends MIDlet {

	public PixelCanvas canv;
	
	public FenveTiaMIDlet main;

	public FenveTiaMIDlet() {
		
		Timer timer = new Timer();
		
		// First run comes after 10000 ms, then every 10000 ms.
		timer.scheduleAtFixedRate(new BacklightTask(), 10000, 10000);
		
		main = this;
		
		canv = new PixelCanvas(this);
		
		canv.startThread();
	}

	public void startApp() {
		Display.getDisplay(this).setCurrent(canv);
		canv.active = true;
	}

	public void pauseApp() {
		canv.active = false;
		Display.getDisplay(this).setCurrent(null);
	}


	public void destroyApp(boolean unc) {
		notifyDestroyed();
	}
}
