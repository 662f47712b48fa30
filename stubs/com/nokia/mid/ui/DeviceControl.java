// Stand-in for the Nokia UI API's DeviceControl: a plain replacement for the phone's lights,
// which prints the light and the level it is set to.
package com.nokia.mid.ui;

public class DeviceControl {

	public static void setLights(int num, int level) {
		System.out.println("light " + num + " set to level " + level);
	}
}
